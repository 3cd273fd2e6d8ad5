/*
 * Binds a CarSaleFragment's title text view and wires two type buttons so each debounced click
 * calls the fragment's onViewClicked with the clicked view. unbind reverses every binding, and it
 * may run only once.
 */
package com.prilevo.circle.ui.page.car.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilevo.circle.R;

public class CarSaleFragment_ViewBinding implements Unbinder {
  private CarSaleFragment target;

  /**
   * Kept so unbind can detach this button's click listener.
   */
  private View jingjirenTypeView;

  private View gerenTypeView;

  @UiThread
  public CarSaleFragment_ViewBinding(final CarSaleFragment target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // Both buttons call the same handler, so onViewClicked must tell them apart by the view it
    // receives.
    view = Utils.findRequiredView(source, R.id.jingjiren_type_bt, "method 'onViewClicked'");
    jingjirenTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.geren_type_btn, "method 'onViewClicked'");
    gerenTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CarSaleFragment target = this.target;
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;

    jingjirenTypeView.setOnClickListener(null);
    jingjirenTypeView = null;
    gerenTypeView.setOnClickListener(null);
    gerenTypeView = null;
  }
}
