/*
 * Finds the views of CarListActivity's layout, stores them in the activity's fields, and connects
 * four LinearLayout filter buttons to the activity's click methods; unbind reverses both steps.
 * The one-argument constructor searches from the window's decor view, and the two-argument
 * constructor does the binding. Every lookup is required, so a missing id or a view of another
 * type stops binding with an exception that names the field. The binding keeps the target and the
 * four clicked views so that unbind can clear the fields and detach the listeners, and unbind may
 * run only once.
 */
package com.prilevo.circle.ui.page.car;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.prilevo.circle.R;
import com.prilevo.circle.ui.view.Banner;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class CarListActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled here; unbind sets it to null, and that null is how a second
   * unbind is detected.
   */
  private CarListActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the three view fields below serve
   * the same purpose for the other buttons.
   */
  private View areaSelectBtnView;

  private View pinpaiSelectBtView;

  private View priceSelectBtnView;

  private View moreSelectBtnView;

  public CarListActivity_ViewBinding(CarListActivity target) {
    // Searching from the decor view works only after the activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public CarListActivity_ViewBinding(final CarListActivity target, View source) {
    this.target = target;

    View view;
    // The call throws an IllegalStateException naming the field if the id is absent or the view
    // cannot be cast to the class.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.areaSelectTv = Utils.findRequiredViewAsType(source, R.id.area_select_tv, "field 'areaSelectTv'", TextView.class);
    // A clickable view is fetched as a plain View first, so the same reference can take the
    // listener and be kept for unbind, and is then cast for the typed field.
    view = Utils.findRequiredView(source, R.id.area_select_btn, "field 'areaSelectBtn' and method 'onAreaSelectBtnClicked'");
    target.areaSelectBtn = Utils.castView(view, R.id.area_select_btn, "field 'areaSelectBtn'", LinearLayout.class);
    areaSelectBtnView = view;
    // The debouncing base class ignores a click that arrives before the previous click's reset has
    // run, so one tap calls the handler at most once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAreaSelectBtnClicked();
      }
    });
    target.pinpaiSelectTv = Utils.findRequiredViewAsType(source, R.id.pinpai_select_tv, "field 'pinpaiSelectTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pinpai_select_bt, "field 'pinpaiSelectBt' and method 'onPinpaiSelectBtClicked'");
    target.pinpaiSelectBt = Utils.castView(view, R.id.pinpai_select_bt, "field 'pinpaiSelectBt'", LinearLayout.class);
    pinpaiSelectBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPinpaiSelectBtClicked();
      }
    });
    target.priceSelectTv = Utils.findRequiredViewAsType(source, R.id.price_select_tv, "field 'priceSelectTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.price_select_btn, "field 'priceSelectBtn' and method 'onPriceSelectBtnClicked'");
    target.priceSelectBtn = Utils.castView(view, R.id.price_select_btn, "field 'priceSelectBtn'", LinearLayout.class);
    priceSelectBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPriceSelectBtnClicked();
      }
    });
    target.moreSelectTv = Utils.findRequiredViewAsType(source, R.id.more_select_tv, "field 'moreSelectTv'", TextView.class);
    // This button is wired to onViewClicked, not to a handler named after the button.
    view = Utils.findRequiredView(source, R.id.more_select_btn, "field 'moreSelectBtn' and method 'onViewClicked'");
    target.moreSelectBtn = Utils.castView(view, R.id.more_select_btn, "field 'moreSelectBtn'", LinearLayout.class);
    moreSelectBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // achorView is bound as a plain View with no cast, so any view type at that id is accepted.
    target.achorView = Utils.findRequiredView(source, R.id.achor_view, "field 'achorView'");
    target.appbarLayout = Utils.findRequiredViewAsType(source, R.id.appbarLayout, "field 'appbarLayout'", AppBarLayout.class);
    target.carsRecyclerview = Utils.findRequiredViewAsType(source, R.id.cars_recyclerview, "field 'carsRecyclerview'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.scroller = Utils.findRequiredViewAsType(source, R.id.scroller, "field 'scroller'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    CarListActivity target = this.target;
    // A second call fails loudly instead of nulling fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.banner = null;
    target.areaSelectTv = null;
    target.areaSelectBtn = null;
    target.pinpaiSelectTv = null;
    target.pinpaiSelectBt = null;
    target.priceSelectTv = null;
    target.priceSelectBtn = null;
    target.moreSelectTv = null;
    target.moreSelectBtn = null;
    target.achorView = null;
    target.appbarLayout = null;
    target.carsRecyclerview = null;
    target.smartRefreshLayout = null;
    target.scroller = null;

    // Clearing the listeners stops the views from holding listeners that reference the activity,
    // and then the stored views are released.
    areaSelectBtnView.setOnClickListener(null);
    areaSelectBtnView = null;
    pinpaiSelectBtView.setOnClickListener(null);
    pinpaiSelectBtView = null;
    priceSelectBtnView.setOnClickListener(null);
    priceSelectBtnView = null;
    moreSelectBtnView.setOnClickListener(null);
    moreSelectBtnView = null;
  }
}
