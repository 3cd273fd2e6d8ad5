/*
 * Shows a shared-rent search page: a horizontal strip of filter tags and a vertical list of eight
 * entries drawn by WholeRentListAdatper inside a SmartRefreshLayout. Any list entry opens
 * CotenancyDetailActivity with no extras, so every entry leads to the same detail page. No refresh
 * or load-more handlers are attached here.
 */
package com.velnono.cotenancy;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velnono.wholerent.SearchTagAdapter;
import com.velnono.wholerent.WholeRentListAdatper;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.prilevo.architecture.utils.BarUtils;
import com.prilevo.circle.R;
import com.prilevo.circle.ui.base.BaseActivity;
import com.wuhenzhizao.titlebar.statusbar.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

public class CotenancySearchMainActivity extends BaseActivity {
    private RecyclerView tags_recyclerview;
    private RecyclerView changefang_recyclerview;
    private SmartRefreshLayout smart_refresh_layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cotenancy_search_main);
        // Dark status bar icons over a white status bar, and container gets a top margin equal to
        // the status bar height so its content starts below the bar.
        StatusBarUtils.setDarkMode(getWindow());
        BarUtils.setStatusBarColor(this, Color.WHITE);
        com.tencent.qcloud.tim.uikit.utils.BarUtils.addMarginTopEqualStatusBarHeight(findViewById(R.id.container));
        smart_refresh_layout = findViewById(R.id.smart_refresh_layout);
        // Sets the refresh header's primary colours to white.
        smart_refresh_layout.setPrimaryColorsId(R.color.white, android.R.color.white);
        changefang_recyclerview = findViewById(R.id.changefang_recyclerview);
        changefang_recyclerview.setLayoutManager(new LinearLayoutManager(this));
        List<String> strings = new ArrayList<>();
        strings.add("1");
        strings.add("1");
        strings.add("1");
        strings.add("1");
        strings.add("1");
        strings.add("1");
        strings.add("1");
        strings.add("1");

        WholeRentListAdatper datas = new WholeRentListAdatper(strings);
        // The clicked position i is not used.
        datas.setOnItemClickListener((adapter1, view, i) -> {

            Intent intent = new Intent(this, CotenancyDetailActivity.class);
            startActivity(intent);

        });
        changefang_recyclerview.setAdapter(datas);

        findViewById(R.id.back).setOnClickListener(v -> finish());
        tags_recyclerview = findViewById(R.id.tags_recyclerview);
        // Horizontal and not reversed, so tags run sideways in list order.
        tags_recyclerview.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        List<String> tags = new ArrayList<>();
        tags.add("个人");
        tags.add("精装修");
        tags.add("豪华公寓");
        tags.add("有阳台");
        SearchTagAdapter searchTagAdapter = new SearchTagAdapter(tags);
        tags_recyclerview.setAdapter(searchTagAdapter);
    }
}
