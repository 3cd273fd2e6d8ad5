/*
 * Binds the activity's view fields to views found by id under a root view, and wires four
 * clickable views to the activity's handler methods. The one-argument constructor uses the
 * window's decor view as that root, so it must run after the layout is set. Each lookup throws
 * with the field name in its message if the view is missing or has the wrong type. unbind reverses
 * everything: it nulls every field, detaches the click listeners, and may be called only once.
 */
package com.prilevo.circle.ui.page.house.newhouse;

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

import net.soulwolf.widget.ratiolayout.widget.RatioImageView;

public class NewHouseDetailActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the activity's fields; null once unbound, which is how a second
   * unbind is detected.
   */
  private NewHouseDetailActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the activity's
   * fields are already null.
   */
  private View collectBtnView;

  private View backView;

  private View onlineBtnView;

  private View callBtnView;

  public NewHouseDetailActivity_ViewBinding(NewHouseDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewHouseDetailActivity_ViewBinding(final NewHouseDetailActivity target, View source) {
    this.target = target;

    // Reused for each view that is both a field and a click target: it is found untyped, cast for
    // the field, and the same instance then receives the listener.
    View view;
    target.topImgBanner = Utils.findRequiredViewAsType(source, R.id.top_img_banner, "field 'topImgBanner'", Banner.class);
    target.bannerIndexTv = Utils.findRequiredViewAsType(source, R.id.banner_index_tv, "field 'bannerIndexTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.tagsRecyclerview = Utils.findRequiredViewAsType(source, R.id.tags_recyclerview, "field 'tagsRecyclerview'", RecyclerView.class);
    target.detailRecyclerview = Utils.findRequiredViewAsType(source, R.id.detail_recyclerview, "field 'detailRecyclerview'", RecyclerView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
    target.descriptionTv = Utils.findRequiredViewAsType(source, R.id.description_tv, "field 'descriptionTv'", TextView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
    target.relUserNameTv = Utils.findRequiredViewAsType(source, R.id.rel_user_name_tv, "field 'relUserNameTv'", TextView.class);
    target.companyNameTv = Utils.findRequiredViewAsType(source, R.id.company_name_tv, "field 'companyNameTv'", TextView.class);
    target.hasCeriTag = Utils.findRequiredViewAsType(source, R.id.has_ceri_tag, "field 'hasCeriTag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.collect_btn, "field 'collectBtn' and method 'onCollectBtn'");
    target.collectBtn = Utils.castView(view, R.id.collect_btn, "field 'collectBtn'", TextView.class);
    collectBtnView = view;
    // The debouncing listener drops a second click that arrives before the first has been
    // released, so a quick double tap does not send two collect requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCollectBtn();
      }
    });
    target.huxingtuImg = Utils.findRequiredViewAsType(source, R.id.huxingtu_img, "field 'huxingtuImg'", RatioImageView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.companyTv = Utils.findRequiredViewAsType(source, R.id.company_tv, "field 'companyTv'", TextView.class);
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
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    NewHouseDetailActivity target = this.target;
    // A second unbind fails here rather than touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the activity's references to the views, so any later use of them
    // in the activity fails with a null reference.
    target.topImgBanner = null;
    target.bannerIndexTv = null;
    target.titleTv = null;
    target.tagsRecyclerview = null;
    target.detailRecyclerview = null;
    target.addressTv = null;
    target.descriptionTv = null;
    target.mapView = null;
    target.relUserNameTv = null;
    target.companyNameTv = null;
    target.hasCeriTag = null;
    target.collectBtn = null;
    target.huxingtuImg = null;
    target.back = null;
    target.companyTv = null;
    target.onlineBtn = null;
    target.callBtn = null;
    target.tvAddress = null;

    // Listeners are removed so a late click on a still-attached view cannot call back into the
    // unbound activity.
    collectBtnView.setOnClickListener(null);
    collectBtnView = null;
    backView.setOnClickListener(null);
    backView = null;
    onlineBtnView.setOnClickListener(null);
    onlineBtnView = null;
    callBtnView.setOnClickListener(null);
    callBtnView = null;
  }
}
