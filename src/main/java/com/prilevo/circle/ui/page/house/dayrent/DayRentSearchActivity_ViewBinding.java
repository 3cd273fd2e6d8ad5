/*
 * Binds the views of DayRentSearchActivity to its fields and hooks the back view to onViewClicked
 * through a debouncing click listener. Construction looks up each view by id under the source
 * view, and a required view that is absent makes the lookup fail. unbind clears those fields and
 * removes the listener again.
 */
package com.prilevo.circle.ui.page.house.dayrent;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.prilevo.circle.R;

public class DayRentSearchActivity_ViewBinding implements Unbinder {
  private DayRentSearchActivity target;

  private View view2131296584;

  @UiThread
  public DayRentSearchActivity_ViewBinding(DayRentSearchActivity target) {
    // Uses the window's decor view as the source, so it can only find the views once the
    // activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DayRentSearchActivity_ViewBinding(final DayRentSearchActivity target, View source) {
    this.target = target;

    View view;
    target.filterRecyclerview = Utils.findRequiredViewAsType(source, R.id.filter_recyclerview, "field 'filterRecyclerview'", RecyclerView.class);
    target.tagsRecyclerview = Utils.findRequiredViewAsType(source, R.id.tags_recyclerview, "field 'tagsRecyclerview'", RecyclerView.class);
    target.houseListRecyclerview = Utils.findRequiredViewAsType(source, R.id.house_list_recyclerview, "field 'houseListRecyclerview'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.nameInput = Utils.findRequiredViewAsType(source, R.id.name_input, "field 'nameInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    // Kept so unbind can remove the click listener from the same view.
    view2131296584 = view;
    // The debouncing listener ignores clicks arriving in quick succession, so a double tap does
    // not call finish twice.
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
    DayRentSearchActivity target = this.target;
    // unbind may run only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filterRecyclerview = null;
    target.tagsRecyclerview = null;
    target.houseListRecyclerview = null;
    target.smartRefreshLayout = null;
    target.container = null;
    target.nameInput = null;

    view2131296584.setOnClickListener(null);
    view2131296584 = null;
  }
}
