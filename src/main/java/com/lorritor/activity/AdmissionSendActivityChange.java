/*
 * Collects the company's name, contact person, mobile, address and licence number. It posts them
 * with the user's id and token through certify. A success status closes the form, and any other
 * status leaves it open with the server's message.
 */
package com.lorritor.activity;

import android.os.Bundle;
import android.widget.EditText;

import com.prilevo.circle.R;
import com.prilevo.circle.data.http.RetrofitUtil;
import com.prilevo.circle.data.http.SObserver;
import com.prilevo.circle.data.repository.BaseRepository;
import com.prilevo.circle.ui.base.BaseActivity;
import com.prilevo.circle.utils.SpUtils;
import com.talredor.bean.CommonEntry1;

import java.util.HashMap;
import java.util.Map;

/**
 * The company certification form; a certified company may publish positions.
 */
public class AdmissionSendActivityChange extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admission_send);
        findViewById(R.id.btn_submit).setOnClickListener(v -> {
            // Each value is trimmed, so a field holding only blanks is sent as "".
            Map<String, String> fields = new HashMap<>();
            fields.put("comName", text(R.id.et_com_name));
            fields.put("relName", text(R.id.et_rel_name));
            fields.put("mobile", text(R.id.et_mobile));
            fields.put("address", text(R.id.et_address));
            fields.put("licenseNo", text(R.id.et_license));
            RetrofitUtil.execute3(new BaseRepository().getApiService().certify(SpUtils.getInstance().getUserId(), SpUtils.getInstance().getToken(), fields), new SObserver<CommonEntry1>() {
                @Override
                public void onSuccess(CommonEntry1 entry) {
                    showShortToast(entry.getMsg());
                    // Only status "1" closes the screen; otherwise the user keeps the filled form
                    // to correct it.
                    if ("1".equals(entry.getStatus())) {
                        finish();
                    }
                }
            });
        });
    }

    /**
     * Reads an EditText by id; each id used must be an EditText in activity_admission_send.
     */
    private String text(int id) {
        return ((EditText) findViewById(id)).getText().toString().trim();
    }
}
