/*
 * Binds SecSearchActivity's views for ButterKnife. The constructor looks up each annotated view in
 * the source view, assigns it to the activity's matching field, and throws if one is missing or of
 * the wrong type. It also attaches a debounced click listener to back that calls onViewClicked.
 * unbind reverses all of this by nulling the fields and detaching the listener.
 */
package com.prilevo.circle.ui.page.house.secondhand;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.prilevo.circle.R;

public class SecSearchActivity_ViewBinding implements Unbinder {
  private SecSearchActivity target;

  /**
   * Keeps the back view so unbind can remove its click listener.
   */
  private View view2131296584;

  public SecSearchActivity_ViewBinding(SecSearchActivity target) {
    // Binds against the window's decor view, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public SecSearchActivity_ViewBinding(final SecSearchActivity target, View source) {
    this.target = target;

    View view;
    target.filterRecyclerview = Utils.findRequiredViewAsType(source, R.id.filter_recyclerview, "field 'filterRecyclerview'", RecyclerView.class);
    target.tagsRecyclerview = Utils.findRequiredViewAsType(source, R.id.tags_recyclerview, "field 'tagsRecyclerview'", RecyclerView.class);
    target.houseListRecyclerview = Utils.findRequiredViewAsType(source, R.id.house_list_recyclerview, "field 'houseListRecyclerview'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.nameInput = Utils.findRequiredViewAsType(source, R.id.name_input, "field 'nameInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131296584 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SecSearchActivity target = this.target;
    // Bindings can be cleared only once, because target is nulled below and a second call throws.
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
