/*
 * Binds the publish-car activity's views: the constructor looks up each view by id under a source
 * view and stores it in the activity's fields, attaching debounced click handlers to the location
 * chooser and the publish button. The two views that get listeners are kept here so unbind can
 * detach them. unbind must run at most once, after which the activity's view fields are null and
 * the handlers no longer call back into it.
 */
package com.prilevo.circle.ui.page.car;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilevo.circle.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class NewCarPublishActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, which marks the binding as
   * cleared.
   */
  private NewCarPublishActivity target;

  /**
   * Location chooser view holding the click listener, kept only so unbind can remove it.
   */
  private View dizhiChooseClickView;

  /**
   * Publish button view holding the click listener, kept for the same removal in unbind.
   */
  private View publishBtClickView;

  @UiThread
  public NewCarPublishActivity_ViewBinding(NewCarPublishActivity target) {
    // Uses the window's decor view as the search root, so every view in the activity's layout can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewCarPublishActivity_ViewBinding(final NewCarPublishActivity target, View source) {
    // Stored first so unbind can reach the activity; the lookups below then write straight into
    // its fields.
    this.target = target;

    // Each lookup fails with an exception carrying the field description if the id is absent under
    // source or the view is not of the given class, so the layout must contain all these ids.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.nameInput = Utils.findRequiredViewAsType(source, R.id.name_input, "field 'nameInput'", EditText.class);
    target.chexiChoose = Utils.findRequiredViewAsType(source, R.id.chexi_choose, "field 'chexiChoose'", CarSelectWidget.class);
    target.chexingChoose = Utils.findRequiredViewAsType(source, R.id.chexing_choose, "field 'chexingChoose'", CarSelectWidget.class);
    target.qibujiaInput = Utils.findRequiredViewAsType(source, R.id.qibujia_input, "field 'qibujiaInput'", CarInputWidget.class);
    target.pinpaiChoose = Utils.findRequiredViewAsType(source, R.id.pinpai_choose, "field 'pinpaiChoose'", CarSelectWidget.class);
    target.pailiangChoose = Utils.findRequiredViewAsType(source, R.id.pailiang_choose, "field 'pailiangChoose'", CarInputWidget.class);
    target.jinqileixingChoose = Utils.findRequiredViewAsType(source, R.id.jinqileixing_choose, "field 'jinqileixingChoose'", CarSelectWidget.class);
    target.nengyuanleixingChoose = Utils.findRequiredViewAsType(source, R.id.nengyuanleixing_choose, "field 'nengyuanleixingChoose'", CarSelectWidget.class);
    target.qudongfangshiChoose = Utils.findRequiredViewAsType(source, R.id.qudongfangshi_choose, "field 'qudongfangshiChoose'", CarSelectWidget.class);
    target.jiegouleixingChoose = Utils.findRequiredViewAsType(source, R.id.jiegouleixing_choose, "field 'jiegouleixingChoose'", CarSelectWidget.class);
    target.biansuxiangChoose = Utils.findRequiredViewAsType(source, R.id.biansuxiang_choose, "field 'biansuxiangChoose'", CarSelectWidget.class);
    target.paifangbiaozhunChoose = Utils.findRequiredViewAsType(source, R.id.paifangbiaozhun_choose, "field 'paifangbiaozhunChoose'", CarSelectWidget.class);
    target.zhoujuInput = Utils.findRequiredViewAsType(source, R.id.zhouju_input, "field 'zhoujuInput'", CarInputWidget.class);
    target.zuoweishuChoose = Utils.findRequiredViewAsType(source, R.id.zuoweishu_choose, "field 'zuoweishuChoose'", CarSelectWidget.class);
    target.zhuangbeizhiliangInput = Utils.findRequiredViewAsType(source, R.id.zhuangbeizhiliang_input, "field 'zhuangbeizhiliangInput'", CarInputWidget.class);
    target.changkuangaoChoose = Utils.findRequiredViewAsType(source, R.id.changkuangao_choose, "field 'changkuangaoChoose'", CarSelectWidget.class);
    target.yanseRecyclerview = Utils.findRequiredViewAsType(source, R.id.yanse_recyclerview, "field 'yanseRecyclerview'", RecyclerView.class);
    target.peizhiRecyclerview = Utils.findRequiredViewAsType(source, R.id.peizhi_recyclerview, "field 'peizhiRecyclerview'", RecyclerView.class);
    target.descriptionInput = Utils.findRequiredViewAsType(source, R.id.description_input, "field 'descriptionInput'", EditText.class);
    target.uploadListRecyclerview = Utils.findRequiredViewAsType(source, R.id.upload_list_recyclerview, "field 'uploadListRecyclerview'", RecyclerView.class);
    target.lianxirenInput = Utils.findRequiredViewAsType(source, R.id.lianxiren_input, "field 'lianxirenInput'", CarInputWidget.class);
    target.lianxifangshiInput = Utils.findRequiredViewAsType(source, R.id.lianxifangshi_input, "field 'lianxifangshiInput'", CarInputWidget.class);
    View view;
    // One lookup serves both the field and the click handler, so the listener sits on the same
    // instance the field points to.
    view = Utils.findRequiredView(source, R.id.dizhi_choose, "field 'dizhiChoose' and method 'onDizhiChooseClicked'");
    target.dizhiChoose = Utils.castView(view, R.id.dizhi_choose, "field 'dizhiChoose'", CarSelectWidget.class);
    dizhiChooseClickView = view;
    // The debouncing listener drops further clicks until the main thread re-enables it after the
    // first, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDizhiChooseClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.publish_bt, "field 'publishBt' and method 'onPublishBtClicked'");
    target.publishBt = Utils.castView(view, R.id.publish_bt, "field 'publishBt'", TextView.class);
    publishBtClickView = view;
    // Same debounced wiring for publishing, so a fast double tap does not call onPublishBtClicked
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPublishBtClicked();
      }
    });
    target.areaChoose = Utils.findRequiredViewAsType(source, R.id.area_choose, "field 'areaChoose'", CarSelectWidget.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewCarPublishActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, since the first call nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.nameInput = null;
    target.chexiChoose = null;
    target.chexingChoose = null;
    target.qibujiaInput = null;
    target.pinpaiChoose = null;
    target.pailiangChoose = null;
    target.jinqileixingChoose = null;
    target.nengyuanleixingChoose = null;
    target.qudongfangshiChoose = null;
    target.jiegouleixingChoose = null;
    target.biansuxiangChoose = null;
    target.paifangbiaozhunChoose = null;
    target.zhoujuInput = null;
    target.zuoweishuChoose = null;
    target.zhuangbeizhiliangInput = null;
    target.changkuangaoChoose = null;
    target.yanseRecyclerview = null;
    target.peizhiRecyclerview = null;
    target.descriptionInput = null;
    target.uploadListRecyclerview = null;
    target.lianxirenInput = null;
    target.lianxifangshiInput = null;
    target.dizhiChoose = null;
    target.publishBt = null;
    target.areaChoose = null;

    // Removing the listeners drops the anonymous classes' reference to the activity, which they
    // captured through the final target parameter.
    dizhiChooseClickView.setOnClickListener(null);
    dizhiChooseClickView = null;
    publishBtClickView.setOnClickListener(null);
    publishBtClickView = null;
  }
}
