/*
 * Connects the views of an OfficeBuildingCreateActivity layout to that activity's fields and wires
 * up two click handlers. The constructor looks up each view by id under a root view and assigns it
 * to the matching field on the target. The publish button and the detail-address view also get
 * debounced click listeners that call setPublishBt and onChooseDetailAddress. Those two views are
 * kept in fields so unbind can remove their listeners later. unbind clears the target reference,
 * every bound field and both listeners, and can succeed only once per instance.
 */
package com.prilevo.circle.ui.page.house.officebuilding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilevo.circle.R;

public class OfficeBuildingCreateActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this object fills. unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private OfficeBuildingCreateActivity target;

  /**
   * Held only so unbind can remove the publish button's click listener.
   */
  private View publishBtView;

  /**
   * Held only so unbind can remove the detail-address view's click listener.
   */
  private View addressDetailInputView;

  /**
   * Uses the window's decor view as the lookup root, so the activity must already have set its
   * content view; otherwise the required lookups throw.
   */
  public OfficeBuildingCreateActivity_ViewBinding(OfficeBuildingCreateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root that every id is searched under. findRequiredView throws
   * IllegalStateException when an id is absent, and the typed lookups throw when a view has a
   * different class. A layout change that drops or retypes one of these views therefore fails
   * here, when binding runs.
   */
  public OfficeBuildingCreateActivity_ViewBinding(final OfficeBuildingCreateActivity target,
      View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // One view serves as both the publishBt field and the click source, so the lookup message
    // names both uses.
    view = Utils.findRequiredView(source, R.id.publish_bt, "field 'publishBt' and method 'setPublishBt'");
    target.publishBt = Utils.castView(view, R.id.publish_bt, "field 'publishBt'", TextView.class);
    publishBtView = view;
    // DebouncingOnClickListener drops a second click that arrives before it re-enables itself, so
    // a fast double tap reaches setPublishBt once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setPublishBt();
      }
    });
    target.headerLayout = Utils.findRequiredViewAsType(source, R.id.header_layout, "field 'headerLayout'", RelativeLayout.class);
    target.rentRadio = Utils.findRequiredViewAsType(source, R.id.rent_radio, "field 'rentRadio'", RadioButton.class);
    target.saleRadio = Utils.findRequiredViewAsType(source, R.id.sale_radio, "field 'saleRadio'", RadioButton.class);
    target.radios = Utils.findRequiredViewAsType(source, R.id.radios, "field 'radios'", RadioGroup.class);
    target.headInput = Utils.findRequiredViewAsType(source, R.id.head_input, "field 'headInput'", EditText.class);
    target.areaBtn = Utils.findRequiredViewAsType(source, R.id.area_btn, "field 'areaBtn'", TextView.class);
    // Bound as a TextView rather than an EditText; taps on it go to onChooseDetailAddress through
    // the same kind of debounced listener.
    view = Utils.findRequiredView(source, R.id.address_detail_input, "field 'addressDetailInput' and method 'onChooseDetailAddress'");
    target.addressDetailInput = Utils.castView(view, R.id.address_detail_input, "field 'addressDetailInput'", TextView.class);
    addressDetailInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChooseDetailAddress();
      }
    });
    target.buildingNameInput = Utils.findRequiredViewAsType(source, R.id.building_name_input, "field 'buildingNameInput'", EditText.class);
    target.floorsBtn = Utils.findRequiredViewAsType(source, R.id.floors_btn, "field 'floorsBtn'", TextView.class);
    target.mianjiInput = Utils.findRequiredViewAsType(source, R.id.mianji_input, "field 'mianjiInput'", EditText.class);
    target.rentInput = Utils.findRequiredViewAsType(source, R.id.rent_input, "field 'rentInput'", EditText.class);
    target.zhuangxiuSelectBt = Utils.findRequiredViewAsType(source, R.id.zhuangxiu_select_bt, "field 'zhuangxiuSelectBt'", TextView.class);
    target.xiezilouxingzhiSelelctBt = Utils.findRequiredViewAsType(source, R.id.xiezilouxingzhi_selelct_bt, "field 'xiezilouxingzhiSelelctBt'", TextView.class);
    target.xiezilouleixingSelectBt = Utils.findRequiredViewAsType(source, R.id.xiezilouleixing_select_bt, "field 'xiezilouleixingSelectBt'", TextView.class);
    target.fengeSelectBtn = Utils.findRequiredViewAsType(source, R.id.fenge_select_btn, "field 'fengeSelectBtn'", TextView.class);
    target.qizhuqiSelectBtn = Utils.findRequiredViewAsType(source, R.id.qizhuqi_select_btn, "field 'qizhuqiSelectBtn'", TextView.class);
    target.descriptionInput = Utils.findRequiredViewAsType(source, R.id.description_input, "field 'descriptionInput'", EditText.class);
    target.numberPercentTv = Utils.findRequiredViewAsType(source, R.id.number_percent_tv, "field 'numberPercentTv'", TextView.class);
    // These RecyclerViews are only looked up here; no adapter or layout manager is set on them in
    // this class.
    target.rvImage = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'rvImage'", RecyclerView.class);
    target.payTypeSelector = Utils.findRequiredViewAsType(source, R.id.pay_type_selector, "field 'payTypeSelector'", RecyclerView.class);
    target.peitaoSelec = Utils.findRequiredViewAsType(source, R.id.peitao_selec, "field 'peitaoSelec'", RecyclerView.class);
    target.contactInput = Utils.findRequiredViewAsType(source, R.id.contact_input, "field 'contactInput'", EditText.class);
    target.phoneInput = Utils.findRequiredViewAsType(source, R.id.phone_input, "field 'phoneInput'", EditText.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    target.payTypeTitle = Utils.findRequiredViewAsType(source, R.id.pay_type_title, "field 'payTypeTitle'", TextView.class);
    target.wuyefeeSelector = Utils.findRequiredViewAsType(source, R.id.wuyefee_selector, "field 'wuyefeeSelector'", RecyclerView.class);
    target.qizhuqiContainer = Utils.findRequiredViewAsType(source, R.id.qizhuqi_container, "field 'qizhuqiContainer'", LinearLayout.class);
    target.wuyeTitle = Utils.findRequiredViewAsType(source, R.id.wuye_title, "field 'wuyeTitle'", LinearLayout.class);
    target.comNameInput = Utils.findRequiredViewAsType(source, R.id.com_name_input, "field 'comNameInput'", EditText.class);
    target.comNameContainer = Utils.findRequiredViewAsType(source, R.id.com_name_container, "field 'comNameContainer'", LinearLayout.class);
  }

  /**
   * Reads target and clears it before anything else, so a second call finds null and throws
   * instead of nulling fields again.
   */
  @Override
  public void unbind() {
    OfficeBuildingCreateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field releases the activity's references to the old view tree; activity
    // code that touches these fields after unbind sees null.
    target.title = null;
    target.publishBt = null;
    target.headerLayout = null;
    target.rentRadio = null;
    target.saleRadio = null;
    target.radios = null;
    target.headInput = null;
    target.areaBtn = null;
    target.addressDetailInput = null;
    target.buildingNameInput = null;
    target.floorsBtn = null;
    target.mianjiInput = null;
    target.rentInput = null;
    target.zhuangxiuSelectBt = null;
    target.xiezilouxingzhiSelelctBt = null;
    target.xiezilouleixingSelectBt = null;
    target.fengeSelectBtn = null;
    target.qizhuqiSelectBtn = null;
    target.descriptionInput = null;
    target.numberPercentTv = null;
    target.rvImage = null;
    target.payTypeSelector = null;
    target.peitaoSelec = null;
    target.contactInput = null;
    target.phoneInput = null;
    target.container = null;
    target.payTypeTitle = null;
    target.wuyefeeSelector = null;
    target.qizhuqiContainer = null;
    target.wuyeTitle = null;
    target.comNameInput = null;
    target.comNameContainer = null;

    // The anonymous listeners capture the final target parameter, so detaching them stops these
    // views from keeping the activity reachable.
    publishBtView.setOnClickListener(null);
    publishBtView = null;
    addressDetailInputView.setOnClickListener(null);
    addressDetailInputView = null;
  }
}
