/*
 * Reads the listing's id, type and record id from the intent, then runs Billing.pay for "TOP" when
 * the pay button is tapped. If payment completes, it sends those values with the user's id to
 * topPlacement, toasts the server's message and closes. If payment does not complete, it toasts
 * 支付未完成 and closes without calling the server.
 */
package com.talredor.activity;

import android.os.Bundle;

import com.prilevo.circle.R;
import com.prilevo.circle.data.http.RetrofitUtil;
import com.prilevo.circle.data.http.SObserver;
import com.prilevo.circle.data.repository.BaseRepository;
import com.prilevo.circle.stub.Billing;
import com.prilevo.circle.ui.base.BaseActivity;
import com.prilevo.circle.utils.SpUtils;
import com.talredor.bean.CommonEntry1;

/**
 * Paying to pin one listing (extras resourceId, newResourcetype, recoderId) to the top of its
 * list. Unpaid, the screen just closes.
 */
public class TopPlacementActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_top_placement);
        // get plus String.valueOf accepts an extra of any type, and a missing extra becomes the
        // text "null".
        String resourceId = String.valueOf(getIntent().getExtras().get("resourceId"));
        String resourceType = String.valueOf(getIntent().getExtras().get("newResourcetype"));
        String recoderId = String.valueOf(getIntent().getExtras().get("recoderId"));
        findViewById(R.id.btn_pay).setOnClickListener(v -> Billing.pay(this, "TOP", paid -> {
            if (!paid) {
                showShortToast("支付未完成");
                finish();
                return;
            }
            // finish runs only in onSuccess, the one outcome this class overrides. Other outcomes
            // are left to SObserver, and the screen stays open.
            RetrofitUtil.execute3(new BaseRepository().getApiService().topPlacement(SpUtils.getInstance().getUserId(), resourceId, resourceType, recoderId), new SObserver<CommonEntry1>() {
                @Override
                public void onSuccess(CommonEntry1 entry) {
                    showShortToast(entry.getMsg());
                    finish();
                }
            });
        }));
    }
}
