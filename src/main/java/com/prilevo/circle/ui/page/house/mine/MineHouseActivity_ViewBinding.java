/*
 * Binds the title bar field of the activity to its view and clears it again on unbind. Binding
 * uses the window's decor view as the root when no source view is given.
 */
package com.prilevo.circle.ui.page.house.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prilevo.circle.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class MineHouseActivity_ViewBinding implements Unbinder {
  private MineHouseActivity target;

  public MineHouseActivity_ViewBinding(MineHouseActivity target) {
    // Uses the whole window's decor view as the root to search for the bound views.
    this(target, target.getWindow().getDecorView());
  }

  public MineHouseActivity_ViewBinding(MineHouseActivity target, View source) {
    this.target = target;

    // Throws if the layout has no titleBar view or that view is not a CommonTitleBar.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
  }

  @Override
  public void unbind() {
    MineHouseActivity target = this.target;
    // Unbinding a second time throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
  }
}
