/*
 * Offers two buttons. One opens the full-time form and the other the part-time form, both built by
 * ReleaseQZActivity.
 */
package com.lorritor.activity;

import android.content.Intent;
import android.os.Bundle;

import com.prilevo.circle.R;
import com.prilevo.circle.ui.base.BaseActivity;

/**
 * A certified company chooses what to publish: a full-time or a part-time position.
 */
public class SendWorkActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_work);
        findViewById(R.id.btn_qz).setOnClickListener(v -> startActivity(new Intent(this, ReleaseQZActivity.class)));
        findViewById(R.id.btn_jz).setOnClickListener(v -> startActivity(new Intent(this, ReleaseJZActivity.class)));
    }
}
