/*
 * Binds the fragment's layout to it: the constructor finds each view by id in source, casts it to
 * the type of the fragment field it fills, and gives each tappable view a debouncing click
 * listener that calls target.onViewClicked with the tapped view. Some views fill a field, some
 * only take a click, and some do both. Every view that got a listener is also kept in a private
 * field here. unbind later nulls the fragment's fields and removes those listeners. It must run
 * once, after the constructor, and a second call throws.
 */
package com.prilevo.circle.ui.page.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.prilevo.circle.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * Binds the views of MineFragment's layout to its fields and sends clicks on its tappable views to
 * onViewClicked.
 */
public class MineFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared first thing in unbind, so a second unbind finds null and
     * throws.
     */
    private MineFragment target;
    /**
     * Each of these fields keeps one view that got a click listener, including views the fragment
     * has no field for, so unbind can detach that listener later.
     */
    private View tvNameView;
    private View ivHeadView;
    private View rb1View;
    private View rb2View;
    private View rb3View;
    private View rb4View;
    private View ivRenzengView;
    private View tvRenzengView;
    private View ivJianliView;
    private View ivEditView;
    private View ivFriendView;
    private View tvFirendView;
    private View ivCommentView;
    private View tvCommentView;
    private View ivCircleView;
    private View tvCircleView;
    private View ivGroupView;
    private View tvGroupView;
    private View publishBtView;

    /**
     * Every lookup is required: Utils.findRequiredView throws an IllegalStateException naming the
     * quoted field or method when source lacks the id. The views are bound in this fixed order, so
     * the first missing id stops the binding with the fragment only partly filled.
     */
    public MineFragment_ViewBinding(final MineFragment target, View source) {
        this.target = target;

        View view;
        // A view that only fills a field is found and cast in one call and gets no listener, so
        // unbind only has to null its fragment field.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingScaleTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        // A view with both a field and a click handler is found once, then cast to the field's
        // type; a view of another class makes castView throw with the quoted field name in the
        // message.
        view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
        target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
        tvNameView = view;
        // After one click is handled, debouncing listeners drop further clicks until the main
        // thread runs the step they post to re-enable themselves, so a double tap reaches
        // onViewClicked once. Every listener here calls that same method, so it has to tell the
        // views apart by the view it is passed.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
        target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", ImageView.class);
        ivHeadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rb1, "field 'rb1' and method 'onViewClicked'");
        target.rb1 = Utils.castView(view, R.id.rb1, "field 'rb1'", RadioButton.class);
        rb1View = view;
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
        target.rb3 = Utils.castView(view, R.id.rb3, "field 'rb3'", RadioButton.class);
        rb3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb4, "field 'rb4' and method 'onViewClicked'");
        target.rb4 = Utils.castView(view, R.id.rb4, "field 'rb4'", RadioButton.class);
        rb4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // recyclerView and llNoContent are only filled in; filling them with content is left to
        // the fragment.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.llNoContent = Utils.findRequiredViewAsType(source, R.id.llNoContent, "field 'llNoContent'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_renzeng, "field 'ivRenzeng' and method 'onViewClicked'");
        target.ivRenzeng = Utils.castView(view, R.id.iv_renzeng, "field 'ivRenzeng'", ImageView.class);
        ivRenzengView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_renzeng, "field 'tvRenzeng' and method 'onViewClicked'");
        target.tvRenzeng = Utils.castView(view, R.id.tv_renzeng, "field 'tvRenzeng'", TextView.class);
        tvRenzengView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_jianli, "field 'ivJianli' and method 'onViewClicked'");
        target.ivJianli = Utils.castView(view, R.id.iv_jianli, "field 'ivJianli'", ImageView.class);
        ivJianliView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // From here on each view only gets a click listener: the fragment has no field for it, so
        // the matching field in this class holds the only reference kept to it.
        view = Utils.findRequiredView(source, R.id.iv_edit, "method 'onViewClicked'");
        ivEditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_friend, "method 'onViewClicked'");
        ivFriendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_firend, "method 'onViewClicked'");
        tvFirendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_comment, "method 'onViewClicked'");
        ivCommentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_comment, "method 'onViewClicked'");
        tvCommentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_circle, "method 'onViewClicked'");
        ivCircleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_circle, "method 'onViewClicked'");
        tvCircleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_group, "method 'onViewClicked'");
        ivGroupView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_group, "method 'onViewClicked'");
        tvGroupView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // publish_bt is bound last, so a missing id anywhere above means it never gets its
        // listener.
        view = Utils.findRequiredView(source, R.id.publish_bt, "method 'onViewClicked'");
        publishBtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local and the field cleared before anything else, which makes
        // unbind a one-shot call that throws on repeat instead of running twice.
        MineFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's view fields lets the views go once its layout is gone while the
        // fragment itself lives on. The fragment must not use these fields after unbind.
        target.titleBar = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.tvName = null;
        target.ivHead = null;
        target.tvDesc = null;
        target.rb1 = null;
        target.rb2 = null;
        target.rb3 = null;
        target.rb4 = null;
        target.recyclerView = null;
        target.llNoContent = null;
        target.ivRenzeng = null;
        target.tvRenzeng = null;
        target.ivJianli = null;

        // Each listener is an inner object holding the fragment, so it is removed from its view
        // before the reference here is dropped; otherwise a view that outlived the binding could
        // still call onViewClicked.
        tvNameView.setOnClickListener(null);
        tvNameView = null;
        ivHeadView.setOnClickListener(null);
        ivHeadView = null;
        rb1View.setOnClickListener(null);
        rb1View = null;
        rb2View.setOnClickListener(null);
        rb2View = null;
        rb3View.setOnClickListener(null);
        rb3View = null;
        rb4View.setOnClickListener(null);
        rb4View = null;
        ivRenzengView.setOnClickListener(null);
        ivRenzengView = null;
        tvRenzengView.setOnClickListener(null);
        tvRenzengView = null;
        ivJianliView.setOnClickListener(null);
        ivJianliView = null;
        ivEditView.setOnClickListener(null);
        ivEditView = null;
        ivFriendView.setOnClickListener(null);
        ivFriendView = null;
        tvFirendView.setOnClickListener(null);
        tvFirendView = null;
        ivCommentView.setOnClickListener(null);
        ivCommentView = null;
        tvCommentView.setOnClickListener(null);
        tvCommentView = null;
        ivCircleView.setOnClickListener(null);
        ivCircleView = null;
        tvCircleView.setOnClickListener(null);
        tvCircleView = null;
        ivGroupView.setOnClickListener(null);
        ivGroupView = null;
        tvGroupView.setOnClickListener(null);
        tvGroupView = null;
        publishBtView.setOnClickListener(null);
        publishBtView = null;
    }
}
