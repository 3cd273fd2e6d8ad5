/*
 * Second step of publishing: each house-type button first shows MainUtil.showNaDialog, and only
 * its callback opens that type's create screen. The mediaType received from ChooseStatusActivity
 * is passed on unchanged. The whole-rent and shared-rent buttons share one create screen and
 * differ only by extras. When mediaType is "2", the day-rent entry is hidden.
 */
package com.prilevo.circle.ui.page.house.choose;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.prilevo.circle.R;
import com.prilevo.circle.ui.base.BaseActivity;
import com.prilevo.circle.ui.page.house.dayrent.DayRentCreateActivity;
import com.prilevo.circle.ui.page.house.newhouse.NewHousePublishCreateActivity;
import com.prilevo.circle.ui.page.house.officebuilding.OfficeBuildingCreateActivity;
import com.prilevo.circle.ui.page.house.secondhand.SecHandCreateActivity;
import com.prilevo.circle.ui.page.house.shop.ShopPublishCreateActivity;
import com.prilevo.circle.ui.page.house.wholerent.WholeRentCreateActivity;
import com.prilevo.circle.ui.page.house.workshop.WorkShopPublishActivity;
import com.utils.utils.MainUtil;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class ChooseTypeActivity extends BaseActivity {
    private CommonTitleBar titleBar;
    /**
     * Read from the launching intent; it is null if no mediaType extra was sent, and that null is
     * then forwarded.
     */
    String mediaType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_type);
        titleBar = findViewById(R.id.titleBar);
        titleBar.getLeftCustomView().setOnClickListener((v) -> {
            finish();
        });

        findViewById(R.id.whole).setOnClickListener((v) -> {
            // The dialog result is ignored, so the create screen opens whenever the callback
            // fires.
            MainUtil.showNaDialog(this, (result) -> {
                Intent intent = new Intent(this, WholeRentCreateActivity.class);
                // The field is assigned later in onCreate, but clicks are handled only after
                // onCreate returns, so this lambda always sees the loaded value.
                intent.putExtra("mediaType", mediaType);
                startActivity(intent);
            });
        });

        mediaType = getIntent().getStringExtra("mediaType");
        findViewById(R.id.single).setOnClickListener((v) -> {
            MainUtil.showNaDialog(this, (result) -> {
                // Shared rent reuses the whole-rent create screen; the rentTitle and rentType 1
                // extras are what tell them apart.
                Intent intent = new Intent(this, WholeRentCreateActivity.class);
                intent.putExtra("rentTitle", "合租");
                intent.putExtra("rentType", 1);
                intent.putExtra("mediaType", mediaType);
                startActivity(intent);

            });
        });

        // Only the container is hidden; the day button's listener below is still registered.
        if ("2".equals(mediaType)) {
            findViewById(R.id.day_rent_container).setVisibility(View.GONE);
        }
        findViewById(R.id.day).setOnClickListener((v) -> {
            MainUtil.showNaDialog(this, (result) -> {
                Intent intent = new Intent(this, DayRentCreateActivity.class);
                intent.putExtra("mediaType", mediaType);
                startActivity(intent);
            });
        });

        findViewById(R.id.newhouse).setOnClickListener((v) -> {
            MainUtil.showNaDialog(this, (result) -> {
                Intent intent = new Intent(this, NewHousePublishCreateActivity.class);
                intent.putExtra("mediaType", mediaType);
                startActivity(intent);
            });
        });
        findViewById(R.id.second).setOnClickListener((v) -> {
            MainUtil.showNaDialog(this, (result) -> {
                Intent intent = new Intent(this, SecHandCreateActivity.class);
                intent.putExtra("mediaType", mediaType);
                startActivity(intent);
            });

        });
        findViewById(R.id.shop).setOnClickListener((v) -> {
            MainUtil.showNaDialog(this, (result) -> {
                Intent intent = new Intent(this, ShopPublishCreateActivity.class);
                intent.putExtra("mediaType", mediaType);
                startActivity(intent);
            });

        });
        findViewById(R.id.write).setOnClickListener((v) -> {
            MainUtil.showNaDialog(this, (result) -> {
                Intent intent = new Intent(this, OfficeBuildingCreateActivity.class);
                intent.putExtra("mediaType", mediaType);
                startActivity(intent);

            });
        });

        findViewById(R.id.cangku).setOnClickListener((v) -> {
            MainUtil.showNaDialog(this, (result) -> {
                Intent intent = new Intent(this, WorkShopPublishActivity.class);
                intent.putExtra("mediaType", mediaType);
                startActivity(intent);
            });
        });


    }
}
