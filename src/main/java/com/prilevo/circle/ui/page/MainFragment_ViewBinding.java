package com.prilevo.circle.ui.page;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prilevo.circle.R;
import com.prilevo.circle.ui.view.BottomBar;

/**
 * Binds the bottom bar of MainFragment; it has no click handler.
 */
public class MainFragment_ViewBinding implements Unbinder {
  private MainFragment target;

  public MainFragment_ViewBinding(MainFragment target, View source) {
    this.target = target;

    target.mBottomBar = Utils.findRequiredViewAsType(source, R.id.bottomBar, "field 'mBottomBar'", BottomBar.class);
  }

  @Override
  public void unbind() {
    MainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBottomBar = null;
  }
}
