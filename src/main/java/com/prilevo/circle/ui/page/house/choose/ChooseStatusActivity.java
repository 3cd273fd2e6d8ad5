/*
 * First step of publishing a listing: the user picks personal or agent, and ChooseTypeActivity
 * opens with mediaType "1" or "2" to match.
 */
package com.prilevo.circle.ui.page.house.choose;

import android.content.Intent;
import android.os.Bundle;

import com.prilevo.circle.R;
import com.prilevo.circle.ui.base.BaseActivity;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class ChooseStatusActivity extends BaseActivity {

    CommonTitleBar titleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_status);
        titleBar = findViewById(R.id.titleBar);
        titleBar.getLeftCustomView().setOnClickListener((v)->{
            finish();
        });

        // One intent is shared by both buttons, and each click overwrites the mediaType extra
        // before starting it.
        Intent intent = new Intent(this,ChooseTypeActivity.class);
        findViewById(R.id.personal_bt).setOnClickListener((v)->{
            intent.putExtra("mediaType","1");
            startActivity(intent);
        });

        findViewById(R.id.jingjiren_type_bt).setOnClickListener((v)->{
            intent.putExtra("mediaType","2");
            startActivity(intent);
        });


    }
}
