/*
 * Shows a report form for one item and, on submit, sends the user id, the item's id and type, and
 * the typed reason to the API. The screen closes only when that call succeeds. The id and type
 * come from intent extras and default to 0 when absent.
 */
package com.prilevo.circle.ui.page.home.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.prilevo.circle.R;
import com.prilevo.circle.data.http.RetrofitUtil;
import com.prilevo.circle.data.http.SObserver;
import com.prilevo.circle.data.repository.BaseRepository;
import com.prilevo.circle.ui.base.BaseActivity;
import com.prilevo.circle.utils.SpUtils;

/**
 * Reports a piece of content (extras resourceId, resourceType, title) with the reason the user
 * writes.
 */
public class ReportActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report);
        int resourceId = getIntent().getIntExtra("resourceId", 0);
        int resourceType = getIntent().getIntExtra("resourceType", 0);
        ((TextView) findViewById(R.id.tv_title)).setText("举报：" + getIntent().getStringExtra("title"));
        EditText etContent = findViewById(R.id.et_content);
        findViewById(R.id.tv_submit).setOnClickListener(v -> {
            // Trimming makes a reason of only spaces count as empty, so it is refused with a toast
            // before any request is sent.
            String content = etContent.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                showShortToast("请输入举报原因");
                return;
            }
            // The user id is read from SpUtils at click time, not when the screen opened.
            RetrofitUtil.execute(new BaseRepository().getApiService().report(SpUtils.getInstance().getUserId(), resourceId, resourceType, content), new SObserver<String>() {
                @Override
                public void onSuccess(String s) {
                    showShortToast("举报成功");
                    // On error the screen stays open, so the user can submit again.
                    finish();
                }

                @Override
                public void onError(String msg) {
                    super.onError(msg);
                    showShortToast(msg);
                }
            });
        });
    }
}
