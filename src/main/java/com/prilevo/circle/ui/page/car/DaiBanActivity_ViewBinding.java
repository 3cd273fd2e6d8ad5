/*
 * Binds the views of DaiBanActivity's layout into the activity's fields and wires two click
 * handlers: address_choose calls onViewClicked and publish_bt calls publish. Each lookup is a
 * required one, so a layout lacking any of these ids fails when the binding is built, not later on
 * first use. The constructor runs once when the activity binds, and unbind runs once when it tears
 * down. unbind clears every field and detaches both listeners.
 */
package com.prilevo.circle.ui.page.car;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilevo.circle.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class DaiBanActivity_ViewBinding implements Unbinder {
  private DaiBanActivity target;

  private View addressChooseView;

  private View publishBtView;

  public DaiBanActivity_ViewBinding(DaiBanActivity target) {
    // The decor view is used as the search root, so the activity must already have called
    // setContentView or none of the ids will be found.
    this(target, target.getWindow().getDecorView());
  }

  public DaiBanActivity_ViewBinding(final DaiBanActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.nameInput = Utils.findRequiredViewAsType(source, R.id.name_input, "field 'nameInput'", EditText.class);
    target.companyNameTv = Utils.findRequiredViewAsType(source, R.id.company_name_tv, "field 'companyNameTv'", CarInputWidget.class);
    // Looked up as a plain View first because the same view serves both a field and a click
    // method; it is then cast for the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.address_choose, "field 'addressChoose' and method 'onViewClicked'");
    target.addressChoose = Utils.castView(view, R.id.address_choose, "field 'addressChoose'", CarSelectWidget.class);
    // Kept so unbind can remove the click listener; the target field alone is nulled and would not
    // detach it.
    addressChooseView = view;
    // Debouncing collapses rapid repeated taps into a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // From here on, lookups give the remaining fields only; publish_bt is the other view with a
    // click handler.
    target.lianxirenInput = Utils.findRequiredViewAsType(source, R.id.lianxiren_input, "field 'lianxirenInput'", CarInputWidget.class);
    target.lianxifangshiInput = Utils.findRequiredViewAsType(source, R.id.lianxifangshi_input, "field 'lianxifangshiInput'", CarInputWidget.class);
    target.yewufanweiRecyclerview = Utils.findRequiredViewAsType(source, R.id.yewufanwei_recyclerview, "field 'yewufanweiRecyclerview'", RecyclerView.class);
    target.descriptionInput = Utils.findRequiredViewAsType(source, R.id.description_input, "field 'descriptionInput'", EditText.class);
    target.rvImage = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'rvImage'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.publish_bt, "field 'publishBt' and method 'publish'");
    target.publishBt = Utils.castView(view, R.id.publish_bt, "field 'publishBt'", TextView.class);
    publishBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.publish();
      }
    });
    target.areaChoose = Utils.findRequiredViewAsType(source, R.id.area_choose, "field 'areaChoose'", CarSelectWidget.class);
  }

  @Override
  public void unbind() {
    DaiBanActivity target = this.target;
    // target doubles as the bound flag, so a second unbind throws instead of touching views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.nameInput = null;
    target.companyNameTv = null;
    target.addressChoose = null;
    target.lianxirenInput = null;
    target.lianxifangshiInput = null;
    target.yewufanweiRecyclerview = null;
    target.descriptionInput = null;
    target.rvImage = null;
    target.publishBt = null;
    target.areaChoose = null;

    // Only the two views that received listeners are detached; the other fields just drop their
    // references.
    addressChooseView.setOnClickListener(null);
    addressChooseView = null;
    publishBtView.setOnClickListener(null);
    publishBtView = null;
  }
}
