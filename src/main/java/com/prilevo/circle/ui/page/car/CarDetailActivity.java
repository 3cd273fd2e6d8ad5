/*
 * Shows one second-hand car listing. onCreate reads the "carId" extra and closes the screen if it
 * is empty. Otherwise it queries the car repository with a filter holding that id, and the first
 * entry of the returned page becomes carDetail. setData then fills the banner, the two info grids,
 * the seller section, the configuration pager and the map. The collect state comes from a separate
 * request, is stored on carDetail as "是" or "否", and is drawn by performCollect. The embedded
 * MapView gets each activity lifecycle callback it needs.
 */
package com.prilevo.circle.ui.page.car;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.bumptech.glide.Glide;
import com.previewlibrary.GPreviewBuilder;
import com.prilevo.circle.CircleApplication;
import com.prilevo.circle.R;
import com.prilevo.circle.data.bean.PageList;
import com.prilevo.circle.data.bean.ThumbImgInfo;
import com.prilevo.circle.data.http.RetrofitUtil;
import com.prilevo.circle.data.http.SObserver;
import com.prilevo.circle.data.repository.CarRepository;
import com.prilevo.circle.ui.base.BaseActivity;
import com.prilevo.circle.ui.page.car.entity.CarMainEntity;
import com.prilevo.circle.ui.page.car.entity.SecCarFilterBean;
import com.prilevo.circle.ui.page.car.util.PeizhiPagerAdapter;
import com.prilevo.circle.ui.page.house.detail.DetailItemBean;
import com.prilevo.circle.ui.page.house.detail.HouseDetailAdapter;
import com.prilevo.circle.ui.page.house.detail.HouseDetailImageLoader;
import com.prilevo.circle.ui.page.house.detail.HouseMapActivity;
import com.prilevo.circle.ui.view.Banner;
import com.prilevo.circle.utils.SpUtils;
import com.prilevo.circle.utils.XUtils;
import com.tencent.qcloud.tim.demo.chat.ChatActivity;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.component.CircleImageView;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.utils.utils.MainUtil;
import com.wuhenzhizao.titlebar.statusbar.StatusBarUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.youth.banner.BannerConfig;

import java.util.ArrayList;
import java.util.List;

public class CarDetailActivity extends BaseActivity {

    @BindView(R.id.collect_btn)
    TextView collectBtn;
    @BindView(R.id.online_btn)
    TextView onlineBtn;
    @BindView(R.id.call_btn)
    TextView callBtn;

