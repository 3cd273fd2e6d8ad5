/*
 * Connects IntercityCKDetailActivity to its layout by looking up the five text views by id and
 * assigning them to the activity's fields. It also routes clicks on the back, chat and phone views
 * to onClikc. Each clickable view is kept in a field so that unbind can detach its listener, and
 * unbind also nulls the activity's view fields; it may be called only once.
 */
package com.pelrovio.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilevo.circle.R;

public class IntercityCKDetailActivity_ViewBinding implements Unbinder {
    private IntercityCKDetailActivity target;

    private View ivBackView;
    private View tvTalkView;
    private View tvTelView;

    public IntercityCKDetailActivity_ViewBinding(IntercityCKDetailActivity target) {
        // Uses the window's decor view as the root of the search, so setContentView must already
        // have run.
        this(target, target.getWindow().getDecorView());
    }

    public IntercityCKDetailActivity_ViewBinding(final IntercityCKDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws an exception naming the field if the id is missing or the
        // view has the wrong type.
        target.tvCFD = Utils.findRequiredViewAsType(source, R.id.tvCFD, "field 'tvCFD'", TextView.class);
        target.tvMDD = Utils.findRequiredViewAsType(source, R.id.tvMDD, "field 'tvMDD'", TextView.class);
        target.tvCFSJ = Utils.findRequiredViewAsType(source, R.id.tvCFSJ, "field 'tvCFSJ'", TextView.class);
        target.tvCarInfo = Utils.findRequiredViewAsType(source, R.id.tvCarInfo, "field 'tvCarInfo'", TextView.class);
        target.tvXXXX = Utils.findRequiredViewAsType(source, R.id.tvXXXX, "field 'tvXXXX'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClikc'");
        ivBackView = view;
        // The debouncing listener ignores further clicks on debounced views until the main thread
        // re-enables them after the current click, so a fast double tap runs onClikc only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClikc(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvTalk, "method 'onClikc'");
        tvTalkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClikc(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvTel, "method 'onClikc'");
        tvTelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClikc(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        IntercityCKDetailActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCFD = null;
        target.tvMDD = null;
        target.tvCFSJ = null;
        target.tvCarInfo = null;
        target.tvXXXX = null;

        // Removing the listeners means the views no longer reach back into the activity after
        // unbinding.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvTalkView.setOnClickListener(null);
        tvTalkView = null;
        tvTelView.setOnClickListener(null);
        tvTelView = null;
    }
}
