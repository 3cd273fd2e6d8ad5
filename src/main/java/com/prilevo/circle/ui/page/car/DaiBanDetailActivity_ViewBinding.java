/*
 * Binds the views of DaiBanDetailActivity's layout into its fields and wires three click handlers:
 * collect_btn goes to onViewClicked, online_btn to onOnlineBtnClicked and call_btn to
 * onCallBtnClicked. Every lookup is a required one, so a layout missing any id fails when the
 * binding is built. The constructor must run after setContentView and before the activity uses its
 * fields, and unbind may run only once. unbind nulls all sixteen fields and detaches the three
 * listeners.
 */
package com.prilevo.circle.ui.page.car;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.prilevo.circle.R;
import com.prilevo.circle.ui.view.Banner;
import com.tencent.qcloud.tim.uikit.component.CircleImageView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class DaiBanDetailActivity_ViewBinding implements Unbinder {
  private DaiBanDetailActivity target;

  private View collectBtnView;

  private View onlineBtnView;

  private View callBtnView;

  public DaiBanDetailActivity_ViewBinding(DaiBanDetailActivity target) {
    // The decor view is the search root, so the activity must already have set its content view.
    this(target, target.getWindow().getDecorView());
  }

  public DaiBanDetailActivity_ViewBinding(final DaiBanDetailActivity target, View source) {
    this.target = target;

    View view;
    target.topImgBanner = Utils.findRequiredViewAsType(source, R.id.top_img_banner, "field 'topImgBanner'", Banner.class);
    target.bannerIndexTv = Utils.findRequiredViewAsType(source, R.id.banner_index_tv, "field 'bannerIndexTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.addressTv2 = Utils.findRequiredViewAsType(source, R.id.address_tv2, "field 'addressTv2'", TextView.class);
    // The view is looked up as a plain View because it feeds both the collectBtn field and the
    // onViewClicked handler; it is kept in collectBtnView so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.collect_btn, "field 'collectBtn' and method 'onViewClicked'");
    target.collectBtn = Utils.castView(view, R.id.collect_btn, "field 'collectBtn'", TextView.class);
    collectBtnView = view;
    // Debouncing collapses rapid repeated taps, so a double tap sends a single collect or
    // uncollect request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
    target.userHeadImg = Utils.findRequiredViewAsType(source, R.id.user_head_img, "field 'userHeadImg'", CircleImageView.class);
    target.relUserNameTv = Utils.findRequiredViewAsType(source, R.id.rel_user_name_tv, "field 'relUserNameTv'", TextView.class);
    target.companyNameTv = Utils.findRequiredViewAsType(source, R.id.company_name_tv, "field 'companyNameTv'", TextView.class);
    target.yewufanweiRecyclerview = Utils.findRequiredViewAsType(source, R.id.yewufanwei_recyclerview, "field 'yewufanweiRecyclerview'", RecyclerView.class);
    target.descriptionTv = Utils.findRequiredViewAsType(source, R.id.description_tv, "field 'descriptionTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.online_btn, "field 'onlineBtn' and method 'onOnlineBtnClicked'");
    target.onlineBtn = Utils.castView(view, R.id.online_btn, "field 'onlineBtn'", TextView.class);
    onlineBtnView = view;
    // Same pattern as collect_btn: the view is cast for the field, kept for unbind, and given a
    // debounced listener that forwards to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOnlineBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.call_btn, "field 'callBtn' and method 'onCallBtnClicked'");
    target.callBtn = Utils.castView(view, R.id.call_btn, "field 'callBtn'", TextView.class);
    callBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCallBtnClicked();
      }
    });
    // scroller and titleBar are bound last, but the activity uses them only after the whole
    // constructor has returned, so the binding order does not matter to it.
    target.scroller = Utils.findRequiredViewAsType(source, R.id.scroller, "field 'scroller'", NestedScrollView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
  }

  @Override
  public void unbind() {
    DaiBanDetailActivity target = this.target;
    // target acts as the bound flag, so a second unbind throws instead of clearing views that are
    // already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so even if a later step throws, a repeated unbind still hits the
    // guard.
    this.target = null;

    target.topImgBanner = null;
    target.bannerIndexTv = null;
    target.titleTv = null;
    target.addressTv2 = null;
    target.collectBtn = null;
    target.mapView = null;
    target.addressTv = null;
    target.userHeadImg = null;
    target.relUserNameTv = null;
    target.companyNameTv = null;
    target.yewufanweiRecyclerview = null;
    target.descriptionTv = null;
    target.onlineBtn = null;
    target.callBtn = null;
    target.scroller = null;
    target.titleBar = null;

    // Only the three views that got listeners are detached; the other fields simply drop their
    // references.
    collectBtnView.setOnClickListener(null);
    collectBtnView = null;
    onlineBtnView.setOnClickListener(null);
    onlineBtnView = null;
    callBtnView.setOnClickListener(null);
    callBtnView = null;
  }
}
