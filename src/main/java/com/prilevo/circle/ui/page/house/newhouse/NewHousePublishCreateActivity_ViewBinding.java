/*
 * Binds the views of the new-house publish form into the fields of a NewHousePublishCreateActivity
 * and connects four of them to click handlers on that activity. The constructor looks up each view
 * by id under a source view, casts it and assigns it to the target. Views that also take clicks
 * get a debounced listener that calls the matching activity method. unbind reverses this: it
 * clears the activity's fields, detaches the four listeners and blocks any second call, so it must
 * run after construction and at most once.
 */
package com.prilevo.circle.ui.page.house.newhouse;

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

public class NewHousePublishCreateActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled here; unbind sets this to null, which is how a second
     * unbind call is detected.
     */
    private NewHousePublishCreateActivity target;

    /**
     * Address detail view, kept so unbind can remove its click listener after the activity's own
     * field has been nulled; the three view fields below do the same for the opening-time, title
     * and publish views.
     */
    private View view7f09008b;

    private View view7f09084e;

    private View view7f090e7f;

    private View view7f090ba5;

    /**
     * Uses the window's decor view as the search root, so every id below must already be present
     * in the activity's content, which means setContentView has to run before this.
     */
    public NewHousePublishCreateActivity_ViewBinding(NewHousePublishCreateActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NewHousePublishCreateActivity_ViewBinding(final NewHousePublishCreateActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws an IllegalStateException naming the quoted field if the id
        // is missing or the view has another type, so a layout change that drops or retypes a view
        // fails here instead of leaving a null field.
        target.headerLayout = Utils.findRequiredViewAsType(source, R.id.header_layout, "field 'headerLayout'", RelativeLayout.class);
        target.headInput = Utils.findRequiredViewAsType(source, R.id.head_input, "field 'headInput'", EditText.class);
        target.areaBtn = Utils.findRequiredViewAsType(source, R.id.area_btn, "field 'areaBtn'", TextView.class);
        // A view that is both a field and a click target is fetched once with findRequiredView and
        // then cast, so the field and the listener share the same instance.
        view = Utils.findRequiredView(source, R.id.address_detail_input, "field 'addressDetailInput' and method 'onChooseDetailAddress'");
        target.addressDetailInput = Utils.castView(view, R.id.address_detail_input, "field 'addressDetailInput'", TextView.class);
        view7f09008b = view;
        // DebouncingOnClickListener drops a repeat click that arrives before the previous one has
        // been handled, so a fast double tap runs onChooseDetailAddress only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChooseDetailAddress();
            }
        });
        target.singlePriceInput = Utils.findRequiredViewAsType(source, R.id.single_price_input, "field 'singlePriceInput'", EditText.class);
        // Same pattern for the opening-time view; the handler name is spelled as on the activity
        // and must match it exactly.
        view = Utils.findRequiredView(source, R.id.kaipan_time_input, "field 'kaipanTimeInput' and method 'onKaiPantimeClciked'");
        target.kaipanTimeInput = Utils.castView(view, R.id.kaipan_time_input, "field 'kaipanTimeInput'", TextView.class);
        view7f09084e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onKaiPantimeClciked();
            }
        });
        target.huxingSelectBt = Utils.findRequiredViewAsType(source, R.id.huxing_select_bt, "field 'huxingSelectBt'", TextView.class);
        target.mianjiInput = Utils.findRequiredViewAsType(source, R.id.mianji_input, "field 'mianjiInput'", EditText.class);
        target.hexinmaidianInput = Utils.findRequiredViewAsType(source, R.id.hexinmaidian_input, "field 'hexinmaidianInput'", EditText.class);
        target.uploadListRecyclerview = Utils.findRequiredViewAsType(source, R.id.upload_list_recyclerview, "field 'uploadListRecyclerview'", RecyclerView.class);
        target.fangwuteseRecyclerview = Utils.findRequiredViewAsType(source, R.id.fangwutese_recyclerview, "field 'fangwuteseRecyclerview'", RecyclerView.class);
        target.contactInput = Utils.findRequiredViewAsType(source, R.id.contact_input, "field 'contactInput'", EditText.class);
        target.phoneInput = Utils.findRequiredViewAsType(source, R.id.phone_input, "field 'phoneInput'", EditText.class);
        view = Utils.findRequiredView(source, R.id.title, "field 'title' and method 'onTitleClicked'");
        target.title = Utils.castView(view, R.id.title, "field 'title'", TextView.class);
        view7f090e7f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTitleClicked();
            }
        });
        // On the publish button, debouncing keeps a double tap from calling onPublishBtClicked
        // twice in quick succession.
        view = Utils.findRequiredView(source, R.id.publish_bt, "field 'publishBt' and method 'onPublishBtClicked'");
        target.publishBt = Utils.castView(view, R.id.publish_bt, "field 'publishBt'", TextView.class);
        view7f090ba5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPublishBtClicked();
            }
        });
        target.comNameInput = Utils.findRequiredViewAsType(source, R.id.com_name_input, "field 'comNameInput'", EditText.class);
        target.comNameContainer = Utils.findRequiredViewAsType(source, R.id.com_name_container, "field 'comNameContainer'", LinearLayout.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
        target.jianzhuleixingSelectBt = Utils.findRequiredViewAsType(source, R.id.jianzhuleixing_select_bt, "field 'jianzhuleixingSelectBt'", TextView.class);
        target.chanquanleixingSelectBtn = Utils.findRequiredViewAsType(source, R.id.chanquanleixing_select_btn, "field 'chanquanleixingSelectBtn'", TextView.class);
        target.changquannianxianSelectBtn = Utils.findRequiredViewAsType(source, R.id.changquannianxian_select_btn, "field 'changquannianxianSelectBtn'", TextView.class);
        target.zhuangxiuBiaozhunSelectBtn = Utils.findRequiredViewAsType(source, R.id.zhuangxiu_biaozhun_select_btn, "field 'zhuangxiuBiaozhunSelectBtn'", TextView.class);
        target.kaifashangInput = Utils.findRequiredViewAsType(source, R.id.kaifashang_input, "field 'kaifashangInput'", EditText.class);
        target.rongjilvInput = Utils.findRequiredViewAsType(source, R.id.rongjilv_input, "field 'rongjilvInput'", EditText.class);
        target.lvhualvInput = Utils.findRequiredViewAsType(source, R.id.lvhualv_input, "field 'lvhualvInput'", EditText.class);
        target.wuyefeiInput = Utils.findRequiredViewAsType(source, R.id.wuyefei_input, "field 'wuyefeiInput'", EditText.class);
        target.wuyegongsiInput = Utils.findRequiredViewAsType(source, R.id.wuyegongsi_input, "field 'wuyegongsiInput'", EditText.class);
    }

    @Override
    public void unbind() {
        // Copies target to a local and nulls the field before clearing anything, so a repeated
        // call throws instead of touching a released activity.
        NewHousePublishCreateActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headerLayout = null;
        target.headInput = null;
        target.areaBtn = null;
        target.addressDetailInput = null;
        target.singlePriceInput = null;
        target.kaipanTimeInput = null;
        target.huxingSelectBt = null;
        target.mianjiInput = null;
        target.hexinmaidianInput = null;
        target.uploadListRecyclerview = null;
        target.fangwuteseRecyclerview = null;
        target.contactInput = null;
        target.phoneInput = null;
        target.title = null;
        target.publishBt = null;
        target.comNameInput = null;
        target.comNameContainer = null;
        target.container = null;
        target.jianzhuleixingSelectBt = null;
        target.chanquanleixingSelectBtn = null;
        target.changquannianxianSelectBtn = null;
        target.zhuangxiuBiaozhunSelectBtn = null;
        target.kaifashangInput = null;
        target.rongjilvInput = null;
        target.lvhualvInput = null;
        target.wuyefeiInput = null;
        target.wuyegongsiInput = null;

        // The anonymous listeners capture target, so removing them drops the views' references to
        // the activity's handlers.
        view7f09008b.setOnClickListener(null);
        view7f09008b = null;
        view7f09084e.setOnClickListener(null);
        view7f09084e = null;
        view7f090e7f.setOnClickListener(null);
        view7f090e7f = null;
        view7f090ba5.setOnClickListener(null);
        view7f090ba5 = null;
    }
}
