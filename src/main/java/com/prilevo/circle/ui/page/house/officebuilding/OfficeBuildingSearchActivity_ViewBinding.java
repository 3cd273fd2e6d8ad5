/*
 * Binds the search screen's views to its fields and its back button to onViewClicked, and later
 * releases them. The constructor looks up each required view by id, and unbind nulls the same
 * fields and removes the click listener.
 */
package com.prilevo.circle.ui.page.house.officebuilding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.prilevo.circle.R;

public class OfficeBuildingSearchActivity_ViewBinding implements Unbinder {
  private OfficeBuildingSearchActivity target;

  private View view7f090148;

  @UiThread
  public OfficeBuildingSearchActivity_ViewBinding(OfficeBuildingSearchActivity target) {
    // Binds against the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OfficeBuildingSearchActivity_ViewBinding(final OfficeBuildingSearchActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field when the id is absent or the
    // view has the wrong type.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
    target.filterRecyclerview = Utils.findRequiredViewAsType(source, R.id.filter_recyclerview, "field 'filterRecyclerview'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.houseListRecyclerview = Utils.findRequiredViewAsType(source, R.id.house_list_recyclerview, "field 'houseListRecyclerview'", RecyclerView.class);
    target.nameInput = Utils.findRequiredViewAsType(source, R.id.name_input, "field 'nameInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f090148 = view;
    // The debouncing listener drops rapid repeat taps, so finish is not triggered twice from one
    // burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OfficeBuildingSearchActivity target = this.target;
    // Unbinding twice is rejected, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.filterRecyclerview = null;
    target.smartRefreshLayout = null;
    target.container = null;
    target.houseListRecyclerview = null;
    target.nameInput = null;

    // The back view is kept in a field so its listener can be removed here.
    view7f090148.setOnClickListener(null);
    view7f090148 = null;
  }
}
