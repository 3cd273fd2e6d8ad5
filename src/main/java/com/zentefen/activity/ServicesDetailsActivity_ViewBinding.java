/*
 * Wires the detail activity's view fields and click handlers to the views under a root view, and
 * undoes that wiring in unbind. The constructor looks up each required view by ID, failing with
 * the given description if one is missing, and assigns it to the matching activity field. It
 * attaches a debouncing listener to the five clickable views that forwards every click to
 * onViewClicked. Those five views are kept in fields so unbind can detach their listeners after
 * clearing the activity's fields.
 */
package com.zentefen.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.prilevo.circle.R;
import com.prilevo.circle.ui.view.Banner;
import com.tencent.qcloud.tim.uikit.component.CircleImageView;

public class ServicesDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind clears it and treats a null here as a second call to reject.
   */
  private ServicesDetailsActivity target;

  /**
   * Each of these fields holds one clickable view, kept only so unbind can remove its listener.
   */
  private View view7f090fb1;

  private View view7f090f98;

  private View view7f0907dd;

  private View view7f090226;

  private View view7f09022b;

  @UiThread
  public ServicesDetailsActivity_ViewBinding(ServicesDetailsActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServicesDetailsActivity_ViewBinding(final ServicesDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // This view is both a field and a click target, so it is looked up once, cast for the field
    // and then given the listener.
    view = Utils.findRequiredView(source, R.id.tv_collect_status, "field 'tvCollectStatus' and method 'onViewClicked'");
    target.tvCollectStatus = Utils.castView(view, R.id.tv_collect_status, "field 'tvCollectStatus'", TextView.class);
    view7f090fb1 = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAbility1 = Utils.findRequiredViewAsType(source, R.id.tv_ability1, "field 'tvAbility1'", TextView.class);
    target.tvAbility2 = Utils.findRequiredViewAsType(source, R.id.tv_ability2, "field 'tvAbility2'", TextView.class);
    target.tvAbility3 = Utils.findRequiredViewAsType(source, R.id.tv_ability3, "field 'tvAbility3'", TextView.class);
    target.tvAbility4 = Utils.findRequiredViewAsType(source, R.id.tv_ability4, "field 'tvAbility4'", TextView.class);
    target.mapview = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mapview'", MapView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.circleImageView = Utils.findRequiredViewAsType(source, R.id.circleImageView, "field 'circleImageView'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_address1, "field 'tvAddress1' and method 'onViewClicked'");
    target.tvAddress1 = Utils.castView(view, R.id.tv_address1, "field 'tvAddress1'", TextView.class);
    view7f090f98 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDetails = Utils.findRequiredViewAsType(source, R.id.tv_details, "field 'tvDetails'", TextView.class);
    target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", Group.class);
    // The back button is only a click target, so no activity field is set for it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f0907dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_consult_online, "method 'onViewClicked'");
    view7f090226 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_make_call, "method 'onViewClicked'");
    view7f09022b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ServicesDetailsActivity target = this.target;
    // Calling unbind twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so any later use of them has to check first.
    target.banner = null;
    target.tvTitle = null;
    target.tvCollectStatus = null;
    target.tvAbility1 = null;
    target.tvAbility2 = null;
    target.tvAbility3 = null;
    target.tvAbility4 = null;
    target.mapview = null;
    target.tvAddress = null;
    target.circleImageView = null;
    target.tvName = null;
    target.tvAddress1 = null;
    target.tvDetails = null;
    target.group = null;

    // Listeners are detached so the views no longer hold references to the activity.
    view7f090fb1.setOnClickListener(null);
    view7f090fb1 = null;
    view7f090f98.setOnClickListener(null);
    view7f090f98 = null;
    view7f0907dd.setOnClickListener(null);
    view7f0907dd = null;
    view7f090226.setOnClickListener(null);
    view7f090226 = null;
    view7f09022b.setOnClickListener(null);
    view7f09022b = null;
  }
}
