/*
 * Finds CarMainActivity's tab container and tab layout under the given root, the decor view by
 * default, and stores them in its fields; unbind nulls them. Each lookup throws, naming the field,
 * when the id is absent or the view has another type. A second unbind throws because the target is
 * already cleared.
 */
package com.prilevo.circle.ui.page.car;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.prilevo.circle.R;

public class CarMainActivity_ViewBinding implements Unbinder {
  private CarMainActivity target;

  public CarMainActivity_ViewBinding(CarMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CarMainActivity_ViewBinding(CarMainActivity target, View source) {
    this.target = target;

    target.flTabContainer = Utils.findRequiredViewAsType(source, R.id.fl_tab_container, "field 'flTabContainer'", FrameLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
  }

  @Override
  public void unbind() {
    CarMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flTabContainer = null;
    target.tabLayout = null;
  }
}
