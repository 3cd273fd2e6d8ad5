/*
 * Connects WholeRentCreateActivity's view fields to widgets in its layout and sends clicks on four
 * of those widgets to the activity's handler methods. The constructor finds each widget by id
 * under a root view and stores it in the matching activity field. For the address, ruzhu, title
 * and publish widgets it also keeps the raw View here and attaches a debouncing click listener
 * that calls the activity's handler. unbind() undoes all of this: it nulls every activity field,
 * detaches the four listeners and drops the kept views, and it may run only once per binding.
 */
package com.prilevo.circle.ui.page.house.wholerent;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilevo.circle.R;

/**
 * Binds one activity instance; a null target marks a binding that unbind() has already cleared.
 */
public class WholeRentCreateActivity_ViewBinding implements Unbinder {
  private WholeRentCreateActivity target;

  /**
   * The four View fields keep the clickable widgets, so unbind() can still remove their listeners
   * after the activity's own fields are nulled.
   */
  private View addressDetailInputView;

  private View ruzhuSelectBtnView;

  private View titleView;

  private View publishBtView;

  @UiThread
  public WholeRentCreateActivity_ViewBinding(WholeRentCreateActivity target) {
    // Uses the window's decor view as the search root, so every id must already be in the
    // activity's content. Create this only after setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WholeRentCreateActivity_ViewBinding(final WholeRentCreateActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws, naming the field, when the id is missing or the widget
    // is not of the requested class. The layout and the field types must therefore agree.
    target.headerLayout = Utils.findRequiredViewAsType(source, R.id.header_layout, "field 'headerLayout'", RelativeLayout.class);
    target.headInput = Utils.findRequiredViewAsType(source, R.id.head_input, "field 'headInput'", EditText.class);
    target.areaBtn = Utils.findRequiredViewAsType(source, R.id.area_btn, "field 'areaBtn'", TextView.class);
    // A clickable widget is fetched once as a plain View and then cast for the field. The same
    // instance fills the field, is kept for unbind and receives the listener.
    view = Utils.findRequiredView(source, R.id.address_detail_input, "field 'addressDetailInput' and method 'onChooseDetailAddress'");
    target.addressDetailInput = Utils.castView(view, R.id.address_detail_input, "field 'addressDetailInput'", TextView.class);
    addressDetailInputView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself on the
    // main thread. A fast double tap therefore calls onChooseDetailAddress only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChooseDetailAddress();
      }
    });
    target.huxingSelectBt = Utils.findRequiredViewAsType(source, R.id.huxing_select_bt, "field 'huxingSelectBt'", TextView.class);
    target.rentInput = Utils.findRequiredViewAsType(source, R.id.rent_input, "field 'rentInput'", EditText.class);
    target.mianjiInput = Utils.findRequiredViewAsType(source, R.id.mianji_input, "field 'mianjiInput'", EditText.class);
    target.loucengSelectBt = Utils.findRequiredViewAsType(source, R.id.louceng_select_bt, "field 'loucengSelectBt'", TextView.class);
    target.chaoxiangSelectBt = Utils.findRequiredViewAsType(source, R.id.chaoxiang_select_bt, "field 'chaoxiangSelectBt'", TextView.class);
    target.diantiSelectBt = Utils.findRequiredViewAsType(source, R.id.dianti_select_bt, "field 'diantiSelectBt'", TextView.class);
    target.yizhurenshuSelectBt = Utils.findRequiredViewAsType(source, R.id.yizhurenshu_select_bt, "field 'yizhurenshuSelectBt'", TextView.class);
    target.kanfangSelectBtn = Utils.findRequiredViewAsType(source, R.id.kanfang_select_btn, "field 'kanfangSelectBtn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ruzhu_select_btn, "field 'ruzhuSelectBtn' and method 'onRuzhuSelectBtnClicked'");
    target.ruzhuSelectBtn = Utils.castView(view, R.id.ruzhu_select_btn, "field 'ruzhuSelectBtn'", TextView.class);
    ruzhuSelectBtnView = view;
    // Same pattern as the address widget: a debounced tap calls onRuzhuSelectBtnClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRuzhuSelectBtnClicked();
      }
    });
    target.contactInput = Utils.findRequiredViewAsType(source, R.id.contact_input, "field 'contactInput'", EditText.class);
    target.phoneInput = Utils.findRequiredViewAsType(source, R.id.phone_input, "field 'phoneInput'", EditText.class);
    target.descriptionInput = Utils.findRequiredViewAsType(source, R.id.description_input, "field 'descriptionInput'", EditText.class);
    target.numberPercentTv = Utils.findRequiredViewAsType(source, R.id.number_percent_tv, "field 'numberPercentTv'", TextView.class);
    target.rvImage = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'rvImage'", RecyclerView.class);
    target.payTypeRecyclerview = Utils.findRequiredViewAsType(source, R.id.pay_type_recyclerview, "field 'payTypeRecyclerview'", RecyclerView.class);
    target.zhaungxiuRecyclerview = Utils.findRequiredViewAsType(source, R.id.zhaungxiu_recyclerview, "field 'zhaungxiuRecyclerview'", RecyclerView.class);
    target.liangdianRecyclerview = Utils.findRequiredViewAsType(source, R.id.liangdian_recyclerview, "field 'liangdianRecyclerview'", RecyclerView.class);
    target.peizhiRecyclerview = Utils.findRequiredViewAsType(source, R.id.peizhi_recyclerview, "field 'peizhiRecyclerview'", RecyclerView.class);
    target.feiyongRecyclerview = Utils.findRequiredViewAsType(source, R.id.feiyong_recyclerview, "field 'feiyongRecyclerview'", RecyclerView.class);
    target.chuzuyaoqiuRecyclerview = Utils.findRequiredViewAsType(source, R.id.chuzuyaoqiu_recyclerview, "field 'chuzuyaoqiuRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.title, "field 'title' and method 'onTitleClicked'");
    target.title = Utils.castView(view, R.id.title, "field 'title'", TextView.class);
    titleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTitleClicked();
      }
    });
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    target.yizhurenshuContainer = Utils.findRequiredViewAsType(source, R.id.yizhurenshu_container, "field 'yizhurenshuContainer'", LinearLayout.class);
    target.comNameInput = Utils.findRequiredViewAsType(source, R.id.com_name_input, "field 'comNameInput'", EditText.class);
    // comNameContainer is taken as a plain View with no cast, so any widget type under that id is
    // accepted.
    target.comNameContainer = Utils.findRequiredView(source, R.id.com_name_container, "field 'comNameContainer'");
    target.woshiSelectBt = Utils.findRequiredViewAsType(source, R.id.woshi_select_bt, "field 'woshiSelectBt'", TextView.class);
    target.woshiContainer = Utils.findRequiredViewAsType(source, R.id.woshi_container, "field 'woshiContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.publish_bt, "field 'publishBt' and method 'onPublishBtClicked'");
    target.publishBt = Utils.castView(view, R.id.publish_bt, "field 'publishBt'", TextView.class);
    publishBtView = view;
    // Publishing is debounced too, which keeps a double tap from calling onPublishBtClicked twice
    // in one burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPublishBtClicked();
      }
    });
    // qizhuqiSelectBtn is bound as a field only; no listener is attached here.
    target.qizhuqiSelectBtn = Utils.findRequiredViewAsType(source, R.id.qizhuqi_select_btn, "field 'qizhuqiSelectBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local and then nulling the field makes a second unbind hit the null
    // check and throw.
    WholeRentCreateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is reset, so a field added there must also be nulled
    // here.
    target.headerLayout = null;
    target.headInput = null;
    target.areaBtn = null;
    target.addressDetailInput = null;
    target.huxingSelectBt = null;
    target.rentInput = null;
    target.mianjiInput = null;
    target.loucengSelectBt = null;
    target.chaoxiangSelectBt = null;
    target.diantiSelectBt = null;
    target.yizhurenshuSelectBt = null;
    target.kanfangSelectBtn = null;
    target.ruzhuSelectBtn = null;
    target.contactInput = null;
    target.phoneInput = null;
    target.descriptionInput = null;
    target.numberPercentTv = null;
    target.rvImage = null;
    target.payTypeRecyclerview = null;
    target.zhaungxiuRecyclerview = null;
    target.liangdianRecyclerview = null;
    target.peizhiRecyclerview = null;
    target.feiyongRecyclerview = null;
    target.chuzuyaoqiuRecyclerview = null;
    target.title = null;
    target.container = null;
    target.yizhurenshuContainer = null;
    target.comNameInput = null;
    target.comNameContainer = null;
    target.woshiSelectBt = null;
    target.woshiContainer = null;
    target.publishBt = null;
    target.qizhuqiSelectBtn = null;

    // The anonymous listeners capture the activity. Removing them before dropping the views stops
    // the widgets from keeping the activity reachable.
    addressDetailInputView.setOnClickListener(null);
    addressDetailInputView = null;
    ruzhuSelectBtnView.setOnClickListener(null);
    ruzhuSelectBtnView = null;
    titleView.setOnClickListener(null);
    titleView = null;
    publishBtView.setOnClickListener(null);
    publishBtView = null;
  }
}
