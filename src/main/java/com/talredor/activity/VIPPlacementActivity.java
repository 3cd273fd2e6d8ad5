/*
 * Runs Billing.pay for "VIP" when the pay button is tapped. After a completed payment it reports
 * the purchase to vipPaid with the user's id, toasts the server's reply and closes. An unfinished
 * payment toasts 支付未完成 and closes without contacting the server.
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
 * Buying VIP, which lifts the limit on free listings. Unpaid, the screen just closes.
 */
public class VIPPlacementActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_placement);
        findViewById(R.id.btn_pay).setOnClickListener(v -> Billing.pay(this, "VIP", paid -> {
            if (!paid) {
                showShortToast("支付未完成");
                finish();
                return;
            }
            // Only onSuccess is overridden, so the screen closes after a successful reply. Any
            // other result is left to SObserver.
            RetrofitUtil.execute3(new BaseRepository().getApiService().vipPaid(SpUtils.getInstance().getUserId()), new SObserver<CommonEntry1>() {
                @Override
                public void onSuccess(CommonEntry1 entry) {
                    showShortToast(entry.getMsg());
                    finish();
                }
            });
        }));
    }
}
