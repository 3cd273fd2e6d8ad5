/*
 * Wires the detail activity to its layout. The constructor finds each required view under a root
 * view, casts it to the field's type and stores it in the activity. For the five clickable views
 * it also installs a debounced listener that forwards to onViewClicked. References to those
 * clickable views are kept so unbind can detach their listeners. unbind clears the activity's view
 * fields and those listeners, and it may run only once.
 */
package com.prilevo.circle.ui.page.home.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.prilevo.circle.R;
import com.prilevo.circle.ui.view.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

public class WasteRecoveryDetailActivity_ViewBinding implements Unbinder {
  /**
   * A null value marks the bindings as already cleared.
   */
  private WasteRecoveryDetailActivity target;

  /**
   * These are held here because iv_back has no field on the activity, yet its listener still has
   * to be removed in unbind.
   */
  private View tvCollectStatusView;
  private View tvAddress1View;
  private View tvCommunicateOnlineView;
  private View tvMakeCallView;
  private View ivBackView;

  public WasteRecoveryDetailActivity_ViewBinding(WasteRecoveryDetailActivity target) {
    // Uses the window's decor view as the lookup root, so this constructor only finds views after
    // the activity has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  public WasteRecoveryDetailActivity_ViewBinding(final WasteRecoveryDetailActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // description names the field in that error.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvExpressName = Utils.findRequiredViewAsType(source, R.id.tv_express_name, "field 'tvExpressName'", TextView.class);
    View view;
    // One lookup serves both the field and the click binding, so the view is found once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.tv_collect_status, "field 'tvCollectStatus' and method 'onViewClicked'");
    target.tvCollectStatus = Utils.castView(view, R.id.tv_collect_status, "field 'tvCollectStatus'", TextView.class);
    tvCollectStatusView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvDis = Utils.findRequiredViewAsType(source, R.id.tv_dis, "field 'tvDis'", TextView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.tv_address1, "field 'tvAddress1' and method 'onViewClicked'");
    target.tvAddress1 = Utils.castView(view, R.id.tv_address1, "field 'tvAddress1'", TextView.class);
    tvAddress1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.circleImageView = Utils.findRequiredViewAsType(source, R.id.circleImageView, "field 'circleImageView'", CircleImageView.class);
    target.tvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tvContact'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_communicate_online, "field 'tvCommunicateOnline' and method 'onViewClicked'");
    target.tvCommunicateOnline = Utils.castView(view, R.id.tv_communicate_online, "field 'tvCommunicateOnline'", TextView.class);
    tvCommunicateOnlineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_make_call, "field 'tvMakeCall' and method 'onViewClicked'");
    target.tvMakeCall = Utils.castView(view, R.id.tv_make_call, "field 'tvMakeCall'", TextView.class);
    tvMakeCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_back is bound only for its click handler, so it is looked up without a field cast.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WasteRecoveryDetailActivity target = this.target;
    // A second call to unbind fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target reference first makes any later unbind call hit the check above.
    this.target = null;

    target.banner = null;
    target.tvExpressName = null;
    target.tvCollectStatus = null;
    target.tvTime = null;
    target.tvDis = null;
    target.mapView = null;
    target.tvAddress1 = null;
    target.textView2 = null;
    target.tvAddress = null;
    target.circleImageView = null;
    target.tvContact = null;
    target.tvCommunicateOnline = null;
    target.tvMakeCall = null;

    // Detaching the listeners means the views can no longer call back into the activity after
    // unbinding.
    tvCollectStatusView.setOnClickListener(null);
    tvCollectStatusView = null;
    tvAddress1View.setOnClickListener(null);
    tvAddress1View = null;
    tvCommunicateOnlineView.setOnClickListener(null);
    tvCommunicateOnlineView = null;
    tvMakeCallView.setOnClickListener(null);
    tvMakeCallView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