    /**
     * Scroll distance over which the title bar fades in, recomputed on every scroll event.
     */
    int mHeight;
    @BindView(R.id.banner_index_tv)
    TextView bannerIndexTv;
    @BindView(R.id.car_type_img)
    ImageView carTypeImg;
    @BindView(R.id.car_type_tv)
    TextView carTypeTv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.top_img_banner)
    Banner topImgBanner;
    @BindView(R.id.scroller)
    NestedScrollView scroller;
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.map_view)
    MapView mapView;

    @BindView(R.id.description_tv)
    TextView descriptionTv;
    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.address_tv2)
    TextView address2;
    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.shangpai_time_tv)
    TextView shangpaiTimeTv;
    @BindView(R.id.licheng_tv)
    TextView lichengTv;

    @BindView(R.id.base_info_recyclerview)
    RecyclerView baseInfoRecyclerview;
    @BindView(R.id.other_info_recyclerview)
    RecyclerView otherInfoRecyclerview;
    @BindView(R.id.user_head_img)
    CircleImageView userHeadImg;
    @BindView(R.id.rel_user_name_tv)
    TextView relUserNameTv;
    @BindView(R.id.user_type_tv)
    TextView userTypeTv;
    @BindView(R.id.company_name_tv)
    TextView companyNameTv;
    @BindView(R.id.peizhi_viewpager)
    ViewPager peizhiViewpager;
    @BindView(R.id.youhua_btn)
    ImageView youhuaBtn;
    @BindView(R.id.pay_type_tv)
    TextView payTypeTv;

    /**
     * Id from the launching intent, used both to query the car and to record a view.
     */
    String carId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_car_detail);
        ButterKnife.bind(this);
        StatusBarUtils.setDarkMode(getWindow());
        // Fades the title bar from transparent to opaque white as the content scrolls up over the
        // banner.
        scroller.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY
            ) {
                // Example: a banner 600 px high under a 150 px title bar gives a distance of 450.
                int distance = topImgBanner.getHeight() - titleBar.getHeight();
                int alpha = 0;
                mHeight = distance;
                if (scrollY < distance) {
                    // The alpha grows linearly: scrollY 225 of 450 gives 255 * 0.5 = 127. At or
                    // past the distance the bar is fully opaque. A distance of zero or less never
                    // enters this branch, so there is no division by zero.
                    alpha = (int) (255 * ((float) scrollY / distance));
                    titleBar.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                } else {
                    titleBar.setBackgroundColor(Color.argb(255, 255, 255, 255));
                }
            }
        });
        titleBar.getLeftCustomView().setOnClickListener(view -> {
            finish();
        });

        // Runs before the carId check, so the mapView.onDestroy call in onDestroy is still paired
        // with this call when the activity finishes right away.
        mapView.onCreate(savedInstanceState);
        this.carId = getIntent().getStringExtra("carId");
        if (TextUtils.isEmpty(carId)) {
            finish();
            return;
        }
        // Reuses the list query, filtered down to this single id.
        SecCarFilterBean filterBean = new SecCarFilterBean();
        filterBean.setCarId(carId);

        RetrofitUtil.execute(new CarRepository().getSecCars(filterBean), new SObserver<PageList<CarMainEntity>>() {
            @Override
            public void onSuccess(PageList<CarMainEntity> carMainEntityPageList) {
                // An empty page means no car matches the id, so the screen closes.
                if (carMainEntityPageList.getCurrentPageData().isEmpty()) {
                    finish();
                } else {
                    // Only the first result is used; the click handlers check that this field is
                    // set.
                    carDetail = carMainEntityPageList.getCurrentPageData().get(0);
                    setData();
                    // Records a view with the same code 12 that the collect requests pass.
                    MainUtil.updateViews(carId, "12");
                }
            }
        });
    }

    /**
     * Null until the query succeeds, so every click handler returns early until then.
     */
    private CarMainEntity carDetail;

    private void setData() {
        // The response can arrive after the activity is gone, and Glide refuses to load into a
        // destroyed activity, so binding is skipped.
        if (isDestroyed()) {
            return;
        }
        Glide.with(this).load(XUtils.getImagePath(carDetail.getBrandImg())).placeholder(R.drawable.error_pic).into(carTypeImg);
        carTypeTv.setText(carDetail.getBrandName());
        titleTv.setText("二手车" + "  " + carDetail.getCarName());
        priceTv.setText(carDetail.getPriceStr());
        shangpaiTimeTv.setText(carDetail.getLicensePlateDateStr());
        lichengTv.setText(carDetail.getMileageNum() + "万");
        descriptionTv.setText(carDetail.getCarDesc());
        address2.setText(carDetail.getcName() + carDetail.getWatchAddress());
        addressTv.setText(carDetail.getWatchAddress());


        // The collect status is carried only by which callback fires. Any error counts as not
        // collected ("否") and success counts as collected ("是"); either way performCollect then
        // updates the button.
        RetrofitUtil.execute(new CarRepository().isCollect(carDetail.getId(), 12), new SObserver() {
            @Override
            public void onError(String error) {
                carDetail.setIsCollect("否");
                performCollect();
            }

            @Override
            public void onSuccess(Object data) {
                carDetail.setIsCollect("是");
                performCollect();
            }
        });


        // Each path is wrapped as ThumbImgInfo for the full-screen preview, while the banner
        // itself is given the raw paths.
        ArrayList<String> imgs = (ArrayList<String>) carDetail.getImgs();
        List<ThumbImgInfo> imgInfos = new ArrayList<>();

        for (String img: imgs) {
            imgInfos.add(new ThumbImgInfo(img));
        }
        // Tapping a banner page opens the zoomable preview at that same index.
        topImgBanner.setOnBannerListener(position -> {
            GPreviewBuilder.from(this)
                    .setData(imgInfos)
                    .setCurrentIndex(position)
                    .setIsScale(true)
                    .start();
        });
        topImgBanner.setImages(imgs);
        topImgBanner.setBannerStyle(BannerConfig.NOT_INDICATOR);
        topImgBanner.setImageLoader(new HouseDetailImageLoader());
        topImgBanner.start();
        // Keeps the index text in step with the banner, with imgs.size() as the total.
        MainUtil.bindBannerAndIndicator(topImgBanner, bannerIndexTv, imgs.size());
        // Vertical scrolling is turned off, along with nested scrolling below, so the grid lays
        // out all its rows inside the NestedScrollView and scrolls with the page.
        baseInfoRecyclerview.setLayoutManager(new GridLayoutManager(this, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        baseInfoRecyclerview.setHasFixedSize(true);
        baseInfoRecyclerview.setNestedScrollingEnabled(false);

        // Twelve rows in a fixed order. The indices 0 and 11 passed to addOneLineIndex are the
        // brand/series row and the licence-location row, so adding, removing or reordering rows
        // means updating those indices.
        List<DetailItemBean> baseInfo = new ArrayList<>();
        baseInfo.add(new DetailItemBean("品牌/车系", carDetail.getBrandName() + "/" + carDetail.getCarTypeName()));
        baseInfo.add(new DetailItemBean("过户次数", carDetail.getGearCount()));
        baseInfo.add(new DetailItemBean("车　　型", carDetail.getCarSizeTypeName()));

        baseInfo.add(new DetailItemBean("颜　　色", carDetail.getColorName()));
        baseInfo.add(new DetailItemBean("排　　量", carDetail.getOutPutName()));
        baseInfo.add(new DetailItemBean("进气类型", carDetail.getInAirTypeName()));
        baseInfo.add(new DetailItemBean("能源类型", carDetail.getEnergyName()));
        baseInfo.add(new DetailItemBean("驱动方式", carDetail.getDriveName()));
        baseInfo.add(new DetailItemBean("结构类型", carDetail.getStructureName()));
        baseInfo.add(new DetailItemBean("变 速 箱", carDetail.getGearBoxName()));
        baseInfo.add(new DetailItemBean("排放标准", carDetail.getOutputLevelName()));
        baseInfo.add(new DetailItemBean("牌照所在地", "山东省" + carDetail.getLicensePlateFromName()));
        HouseDetailAdapter adapter = new HouseDetailAdapter(baseInfo, 100);
        adapter.addOneLineIndex(0);
        adapter.addOneLineIndex(11);
        baseInfoRecyclerview.setAdapter(adapter);


        otherInfoRecyclerview.setLayoutManager(new GridLayoutManager(this, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        otherInfoRecyclerview.setHasFixedSize(true);
        otherInfoRecyclerview.setNestedScrollingEnabled(false);

        // Optional rows: a yes/no field is dropped only when it is exactly "0", and a date field
        // is dropped when it is null or empty, so this grid can end up empty. A null yes/no value
        // is not "0", so it is still shown and setYesOrNo turns it into 否.
        List<DetailItemBean> otherInfo = new ArrayList<>();
        if (!"0".equals(carDetail.getIsMortgage())) {
            otherInfo.add(new DetailItemBean("是否有抵押", setYesOrNo(carDetail.getIsMortgage())));
        }
        if (!TextUtils.isEmpty(carDetail.getCheckDate())) {
            otherInfo.add(new DetailItemBean("年检　到期", carDetail.getCheckDate()));
        }
        if (!"0".equals(carDetail.getIsContainTransferFee())) {
            otherInfo.add(new DetailItemBean("是否含过户费", setYesOrNo(carDetail.getIsContainTransferFee())));
        }
        if (!TextUtils.isEmpty(carDetail.getBusiInsuranceDate())) {
            otherInfo.add(new DetailItemBean("商业险到期", carDetail.getBusiInsuranceDate()));
        }
        if (!"0".equals(carDetail.getIs4S())) {
            otherInfo.add(new DetailItemBean("是否定期4S保养", setYesOrNo(carDetail.getIs4S())));
        }
        HouseDetailAdapter otherAdapter = new HouseDetailAdapter(otherInfo, 100);
        otherInfoRecyclerview.setAdapter(otherAdapter);

        relUserNameTv.setText(carDetail.getRelName());
        Glide.with(this).load(XUtils.getImagePath(carDetail.getHeadUrl())).placeholder(R.drawable.error_pic).into(userHeadImg);
        // Only media type "1" shows 车主; any other value, including null, shows 车商.
        userTypeTv.setText("1".equals(carDetail.getMediaType()) ? "车主":"车商");
        companyNameTv.setText("联系方式:" + carDetail.getTel());

        // The configuration pager and the map are filled last, after the rest of the page.
        initPezhi();
        initMap();
    }

    /**
     * Only "1" maps to 是; "0", null or any other value maps to 否.
     */
    private String setYesOrNo(String info) {
        if ("1".equals(info)) {
            return "是";
        } else {
            return "否";
        }
    }

    /**
     * Double.valueOf throws on a null or non-numeric coordinate. The catch then only logs, which
     * leaves the map unpositioned and the address without its click handler, because that handler
     * is set after the parse.
     */
    private void initMap() {
        try {
            addressTv.setText(carDetail.getWatchAddress());
            mapView.getMap().getUiSettings().setZoomControlsEnabled(false);
            LatLng latLng = new LatLng(Double.valueOf(carDetail.getLatitude()), Double.valueOf(carDetail.getLongitude()));
            // Centres the map on the listing at zoom level 16.
            mapView.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));

            addressTv.setOnClickListener(v -> {
                // Opens the full map screen with the raw coordinate strings and the viewing
                // address as its title.
                Intent intent = new Intent(this, HouseMapActivity.class);
                intent.putExtra("lat", carDetail.getLatitude());
                intent.putExtra("lng", carDetail.getLongitude());
                intent.putExtra("title", carDetail.getWatchAddress());
                startActivity(intent);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Built from the car's special-name data; its page count decides whether the paging controls
     * are wired.
     */
    PeizhiPagerAdapter peizhiPagerAdapter;

    private void initPezhi() {
        peizhiPagerAdapter = new PeizhiPagerAdapter(carDetail.getSpecialName(), this);
        peizhiViewpager.setAdapter(peizhiPagerAdapter);
        // With one page or none, the advance button and the page listener stay unwired.
        if (peizhiPagerAdapter.getCount() > 1) {
            youhuaBtn.setOnClickListener(v -> {
                // currentPos is the page index last selected; the button stops at the last page.
                if (currentPos < peizhiPagerAdapter.getCount() - 1)
                    peizhiViewpager.setCurrentItem(++currentPos);
            });

            // Keeps currentPos in step with swipes, so the button advances from the page actually
            // shown rather than from its own last click.
            peizhiViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    currentPos = position;
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
    }

    /**
     * "是" selects the button and shows 已收藏; any other value, including null, clears the selection
     * and shows 收藏.
     */
    private void performCollect() {
        if ("是".equals(carDetail.getIsCollect())) {
            collectBtn.setSelected(true);
            collectBtn.setText("已收藏");
        } else {
            collectBtn.setText("收藏");
            collectBtn.setSelected(false);
        }
    }

    @Override
    protected void onDestroy() {
        // The map is released before the base class tears down the activity.
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MapView's resume and pause run after the activity's own, matching the map SDK's
        // lifecycle forwarding.
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map state goes into the same bundle that onCreate later passes to mapView.onCreate.
        mapView.onSaveInstanceState(outState);
    }

    @OnClick(R.id.online_btn)
    public void onOnlineBtnClicked() {
        if (carDetail == null) {
            return;
        }
        // A chat opens only when the listing's poster is not the logged-in user; otherwise the
        // click does nothing.
        if (!carDetail.getAddUser().equals(SpUtils.getInstance().getUserId())) {
            ChatInfo chatInfo = new ChatInfo();
            // 1: one-to-one conversation
            chatInfo.setType(1);
            chatInfo.setId(carDetail.getAddUser());
            chatInfo.setChatName("二手车交易");
            // Started from an application context rather than this activity, which is why
            // FLAG_ACTIVITY_NEW_TASK is added.
            Intent intent = new Intent(CircleApplication.getInstance(), ChatActivity.class);
            intent.putExtra("chatInfo", chatInfo);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            TUIKit.getAppContext().startActivity(intent);
        }

    }

    @OnClick(R.id.call_btn)
    public void onCallBtnClicked() {
        if (carDetail == null) {
            return;
        }
        // Dials the listing's contact number, the same value shown in the seller section.
        MainUtil.callPhone(this, carDetail.getTel());
    }

    @OnClick(R.id.collect_btn)
    public void onViewClicked() {
        // Also waits for the collect-status request to set the flag, since the toggle depends on
        // the current state.
        if (carDetail == null || carDetail.getIsCollect() == null) {
            return;
        }
        // True means the car is not collected yet, so the request adds it. For example "否" gives
        // true, collectCar is sent with true, and on success the flag becomes "是".
        boolean isCollect = carDetail.getIsCollect().equals("否");
        RetrofitUtil.execute(new CarRepository().collectCar(carDetail.getId(), 12, isCollect),new SObserver() {
            @Override
            public void onError(String error) {
                super.onError(error);
                // On failure the flag is left unchanged and the server's error text is shown.
                showShortToast(error);
            }

            @Override
            public void onSuccess(Object data) {
                carDetail.setIsCollect(isCollect ? "是" : "否");
                performCollect();
            }
        });
    }


    /**
     * Index of the configuration page last selected, starting at the pager's first page; both the
     * swipe listener and the advance button update it.
     */
    int currentPos = 0;
}
