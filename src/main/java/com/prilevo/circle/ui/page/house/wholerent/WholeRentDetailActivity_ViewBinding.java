/*
 * Wires a WholeRentDetailActivity to its views. The constructor looks up each required view in the
 * source tree and assigns it to the activity's field. For the back, collect, online and call views
 * it also installs a debouncing click listener that forwards to the matching activity method, and
 * keeps the view in a field of this binder. unbind undoes the constructor once, clearing every
 * activity field and every listener; a second call throws.
 */
package com.prilevo.circle.ui.page.house.wholerent;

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

public class WholeRentDetailActivity_ViewBinding implements Unbinder {
  private WholeRentDetailActivity target;

  private View view7f090148;

  private View view7f090384;

  private View view7f090a9a;

  private View view7f090252;

  /**
   * Uses the window's decor view as the search root, so it must run after the activity's content
   * view is set; otherwise the required lookups fail.
   */
  public WholeRentDetailActivity_ViewBinding(WholeRentDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WholeRentDetailActivity_ViewBinding(final WholeRentDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source or the view is not of the given
    // class; the quoted text names the field in that error.
    target.topImgBanner = Utils.findRequiredViewAsType(source, R.id.top_img_banner, "field 'topImgBanner'", Banner.class);
    target.bannerIndexTv = Utils.findRequiredViewAsType(source, R.id.banner_index_tv, "field 'bannerIndexTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.tagsRecyclerview = Utils.findRequiredViewAsType(source, R.id.tags_recyclerview, "field 'tagsRecyclerview'", RecyclerView.class);
    target.areaSizeTv = Utils.findRequiredViewAsType(source, R.id.area_size_tv, "field 'areaSizeTv'", TextView.class);
    target.forwardTv = Utils.findRequiredViewAsType(source, R.id.forward_tv, "field 'forwardTv'", TextView.class);
    target.roomTypeTv = Utils.findRequiredViewAsType(source, R.id.room_type_tv, "field 'roomTypeTv'", TextView.class);
    target.floorTv = Utils.findRequiredViewAsType(source, R.id.floor_tv, "field 'floorTv'", TextView.class);
    target.detailRecyclerview = Utils.findRequiredViewAsType(source, R.id.detail_recyclerview, "field 'detailRecyclerview'", RecyclerView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
    target.requirementsRecyclerview = Utils.findRequiredViewAsType(source, R.id.requirements_recyclerview, "field 'requirementsRecyclerview'", RecyclerView.class);
    target.peitaoList = Utils.findRequiredViewAsType(source, R.id.peitao_list, "field 'peitaoList'", RecyclerView.class);
    target.descriptionTv = Utils.findRequiredViewAsType(source, R.id.description_tv, "field 'descriptionTv'", TextView.class);
    // For views with a click handler the lookup is split: find the view, cast it into the field,
    // then keep the raw view in a binder field so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onBackBtnClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f090148 = view;
    // The debouncing listener drops a click that arrives before the previous debounced click is
    // released on the next frame, so a quick double tap does not call onBackBtnClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackBtnClicked();
      }
    });
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mMapView'", MapView.class);
    target.relUserNameTv = Utils.findRequiredViewAsType(source, R.id.rel_user_name_tv, "field 'relUserNameTv'", TextView.class);
    target.companyNameTv = Utils.findRequiredViewAsType(source, R.id.company_name_tv, "field 'companyNameTv'", TextView.class);
    target.hasCeriTag = Utils.findRequiredViewAsType(source, R.id.has_ceri_tag, "field 'hasCeriTag'", TextView.class);
    // The collect button forwards to the generically named onViewClicked, not to a
    // collect-specific method.
    view = Utils.findRequiredView(source, R.id.collect_btn, "field 'collectBtn' and method 'onViewClicked'");
    target.collectBtn = Utils.castView(view, R.id.collect_btn, "field 'collectBtn'", TextView.class);
    view7f090384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.companyTv = Utils.findRequiredViewAsType(source, R.id.company_tv, "field 'companyTv'", TextView.class);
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
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    WholeRentDetailActivity target = this.target;
    // target is cleared before any field, so a second unbind fails here instead of running on a
    // released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to views of the torn-down layout.
    target.topImgBanner = null;
    target.bannerIndexTv = null;
    target.priceTv = null;
    target.titleTv = null;
    target.tagsRecyclerview = null;
    target.areaSizeTv = null;
    target.forwardTv = null;
    target.roomTypeTv = null;
    target.floorTv = null;
    target.detailRecyclerview = null;
    target.addressTv = null;
    target.requirementsRecyclerview = null;
    target.peitaoList = null;
    target.descriptionTv = null;
    target.back = null;
    target.mMapView = null;
    target.relUserNameTv = null;
    target.companyNameTv = null;
    target.hasCeriTag = null;
    target.collectBtn = null;
    target.companyTv = null;
    target.onlineBtn = null;
    target.callBtn = null;
    target.tvAddress = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which holds
    // target.
    view7f090148.setOnClickListener(null);
    view7f090148 = null;
    view7f090384.setOnClickListener(null);
    view7f090384 = null;
    view7f090a9a.setOnClickListener(null);
    view7f090a9a = null;
    view7f090252.setOnClickListener(null);
    view7f090252 = null;
  }
}
