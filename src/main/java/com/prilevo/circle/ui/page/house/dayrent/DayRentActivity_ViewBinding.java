/*
 * Connects DayRentActivity's annotated fields to views in its layout, and routes clicks on the
 * collect, back, online and call views to the matching handler methods. The constructor looks up
 * each id under a source view, casts the view to the field's type and stores it on the target. The
 * four clickable views are also kept in fields of their own. unbind reverses all of this: it nulls
 * every view field on the target and removes the four click listeners, and it succeeds only once
 * per binding.
 */
package com.prilevo.circle.ui.page.house.dayrent;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.prilevo.circle.R;
import com.prilevo.circle.ui.view.Banner;

public class DayRentActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, which makes any later unbind
   * throw.
   */
  private DayRentActivity target;

  /**
   * Clickable views are kept in these four fields so that unbind can detach their listeners.
   */
  private View view7f090384;

  private View view7f090148;

  private View view7f090a9a;

  private View view7f090252;

  public DayRentActivity_ViewBinding(DayRentActivity target) {
    // Uses the window's decor view as the lookup root, so ids anywhere in the activity's content
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  public DayRentActivity_ViewBinding(final DayRentActivity target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view of another class, makes the bind throw an exception naming the
    // field, rather than leaving the field null.
    target.topImgBanner = Utils.findRequiredViewAsType(source, R.id.top_img_banner, "field 'topImgBanner'", Banner.class);
    target.bannerIndexTv = Utils.findRequiredViewAsType(source, R.id.banner_index_tv, "field 'bannerIndexTv'", TextView.class);
    target.detailRecyclerview = Utils.findRequiredViewAsType(source, R.id.detail_recyclerview, "field 'detailRecyclerview'", RecyclerView.class);
    target.servicesRecyclerview = Utils.findRequiredViewAsType(source, R.id.services_recyclerview, "field 'servicesRecyclerview'", RecyclerView.class);
    target.descriptionTv = Utils.findRequiredViewAsType(source, R.id.description_tv, "field 'descriptionTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.ruzhuTimeTv = Utils.findRequiredViewAsType(source, R.id.ruzhu_time_tv, "field 'ruzhuTimeTv'", TextView.class);
    target.lidianTimeTv = Utils.findRequiredViewAsType(source, R.id.lidian_time_tv, "field 'lidianTimeTv'", TextView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", MapView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
    target.yudingxuzhiTv = Utils.findRequiredViewAsType(source, R.id.yudingxuzhi_tv, "field 'yudingxuzhiTv'", TextView.class);
    target.ruzhuXuzhiTv = Utils.findRequiredViewAsType(source, R.id.ruzhu_xuzhi_tv, "field 'ruzhuXuzhiTv'", TextView.class);
    // The lookup is split into find, cast and keep because the same view both fills collectBtn and
    // receives the click listener.
    view = Utils.findRequiredView(source, R.id.collect_btn, "field 'collectBtn' and method 'onCollectBtn'");
    target.collectBtn = Utils.castView(view, R.id.collect_btn, "field 'collectBtn'", TextView.class);
    view7f090384 = view;
    // The debouncing listener ignores a click that comes before the previous one has been handled,
    // which damps rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCollectBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f090148 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.online_btn, "field 'onlineBtn' and method 'onOnlineBtnClicked'");
    target.onlineBtn = Utils.castView(view, R.id.online_btn, "field 'onlineBtn'", TextView.class);
    view7f090a9a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOnlineBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.call_btn, "field 'callBtn' and method 'onCallBtnClicked'");
    target.callBtn = Utils.castView(view, R.id.call_btn, "field 'callBtn'", TextView.class);
    view7f090252 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCallBtnClicked();
      }
    });
    target.relUserNameTv = Utils.findRequiredViewAsType(source, R.id.rel_user_name_tv, "field 'relUserNameTv'", TextView.class);
    target.companyNameTv = Utils.findRequiredViewAsType(source, R.id.company_name_tv, "field 'companyNameTv'", TextView.class);
    target.hasCeriTag = Utils.findRequiredViewAsType(source, R.id.has_ceri_tag, "field 'hasCeriTag'", TextView.class);
    target.companyTv = Utils.findRequiredViewAsType(source, R.id.company_tv, "field 'companyTv'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    DayRentActivity target = this.target;
    // A second unbind is rejected because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topImgBanner = null;
    target.bannerIndexTv = null;
    target.detailRecyclerview = null;
    target.servicesRecyclerview = null;
    target.descriptionTv = null;
    target.priceTv = null;
    target.titleTv = null;
    target.ruzhuTimeTv = null;
    target.lidianTimeTv = null;
    target.mMapView = null;
    target.addressTv = null;
    target.yudingxuzhiTv = null;
    target.ruzhuXuzhiTv = null;
    target.collectBtn = null;
    target.back = null;
    target.onlineBtn = null;
    target.callBtn = null;
    target.relUserNameTv = null;
    target.companyNameTv = null;
    target.hasCeriTag = null;
    target.companyTv = null;
    target.tvAddress = null;

    // Each listener holds the target, so removing it keeps the views from referencing the activity
    // after unbind.
    view7f090384.setOnClickListener(null);
    view7f090384 = null;
    view7f090148.setOnClickListener(null);
    view7f090148 = null;
    view7f090a9a.setOnClickListener(null);
    view7f090a9a = null;
    view7f090252.setOnClickListener(null);
    view7f090252 = null;
  }
}
