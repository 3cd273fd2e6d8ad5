/*
 * Binds the views of the shop publish screen's layout onto fields of ShopPublishCreateActivity and
 * wires three click handlers, then undoes both on unbind. The two-argument constructor looks up
 * each view by resource id under a root view, casts it to the declared widget type and stores it
 * in the activity. Views that also get a click handler are kept in fields of this binder, so
 * unbind can remove their listeners after the activity fields are cleared. The target field
 * doubles as the bound flag, so a binder can be unbound once only, and the activity's view fields
 * are null afterwards.
 */
package com.prilevo.circle.ui.page.house.shop;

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

public class ShopPublishCreateActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and that is how a second unbind
   * call is detected.
   */
  private ShopPublishCreateActivity target;

  /**
   * The title, publish button and address detail views are also held here, apart from the activity
   * fields, so unbind can clear their click listeners after those fields are nulled.
   */
  private View titleView;

  private View publishBtView;

  private View addressDetailInputView;

  /**
   * Uses the window's decor view as the lookup root, so every id below must exist in the
   * activity's content view. Call it only after setContentView, or the lookups throw.
   */
  public ShopPublishCreateActivity_ViewBinding(ShopPublishCreateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopPublishCreateActivity_ViewBinding(final ShopPublishCreateActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the text names the field and the method so
    // the error shows which binding broke. The same view is cast to TextView for the field and is
    // then given the click handler.
    view = Utils.findRequiredView(source, R.id.title, "field 'title' and method 'onTitleClicked'");
    target.title = Utils.castView(view, R.id.title, "field 'title'", TextView.class);
    titleView = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat taps, so a double tap reaches
    // onTitleClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTitleClicked();
      }
    });
    // Same pattern as the title: a bound field plus a handler, so publishing runs through
    // onPublishBtClicked.
    view = Utils.findRequiredView(source, R.id.publish_bt, "field 'publishBt' and method 'onPublishBtClicked'");
    target.publishBt = Utils.castView(view, R.id.publish_bt, "field 'publishBt'", TextView.class);
    publishBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPublishBtClicked();
      }
    });
    // Plain field bindings. findRequiredViewAsType looks up and casts in one step and throws if
    // the view is missing or is of another type. None of these lines depends on another, so their
    // order does not matter.
    target.headerLayout = Utils.findRequiredViewAsType(source, R.id.header_layout, "field 'headerLayout'", RelativeLayout.class);
    target.rentRadio = Utils.findRequiredViewAsType(source, R.id.rent_radio, "field 'rentRadio'", RadioButton.class);
    target.saleRadio = Utils.findRequiredViewAsType(source, R.id.sale_radio, "field 'saleRadio'", RadioButton.class);
    target.radios = Utils.findRequiredViewAsType(source, R.id.radios, "field 'radios'", RadioGroup.class);
    target.headInput = Utils.findRequiredViewAsType(source, R.id.head_input, "field 'headInput'", EditText.class);
    target.areaBtn = Utils.findRequiredViewAsType(source, R.id.area_btn, "field 'areaBtn'", TextView.class);
    // The address detail field is also a click target, handled by onChooseDetailAddress, so it is
    // kept in addressDetailInputView like the other two.
    view = Utils.findRequiredView(source, R.id.address_detail_input, "field 'addressDetailInput' and method 'onChooseDetailAddress'");
    target.addressDetailInput = Utils.castView(view, R.id.address_detail_input, "field 'addressDetailInput'", TextView.class);
    addressDetailInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChooseDetailAddress();
      }
    });
    target.shangpuleixingSelectBtn = Utils.findRequiredViewAsType(source, R.id.shangpuleixing_select_btn, "field 'shangpuleixingSelectBtn'", TextView.class);
    target.shangpuxingzhiSelectBtn = Utils.findRequiredViewAsType(source, R.id.shangpuxingzhi_select_btn, "field 'shangpuxingzhiSelectBtn'", TextView.class);
    target.rentInput = Utils.findRequiredViewAsType(source, R.id.rent_input, "field 'rentInput'", EditText.class);
    target.mianjiInput = Utils.findRequiredViewAsType(source, R.id.mianji_input, "field 'mianjiInput'", EditText.class);
    target.linjieSelectBt = Utils.findRequiredViewAsType(source, R.id.linjie_select_bt, "field 'linjieSelectBt'", TextView.class);
    target.jingyingzhuangtaiSelelctBt = Utils.findRequiredViewAsType(source, R.id.jingyingzhuangtai_selelct_bt, "field 'jingyingzhuangtaiSelelctBt'", TextView.class);
    target.jingyinghangyeSelectBt = Utils.findRequiredViewAsType(source, R.id.jingyinghangye_select_bt, "field 'jingyinghangyeSelectBt'", TextView.class);
    target.yuqishouyiSelectBtn = Utils.findRequiredViewAsType(source, R.id.yuqishouyi_select_btn, "field 'yuqishouyiSelectBtn'", TextView.class);
    target.descriptionInput = Utils.findRequiredViewAsType(source, R.id.description_input, "field 'descriptionInput'", EditText.class);
    target.numberPercentTv = Utils.findRequiredViewAsType(source, R.id.number_percent_tv, "field 'numberPercentTv'", TextView.class);
    target.rvImage = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'rvImage'", RecyclerView.class);
    target.payTypeTitle = Utils.findRequiredViewAsType(source, R.id.pay_type_title, "field 'payTypeTitle'", TextView.class);
    target.peitaoRecyclerview = Utils.findRequiredViewAsType(source, R.id.peitao_recyclerview, "field 'peitaoRecyclerview'", RecyclerView.class);
    target.keliuRecyclerview = Utils.findRequiredViewAsType(source, R.id.keliu_recyclerview, "field 'keliuRecyclerview'", RecyclerView.class);
    target.contactInput = Utils.findRequiredViewAsType(source, R.id.contact_input, "field 'contactInput'", EditText.class);
    target.phoneInput = Utils.findRequiredViewAsType(source, R.id.phone_input, "field 'phoneInput'", EditText.class);
    // Layout fields are bound as their exact layout classes, so if the layout changes a view's
    // type, the failure happens at bind time and not when the field is first used.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    target.miankuanInput = Utils.findRequiredViewAsType(source, R.id.miankuan_input, "field 'miankuanInput'", EditText.class);
    target.cenggaoInput = Utils.findRequiredViewAsType(source, R.id.cenggao_input, "field 'cenggaoInput'", EditText.class);
    target.jinshenInput = Utils.findRequiredViewAsType(source, R.id.jinshen_input, "field 'jinshenInput'", EditText.class);
    target.payTypeSelector = Utils.findRequiredViewAsType(source, R.id.pay_type_selector, "field 'payTypeSelector'", RecyclerView.class);
    target.comNameInput = Utils.findRequiredViewAsType(source, R.id.com_name_input, "field 'comNameInput'", EditText.class);
    target.comNameContainer = Utils.findRequiredViewAsType(source, R.id.com_name_container, "field 'comNameContainer'", LinearLayout.class);
    target.priceUnitTv = Utils.findRequiredViewAsType(source, R.id.price_unit_tv, "field 'priceUnitTv'", TextView.class);
    target.jingyingzhuangtaiContainer = Utils.findRequiredViewAsType(source, R.id.jingyingzhuangtai_container, "field 'jingyingzhuangtaiContainer'", LinearLayout.class);
    target.jingyinghangyeContainer = Utils.findRequiredViewAsType(source, R.id.jingyinghangye_container, "field 'jingyinghangyeContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copies target into a local before clearing the field, so the nulling below can still reach
    // the activity after the binder is marked unbound.
    ShopPublishCreateActivity target = this.target;
    // A second unbind call fails here and touches no views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every activity view field so the activity stops holding the view tree. Activity code
    // that uses these fields after unbind gets a NullPointerException.
    target.title = null;
    target.publishBt = null;
    target.headerLayout = null;
    target.rentRadio = null;
    target.saleRadio = null;
    target.radios = null;
    target.headInput = null;
    target.areaBtn = null;
    target.addressDetailInput = null;
    target.shangpuleixingSelectBtn = null;
    target.shangpuxingzhiSelectBtn = null;
    target.rentInput = null;
    target.mianjiInput = null;
    target.linjieSelectBt = null;
    target.jingyingzhuangtaiSelelctBt = null;
    target.jingyinghangyeSelectBt = null;
    target.yuqishouyiSelectBtn = null;
    target.descriptionInput = null;
    target.numberPercentTv = null;
    target.rvImage = null;
    target.payTypeTitle = null;
    target.peitaoRecyclerview = null;
    target.keliuRecyclerview = null;
    target.contactInput = null;
    target.phoneInput = null;
    target.container = null;
    target.miankuanInput = null;
    target.cenggaoInput = null;
    target.jinshenInput = null;
    target.payTypeSelector = null;
    target.comNameInput = null;
    target.comNameContainer = null;
    target.priceUnitTv = null;
    target.jingyingzhuangtaiContainer = null;
    target.jingyinghangyeContainer = null;

    // Listeners are detached before the held views are dropped. Each anonymous listener captures
    // the activity and would otherwise keep it reachable from the view.
    titleView.setOnClickListener(null);
    titleView = null;
    publishBtView.setOnClickListener(null);
    publishBtView = null;
    addressDetailInputView.setOnClickListener(null);
    addressDetailInputView = null;
  }
}
