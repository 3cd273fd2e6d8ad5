/*
 * Binds seven view fields of ShopSearchActivity, routes clicks on the back view to onViewClicked,
 * and reverses both on unbind. The back view has no activity field, so the binder keeps it itself
 * in order to detach its listener later. unbind may run once only.
 */
package com.prilevo.circle.ui.page.house.shop;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.prilevo.circle.R;

public class ShopSearchActivity_ViewBinding implements Unbinder {
  private ShopSearchActivity target;

  private View backView;

  /**
   * Uses the decor view as the root, so it must run after the activity's content view is set.
   */
  public ShopSearchActivity_ViewBinding(ShopSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopSearchActivity_ViewBinding(final ShopSearchActivity target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
    target.filterRecyclerview = Utils.findRequiredViewAsType(source, R.id.filter_recyclerview, "field 'filterRecyclerview'", RecyclerView.class);
    target.tagsRecyclerview = Utils.findRequiredViewAsType(source, R.id.tags_recyclerview, "field 'tagsRecyclerview'", RecyclerView.class);
    target.houseListRecyclerview = Utils.findRequiredViewAsType(source, R.id.house_list_recyclerview, "field 'houseListRecyclerview'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.nameInput = Utils.findRequiredViewAsType(source, R.id.name_input, "field 'nameInput'", EditText.class);
    // Bound only for its click handler. The message names just the method because no field
    // receives this view.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ShopSearchActivity target = this.target;
    // The target field marks whether bindings are live, so a repeat unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.filterRecyclerview = null;
    target.tagsRecyclerview = null;
    target.houseListRecyclerview = null;
    target.smartRefreshLayout = null;
    target.container = null;
    target.nameInput = null;

    // Removing the listener drops the reference to the activity that the anonymous listener
    // captured as target.
    backView.setOnClickListener(null);
    backView = null;
  }
}
