/*
 * Lets the user pick who is publishing, then opens ChooseTypeActivity with a mediaType extra of
 * "1" for personal_bt or "2" for jingjiren_type_bt; the title bar's left view closes the screen.
 */
package com.velnono.choose;

import android.content.Intent;
import android.os.Bundle;

import com.prilevo.circle.R;
import com.prilevo.circle.ui.base.BaseActivity;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * 选择身份
 */
public class ChooseStatusActivity extends BaseActivity {
    CommonTitleBar titleBar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_status);
        titleBar = findViewById(R.id.titleBar);
        titleBar.getLeftCustomView().setOnClickListener(v -> {
            finish();
        });

        // One Intent is shared by both buttons; putExtra overwrites the same key, so each launch
        // carries only the latest choice.
        Intent intent = new Intent(this, ChooseTypeActivity.class);
        findViewById(R.id.personal_bt).setOnClickListener(v -> {
            intent.putExtra("mediaType", "1");
            startActivity(intent);

        });
        findViewById(R.id.jingjiren_type_bt).setOnClickListener(v -> {
            intent.putExtra("mediaType", "2");
            startActivity(intent);
        });

    }
}
