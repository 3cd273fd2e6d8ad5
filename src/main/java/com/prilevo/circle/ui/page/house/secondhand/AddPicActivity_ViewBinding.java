/*
 * Binds AddPicActivity's title bar and image grid to their layout views and clears them again on
 * unbind; a missing view or one of the wrong type fails at bind time through
 * findRequiredViewAsType.
 */
package com.prilevo.circle.ui.page.house.secondhand;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prilevo.circle.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class AddPicActivity_ViewBinding implements Unbinder {
  private AddPicActivity target;

  /**
   * Uses the window's decor view as the root in which both views are looked up.
   */
  public AddPicActivity_ViewBinding(AddPicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddPicActivity_ViewBinding(AddPicActivity target, View source) {
    this.target = target;

    target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'commonTitleBar'", CommonTitleBar.class);
    target.rvImage = Utils.findRequiredViewAsType(source, R.id.select_img, "field 'rvImage'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AddPicActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleBar = null;
    target.rvImage = null;
  }
}
