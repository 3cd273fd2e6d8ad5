/*
 * Shared-rent search screen: a white status bar with dark icons, a refresh layout, a vertical list
 * of eight rows and a horizontal row of search tags. Any row tap opens CotenancyDetailActivity.
 * The rows are drawn by WholeRentListAdatper and the tags by SearchTagAdapter, both fed fixed
 * in-code lists.
 */
package com.prilevo.circle.ui.page.house.cotenancy;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.prilevo.architecture.utils.BarUtils;
import com.prilevo.circle.R;
import com.prilevo.circle.ui.base.BaseActivity;
import com.prilevo.circle.ui.page.house.wholerent.SearchTagAdapter;
import com.prilevo.circle.ui.page.house.wholerent.WholeRentListAdatper;
import com.wuhenzhizao.titlebar.statusbar.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

public class CotenancySearchMainActivity extends BaseActivity {

    private RecyclerView changefang_recyclerview;
    private SmartRefreshLayout smart_refresh_layout;
    private RecyclerView tags_recyclerview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cotenancy_search_main);
        // Dark status bar icons go with the white bar color set next, so the icons stay visible.
        StatusBarUtils.setDarkMode(getWindow());
        BarUtils.setStatusBarColor(this, Color.WHITE);
        // The top margin on the container is set to the status bar height so the content starts
        // below the bar.
        com.tencent.qcloud.tim.uikit.utils.BarUtils.addMarginTopEqualStatusBarHeight(findViewById(R.id.container));
        smart_refresh_layout = findViewById(R.id.smart_refresh_layout);
        // White is set as the refresh layout's primary colors to match the white page.
        smart_refresh_layout.setPrimaryColorsId(R.color.white, android.R.color.white);

        changefang_recyclerview = findViewById(R.id.changefang_recyclerview);
        changefang_recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // Eight identical entries, so the list shows eight rows.
        List<String> datas = new ArrayList<>();
        datas.add("1");
        datas.add("1");
        datas.add("1");
        datas.add("1");
        datas.add("1");
        datas.add("1");
        datas.add("1");
        datas.add("1");
        WholeRentListAdatper adatper = new WholeRentListAdatper(datas);
        // The row position is ignored; every row opens the same detail screen with no extras.
        adatper.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            startActivity(new Intent(CotenancySearchMainActivity.this,CotenancyDetailActivity.class));
        });
        changefang_recyclerview.setAdapter(adatper);


        findViewById(R.id.back).setOnClickListener((v) -> finish());

        //标签部分
        tags_recyclerview = findViewById(R.id.tags_recyclerview);
        // Horizontal and not reversed, so tags run left to right in list order.
        tags_recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        List<String> tagsData = new ArrayList<>();
        tagsData.add("个人");
        tagsData.add("精装修");
        tagsData.add("豪华公寓");
        tagsData.add("有阳台");

        SearchTagAdapter tagAdapter = new SearchTagAdapter(tagsData);
        tags_recyclerview.setAdapter(tagAdapter);
    }
}
