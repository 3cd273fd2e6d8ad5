/*
 * Shared-rent detail screen built from fixed in-code data: an image banner with a "current/total"
 * page counter, tag and tenant-requirement chips in flexbox lists, a six-column amenities grid and
 * a two-column status grid. Every list disables its own vertical scrolling. The counter's total is
 * fixed at binding time from the banner list size.
 */
package com.prilevo.circle.ui.page.house.cotenancy;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.prilevo.circle.R;
import com.prilevo.circle.ui.page.house.detail.DetailItemBean;
import com.prilevo.circle.ui.page.house.detail.DetailRequirementAdapter;
import com.prilevo.circle.ui.page.house.detail.HouseDetailAdapter;
import com.prilevo.circle.ui.page.house.detail.HouseDetailImageLoader;
import com.prilevo.circle.ui.page.house.detail.HouseDetailTagAdapter;
import com.prilevo.circle.ui.page.house.detail.PeiTaoAdapter;
import com.prilevo.circle.ui.page.house.detail.PeiTaoBean;
import com.prilevo.circle.ui.view.Banner;
import com.youth.banner.BannerConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * 合租详情界面
 */
public class CotenancyDetailActivity extends AppCompatActivity {

    /**
     * Image carousel whose page changes drive banner_index_tv.
     */
    private Banner banner;
    /**
     * Each entry is handed to HouseDetailImageLoader as a page's path.
     */
    private List<String> banners;
    private TextView banner_index_tv;

    //标签
    private RecyclerView tags_recyclerview;
    /**
     * Chip labels shown in the tags list.
     */
    private ArrayList<String> tags;

    //租客要求
    private RecyclerView requirements_recyclerview;

    private RecyclerView peitao_list;

    /**
     * Amenity entries, each a label with an icon resource.
     */
    private ArrayList<PeiTaoBean> peiTaoBeans;

    //状态和描述栏
    private RecyclerView detail_recyclerview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cotenancy_detail);
        // All views are looked up and filled here, after the layout is set.
        initWidget();
    }

    private void initWidget() {

        banner_index_tv = findViewById(R.id.banner_index_tv);

        banner = findViewById(R.id.top_img_banner);
        // 0: no built-in indicator, the page index is shown in banner_index_tv
        banner.setBannerStyle(BannerConfig.NOT_INDICATOR);
        banner.setImageLoader(new HouseDetailImageLoader());
        // Four entries, so the counter starts as "1/4".
        banners = new ArrayList<>();
        banners.add("1");
        banners.add("1");
        banners.add("1");
        banners.add("1");
        banner.setImages(banners);
        // Binding before start sets the counter text and page listener before the first page is
        // shown.
        bindBannerAndIndicator(banner, banner_index_tv, banners.size());
        banner.start();





        //标签部分
        tags_recyclerview = findViewById(R.id.tags_recyclerview);
        // Vertical scrolling is turned off so the chip list lays out at full height instead of
        // scrolling on its own.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        tags_recyclerview.setLayoutManager(flexboxLayoutManager);

        tags = new ArrayList<>();
        tags.add("地铁");
        tags.add("押一付三");
        tags.add("精装修");
        tags.add("拎包入住");

        HouseDetailTagAdapter tagAdapter = new HouseDetailTagAdapter(tags);
        tags_recyclerview.setAdapter(tagAdapter);


        //我的偏好
        requirements_recyclerview = findViewById(R.id.requirements_recyclerview);


        // Same non-scrolling flexbox setup as the tags list, for the tenant requirement chips.
        FlexboxLayoutManager fb = new FlexboxLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        requirements_recyclerview.setLayoutManager(fb);

        List<String> requir = new ArrayList<>();
        requir.add("一年起租");
        requir.add("禁止养宠物");
        requir.add("租户稳定");
        requir.add("禁烟");
        requirements_recyclerview.setAdapter(new DetailRequirementAdapter(requir));

        //配套设施


        peitao_list = findViewById(R.id.peitao_list);
        // Six columns, so the six amenities fill exactly one row.
        GridLayoutManager manager = new GridLayoutManager(this,6){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        peitao_list.setLayoutManager(manager);

        peiTaoBeans = new ArrayList<>();
        // Every amenity uses the same tv icon; only the label differs.
        peiTaoBeans.add(new PeiTaoBean("电视", R.drawable.tv));
        peiTaoBeans.add(new PeiTaoBean("WiFi", R.drawable.tv));
        peiTaoBeans.add(new PeiTaoBean("家居", R.drawable.tv));
        peiTaoBeans.add(new PeiTaoBean("空调", R.drawable.tv));
        peiTaoBeans.add(new PeiTaoBean("洗衣机", R.drawable.tv));
        peiTaoBeans.add(new PeiTaoBean("电梯", R.drawable.tv));

        PeiTaoAdapter peiTaoAdapter = new PeiTaoAdapter(peiTaoBeans);
        peitao_list.setAdapter(peiTaoAdapter);


        //状态和描述的RecyclerView
        detail_recyclerview = findViewById(R.id.detail_recyclerview);

        // Two columns: the seven status items take four rows, and the last row holds a single
        // cell.
        GridLayoutManager manager1 = new GridLayoutManager(this,2){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        detail_recyclerview.setLayoutManager(manager1);
        detail_recyclerview  = findViewById(R.id.detail_recyclerview);

        List<DetailItemBean> detailItemBeans = new ArrayList<>();


        detailItemBeans.add(new DetailItemBean("看房时间","随时看房"));
        detailItemBeans.add(new DetailItemBean("入住时间","2020-07-24"));
        detailItemBeans.add(new DetailItemBean("卧室类型","次卧"));
        detailItemBeans.add(new DetailItemBean("装    修","精装修"));
        detailItemBeans.add(new DetailItemBean("付款方式","押一付三"));
        detailItemBeans.add(new DetailItemBean("电    梯","有"));
        detailItemBeans.add(new DetailItemBean("租金包含费用","物业费、宽带费、水费"));



        detail_recyclerview.setAdapter(new HouseDetailAdapter(detailItemBeans));


        // The back view closes the screen.
        findViewById(R.id.back).setOnClickListener((view)->{finish();});
    }

    /**
     * Sets the counter to "1/count" at once, then updates it on each page selection, treating
     * position as zero-based: position 2 with count 4 shows "3/4". The count is fixed here, so it
     * will not track later changes to the image list.
     */
    private void bindBannerAndIndicator(Banner banner, TextView indicator, int count) {
        indicator.setText("1/" + count);
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageSelected(int position) {
                // Only page selection changes the text; scroll progress and state changes are
                // ignored.
                indicator.setText((position + 1) + "/" + count);
            }
        });
    }
}
