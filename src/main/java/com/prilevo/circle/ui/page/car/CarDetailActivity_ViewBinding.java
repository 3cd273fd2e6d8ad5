/*
 * Looks up each of CarDetailActivity's views in the given root and assigns it to the matching
 * activity field, failing at once if a required view is absent or of another type. Three buttons
 * also get listeners that forward clicks to onViewClicked, onOnlineBtnClicked and
 * onCallBtnClicked. Those button views are also kept here so unbind can detach their listeners.
 * unbind nulls every field and listener and may be called only once.
 */
package com.prilevo.circle.ui.page.car;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.prilevo.circle.R;
import com.prilevo.circle.ui.view.Banner;
import com.tencent.qcloud.tim.uikit.component.CircleImageView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * Binds CarDetailActivity's views and its click handlers.
 */
public class CarDetailActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, so it also acts as the guard against a second unbind.
   */
  private CarDetailActivity target;

  /**
   * Kept only so unbind can remove the listener, because the activity's own field is nulled before
   * that step.
   */
  private View collectBtnView;

  private View onlineBtnView;

  private View callBtnView;

  public CarDetailActivity_ViewBinding(CarDetailActivity target) {
    // Uses the window's decor view as the root so that any view in the window can be found; this
    // must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public CarDetailActivity_ViewBinding(final CarDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is missing, and the description
    // string becomes part of that message.
    view = Utils.findRequiredView(source, R.id.collect_btn, "field 'collectBtn' and method 'onViewClicked'");
    // castView throws as well if the found view is not a TextView.
    target.collectBtn = Utils.castView(view, R.id.collect_btn, "field 'collectBtn'", TextView.class);
    collectBtnView = view;
    // ButterKnife's debouncing listener ignores clicks that arrive before its posted re-enable
    // runs, so a quick double tap calls the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.online_btn, "field 'onlineBtn' and method 'onOnlineBtnClicked'");
    target.onlineBtn = Utils.castView(view, R.id.online_btn, "field 'onlineBtn'", TextView.class);
    onlineBtnView = view;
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
    // From here the views are only assigned. A missing or mistyped view throws the same way and
    // names its field.
    target.bannerIndexTv = Utils.findRequiredViewAsType(source, R.id.banner_index_tv, "field 'bannerIndexTv'", TextView.class);
    target.carTypeImg = Utils.findRequiredViewAsType(source, R.id.car_type_img, "field 'carTypeImg'", ImageView.class);
    target.carTypeTv = Utils.findRequiredViewAsType(source, R.id.car_type_tv, "field 'carTypeTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.topImgBanner = Utils.findRequiredViewAsType(source, R.id.top_img_banner, "field 'topImgBanner'", Banner.class);
    target.scroller = Utils.findRequiredViewAsType(source, R.id.scroller, "field 'scroller'", NestedScrollView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
    target.descriptionTv = Utils.findRequiredViewAsType(source, R.id.description_tv, "field 'descriptionTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
    // The id address_tv2 and the field address2 differ in name, so renaming either one means
    // updating this line.
    target.address2 = Utils.findRequiredViewAsType(source, R.id.address_tv2, "field 'address2'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.shangpaiTimeTv = Utils.findRequiredViewAsType(source, R.id.shangpai_time_tv, "field 'shangpaiTimeTv'", TextView.class);
    target.lichengTv = Utils.findRequiredViewAsType(source, R.id.licheng_tv, "field 'lichengTv'", TextView.class);
    target.baseInfoRecyclerview = Utils.findRequiredViewAsType(source, R.id.base_info_recyclerview, "field 'baseInfoRecyclerview'", RecyclerView.class);
    target.otherInfoRecyclerview = Utils.findRequiredViewAsType(source, R.id.other_info_recyclerview, "field 'otherInfoRecyclerview'", RecyclerView.class);
    // The layout's view must be the IM UI kit's CircleImageView, or castView throws.
    target.userHeadImg = Utils.findRequiredViewAsType(source, R.id.user_head_img, "field 'userHeadImg'", CircleImageView.class);
    target.relUserNameTv = Utils.findRequiredViewAsType(source, R.id.rel_user_name_tv, "field 'relUserNameTv'", TextView.class);
    target.userTypeTv = Utils.findRequiredViewAsType(source, R.id.user_type_tv, "field 'userTypeTv'", TextView.class);
    target.companyNameTv = Utils.findRequiredViewAsType(source, R.id.company_name_tv, "field 'companyNameTv'", TextView.class);
    target.peizhiViewpager = Utils.findRequiredViewAsType(source, R.id.peizhi_viewpager, "field 'peizhiViewpager'", ViewPager.class);
    target.youhuaBtn = Utils.findRequiredViewAsType(source, R.id.youhua_btn, "field 'youhuaBtn'", ImageView.class);
    target.payTypeTv = Utils.findRequiredViewAsType(source, R.id.pay_type_tv, "field 'payTypeTv'", TextView.class);
  }

  @Override
  public void unbind() {
    CarDetailActivity target = this.target;
    // Calling unbind again after the first time throws here instead of failing on null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity holds none of its views; touching one then gives a
    // NullPointerException.
    target.collectBtn = null;
    target.onlineBtn = null;
    target.callBtn = null;
    target.bannerIndexTv = null;
    target.carTypeImg = null;
    target.carTypeTv = null;
    target.titleTv = null;
    target.topImgBanner = null;
    target.scroller = null;
    target.titleBar = null;
    target.mapView = null;
    target.descriptionTv = null;
    target.addressTv = null;
    target.address2 = null;
    target.priceTv = null;
    target.shangpaiTimeTv = null;
    target.lichengTv = null;
    target.baseInfoRecyclerview = null;
    target.otherInfoRecyclerview = null;
    target.userHeadImg = null;
    target.relUserNameTv = null;
    target.userTypeTv = null;
    target.companyNameTv = null;
    target.peizhiViewpager = null;
    target.youhuaBtn = null;
    target.payTypeTv = null;

    // Detaching the listeners stops the views from keeping a reference to the activity through
    // them.
    collectBtnView.setOnClickListener(null);
    collectBtnView = null;
    onlineBtnView.setOnClickListener(null);
    onlineBtnView = null;
    callBtnView.setOnClickListener(null);
    callBtnView = null;
  }
}
