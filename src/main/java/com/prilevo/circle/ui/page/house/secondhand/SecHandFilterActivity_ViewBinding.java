/*
 * Binds SecHandFilterActivity's fields to views in its layout and routes three clicks to its
 * handlers, in the form ButterKnife.bind uses. The constructor looks up each id under the given
 * root, casts it to the field's type and stores it in target; unbind reverses all of it. The three
 * clickable views are also kept in fields of their own, so their listeners can still be removed
 * after the target's fields are cleared.
 */
package com.prilevo.circle.ui.page.house.secondhand;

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

public class SecHandFilterActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the binding as released.
   */
  private SecHandFilterActivity target;

  /**
   * Keeps the cancel_btn view so unbind can detach its listener; view7f090273 and view7f090214 do
   * the same for cancel_bt and bt_submit.
   */
  private View view7f090274;

  private View view7f090273;

  private View view7f090214;

  public SecHandFilterActivity_ViewBinding(SecHandFilterActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public SecHandFilterActivity_ViewBinding(final SecHandFilterActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found once, cast into its field, kept, then given a
    // listener.
    View view;
    // The findRequired and castView helpers throw an IllegalStateException naming the field when
    // an id is absent or has the wrong type, so a layout that drops one of these views fails
    // during binding.
    target.headerLayout = Utils.findRequiredViewAsType(source, R.id.header_layout, "field 'headerLayout'", LinearLayout.class);
    target.topArrowsRecyclerview = Utils.findRequiredViewAsType(source, R.id.top_arrows_recyclerview, "field 'topArrowsRecyclerview'", RecyclerView.class);
    target.anchor = Utils.findRequiredView(source, R.id.anchor, "field 'anchor'");
    target.labelTv = Utils.findRequiredViewAsType(source, R.id.label_tv, "field 'labelTv'", TextView.class);
    target.typesRecyclerview = Utils.findRequiredViewAsType(source, R.id.types_recyclerview, "field 'typesRecyclerview'", RecyclerView.class);
    target.mainFliterContainer = Utils.findRequiredViewAsType(source, R.id.main_fliter_container, "field 'mainFliterContainer'", LinearLayout.class);
    target.meijieRecyclerview = Utils.findRequiredViewAsType(source, R.id.meijie_recyclerview, "field 'meijieRecyclerview'", RecyclerView.class);
    target.moreFilterContainer = Utils.findRequiredViewAsType(source, R.id.more_filter_container, "field 'moreFilterContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn' and method 'onCancelBtnClicked'");
    target.cancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'cancelBtn'", ImageView.class);
    view7f090274 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCancelBtnClicked();
      }
    });
    target.mianjiRecyclerview = Utils.findRequiredViewAsType(source, R.id.mianji_recyclerview, "field 'mianjiRecyclerview'", RecyclerView.class);
    target.teseRecyclerview = Utils.findRequiredViewAsType(source, R.id.tese_recyclerview, "field 'teseRecyclerview'", RecyclerView.class);
    target.nianxianRecyclerview = Utils.findRequiredViewAsType(source, R.id.nianxian_recyclerview, "field 'nianxianRecyclerview'", RecyclerView.class);
    target.changquanLeixingRecyclerview = Utils.findRequiredViewAsType(source, R.id.changquan_leixing_recyclerview, "field 'changquanLeixingRecyclerview'", RecyclerView.class);
    target.chaoxiangRecyclerview = Utils.findRequiredViewAsType(source, R.id.chaoxiang_recyclerview, "field 'chaoxiangRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cancel_bt, "field 'cancelBt' and method 'onCancelBtClicked'");
    target.cancelBt = Utils.castView(view, R.id.cancel_bt, "field 'cancelBt'", TextView.class);
    view7f090273 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCancelBtClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_submit, "field 'btSubmit' and method 'onBtSubmitClicked'");
    target.btSubmit = Utils.castView(view, R.id.bt_submit, "field 'btSubmit'", TextView.class);
    view7f090214 = view;
    // DebouncingOnClickListener ignores repeat clicks that come in quick succession, which keeps a
    // double tap from running the submit handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBtSubmitClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SecHandFilterActivity target = this.target;
    // A second unbind throws instead of passing silently, because target is cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerLayout = null;
    target.topArrowsRecyclerview = null;
    target.anchor = null;
    target.labelTv = null;
    target.typesRecyclerview = null;
    target.mainFliterContainer = null;
    target.meijieRecyclerview = null;
    target.moreFilterContainer = null;
    target.cancelBtn = null;
    target.mianjiRecyclerview = null;
    target.teseRecyclerview = null;
    target.nianxianRecyclerview = null;
    target.changquanLeixingRecyclerview = null;
    target.chaoxiangRecyclerview = null;
    target.cancelBt = null;
    target.btSubmit = null;

    // Listeners are removed through the kept views, not through the target's fields, which were
    // cleared just above.
    view7f090274.setOnClickListener(null);
    view7f090274 = null;
    view7f090273.setOnClickListener(null);
    view7f090273 = null;
    view7f090214.setOnClickListener(null);
    view7f090214 = null;
  }
}
