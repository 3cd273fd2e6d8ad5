/*
 * Attaches the fragment's RecyclerView field by looking up its id in the given root view, and
 * detaches it again on unbind.
 */
package com.prilevo.circle.ui.page;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prilevo.circle.R;

public class HotNearCommentFragment_ViewBinding implements Unbinder {
  private HotNearCommentFragment target;

  @UiThread
  public HotNearCommentFragment_ViewBinding(HotNearCommentFragment target, View source) {
    this.target = target;

    // A missing view, or one of the wrong type, makes this lookup throw.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotNearCommentFragment target = this.target;
    // The target is cleared before the field is nulled, so unbinding twice throws instead of
    // silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
