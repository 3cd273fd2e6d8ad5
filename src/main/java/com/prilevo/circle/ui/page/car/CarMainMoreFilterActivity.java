/*
 * Shows nine single-choice filter lists over a SecCarFilterBean received in the intent. Each pick
 * writes the chosen id straight into that bean. Submitting posts the bean inside a MessageEvent,
 * tagged with the "page" extra, on the default EventBus and then closes. The back and cancel
 * buttons close without posting. Because picks write into the bean at once, submit only needs to
 * read its current state.
 */
package com.prilevo.circle.ui.page.car;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prilevo.circle.R;
import com.prilevo.circle.data.MessageEvent;
import com.prilevo.circle.ui.base.BaseActivity;
import com.prilevo.circle.ui.page.car.entity.SecCarFilterBean;
import com.prilevo.circle.ui.page.car.util.CarFilterUtil;
import com.tencent.qcloud.tim.uikit.utils.BarUtils;
import com.wuhenzhizao.titlebar.statusbar.StatusBarUtils;

import org.greenrobot.eventbus.EventBus;

public class CarMainMoreFilterActivity extends BaseActivity {
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.cheyuan_recyclerview)
    RecyclerView cheyuanRecyclerview;
    @BindView(R.id.chexing_recyclerview)
    RecyclerView chexingRecyclerview;
    @BindView(R.id.licheng_recyclerview)
    RecyclerView lichengRecyclerview;
    @BindView(R.id.pailiang_recyclerview)
    RecyclerView pailiangRecyclerview;
    @BindView(R.id.jinqileixing_recyclerview)
    RecyclerView jinqileixingRecyclerview;
    @BindView(R.id.jiegouleixing_recyclerview)
    RecyclerView jiegouleixingRecyclerview;
    @BindView(R.id.nengyuanleixing_recyclerview)
    RecyclerView nengyuanleixingRecyclerview;
    @BindView(R.id.biansuxiang_recyclerview)
    RecyclerView biansuxiangRecyclerview;
    @BindView(R.id.qudongfangshi_recyclerview)
    RecyclerView qudongfangshiRecyclerview;
    @BindView(R.id.cancel_bt)
    TextView cancelBt;
    @BindView(R.id.bt_submit)
    TextView btSubmit;
    /**
     * Read from the "filter" extra; initState dereferences it, so the intent must supply it.
     */
    private SecCarFilterBean carFilterBean;
    /**
     * Copied unchanged into the posted event's page field, and null when the extra is absent.
     */
    String page;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_main_more_filter);
        ButterKnife.bind(this);
        // When the status bar is transparent, the back button is pushed down by the status bar
        // height. The cast requires its layout params to be LinearLayout params.
        if (StatusBarUtils.supportTransparentStatusBar()) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) backBtn.getLayoutParams();
            lp.topMargin = BarUtils.getStatusBarHeight();
            backBtn.setLayoutParams(lp);
        }
        // A value that is not a SecCarFilterBean fails here with a ClassCastException.
        carFilterBean= (SecCarFilterBean) getIntent().getSerializableExtra("filter");
        page=getIntent().getStringExtra("page");
        // Runs after carFilterBean is read, because every list is given the bean's current value.
        initState();
        backBtn.setOnClickListener(v -> finish());
        cancelBt.setOnClickListener(v -> finish());
        // The event carries the same bean instance that the list callbacks edited.
        btSubmit.setOnClickListener(v -> {
            MessageEvent<SecCarFilterBean> messageEvent = new MessageEvent<>();
            messageEvent.setPage(page);
            messageEvent.setData(carFilterBean);
            EventBus.getDefault().post(messageEvent);
            finish();
        });
    }

    private void initState() {
        // Each call passes the bean's current value for one filter, the list to fill, an integer
        // that goes through to CarFilterUtil as it is, and a callback that stores the picked
        // item's id back into the matching bean field.
        CarFilterUtil.bindSingleShowFilter(carFilterBean.getMediaType(), this, cheyuanRecyclerview, 21,
                types ->{
                    carFilterBean.setMediaType(types.getId());
                });
        CarFilterUtil.bindSingleShowFilter(carFilterBean.getCarSizeTypeId(), this, chexingRecyclerview, 7,
                types ->{
                    carFilterBean.setCarSizeTypeId(types.getId());
                });

        CarFilterUtil.bindSingleShowFilter(carFilterBean.getMileageNumId(), this, lichengRecyclerview, 10,
                types ->{
                    carFilterBean.setMileageNumId(types.getId());
                });
        CarFilterUtil.bindSingleShowFilter(carFilterBean.getOutPutId(), this, pailiangRecyclerview, 9,
                types ->{
                    carFilterBean.setOutPutId(types.getId());
                });
        CarFilterUtil.bindSingleShowFilter(carFilterBean.getInAirTypeId(), this, jinqileixingRecyclerview, 17,
                types ->{
                    carFilterBean.setInAirTypeId(types.getId());
                });
        CarFilterUtil.bindSingleShowFilter(carFilterBean.getStructrureId(), this, jiegouleixingRecyclerview, 18,
                types ->{
                    carFilterBean.setStructrureId(types.getId());
                });
        CarFilterUtil.bindSingleShowFilter(carFilterBean.getEnergyId(), this, nengyuanleixingRecyclerview, 16,
                types ->{
                    carFilterBean.setEnergyId(types.getId());
                });
        CarFilterUtil.bindSingleShowFilter(carFilterBean.getGearBoxId(), this, biansuxiangRecyclerview, 8,
                types ->{
                    carFilterBean.setGearBoxId(types.getId());
                });
        CarFilterUtil.bindSingleShowFilter(carFilterBean.getDriveId(), this, qudongfangshiRecyclerview, 11,
                types ->{
                    carFilterBean.setDriveId(types.getId());
                });
    }
}
