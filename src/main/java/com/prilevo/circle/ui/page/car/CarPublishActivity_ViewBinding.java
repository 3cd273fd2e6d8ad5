/*
 * Connects CarPublishActivity's fields to the views of its layout and wires two of them to its
 * click methods. The constructor finds each view by id under the given root and casts it to the
 * field's type, failing at once if one is missing or of another class. unbind later clears every
 * field and listener, and it may run only once per binding.
 */
package com.prilevo.circle.ui.page.car;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilevo.circle.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * Binds CarPublishActivity's views and its click handlers.
 */
public class CarPublishActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It becomes null after unbind, which is how a second unbind is detected.
   */
  private CarPublishActivity target;

  /**
   * Kept only so unbind can remove the listener set on this view.
   */
  private View publishBtView;

  private View dizhiChooseView;

  /**
   * Binds against the window's decor view, so the activity's content must already be set when this
   * runs.
   */
  public CarPublishActivity_ViewBinding(CarPublishActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The description strings name the field, and the handler method where there is one, in the
   * exception thrown when a lookup fails.
   */
  public CarPublishActivity_ViewBinding(final CarPublishActivity target, View source) {
    this.target = target;

    View view;
    // Throws when no view has this id under source or when the view is not a CarSelectWidget. A
    // layout edit that drops or changes a row therefore fails here rather than later, when the
    // field is used.
    target.chexiChoose = Utils.findRequiredViewAsType(source, R.id.chexi_choose, "field 'chexiChoose'", CarSelectWidget.class);
    target.chexingChoose = Utils.findRequiredViewAsType(source, R.id.chexing_choose, "field 'chexingChoose'", CarSelectWidget.class);
    target.lichengInput = Utils.findRequiredViewAsType(source, R.id.licheng_input, "field 'lichengInput'", CarInputWidget.class);
    target.guohucishuChoose = Utils.findRequiredViewAsType(source, R.id.guohucishu_choose, "field 'guohucishuChoose'", CarSelectWidget.class);
    target.shifoudiyaChoose = Utils.findRequiredViewAsType(source, R.id.shifoudiya_choose, "field 'shifoudiyaChoose'", CarSelectWidget.class);
    target.colorChoose = Utils.findRequiredViewAsType(source, R.id.color_choose, "field 'colorChoose'", CarSelectWidget.class);
    target.shangpaishijianChoose = Utils.findRequiredViewAsType(source, R.id.shangpaishijian_choose, "field 'shangpaishijianChoose'", CarSelectWidget.class);
    target.paizhaosuozaidiChoose = Utils.findRequiredViewAsType(source, R.id.paizhaosuozaidi_choose, "field 'paizhaosuozaidiChoose'", CarSelectWidget.class);
    target.jinqileixingChoose = Utils.findRequiredViewAsType(source, R.id.jinqileixing_choose, "field 'jinqileixingChoose'", CarSelectWidget.class);
    target.nengyuanleixingChoose = Utils.findRequiredViewAsType(source, R.id.nengyuanleixing_choose, "field 'nengyuanleixingChoose'", CarSelectWidget.class);
    target.qudongfangshiChoose = Utils.findRequiredViewAsType(source, R.id.qudongfangshi_choose, "field 'qudongfangshiChoose'", CarSelectWidget.class);
    target.jiegouleixingChoose = Utils.findRequiredViewAsType(source, R.id.jiegouleixing_choose, "field 'jiegouleixingChoose'", CarSelectWidget.class);
    target.biansuxiangChoose = Utils.findRequiredViewAsType(source, R.id.biansuxiang_choose, "field 'biansuxiangChoose'", CarSelectWidget.class);
    target.paifangbiaozhunChoose = Utils.findRequiredViewAsType(source, R.id.paifangbiaozhun_choose, "field 'paifangbiaozhunChoose'", CarSelectWidget.class);
    target.zuoweishuChoose = Utils.findRequiredViewAsType(source, R.id.zuoweishu_choose, "field 'zuoweishuChoose'", CarSelectWidget.class);
    // Lists are bound the same way. Each lookup is independent of the others, so the order of
    // these lines has no effect.
    target.peizhiRecyclerview = Utils.findRequiredViewAsType(source, R.id.peizhi_recyclerview, "field 'peizhiRecyclerview'", RecyclerView.class);
    target.nameInput = Utils.findRequiredViewAsType(source, R.id.name_input, "field 'nameInput'", EditText.class);
    target.shifouguohufeiChoose = Utils.findRequiredViewAsType(source, R.id.shifouguohufei_choose, "field 'shifouguohufeiChoose'", CarSelectWidget.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.pailiangChoose = Utils.findRequiredViewAsType(source, R.id.pailiang_choose, "field 'pailiangChoose'", CarInputWidget.class);
    target.pinpaisuoshuChoose = Utils.findRequiredViewAsType(source, R.id.pinpaisuoshu_choose, "field 'pinpaisuoshuChoose'", CarSelectWidget.class);
    target.descriptionInput = Utils.findRequiredViewAsType(source, R.id.description_input, "field 'descriptionInput'", EditText.class);
    target.lianxirenInput = Utils.findRequiredViewAsType(source, R.id.lianxiren_input, "field 'lianxirenInput'", CarInputWidget.class);
    target.lianxifangshiInput = Utils.findRequiredViewAsType(source, R.id.lianxifangshi_input, "field 'lianxifangshiInput'", CarInputWidget.class);
    target.jiageInput = Utils.findRequiredViewAsType(source, R.id.jiage_input, "field 'jiageInput'", CarInputWidget.class);
    target.dingqi4sChoose = Utils.findRequiredViewAsType(source, R.id.dingqi4s_choose, "field 'dingqi4sChoose'", CarSelectWidget.class);
    target.areaChoose = Utils.findRequiredViewAsType(source, R.id.area_choose, "field 'areaChoose'", CarSelectWidget.class);
    target.uploadListRecyclerview = Utils.findRequiredViewAsType(source, R.id.upload_list_recyclerview, "field 'uploadListRecyclerview'", RecyclerView.class);
    // The view is looked up and cast in two steps because the plain View is also needed for the
    // listener and for publishBtView.
    view = Utils.findRequiredView(source, R.id.publish_bt, "field 'publishBt' and method 'onPublishBtClicked'");
    target.publishBt = Utils.castView(view, R.id.publish_bt, "field 'publishBt'", TextView.class);
    publishBtView = view;
    // The debouncing listener ignores a click that arrives before the previous click's reset has
    // run on the main thread, so a quick double tap calls onPublishBtClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPublishBtClicked();
      }
    });
    target.nianjiandaoqiChoose = Utils.findRequiredViewAsType(source, R.id.nianjiandaoqi_choose, "field 'nianjiandaoqiChoose'", CarSelectWidget.class);
    target.jiaoqiangxianChoose = Utils.findRequiredViewAsType(source, R.id.jiaoqiangxian_choose, "field 'jiaoqiangxianChoose'", CarSelectWidget.class);
    target.shangyexianChoose = Utils.findRequiredViewAsType(source, R.id.shangyexian_choose, "field 'shangyexianChoose'", CarSelectWidget.class);
    // Uses the same two-step binding as publish_bt, here for the address row.
    view = Utils.findRequiredView(source, R.id.dizhi_choose, "field 'dizhiChoose' and method 'onDizhiChooseClicked'");
    target.dizhiChoose = Utils.castView(view, R.id.dizhi_choose, "field 'dizhiChoose'", CarSelectWidget.class);
    dizhiChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDizhiChooseClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Read into a local before the field is cleared, so the nulling below still reaches the
    // activity.
    CarPublishActivity target = this.target;
    // A second unbind finds the field already null and fails loudly instead of touching released
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references keeps the activity from holding on to views of a layout that is
    // being torn down.
    target.chexiChoose = null;
    target.chexingChoose = null;
    target.lichengInput = null;
    target.guohucishuChoose = null;
    target.shifoudiyaChoose = null;
    target.colorChoose = null;
    target.shangpaishijianChoose = null;
    target.paizhaosuozaidiChoose = null;
    target.jinqileixingChoose = null;
    target.nengyuanleixingChoose = null;
    target.qudongfangshiChoose = null;
    target.jiegouleixingChoose = null;
    target.biansuxiangChoose = null;
    target.paifangbiaozhunChoose = null;
    target.zuoweishuChoose = null;
    target.peizhiRecyclerview = null;
    target.nameInput = null;
    target.shifouguohufeiChoose = null;
    target.titleBar = null;
    target.pailiangChoose = null;
    target.pinpaisuoshuChoose = null;
    target.descriptionInput = null;
    target.lianxirenInput = null;
    target.lianxifangshiInput = null;
    target.jiageInput = null;
    target.dingqi4sChoose = null;
    target.areaChoose = null;
    target.uploadListRecyclerview = null;
    target.publishBt = null;
    target.nianjiandaoqiChoose = null;
    target.jiaoqiangxianChoose = null;
    target.shangyexianChoose = null;
    target.dizhiChoose = null;

    // The anonymous listeners hold the activity through target, so they are removed before the
    // views themselves are released.
    publishBtView.setOnClickListener(null);
    publishBtView = null;
    dizhiChooseView.setOnClickListener(null);
    dizhiChooseView = null;
  }
}
