/*
 * Lets the user choose which kind of listing to create and opens the matching screen, passing on
 * the mediaType extra it received. Every button builds a fresh Intent at click time; only the
 * single button adds more, sending WholeRentCreateActivity a rentTitle and rentType 1 so the same
 * screen serves shared renting. When mediaType is "2" the day-rent entry is hidden.
 */
package com.velnono.choose;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.velnono.dayrent.DayRentCreateActivity;
import com.velnono.newhouse.NewHousePublishCreateActivity;
import com.velnono.officebuilding.OfficeBuildingCreateActivity;
import com.velnono.secondhand.SecHandCreateActivity;
import com.velnono.shop.ShopPublishCreateActivity;
import com.velnono.wholerent.WholeRentCreateActivity;
import com.velnono.workshop.WorkShopPublishActivity;
import com.prilevo.circle.R;
import com.prilevo.circle.ui.base.BaseActivity;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class ChooseTypeActivity extends BaseActivity {
    private CommonTitleBar titleBar;
    /**
     * Read from the launching Intent; if the extra was absent it is null, null is passed on, and
     * the day-rent entry stays visible.
     */
    String mediaType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_type);
        titleBar = findViewById(R.id.titleBar);
        titleBar.getLeftCustomView().setOnClickListener(v -> {
            finish();
        });

        // This listener is set before mediaType is read, but the lambda reads the field only when
        // clicked, by which time onCreate has assigned it.
        findViewById(R.id.whole).setOnClickListener(v -> {
            Intent intent = new Intent(ChooseTypeActivity.this, WholeRentCreateActivity.class);
            intent.putExtra("mediaType", mediaType);
            startActivity(intent);

        });
        mediaType = getIntent().getStringExtra("mediaType");

        findViewById(R.id.single).setOnClickListener(v -> {
            Intent intent = new Intent(ChooseTypeActivity.this, WholeRentCreateActivity.class);
            intent.putExtra("rentTitle", "合租");
            intent.putExtra("rentType", 1);
            intent.putExtra("mediaType", mediaType);
            startActivity(intent);

        });
        // Written as "2".equals(mediaType) so a null mediaType does not throw.
        if ("2".equals(mediaType)) {
            findViewById(R.id.day_rent_container).setVisibility(View.GONE);
        }
        findViewById(R.id.day).setOnClickListener(v -> {
            Intent intent = new Intent(ChooseTypeActivity.this, DayRentCreateActivity.class);
            intent.putExtra("mediaType", mediaType);
            startActivity(intent);

        });

        findViewById(R.id.newhouse).setOnClickListener(v -> {
            Intent intent = new Intent(ChooseTypeActivity.this, NewHousePublishCreateActivity.class);
            intent.putExtra("mediaType", mediaType);
            startActivity(intent);

        });


        findViewById(R.id.second).setOnClickListener(v -> {
            Intent intent = new Intent(ChooseTypeActivity.this, SecHandCreateActivity.class);
            intent.putExtra("mediaType", mediaType);
            startActivity(intent);

        });

        findViewById(R.id.shop).setOnClickListener(v -> {
            Intent intent = new Intent(ChooseTypeActivity.this, ShopPublishCreateActivity.class);
            intent.putExtra("mediaType", mediaType);
            startActivity(intent);

        });

        findViewById(R.id.write).setOnClickListener(v -> {
            Intent intent = new Intent(ChooseTypeActivity.this, OfficeBuildingCreateActivity.class);
            intent.putExtra("mediaType", mediaType);
            startActivity(intent);
        });
        findViewById(R.id.cangku).setOnClickListener(v -> {
            Intent intent = new Intent(ChooseTypeActivity.this, WorkShopPublishActivity.class);
            intent.putExtra("mediaType", mediaType);
            startActivity(intent);

        });


    }
}
