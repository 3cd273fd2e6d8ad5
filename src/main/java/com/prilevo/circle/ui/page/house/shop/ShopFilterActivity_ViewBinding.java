/*
 * Binds ShopFilterActivity's annotated fields to views in its layout and wires its three click
 * handlers, then undoes all of it in unbind. The one-argument constructor looks views up under the
 * activity window's decor view, and the two-argument one accepts any root view. Each lookup fails
 * at once if the id is missing or the view has the wrong type, so the layout must contain every
 * bound id. The clickable views are also kept in fields of their own, so unbind can remove their
 * listeners after the activity's fields are cleared.
 */
package com.prilevo.circle.ui.page.house.shop;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilevo.circle.R;

public class ShopFilterActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private ShopFilterActivity target;

  /**
   * Kept only so unbind can remove the click listener from the cancel_btn view.
   */
  private View view7f090274;

  /**
   * Kept only so unbind can remove the click listener from the cancel_bt view.
   */
  private View view7f090273;

  /**
   * Kept only so unbind can remove the click listener from the bt_submit view.
   */
  private View view7f090214;

  public ShopFilterActivity_ViewBinding(ShopFilterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopFilterActivity_ViewBinding(final ShopFilterActivity target, View source) {
    this.target = target;

    View view;
    target.headerLayout = Utils.findRequiredViewAsType(source, R.id.header_layout, "field 'headerLayout'", LinearLayout.class);
    target.topArrowsRecyclerview = Utils.findRequiredViewAsType(source, R.id.top_arrows_recyclerview, "field 'topArrowsRecyclerview'", RecyclerView.class);
    target.anchor = Utils.findRequiredView(source, R.id.anchor, "field 'anchor'");
    target.labelTv = Utils.findRequiredViewAsType(source, R.id.label_tv, "field 'labelTv'", TextView.class);
    target.typesRecyclerview = Utils.findRequiredViewAsType(source, R.id.types_recyclerview, "field 'typesRecyclerview'", RecyclerView.class);
    target.mainFliterContainer = Utils.findRequiredViewAsType(source, R.id.main_fliter_container, "field 'mainFliterContainer'", LinearLayout.class);
    target.payTypeRecyclerview = Utils.findRequiredViewAsType(source, R.id.pay_type_recyclerview, "field 'payTypeRecyclerview'", RecyclerView.class);
    target.meijieRecyclerview = Utils.findRequiredViewAsType(source, R.id.meijie_recyclerview, "field 'meijieRecyclerview'", RecyclerView.class);
    target.moreFilterContainer = Utils.findRequiredViewAsType(source, R.id.more_filter_container, "field 'moreFilterContainer'", FrameLayout.class);
    // The view is fetched once, cast to the field type, stored and given a listener, so the field
    // and the click handler refer to the same view.
    view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn' and method 'onCancelBtnClicked'");
    target.cancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'cancelBtn'", ImageView.class);
    view7f090274 = view;
    // DebouncingOnClickListener filters out repeated clicks arriving in quick succession before
    // passing the click to the activity method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelBtnClicked();
      }
    });
    target.shangpuleixingRecyclerview = Utils.findRequiredViewAsType(source, R.id.shangpuleixing_recyclerview, "field 'shangpuleixingRecyclerview'", RecyclerView.class);
    target.peitaoRecyclerview = Utils.findRequiredViewAsType(source, R.id.peitao_recyclerview, "field 'peitaoRecyclerview'", RecyclerView.class);
    target.fukuanTitle = Utils.findRequiredViewAsType(source, R.id.fukuan_title, "field 'fukuanTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancel_bt, "field 'cancelBt' and method 'onCancelBtClicked'");
    target.cancelBt = Utils.castView(view, R.id.cancel_bt, "field 'cancelBt'", TextView.class);
    view7f090273 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelBtClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_submit, "field 'btSubmit' and method 'onBtSubmitClicked'");
    target.btSubmit = Utils.castView(view, R.id.bt_submit, "field 'btSubmit'", TextView.class);
    view7f090214 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtSubmitClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ShopFilterActivity target = this.target;
    // A second call throws instead of clearing again, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerLayout = null;
    target.topArrowsRecyclerview = null;
    target.anchor = null;
    target.labelTv = null;
    target.typesRecyclerview = null;
    target.mainFliterContainer = null;
    target.payTypeRecyclerview = null;
    target.meijieRecyclerview = null;
    target.moreFilterContainer = null;
    target.cancelBtn = null;
    target.shangpuleixingRecyclerview = null;
    target.peitaoRecyclerview = null;
    target.fukuanTitle = null;
    target.cancelBt = null;
    target.btSubmit = null;

    // The listeners capture target, so removing them stops the views from keeping the activity
    // reachable.
    view7f090274.setOnClickListener(null);
    view7f090274 = null;
    view7f090273.setOnClickListener(null);
    view7f090273 = null;
    view7f090214.setOnClickListener(null);
    view7f090214 = null;
  }
}
