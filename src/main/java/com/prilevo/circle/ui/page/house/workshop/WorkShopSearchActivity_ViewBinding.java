/*
 * Connects WorkShopSearchActivity's annotated fields to views in its layout and wires the back
 * button to onViewClicked; unbind undoes all of it. The one-argument constructor searches the
 * window's decor view, so it needs the content view set first. findRequiredViewAsType and
 * findRequiredView throw when an id is missing or has the wrong type.
 */
package com.prilevo.circle.ui.page.house.workshop;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.prilevo.circle.R;

public class WorkShopSearchActivity_ViewBinding implements Unbinder {
  private WorkShopSearchActivity target;

  /**
   * Keeps the back view so unbind can remove its click listener.
   */
  private View view7f090148;

  public WorkShopSearchActivity_ViewBinding(WorkShopSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WorkShopSearchActivity_ViewBinding(final WorkShopSearchActivity target, View source) {
    this.target = target;

    View view;
    target.changefangRecyclerview = Utils.findRequiredViewAsType(source, R.id.changefang_recyclerview, "field 'changefangRecyclerview'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.filterRecyclerview = Utils.findRequiredViewAsType(source, R.id.filter_recyclerview, "field 'filterRecyclerview'", RecyclerView.class);
    target.nameInput = Utils.findRequiredViewAsType(source, R.id.name_input, "field 'nameInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f090148 = view;
    // DebouncingOnClickListener filters rapid repeat taps before it forwards the click to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    WorkShopSearchActivity target = this.target;
    // unbind can succeed only once, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind sees null and throws.
    this.target = null;

    target.changefangRecyclerview = null;
    target.smartRefreshLayout = null;
    target.container = null;
    target.filterRecyclerview = null;
    target.nameInput = null;

    // Removing the listener drops the back view's reference to the activity through the anonymous
    // click class.
    view7f090148.setOnClickListener(null);
    view7f090148 = null;
  }
}
