/*
 * Shows one position and lets the user collect it or send a resume. onCreate reads resourceId and
 * wires the buttons, then calls load, which subclasses override for their own request. show fills
 * the views and sets the collected flag and send button from the server's "是" values. collect and
 * send change that state only after a status "1" reply, and then post their event.
 */
package com.lorritor.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.lorritor.bean.FirstEvent;
import com.lorritor.bean.Position;
import com.prilevo.circle.R;
import com.prilevo.circle.data.http.RetrofitUtil;
import com.prilevo.circle.data.http.SObserver;
import com.prilevo.circle.data.repository.ApiService;
import com.prilevo.circle.data.repository.BaseRepository;
import com.prilevo.circle.ui.base.BaseActivity;
import com.prilevo.circle.utils.SpUtils;
import com.talredor.bean.CommonEntry1;

import org.greenrobot.eventbus.EventBus;

/**
 * A full-time position (extra resourceId). Collecting it and sending a resume to it post the
 * FirstEvent the board keeps its rows in step with ("Collect_QZ", "UnCollect_QZ", "Send_QZ").
 */
public class ZWQZDetailActivity extends BaseActivity {
    /**
     * Protected so ZWJZDetailActivity's load can use the same api, userId and resourceId.
     */
    protected final ApiService api = new BaseRepository().getApiService();
    protected final String userId = SpUtils.getInstance().getUserId();
    /**
     * Null if the "resourceId" extra is missing.
     */
    protected String resourceId;
    private TextView tvCollect;
    private Button btnSend;
    /**
     * Local copy of the server's collect state; show sets it and collect flips it.
     */
    private boolean collected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zw_detail);
        resourceId = getIntent().getStringExtra("resourceId");
        tvCollect = findViewById(R.id.tv_collect);
        btnSend = findViewById(R.id.btn_send);
        tvCollect.setOnClickListener(v -> collect());
        btnSend.setOnClickListener(v -> send());
        // Called last because show writes to tvCollect and btnSend, found above.
        load();
    }

    /** "QZ" full-time, "JZ" part-time. */
    protected String kind() {
        return "QZ";
    }

    protected void load() {
        RetrofitUtil.execute3(api.getPositionDetail(userId, resourceId), new SObserver<Position>() {
            @Override
            public void onSuccess(Position position) {
                if (!"1".equals(position.getStatus())) {
                    showShortToast(position.getMsg());
                    return;
                }
                Position.DataBean.CurrentPageDataBean bean = position.getData().getCurrentPageData().get(0);
                // The requirement line joins experience, education and pName with " · ".
                show(bean.getInviteName(), bean.getSalaryName(), bean.getWorkYearsName() + " · " + bean.getEduName() + " · " + bean.getpName(),
                        bean.getComName(), bean.getCName() + " · " + bean.getAddress(), bean.getWorkDesc(), bean.getIsCollect(), bean.getIsSend());
            }
        });
    }

    /**
     * Shared by both kinds; any value other than "是" counts as not collected or not sent.
     */
    protected void show(String name, String salary, String require, String company, String address, String desc, String isCollect, String isSend) {
        ((TextView) findViewById(R.id.tv_name)).setText(name);
        ((TextView) findViewById(R.id.tv_salary)).setText(salary);
        ((TextView) findViewById(R.id.tv_require)).setText(require);
        ((TextView) findViewById(R.id.tv_company)).setText(company);
        ((TextView) findViewById(R.id.tv_address)).setText(address);
        ((TextView) findViewById(R.id.tv_desc)).setText(desc);
        collected = "是".equals(isCollect);
        tvCollect.setText(collected ? "已收藏" : "收藏");
        // The button is only ever disabled here, never re-enabled, so a sent resume stays marked.
        if ("是".equals(isSend)) {
            showSent();
        }
    }

    private void showSent() {
        btnSend.setEnabled(false);
        btnSend.setText("已投递");
    }

    private void collect() {
        // Sends 2 while the position is collected and 1 otherwise.
        RetrofitUtil.execute3(api.collectPosition(userId, resourceId, kind(), collected ? 2 : 1), new SObserver<CommonEntry1>() {
            @Override
            public void onSuccess(CommonEntry1 entry) {
                showShortToast(entry.getMsg());
                if ("1".equals(entry.getStatus())) {
                    // The flag flips only on status "1", so a failed request leaves the label as
                    // it was.
                    collected = !collected;
                    tvCollect.setText(collected ? "已收藏" : "收藏");
                    // For kind "QZ" that was just collected, this posts "Collect_QZ"; uncollecting
                    // a part-time position posts "UnCollect_JZ".
                    EventBus.getDefault().post(new FirstEvent((collected ? "Collect_" : "UnCollect_") + kind()));
                }
            }
        });
    }

    private void send() {
        RetrofitUtil.execute3(api.sendResume(userId, resourceId, kind()), new SObserver<CommonEntry1>() {
            @Override
            public void onSuccess(CommonEntry1 entry) {
                showShortToast(entry.getMsg());
                if ("1".equals(entry.getStatus())) {
                    showSent();
                    EventBus.getDefault().post(new FirstEvent("Send_" + kind()));
                }
            }
        });
    }
}
