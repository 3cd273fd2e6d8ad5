/*
 * Connects NewCarDetailActivity to its layout. The constructor looks up each bound view by id in
 * source, checks its type and assigns it to the matching activity field. It also attaches click
 * listeners to the collect, online and call buttons, which call the activity's handlers.
 * findRequiredView fails with the quoted field description when an id is missing, so the layout
 * and the field list must stay in step. unbind reverses all of this: it nulls every field,
 * detaches the three listeners and may run only once.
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

public class NewCarDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; null means the bindings were already released.
   */
  private NewCarDetailActivity target;

  /**
   * The three clickable views are kept so unbind can remove their listeners after the activity
   * fields are nulled.
   */
  private View collectBtnView;

  private View onlineBtnView;

  private View callBtnView;

  /**
   * Activity form: binds against the window's decor view, so every id in the content layout is
   * reachable.
   */
  public NewCarDetailActivity_ViewBinding(NewCarDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewCarDetailActivity_ViewBinding(final NewCarDetailActivity target, View source) {
    this.target = target;

    // Reused for each button. It is found as a plain View first, so the same reference can carry
    // the click listener and be kept for unbind, and is then cast for the field.
    View view;
    target.topImgBanner = Utils.findRequiredViewAsType(source, R.id.top_img_banner, "field 'topImgBanner'", Banner.class);
    target.bannerIndexTv = Utils.findRequiredViewAsType(source, R.id.banner_index_tv, "field 'bannerIndexTv'", TextView.class);
    target.carTypeImg = Utils.findRequiredViewAsType(source, R.id.car_type_img, "field 'carTypeImg'", ImageView.class);
    target.carTypeTv = Utils.findRequiredViewAsType(source, R.id.car_type_tv, "field 'carTypeTv'", TextView.class);
    // The description string is what appears in the failure message if collect_btn is absent from
    // the layout.
    view = Utils.findRequiredView(source, R.id.collect_btn, "field 'collectBtn' and method 'onViewClicked'");
    target.collectBtn = Utils.castView(view, R.id.collect_btn, "field 'collectBtn'", TextView.class);
    collectBtnView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before forwarding to
    // onViewClicked, and the other two buttons use it the same way.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.payTypeTv = Utils.findRequiredViewAsType(source, R.id.pay_type_tv, "field 'payTypeTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.cheTypeTv = Utils.findRequiredViewAsType(source, R.id.che_type_tv, "field 'cheTypeTv'", TextView.class);
    target.pailiangTv = Utils.findRequiredViewAsType(source, R.id.pailiang_tv, "field 'pailiangTv'", TextView.class);
    target.baseInfoRecyclerview = Utils.findRequiredViewAsType(source, R.id.base_info_recyclerview, "field 'baseInfoRecyclerview'", RecyclerView.class);
    target.peizhiViewpager = Utils.findRequiredViewAsType(source, R.id.peizhi_viewpager, "field 'peizhiViewpager'", ViewPager.class);
    target.youhuaBtn = Utils.findRequiredViewAsType(source, R.id.youhua_btn, "field 'youhuaBtn'", ImageView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
    target.addressTv2 = Utils.findRequiredViewAsType(source, R.id.address_tv2, "field 'addressTv2'", TextView.class);
    target.userHeadImg = Utils.findRequiredViewAsType(source, R.id.user_head_img, "field 'userHeadImg'", CircleImageView.class);
    target.relUserNameTv = Utils.findRequiredViewAsType(source, R.id.rel_user_name_tv, "field 'relUserNameTv'", TextView.class);
    target.userTypeTv = Utils.findRequiredViewAsType(source, R.id.user_type_tv, "field 'userTypeTv'", TextView.class);
    target.companyNameTv = Utils.findRequiredViewAsType(source, R.id.company_name_tv, "field 'companyNameTv'", TextView.class);
    target.descriptionTv = Utils.findRequiredViewAsType(source, R.id.description_tv, "field 'descriptionTv'", TextView.class);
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
    target.scroller = Utils.findRequiredViewAsType(source, R.id.scroller, "field 'scroller'", NestedScrollView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
  }

  @Override
  public void unbind() {
    NewCarDetailActivity target = this.target;
    // A second unbind is rejected with an exception rather than silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to the view tree.
    target.topImgBanner = null;
    target.bannerIndexTv = null;
    target.carTypeImg = null;
    target.carTypeTv = null;
    target.collectBtn = null;
    target.titleTv = null;
    target.payTypeTv = null;
    target.priceTv = null;
    target.cheTypeTv = null;
    target.pailiangTv = null;
    target.baseInfoRecyclerview = null;
    target.peizhiViewpager = null;
    target.youhuaBtn = null;
    target.mapView = null;
    target.addressTv = null;
    target.addressTv2 = null;
    target.userHeadImg = null;
    target.relUserNameTv = null;
    target.userTypeTv = null;
    target.companyNameTv = null;
    target.descriptionTv = null;
    target.onlineBtn = null;
    target.callBtn = null;
    target.scroller = null;
    target.titleBar = null;

    // The listeners are removed from the kept views because their anonymous classes reach the
    // activity through target.
    collectBtnView.setOnClickListener(null);
    collectBtnView = null;
    onlineBtnView.setOnClickListener(null);
    onlineBtnView = null;
    callBtnView.setOnClickListener(null);
    callBtnView = null;
  }
}
