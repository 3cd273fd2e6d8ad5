/*
 * Wires HousePublishMainFragment to its layout: finds the title view and the two publish buttons,
 * and routes each button's clicks to the matching fragment handler. unbind clears the title field
 * and removes both click listeners. A second unbind call throws IllegalStateException.
 */
package com.velnono;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilevo.circle.R;

public class HousePublishMainFragment_ViewBinding implements Unbinder {
  private HousePublishMainFragment target;

  /**
   * The button views are kept only so unbind can remove their listeners.
   */
  private View jingjirenTypeBt;

  private View gerenTypeBtn;

  @UiThread
  public HousePublishMainFragment_ViewBinding(final HousePublishMainFragment target,
      View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.jingjiren_type_bt, "method 'onJingjirenTypeBtClicked'");
    jingjirenTypeBt = view;
    // DebouncingOnClickListener ignores clicks that arrive before its posted re-enable has run,
    // which damps double taps into a single server check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onJingjirenTypeBtClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.geren_type_btn, "method 'onGerenTypeBtnClicked'");
    gerenTypeBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGerenTypeBtnClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HousePublishMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;

    // Removing the listeners stops the button views from holding on to the fragment after unbind.
    jingjirenTypeBt.setOnClickListener(null);
    jingjirenTypeBt = null;
    gerenTypeBtn.setOnClickListener(null);
    gerenTypeBtn = null;
  }
}
