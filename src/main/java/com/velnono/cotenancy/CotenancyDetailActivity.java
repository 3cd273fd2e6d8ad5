/*
 * Builds a shared-rent detail page from fixed in-code data. initWidget, called once from onCreate
 * after the layout is set, wires an image banner with a "current/total" counter, a flexbox row of
 * tags, a flexbox row of requirements, a six-column grid of amenity icons and a two-column grid of
 * label/value rows, then makes the back view finish the activity. Every list uses a layout manager
 * that refuses vertical scrolling.
 */
package com.velnono.cotenancy;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.velnono.detail.DetailItemBean;
import com.velnono.detail.DetailRequirementAdapter;
import com.velnono.detail.HouseDetailAdapter;
import com.velnono.detail.HouseDetailImageLoader;
import com.velnono.detail.HouseDetailTagAdapter;
import com.velnono.detail.PeiTaoAdapter;
import com.velnono.detail.PeiTaoBean;
import com.prilevo.circle.R;
import com.prilevo.circle.ui.view.Banner;
import com.youth.banner.BannerConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * 合租详情
 */
public class CotenancyDetailActivity extends AppCompatActivity {
    private TextView banner_index_tv;
    private Banner banner;
    private List<String> banners;
    private RecyclerView tags_recyclerview;
    private ArrayList<String> tags;
    private RecyclerView detail_recyclerview;
    private RecyclerView requirements_recyclerview;
    private ArrayList<PeiTaoBean> peiTaoBeans;
    private RecyclerView peitao_list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cotenancy_detail);
        initWidget();
    }

    private void initWidget() {
        banner_index_tv = findViewById(R.id.banner_index_tv);
        banner = findViewById(R.id.top_img_banner);
        banner.setBannerStyle(BannerConfig.NOT_INDICATOR);
        // The banner gets four identical string entries; HouseDetailImageLoader decides how each
        // is drawn.
        banner.setImageLoader(new HouseDetailImageLoader());
        banners = new ArrayList<>();
        banners.add("1");
        banners.add("1");
        banners.add("1");
        banners.add("1");
        banner.setImages(banners);
        // Passed banners.size(), which is 4 here, so the counter starts at "1/4".
        bindBannerAndIndicator(banner, banner_index_tv, banners.size());
        banner.start();


        tags_recyclerview = findViewById(R.id.tags_recyclerview);
        // Returning false from canScrollVertically stops this list from scrolling vertically on
        // its own; every list on the page uses the same override.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        tags_recyclerview.setLayoutManager(layoutManager);
        tags = new ArrayList<>();
        tags.add("地铁");
        tags.add("押一付三");
        tags.add("精装修");
        tags.add("拎包入住");
        // Tags and requirements are plain string lists handed straight to their adapters.
        HouseDetailTagAdapter houseDetailTagAdapter = new HouseDetailTagAdapter(tags);
        tags_recyclerview.setAdapter(houseDetailTagAdapter);
        requirements_recyclerview = findViewById(R.id.requirements_recyclerview);
        requirements_recyclerview.setLayoutManager(new FlexboxLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        List<String> requirements = new ArrayList<>();
        requirements.add("一年起租");
        requirements.add("禁止养宠物");
        requirements.add("租户稳定");
        requirements.add("禁烟");
        DetailRequirementAdapter detailRequirementAdapter = new DetailRequirementAdapter(requirements);
        requirements_recyclerview.setAdapter(detailRequirementAdapter);

        peitao_list = findViewById(R.id.peitao_list);
        // Six columns with six amenities fill exactly one row; a seventh entry would wrap to a
        // second row.
        peitao_list.setLayoutManager(new GridLayoutManager(this, 6) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        peiTaoBeans = new ArrayList<>();
        // Every amenity uses the same tv drawable; only the label differs.
        peiTaoBeans.add(new PeiTaoBean("电视", R.drawable.tv));
        peiTaoBeans.add(new PeiTaoBean("WiFi", R.drawable.tv));
        peiTaoBeans.add(new PeiTaoBean("家居", R.drawable.tv));
        peiTaoBeans.add(new PeiTaoBean("空调", R.drawable.tv));
        peiTaoBeans.add(new PeiTaoBean("洗衣机", R.drawable.tv));
        peiTaoBeans.add(new PeiTaoBean("电梯", R.drawable.tv));
        PeiTaoAdapter peiTaoAdapter = new PeiTaoAdapter(peiTaoBeans);
        peitao_list.setAdapter(peiTaoAdapter);
        detail_recyclerview = findViewById(R.id.detail_recyclerview);
        // Two columns, so the seven detail entries fill four rows with the last one alone.
        detail_recyclerview.setLayoutManager(new GridLayoutManager(this, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        detail_recyclerview = findViewById(R.id.detail_recyclerview);


        List<DetailItemBean> detailItemBeans = new ArrayList<>();
        detailItemBeans.add(new DetailItemBean("看房时间", "随时看房"));
        detailItemBeans.add(new DetailItemBean("入住时间", "2020-07-24"));
        detailItemBeans.add(new DetailItemBean("卧室类型", "次卧"));
        detailItemBeans.add(new DetailItemBean("装    修", "精装修"));
        detailItemBeans.add(new DetailItemBean("付款方式", "押一付三"));
        detailItemBeans.add(new DetailItemBean("电    梯", "有"));
        detailItemBeans.add(new DetailItemBean("租金包含费用", "物业费、宽带费、水费"));

        HouseDetailAdapter houseDetailAdapter = new HouseDetailAdapter(detailItemBeans);
        detail_recyclerview.setAdapter(houseDetailAdapter);


        // The back view only finishes the activity; nothing is returned to the caller.
        findViewById(R.id.back).setOnClickListener(v -> {
            finish();
        });
    }

    /**
     * Sets the counter to "1/count" and rewrites it on every page selection as position + 1 over
     * count, so position 3 with count 4 shows "4/4".
     */
    private void bindBannerAndIndicator(Banner banner, TextView banner_index_tv, int count) {
        banner_index_tv.setText("1/" + count);
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                banner_index_tv.setText((position + 1) + "/" + count);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
