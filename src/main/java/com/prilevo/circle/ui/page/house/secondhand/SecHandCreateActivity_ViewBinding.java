/*
 * Connects SecHandCreateActivity's annotated fields and click methods to the views in its layout.
 * The constructor looks up each id under a source view and casts it to the field's type. For
 * title, publish_bt and address_detail_input it also keeps the view and installs a debouncing
 * click listener that calls the matching handler. unbind reverses all of this: it nulls the
 * activity's fields, detaches the three listeners and drops the kept views, and it may be called
 * only once.
 */
package com.prilevo.circle.ui.page.house.secondhand;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilevo.circle.R;

public class SecHandCreateActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, where setting it to null marks the bindings as cleared.
   */
  private SecHandCreateActivity target;

  /**
   * These three views are kept only so unbind can remove their click listeners.
   */
  private View titleView;

  private View publishBtView;

  private View addressDetailInputView;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole activity
   * layout.
   */
  public SecHandCreateActivity_ViewBinding(SecHandCreateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SecHandCreateActivity_ViewBinding(final SecHandCreateActivity target, View source) {
    this.target = target;

    View view;
    // A missing id fails the lookup, and the description string names the field and method in the
    // error. castView then checks the view against TextView.
    view = Utils.findRequiredView(source, R.id.title, "field 'title' and method 'onTitleClicked'");
    target.title = Utils.castView(view, R.id.title, "field 'title'", TextView.class);
    titleView = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding to onTitleClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTitleClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.publish_bt, "field 'publishBt' and method 'onPublishBt'");
    target.publishBt = Utils.castView(view, R.id.publish_bt, "field 'publishBt'", TextView.class);
    publishBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPublishBt();
      }
    });
    // The remaining fields are found and type-checked in one call each, with no listener attached.
    target.headerLayout = Utils.findRequiredViewAsType(source, R.id.header_layout, "field 'headerLayout'", RelativeLayout.class);
    target.headInput = Utils.findRequiredViewAsType(source, R.id.head_input, "field 'headInput'", EditText.class);
    target.areaBtn = Utils.findRequiredViewAsType(source, R.id.area_btn, "field 'areaBtn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.address_detail_input, "field 'addressDetailInput' and method 'onChooseDetailAddress'");
    target.addressDetailInput = Utils.castView(view, R.id.address_detail_input, "field 'addressDetailInput'", TextView.class);
    addressDetailInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChooseDetailAddress();
      }
    });
    target.huxingSelectBt = Utils.findRequiredViewAsType(source, R.id.huxing_select_bt, "field 'huxingSelectBt'", TextView.class);
    target.gongNuanSelectBt = Utils.findRequiredViewAsType(source, R.id.gong_nuan_select_bt, "field 'gongNuanSelectBt'", TextView.class);
    target.soldPriceInput = Utils.findRequiredViewAsType(source, R.id.sold_price_input, "field 'soldPriceInput'", EditText.class);
    target.mianjiInput = Utils.findRequiredViewAsType(source, R.id.mianji_input, "field 'mianjiInput'", EditText.class);
    target.chaoxiangSelectBt = Utils.findRequiredViewAsType(source, R.id.chaoxiang_select_bt, "field 'chaoxiangSelectBt'", TextView.class);
    target.diantiSelectBtn = Utils.findRequiredViewAsType(source, R.id.dianti_select_btn, "field 'diantiSelectBtn'", TextView.class);
    target.floorSelectBtn = Utils.findRequiredViewAsType(source, R.id.floor_select_btn, "field 'floorSelectBtn'", TextView.class);
    target.fangwuleixingSelectBtn = Utils.findRequiredViewAsType(source, R.id.fangwuleixing_select_btn, "field 'fangwuleixingSelectBtn'", TextView.class);
    target.chanquanleixingSelectBtn = Utils.findRequiredViewAsType(source, R.id.chanquanleixing_select_btn, "field 'chanquanleixingSelectBtn'", TextView.class);
    target.changquannianxianSelectBtn = Utils.findRequiredViewAsType(source, R.id.changquannianxian_select_btn, "field 'changquannianxianSelectBtn'", TextView.class);
    target.hexinmaidianInput = Utils.findRequiredViewAsType(source, R.id.hexinmaidian_input, "field 'hexinmaidianInput'", EditText.class);
    target.uploadListRecyclerview = Utils.findRequiredViewAsType(source, R.id.upload_list_recyclerview, "field 'uploadListRecyclerview'", RecyclerView.class);
    target.fangwuteseRecyclerview = Utils.findRequiredViewAsType(source, R.id.fangwutese_recyclerview, "field 'fangwuteseRecyclerview'", RecyclerView.class);
    target.contactInput = Utils.findRequiredViewAsType(source, R.id.contact_input, "field 'contactInput'", EditText.class);
    target.phoneInput = Utils.findRequiredViewAsType(source, R.id.phone_input, "field 'phoneInput'", EditText.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    target.comNameInput = Utils.findRequiredViewAsType(source, R.id.com_name_input, "field 'comNameInput'", EditText.class);
    target.comNameContainer = Utils.findRequiredViewAsType(source, R.id.com_name_container, "field 'comNameContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SecHandCreateActivity target = this.target;
    // A second call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the activity's references to its views.
    target.title = null;
    target.publishBt = null;
    target.headerLayout = null;
    target.headInput = null;
    target.areaBtn = null;
    target.addressDetailInput = null;
    target.huxingSelectBt = null;
    target.gongNuanSelectBt = null;
    target.soldPriceInput = null;
    target.mianjiInput = null;
    target.chaoxiangSelectBt = null;
    target.diantiSelectBtn = null;
    target.floorSelectBtn = null;
    target.fangwuleixingSelectBtn = null;
    target.chanquanleixingSelectBtn = null;
    target.changquannianxianSelectBtn = null;
    target.hexinmaidianInput = null;
    target.uploadListRecyclerview = null;
    target.fangwuteseRecyclerview = null;
    target.contactInput = null;
    target.phoneInput = null;
    target.container = null;
    target.comNameInput = null;
    target.comNameContainer = null;

    // Listeners are removed before the view references are dropped, so the views no longer call
    // back into the activity.
    titleView.setOnClickListener(null);
    titleView = null;
    publishBtView.setOnClickListener(null);
    publishBtView = null;
    addressDetailInputView.setOnClickListener(null);
    addressDetailInputView = null;
  }
}
