/*
 * Screen that hosts the personal listing list. It binds the title bar, makes the bar's left custom
 * view close the screen, and places the list fragment into the container on first creation.
 */
package com.prilevo.circle.ui.page.house.mine;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prilevo.circle.R;
import com.prilevo.circle.ui.base.BaseActivity;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * @name: MineHouseActivity
 * @pack: com.prilevo.circle.ui.page.house.mine
 * @describe: 个人房源管理
 */
public class MineHouseActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_house);
        ButterKnife.bind(this);
        // The title bar's left custom view acts as the back button and simply finishes the
        // activity.
        titleBar.getLeftCustomView().setOnClickListener(view -> {
            finish();
        });
        // Added only on first creation; a recreated activity keeps the restored
        // list fragment.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container_layout,MineHouseFragment.getInstance())
                    .commit();
        }
    }
}
