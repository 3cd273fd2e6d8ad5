/*
 * Binds WholeRentListActivity's back button and six other views from the given root, forwarding
 * debounced back clicks to setBackOn. unbind clears every field and the listener once, and throws
 * on a second call. The one-argument constructor searches the window's decor view, so the content
 * view must be set first; every lookup is required and throws on a missing or mistyped view.
 */
package com.prilevo.circle.ui.page.house.wholerent;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.prilevo.circle.R;

public class WholeRentListActivity_ViewBinding implements Unbinder {
  private WholeRentListActivity target;

  /**
   * Kept only so unbind can remove the back view's click listener.
   */
  private View view7f090148;

  public WholeRentListActivity_ViewBinding(WholeRentListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WholeRentListActivity_ViewBinding(final WholeRentListActivity target, View source) {
    this.target = target;

    View view;
    // If the back view is missing, the quoted text names both the field and the handler in the
    // error.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'setBackOn'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f090148 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setBackOn();
      }
    });
    target.filterRecyclerview = Utils.findRequiredViewAsType(source, R.id.filter_recyclerview, "field 'filterRecyclerview'", RecyclerView.class);
    target.tagsRecyclerview = Utils.findRequiredViewAsType(source, R.id.tags_recyclerview, "field 'tagsRecyclerview'", RecyclerView.class);
    target.houseListRecyclerView = Utils.findRequiredViewAsType(source, R.id.house_list_recyclerview, "field 'houseListRecyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.nameInput = Utils.findRequiredViewAsType(source, R.id.name_input, "field 'nameInput'", EditText.class);
  }

  @Override
  public void unbind() {
    WholeRentListActivity target = this.target;
    // Clearing target first makes a repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.filterRecyclerview = null;
    target.tagsRecyclerview = null;
    target.houseListRecyclerView = null;
    target.smartRefreshLayout = null;
    target.container = null;
    target.nameInput = null;

    // Detaching the listener drops the view's hold on the anonymous listener and, through it, on
    // the activity.
    view7f090148.setOnClickListener(null);
    view7f090148 = null;
  }
}
