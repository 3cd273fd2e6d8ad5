/*
 * Shows one intercity ride listing, fetched by the id in the "sfc_id" intent extra, and lets the
 * user go back, start a one-to-one chat with the poster or phone them. onCreate builds a request
 * map of token and id and hands it to CityCarInfoPresenter, which reports back through
 * setCityCarInfo. That callback fills the text views and stores mobile and addUser, which the chat
 * and call buttons use. Those two fields stay null until a response with status "1" has arrived.
 */
package com.pelrovio.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prilevo.architecture.utils.BarUtils;
import com.prilevo.circle.CircleApplication;
import com.prilevo.circle.R;
import com.prilevo.circle.ui.base.BaseActivity;
import com.prilevo.circle.utils.SpUtils;
import com.pelrovio.bean.CityCarInfoEntry;
import com.pelrovio.model.CityCarInfoContract;
import com.pelrovio.presenter.CityCarInfoPresenter;
import com.tencent.qcloud.tim.demo.chat.ChatActivity;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.utils.utils.MainUtil;

import java.util.HashMap;
import java.util.Map;

public class IntercityCKDetailActivity extends BaseActivity implements CityCarInfoContract.View {
    @BindView(R.id.tvCFD)
    TextView tvCFD;
    @BindView(R.id.tvMDD)
    TextView tvMDD;
    @BindView(R.id.tvCFSJ)
    TextView tvCFSJ;
    private String id;
    private CityCarInfoPresenter presenter;
    @BindView(R.id.tvCarInfo)
    TextView tvCarInfo;
    @BindView(R.id.tvXXXX)
    TextView tvXXXX;
    private String mobile;
    private String addUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intercity_ck_detail);
        // The fullscreen flag is set first, and then the status bar is made visible again in light
        // mode.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        BarUtils.setStatusBarVisibility(this, true);
        BarUtils.setStatusBarLightMode(this, true);
        // Binding has to come after setContentView so that the annotated views exist.
        ButterKnife.bind(this);
        id = getIntent().getStringExtra("sfc_id");
        Map<String, Object> map = new HashMap<>();
        map.put("token", SpUtils.getInstance().getToken());
        map.put("id", id);

        presenter = new CityCarInfoPresenter(this, this);
        presenter.getCityCarInfo(map);

    }

    @OnClick({R.id.ivBack, R.id.tvTalk, R.id.tvTel})
    public void onClikc(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvTalk:
                if (addUser == null) {
                    break;
                }
                ChatInfo chatInfo = new ChatInfo();
                // 1: one-to-one chat
                chatInfo.setType(1);
                // The chat is addressed to the poster's user id taken from the loaded listing.
                chatInfo.setId(addUser);
                chatInfo.setChatName("顺风车");
                Intent intent = new Intent(CircleApplication.getInstance(), ChatActivity.class);
                intent.putExtra("chatInfo", chatInfo);
                // The activity is started from an application context rather than this activity,
                // and Android requires FLAG_ACTIVITY_NEW_TASK for that.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                TUIKit.getAppContext().startActivity(intent);
                break;
            case R.id.tvTel:
                if (mobile != null) {
                    MainUtil.callPhone(this, mobile);
                }
                break;
        }
    }


    @Override
    public void setCityCarInfo(CityCarInfoEntry entry) {
        // Only a status of "1" counts as success; any other status leaves the views and the mobile
        // and addUser fields unchanged.
        if (entry.getStatus().equals("1")) {
            // Every field is taken from the first entry of the returned page only.
            mobile = entry.getData().getCurrentPageData().get(0).getMobile();
            // Appending "" turns the user id into a String for the chat id.
            addUser = entry.getData().getCurrentPageData().get(0).getAddUser() + "";
            tvCFD.setText(entry.getData().getCurrentPageData().get(0).getCityFrom());
            tvMDD.setText(entry.getData().getCurrentPageData().get(0).getCityEnd());
            tvCFSJ.setText(entry.getData().getCurrentPageData().get(0).getTimeFromStr());
            tvCarInfo.setText(entry.getData().getCurrentPageData().get(0).getPeopleCountName());
            tvXXXX.setText(entry.getData().getCurrentPageData().get(0).getInfoContent());
        }
    }

    @Override
    public void setCityCarInfoMessage(String message) {

    }


}
