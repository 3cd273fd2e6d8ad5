/*
 * Connects WorkShopPublishActivity's view fields and click methods to the views of its layout, and
 * undoes that connection in unbind. Each field is looked up by id in a source view and cast to its
 * declared type; the title, publish button and address field also get click listeners that call
 * the activity's handler methods. Those three views are kept in fields so unbind can detach their
 * listeners after nulling every view field on the activity.
 */
package com.prilevo.circle.ui.page.house.workshop;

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

public class WorkShopPublishActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; set to null by unbind, which marks the bindings as cleared.
   */
  private WorkShopPublishActivity target;

  /**
   * Views holding click listeners, kept only so unbind can remove the listeners.
   */
  private View titleView;
  private View publishBtView;
  private View addressDetailInputView;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole activity
   * window.
   */
  public WorkShopPublishActivity_ViewBinding(WorkShopPublishActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WorkShopPublishActivity_ViewBinding(final WorkShopPublishActivity target, View source) {
    this.target = target;

    View view;
    // A missing view fails at bind time with the given description naming the field and method.
    view = Utils.findRequiredView(source, R.id.title, "field 'title' and method 'onTitleClick'");
    target.title = Utils.castView(view, R.id.title, "field 'title'", TextView.class);
    titleView = view;
    // DebouncingOnClickListener ignores a second click arriving straight after the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTitleClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.publish_bt, "field 'publishBt' and method 'onPublishBtClicked'");
    target.publishBt = Utils.castView(view, R.id.publish_bt, "field 'publishBt'", TextView.class);
    publishBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPublishBtClicked();
      }
    });
    // Views without click handlers are found and cast in one step.
    target.headerLayout = Utils.findRequiredViewAsType(source, R.id.header_layout, "field 'headerLayout'", RelativeLayout.class);
    target.headInput = Utils.findRequiredViewAsType(source, R.id.head_input, "field 'headInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.address_detail_input, "field 'addressDetailInput' and method 'onChooseDetailAddress'");
    target.addressDetailInput = Utils.castView(view, R.id.address_detail_input, "field 'addressDetailInput'", TextView.class);
    addressDetailInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChooseDetailAddress();
      }
    });
    target.mianjiInput = Utils.findRequiredViewAsType(source, R.id.mianji_input, "field 'mianjiInput'", EditText.class);
    target.typeSelectBt = Utils.findRequiredViewAsType(source, R.id.type_select_bt, "field 'typeSelectBt'", TextView.class);
    target.rentInput = Utils.findRequiredViewAsType(source, R.id.rent_input, "field 'rentInput'", EditText.class);
    target.contactInput = Utils.findRequiredViewAsType(source, R.id.contact_input, "field 'contactInput'", EditText.class);
    target.phoneInput = Utils.findRequiredViewAsType(source, R.id.phone_input, "field 'phoneInput'", EditText.class);
    target.descriptionInput = Utils.findRequiredViewAsType(source, R.id.description_input, "field 'descriptionInput'", EditText.class);
    target.numberPercentTv = Utils.findRequiredViewAsType(source, R.id.number_percent_tv, "field 'numberPercentTv'", TextView.class);
    target.rvImage = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'rvImage'", RecyclerView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    target.areaBt = Utils.findRequiredViewAsType(source, R.id.area_btn, "field 'areaBt'", TextView.class);
    target.payTypeSelectBt = Utils.findRequiredViewAsType(source, R.id.pay_type_select_bt, "field 'payTypeSelectBt'", TextView.class);
    target.comNameInput = Utils.findRequiredViewAsType(source, R.id.com_name_input, "field 'comNameInput'", EditText.class);
    target.comNameContainer = Utils.findRequiredViewAsType(source, R.id.com_name_container, "field 'comNameContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WorkShopPublishActivity target = this.target;
    // A second call to unbind fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.publishBt = null;
    target.headerLayout = null;
    target.headInput = null;
    target.addressDetailInput = null;
    target.mianjiInput = null;
    target.typeSelectBt = null;
    target.rentInput = null;
    target.contactInput = null;
    target.phoneInput = null;
    target.descriptionInput = null;
    target.numberPercentTv = null;
    target.rvImage = null;
    target.container = null;
    target.areaBt = null;
    target.payTypeSelectBt = null;
    target.comNameInput = null;
    target.comNameContainer = null;

    // Removing listeners stops the views from calling back into the activity after unbinding.
    titleView.setOnClickListener(null);
    titleView = null;
    publishBtView.setOnClickListener(null);
    publishBtView = null;
    addressDetailInputView.setOnClickListener(null);
    addressDetailInputView = null;
  }
}
