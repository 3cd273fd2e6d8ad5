/*
 * Connects ShopDetailActivity to its layout: the constructor looks up each annotated view by id
 * under a root view and assigns it to the activity's field, and for the collect, back, online and
 * call views it also installs a click listener that forwards to the matching activity method.
 * Those four views are kept so unbind can detach their listeners, after which the activity's view
 * fields are all null and a second unbind throws.
 */
package com.prilevo.circle.ui.page.house.shop;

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

public class ShopDetailActivity_ViewBinding implements Unbinder {
  private ShopDetailActivity target;

  /**
   * Kept only so unbind can remove the click listeners installed on these views.
   */
  private View collectBtnView;
  private View backBtnView;
  private View onlineBtnView;
  private View callBtnView;

  public ShopDetailActivity_ViewBinding(ShopDetailActivity target) {
    // Without an explicit root, lookups start at the window's decor view, which contains the whole
    // content layout set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public ShopDetailActivity_ViewBinding(final ShopDetailActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view is not of the given type, naming
    // the quoted field in the message, so a layout change shows up at bind time rather than as a
    // later null.
    target.topImgBanner = Utils.findRequiredViewAsType(source, R.id.top_img_banner, "field 'topImgBanner'", Banner.class);
    target.bannerIndexTv = Utils.findRequiredViewAsType(source, R.id.banner_index_tv, "field 'bannerIndexTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.areaNameTv = Utils.findRequiredViewAsType(source, R.id.area_name_tv, "field 'areaNameTv'", TextView.class);
    target.tagsRecyclerview = Utils.findRequiredViewAsType(source, R.id.tags_recyclerview, "field 'tagsRecyclerview'", RecyclerView.class);
    target.payTypeName = Utils.findRequiredViewAsType(source, R.id.pay_type_name, "field 'payTypeName'", TextView.class);
    target.areaSizeTv = Utils.findRequiredViewAsType(source, R.id.area_size_tv, "field 'areaSizeTv'", TextView.class);
    target.detailRecyclerview = Utils.findRequiredViewAsType(source, R.id.detail_recyclerview, "field 'detailRecyclerview'", RecyclerView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
    target.descriptionTv = Utils.findRequiredViewAsType(source, R.id.description_tv, "field 'descriptionTv'", TextView.class);
    target.relUserNameTv = Utils.findRequiredViewAsType(source, R.id.rel_user_name_tv, "field 'relUserNameTv'", TextView.class);
    target.companyNameTv = Utils.findRequiredViewAsType(source, R.id.company_name_tv, "field 'companyNameTv'", TextView.class);
    target.hasCeriTag = Utils.findRequiredViewAsType(source, R.id.has_ceri_tag, "field 'hasCeriTag'", TextView.class);
    View view;
    // Click targets are found as plain views first so the same instance can be cast into the field
    // and also given the listener.
    view = Utils.findRequiredView(source, R.id.collect_btn, "field 'collectBtn' and method 'onCollectBtn'");
    target.collectBtn = Utils.castView(view, R.id.collect_btn, "field 'collectBtn'", TextView.class);
    collectBtnView = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the main
    // thread, so a rapid double tap sends one collect request rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCollectBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backBtnView = view;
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
    target.peitaoList = Utils.findRequiredViewAsType(source, R.id.peitao_list, "field 'peitaoList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShopDetailActivity target = this.target;
    // The target doubles as the bound flag: nulling it first makes any later unbind fail here
    // instead of clearing views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topImgBanner = null;
    target.bannerIndexTv = null;
    target.titleTv = null;
    target.areaNameTv = null;
    target.tagsRecyclerview = null;
    target.payTypeName = null;
    target.areaSizeTv = null;
    target.detailRecyclerview = null;
    target.mapView = null;
    target.addressTv = null;
    target.descriptionTv = null;
    target.relUserNameTv = null;
    target.companyNameTv = null;
    target.hasCeriTag = null;
    target.collectBtn = null;
    target.back = null;
    target.companyTv = null;
    target.onlineBtn = null;
    target.callBtn = null;
    target.peitaoList = null;

    // Removing the listeners drops their hold on the activity, since each anonymous listener
    // references target.
    collectBtnView.setOnClickListener(null);
    collectBtnView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    onlineBtnView.setOnClickListener(null);
    onlineBtnView = null;
    callBtnView.setOnClickListener(null);
    callBtnView = null;
  }
}
