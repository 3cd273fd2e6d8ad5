/*
 * Connects the filter screen's fields to its layout views by id and hooks the three click views to
 * the screen's handlers. The one-argument constructor searches the window's decor view, so the
 * layout must already be set when it runs, as the screen does by binding right after
 * setContentView. unbind undoes everything and may be called only once.
 */
package com.prilevo.circle.ui.page.house.newhouse;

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

public class NewHouseFilterActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the bindings as already released.
   */
  private NewHouseFilterActivity target;

  /**
   * Kept so unbind can take the click listener off this view later.
   */
  private View cancelBtnClickView;

  private View cancelBtClickView;

  private View btSubmitClickView;

  /**
   * Looks views up in the window's decor view, so it must run after the screen has set its layout.
   */
  public NewHouseFilterActivity_ViewBinding(NewHouseFilterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewHouseFilterActivity_ViewBinding(final NewHouseFilterActivity target, View source) {
    this.target = target;

    // Stops with an error if the id is missing or the view has another type; the text names the
    // field in that message.
    target.headerLayout = Utils.findRequiredViewAsType(source, R.id.header_layout, "field 'headerLayout'", LinearLayout.class);
    target.topArrowsRecyclerview = Utils.findRequiredViewAsType(source, R.id.top_arrows_recyclerview, "field 'topArrowsRecyclerview'", RecyclerView.class);
    // Typed as a plain View, so no cast is needed.
    target.anchor = Utils.findRequiredView(source, R.id.anchor, "field 'anchor'");
    target.labelTv = Utils.findRequiredViewAsType(source, R.id.label_tv, "field 'labelTv'", TextView.class);
    target.typesRecyclerview = Utils.findRequiredViewAsType(source, R.id.types_recyclerview, "field 'typesRecyclerview'", RecyclerView.class);
    target.mainFliterContainer = Utils.findRequiredViewAsType(source, R.id.main_fliter_container, "field 'mainFliterContainer'", LinearLayout.class);
    target.meijieRecyclerview = Utils.findRequiredViewAsType(source, R.id.meijie_recyclerview, "field 'meijieRecyclerview'", RecyclerView.class);
    target.moreFilterContainer = Utils.findRequiredViewAsType(source, R.id.more_filter_container, "field 'moreFilterContainer'", FrameLayout.class);
    View view;
    // Each clickable view is found once, cast into its field, stored for unbind and given a
    // listener; the text names both the field and the handler.
    view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn' and method 'onCancelBtnClicked'");
    target.cancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'cancelBtn'", ImageView.class);
    cancelBtnClickView = view;
    // The debouncing listener ignores rapid repeat clicks and forwards the rest to the screen's
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelBtnClicked();
      }
    });
    target.teseRecyclerview = Utils.findRequiredViewAsType(source, R.id.tese_recyclerview, "field 'teseRecyclerview'", RecyclerView.class);
    target.mianjiRecyclerview = Utils.findRequiredViewAsType(source, R.id.mianji_recyclerview, "field 'mianjiRecyclerview'", RecyclerView.class);
    target.chanquannianxianRecyclerview = Utils.findRequiredViewAsType(source, R.id.chanquannianxian_recyclerview, "field 'chanquannianxianRecyclerview'", RecyclerView.class);
    target.chanquanleixingRecyclerview = Utils.findRequiredViewAsType(source, R.id.chanquanleixing_recyclerview, "field 'chanquanleixingRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cancel_bt, "field 'cancelBt' and method 'onCancelBtClicked'");
    target.cancelBt = Utils.castView(view, R.id.cancel_bt, "field 'cancelBt'", TextView.class);
    cancelBtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelBtClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_submit, "field 'btSubmit' and method 'onBtSubmitClicked'");
    target.btSubmit = Utils.castView(view, R.id.bt_submit, "field 'btSubmit'", TextView.class);
    btSubmitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtSubmitClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A second call finds target already null and throws.
    NewHouseFilterActivity target = this.target;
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
    target.teseRecyclerview = null;
    target.mianjiRecyclerview = null;
    target.chanquannianxianRecyclerview = null;
    target.chanquanleixingRecyclerview = null;
    target.cancelBt = null;
    target.btSubmit = null;

    // Removing the listeners stops the views from still calling into the screen after unbinding.
    cancelBtnClickView.setOnClickListener(null);
    cancelBtnClickView = null;
    cancelBtClickView.setOnClickListener(null);
    cancelBtClickView = null;
    btSubmitClickView.setOnClickListener(null);
    btSubmitClickView = null;
  }
}
