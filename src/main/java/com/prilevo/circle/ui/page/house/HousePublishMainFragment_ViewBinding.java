/*
 * Connects the publish fragment's title view to its field and routes taps on its two type buttons
 * to their handler methods. The button views are kept so unbind() can remove their listeners.
 */
package com.prilevo.circle.ui.page.house;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilevo.circle.R;

public class HousePublishMainFragment_ViewBinding implements Unbinder {
    private HousePublishMainFragment target;

    /**
     * Kept only so unbind() can detach the click listener it set.
     */
    private View jingjirenTypeBtView;
    private View gerenTypeBtnView;

    public HousePublishMainFragment_ViewBinding(HousePublishMainFragment target, View source) {
        this.target = target;

        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.jingjiren_type_bt, "method 'onJingjirenTypeBtClicked'");
        jingjirenTypeBtView = view;
        // The debouncing listener discards a tap that arrives while another bound click is still
        // being dispatched, so rapid double taps do not start the chooser twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onJingjirenTypeBtClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.geren_type_btn, "method 'onGerenTypeBtnClicked'");
        gerenTypeBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onGerenTypeBtnClicked();
            }
        });
    }

    @Override
    public void unbind() {
        HousePublishMainFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTv = null;

        // Listeners are removed before the references are dropped, so a view that outlives the
        // fragment no longer calls into the unbound fragment.
        jingjirenTypeBtView.setOnClickListener(null);
        jingjirenTypeBtView = null;
        gerenTypeBtnView.setOnClickListener(null);
        gerenTypeBtnView = null;
    }
}
