/*
 * Binds the activity's title bar and banner fields to views found by id, and nulls them again on
 * unbind so the activity's views are released.
 */
package com.prilevo.circle.ui.page;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prilevo.circle.R;
import com.prilevo.circle.ui.view.Banner;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class ImageListActivity_ViewBinding implements Unbinder {
  private ImageListActivity target;

  @UiThread
  public ImageListActivity_ViewBinding(ImageListActivity target) {
    // With no root view given, lookups run against the window's decor view, which covers the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageListActivity_ViewBinding(ImageListActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    // Each lookup throws if its id is absent or the view has another type, so both views must
    // exist in the layout.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageListActivity target = this.target;
    // A second unbind call fails here because the target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.banner = null;
  }
}
