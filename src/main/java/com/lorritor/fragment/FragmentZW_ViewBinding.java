/*
 * Binds the views of a FragmentZW layout to the fragment's fields and routes clicks on twelve of
 * them to the fragment's onViewClicked(View). The constructor resolves every id in the source
 * hierarchy in one pass. Plain views get only their typed field. Clickable views are also kept in
 * private fields and given a debouncing listener that captures the fragment. unbind() may run
 * once: it clears the fragment's fields first, then detaches and drops every kept view, and a
 * second call throws.
 */
package com.lorritor.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.liaoinstan.springview.widget.SpringView;
import com.prilevo.circle.R;

public class FragmentZW_ViewBinding implements Unbinder {
    /**
     * Target fragment, non-null only between construction and unbind(); unbind() tests it to
     * detect a repeated call.
     */
    private FragmentZW target;

    /**
     * Kept only so unbind() can remove the click listeners. llZWView has no matching field on the
     * fragment, so this is its only reference.
     */
    private View rb1View;
    private View rb2View;
    private View rb3View;
    private View rbHortView;
    private View rbNearbyView;
    private View rbNewView;
    private View rbSelectView;
    private View ivBackView;
    private View ivNeverView;
    private View ivAddView;
    private View llAddView;
    private View llZWView;

    /**
     * Requires a fully inflated source that contains every id below with a compatible type.
     * Otherwise the first failing lookup throws an IllegalStateException and stops binding,
     * leaving later fields null.
     */
    public FragmentZW_ViewBinding(final FragmentZW target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.rb1, "field 'rb1' and method 'onViewClicked'");
        target.rb1 = Utils.castView(view, R.id.rb1, "field 'rb1'", RadioButton.class);
        rb1View = view;
        // Each listener closes over target and forwards to one shared handler, so the handler must
        // branch on the clicked view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb2, "field 'rb2' and method 'onViewClicked'");
        target.rb2 = Utils.castView(view, R.id.rb2, "field 'rb2'", RadioButton.class);
        rb2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb3, "field 'rb3' and method 'onViewClicked'");
        // rb3 is cast to Button, unlike the neighbouring RadioButtons, so the layout view with
        // this id only has to be a Button.
        target.rb3 = Utils.castView(view, R.id.rb3, "field 'rb3'", Button.class);
        rb3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rbHort, "field 'rbHort' and method 'onViewClicked'");
        target.rbHort = Utils.castView(view, R.id.rbHort, "field 'rbHort'", RadioButton.class);
        rbHortView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rbNearby, "field 'rbNearby' and method 'onViewClicked'");
        target.rbNearby = Utils.castView(view, R.id.rbNearby, "field 'rbNearby'", RadioButton.class);
        rbNearbyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rbNew, "field 'rbNew' and method 'onViewClicked'");
        target.rbNew = Utils.castView(view, R.id.rbNew, "field 'rbNew'", RadioButton.class);
        rbNewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The spinners are bound without listeners; selection handling, if any, is not attached
        // here.
        target.spMoney = Utils.findRequiredViewAsType(source, R.id.spMoney, "field 'spMoney'", Spinner.class);
        target.spAddress = Utils.findRequiredViewAsType(source, R.id.spAddress, "field 'spAddress'", Spinner.class);
        target.spArea = Utils.findRequiredViewAsType(source, R.id.spArea, "field 'spArea'", Spinner.class);
        view = Utils.findRequiredView(source, R.id.rbSelect, "field 'rbSelect' and method 'onViewClicked'");
        target.rbSelect = Utils.castView(view, R.id.rbSelect, "field 'rbSelect'", RadioButton.class);
        rbSelectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The list, refresh container, toolbar and app bar views are bound as fields only, so
        // unbind() just nulls them.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // SpringView is bound by its concrete type; a layout that declares a different class under
        // this id fails the cast here.
        target.xrefreshview = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xrefreshview'", SpringView.class);
        target.spTime = Utils.findRequiredViewAsType(source, R.id.spTime, "field 'spTime'", Spinner.class);
        target.llTime = Utils.findRequiredViewAsType(source, R.id.llTime, "field 'llTime'", LinearLayout.class);
        target.llMoney = Utils.findRequiredViewAsType(source, R.id.llMoney, "field 'llMoney'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_never, "field 'ivNever' and method 'onViewClicked'");
        target.ivNever = Utils.castView(view, R.id.iv_never, "field 'ivNever'", ImageView.class);
        ivNeverView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivAdd, "field 'ivAdd' and method 'onViewClicked'");
        target.ivAdd = Utils.castView(view, R.id.ivAdd, "field 'ivAdd'", ImageView.class);
        ivAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llAdd, "field 'llAdd' and method 'onViewClicked'");
        target.llAdd = Utils.castView(view, R.id.llAdd, "field 'llAdd'", LinearLayout.class);
        llAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Fields bound without listeners after the last field-plus-click pair; they still depend
        // on every earlier lookup having succeeded.
        target.llNoContent = Utils.findRequiredViewAsType(source, R.id.llNoContent, "field 'llNoContent'", LinearLayout.class);
        target.tvZW = Utils.findRequiredViewAsType(source, R.id.tvZW, "field 'tvZW'", TextView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsingToolbarLayout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
        target.appbarLayout = Utils.findRequiredViewAsType(source, R.id.appbarLayout, "field 'appbarLayout'", AppBarLayout.class);
        // Bound for clicks only: no fragment field is assigned, and the description names just the
        // handler method.
        view = Utils.findRequiredView(source, R.id.llZW, "method 'onViewClicked'");
        llZWView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Local copy taken so the fields can be cleared after the binding drops its own reference.
        FragmentZW target = this.target;
        // Guards against double unbinding, which would otherwise fail on the already-null kept
        // views below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every typed field set in the constructor is cleared here, so the fragment holds no views
        // from this hierarchy after unbind().
        target.rb1 = null;
        target.rb2 = null;
        target.rb3 = null;
        target.rbHort = null;
        target.rbNearby = null;
        target.rbNew = null;
        target.spMoney = null;
        target.spAddress = null;
        target.spArea = null;
        target.rbSelect = null;
        target.recyclerView = null;
        target.ivBack = null;
        target.xrefreshview = null;
        target.spTime = null;
        target.llTime = null;
        target.llMoney = null;
        target.ivNever = null;
        target.ivAdd = null;
        target.llAdd = null;
        target.llNoContent = null;
        target.tvZW = null;
        target.etSearch = null;
        target.toolbar = null;
        target.collapsingToolbarLayout = null;
        target.appbarLayout = null;

        // Removing each listener breaks the link from the view back to the fragment through the
        // captured target; the kept reference is dropped right after.
        rb1View.setOnClickListener(null);
        rb1View = null;
        rb2View.setOnClickListener(null);
        rb2View = null;
        rb3View.setOnClickListener(null);
        rb3View = null;
        rbHortView.setOnClickListener(null);
        rbHortView = null;
        rbNearbyView.setOnClickListener(null);
        rbNearbyView = null;
        rbNewView.setOnClickListener(null);
        rbNewView = null;
        rbSelectView.setOnClickListener(null);
        rbSelectView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        ivNeverView.setOnClickListener(null);
        ivNeverView = null;
        ivAddView.setOnClickListener(null);
        ivAddView = null;
        llAddView.setOnClickListener(null);
        llAddView = null;
        // llZW gets only this listener cleanup, because no fragment field was ever assigned for
        // it.
        llZWView.setOnClickListener(null);
        llZWView = null;
    }
}
