/*
 * Shows one daily-rental listing: onCreate reads the houseId extra, getHouseDetail requests the
 * listing, and initWidget fills the banner, map, detail grid, facility groups and contact fields
 * from the first record returned. That record is kept in houseDetailBean, which every click
 * handler reads; it stays null until loading succeeds, so each handler returns early before then.
 * The collected flag on the record is the state shared by initWidget, onCollectBtn and
 * performCollect: network callbacks write "是" or "否" into it, and performCollect redraws the
 * button from it. The map view gets each lifecycle call forwarded from the activity's matching
 * method.
 */
package com.prilevo.circle.ui.page.house.dayrent;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.prilevo.circle.CircleApplication;
import com.prilevo.circle.R;
import com.prilevo.circle.data.bean.HouseDayRentListBean;
import com.prilevo.circle.data.bean.HouseSearchFilter7;
import com.prilevo.circle.data.bean.PageList;
import com.prilevo.circle.data.http.RetrofitUtil;
import com.prilevo.circle.data.http.SObserver;
import com.prilevo.circle.data.repository.HouseRepository;
import com.prilevo.circle.ui.base.BaseActivity;
import com.prilevo.circle.ui.page.house.detail.DetailItemBean;
import com.prilevo.circle.ui.page.house.detail.HouseDetailImageLoader;
import com.prilevo.circle.ui.page.house.detail.HouseMapActivity;
import com.prilevo.circle.ui.view.Banner;
import com.prilevo.circle.utils.SpUtils;
import com.tencent.qcloud.tim.demo.chat.ChatActivity;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.utils.utils.MainUtil;
import com.youth.banner.BannerConfig;

import java.util.ArrayList;
import java.util.List;

public class DayRentActivity extends BaseActivity {
    @BindView(R.id.top_img_banner)
    Banner topImgBanner;
    @BindView(R.id.banner_index_tv)
    TextView bannerIndexTv;
    @BindView(R.id.detail_recyclerview)
    RecyclerView detailRecyclerview;
    @BindView(R.id.services_recyclerview)
    RecyclerView servicesRecyclerview;
    @BindView(R.id.description_tv)
    TextView descriptionTv;
    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.ruzhu_time_tv)
    TextView ruzhuTimeTv;
    @BindView(R.id.lidian_time_tv)
    TextView lidianTimeTv;
    @BindView(R.id.map_view)
    MapView mMapView;
    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.yudingxuzhi_tv)
    TextView yudingxuzhiTv;
    @BindView(R.id.ruzhu_xuzhi_tv)
    TextView ruzhuXuzhiTv;
    @BindView(R.id.collect_btn)
    TextView collectBtn;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.online_btn)
    TextView onlineBtn;
    @BindView(R.id.call_btn)
    TextView callBtn;
    @BindView(R.id.rel_user_name_tv)
    TextView relUserNameTv;
    @BindView(R.id.company_name_tv)
    TextView companyNameTv;
    @BindView(R.id.has_ceri_tag)
    TextView hasCeriTag;
    @BindView(R.id.company_tv)
    TextView companyTv;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    /**
     * Id from the "houseId" extra. A missing or empty value closes the screen in getHouseDetail;
     * otherwise it keys the detail, view-count and collected-state requests.
     */
    private String houseId;
    /**
     * First record of the detail response; null until onSuccess in getHouseDetail has run.
     */
    private HouseDayRentListBean houseDetailBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_day_rent);
        ButterKnife.bind(this);
        // The map receives onCreate with the saved state before it is used; onResume, onPause and
        // onDestroy below forward the rest of the lifecycle.
        mMapView.onCreate(savedInstanceState);
        // After the map's first layout, hides the second child of its first child view; the
        // listener removes itself, so this runs on that first layout pass only.
        mMapView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ViewGroup relat = (ViewGroup)mMapView.getChildAt(0);
                View child = relat.getChildAt(1);
                child.setVisibility(View.GONE);
                mMapView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        houseId = getIntent().getStringExtra("houseId");
        // Needs houseId read first, since the request is skipped when it is empty.
        getHouseDetail();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // The map is destroyed before the activity's super call, the reverse of the order used in
        // onCreate.
        mMapView.onDestroy();
        super.onDestroy();
    }

    private void getHouseDetail() {
        // Without an id there is nothing to query, so the user gets a toast and the screen closes.
        if(TextUtils.isEmpty(houseId)){
            showShortToast("未传入id");
            finish();
            return;
        }
        // The filter carries only the resource id, so the listing is taken as the first record of
        // the returned page.
        HouseSearchFilter7 filter = new HouseSearchFilter7();
        filter.setResourceId(houseId);
        RetrofitUtil.execute(new HouseRepository().getHouseDataInfo7(filter), new SObserver<PageList<HouseDayRentListBean>>() {
            @Override
            public void onSuccess(PageList<HouseDayRentListBean> houseSaleListBeanPageList) {
                // A null or empty page means the id matched nothing, so the screen closes instead
                // of binding empty views.
                if(houseSaleListBeanPageList.getCurrentPageData() == null || houseSaleListBeanPageList.getCurrentPageData().isEmpty()){
                    showShortToast("当前房源未找到");
                    finish();
                    return;
                }
                houseDetailBean = houseSaleListBeanPageList.getCurrentPageData().get(0);
                // The "7" here is the same type value that isCollect and collectHouse receive as
                // 7.
                MainUtil.updateViews(houseId,"7");
                // Views are filled only after houseDetailBean is set, because initWidget reads it
                // throughout.
                initWidget();
            }
        });
    }

    /**
     * Redraws the collect button from the record's flag: "是" gives a selected button reading 已收藏,
     * and any other value gives an unselected one reading 收藏.
     */
    private void performCollect(){
        if("是".equals(houseDetailBean.getIsCollect())){
            collectBtn.setSelected(true);
            collectBtn.setText("已收藏");
        }else {
            collectBtn.setText("收藏");
            collectBtn.setSelected(false);
        }
    }


    private void initWidget() {
        // Asks the server whether this listing is collected. An error is taken as not collected
        // and success as collected; either callback rewrites the flag and redraws the button
        // through performCollect.
        RetrofitUtil.execute(new HouseRepository().isCollect(houseId, 7), new SObserver() {
            @Override
            public void onError(String errCode) {
                houseDetailBean.setIsCollect("否");
                performCollect();
            }

            @Override
            public void onSuccess(Object o) {
                houseDetailBean.setIsCollect("是");
                performCollect();
            }
        });
        // Until one of those callbacks arrives, the button's selected state comes from the flag
        // the detail record carried.
        collectBtn.setSelected(houseDetailBean.getIsCollect().equals("是"));
        // For a community name X the title reads [日租]X.
        titleTv.setText(String.format("[%s]%s", "日租", houseDetailBean.getCommunityName()));
        priceTv.setText(houseDetailBean.getExpectPriceStr());
        descriptionTv.setText(houseDetailBean.getResourceContent());
        ruzhuXuzhiTv.setText(houseDetailBean.getLiveNeed());
        yudingxuzhiTv.setText(houseDetailBean.getOrderNeed());
        //设置样式，一般是默认样式
        topImgBanner.setBannerStyle(BannerConfig.NOT_INDICATOR);


        //设置图片加载器
        topImgBanner.setImageLoader(new HouseDetailImageLoader());
        // The same image list sizes the index text and feeds the preview, so both match the count
        // of images shown in the banner.
        List<String> images = MainUtil.generateImgs(houseDetailBean);
        //设置图片集合
        topImgBanner.setImages(MainUtil.generateImgs(houseDetailBean));
        MainUtil.bindBannerAndIndicator(topImgBanner,bannerIndexTv,images.size());
        MainUtil.showImgPreview(images,topImgBanner,this);
        //start这个函数是开始轮播图，不要忘记写
        topImgBanner.start();
        // Parsing the coordinates can throw, for example on a non-numeric value. The catch then
        // skips the camera move and the address click handler, while the two address texts set
        // first stay shown.
        try {
            addressTv.setText(houseDetailBean.getAddress());
            tvAddress.setText(houseDetailBean.getYardName() + "   " + houseDetailBean.getAddress());
            mMapView.getMap().getUiSettings().setZoomControlsEnabled(false);
            // Img10url is read as latitude and Img11url as longitude, the same pair handed to
            // HouseMapActivity as "lat" and "lng".
            LatLng latLng = new LatLng(Double.valueOf(houseDetailBean.getImg10url()), Double.valueOf(houseDetailBean.getImg11url()));

            // Centres the map on the listing at zoom level 16.
            mMapView.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));

            addressTv.setOnClickListener(v -> {
                Intent intent = new Intent(this, HouseMapActivity.class);
                intent.putExtra("lat",houseDetailBean.getImg10url());
                intent.putExtra("lng",houseDetailBean.getImg11url());
                intent.putExtra("title",houseDetailBean.getAddress());
                startActivity(intent);
            });
        }catch (Exception e) {
            e.printStackTrace();
        }

        // Two columns with vertical scrolling turned off: the five items below lay out as rows of
        // 2, 2 and 1, and the list does not scroll by itself.
        detailRecyclerview.setLayoutManager(new GridLayoutManager(this, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        List<DetailItemBean> itemBeans = new ArrayList<>();

        itemBeans.add(new DetailItemBean("出租:",houseDetailBean.getLeaseTypeName()));
        itemBeans.add(new DetailItemBean("户型:",houseDetailBean.getRoomName()));
        itemBeans.add(new DetailItemBean("面积:",houseDetailBean.getAreaName()+"平米"));
        itemBeans.add(new DetailItemBean("宜住:","宜住"+houseDetailBean.getPeopleCount()));
        itemBeans.add(new DetailItemBean("床　:",houseDetailBean.getBedCount()+"张"));

        detailRecyclerview.setAdapter(new DayRentDetailAdapter(itemBeans));

        servicesRecyclerview.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        servicesRecyclerview.setNestedScrollingEnabled(false);
        servicesRecyclerview.setHasFixedSize(true);
        // Builds four facility groups, each with an icon, a label and one detail entry per piece
        // that MainUtil.splitInfo returns for the matching field.
        List<DayRentServiceItemBean> remoteServiceData = new ArrayList<>();
        DayRentServiceItemBean baseInfoItem = new DayRentServiceItemBean();
        baseInfoItem.setResIcon(R.drawable.jichusheshi);
        baseInfoItem.setLableName("基础设施");
        List<DayRentServiceItemBean.DetailBean> baseInfoDetail = new ArrayList<>();
        for (String splitInfo : MainUtil.splitInfo(houseDetailBean.getBaseInfoName())) {
            baseInfoDetail.add(new DayRentServiceItemBean.DetailBean(splitInfo));
        }
        baseInfoItem.setDetails(baseInfoDetail);
        remoteServiceData.add(baseInfoItem);

        DayRentServiceItemBean cookInfoItem = new DayRentServiceItemBean();
        cookInfoItem.setResIcon(R.drawable.chufangsheshi);
        cookInfoItem.setLableName("厨房设施");
        List<DayRentServiceItemBean.DetailBean> cookInfoDetail = new ArrayList<>();
        for (String splitInfo : MainUtil.splitInfo(houseDetailBean.getKitchenInfoName())) {
            cookInfoDetail.add(new DayRentServiceItemBean.DetailBean(splitInfo));
        }
        cookInfoItem.setDetails(cookInfoDetail);
        remoteServiceData.add(cookInfoItem);

        DayRentServiceItemBean bashInfoItem = new DayRentServiceItemBean();
        bashInfoItem.setResIcon(R.drawable.weiyusheshi);
        bashInfoItem.setLableName("卫浴设施");
        List<DayRentServiceItemBean.DetailBean> bashInfoDetail = new ArrayList<>();
        for (String splitInfo : MainUtil.splitInfo(houseDetailBean.getBathInfoName())) {
            bashInfoDetail.add(new DayRentServiceItemBean.DetailBean(splitInfo));
        }
        bashInfoItem.setDetails(bashInfoDetail);
        remoteServiceData.add(bashInfoItem);

        DayRentServiceItemBean otherInfoItem = new DayRentServiceItemBean();
        otherInfoItem.setResIcon(R.drawable.qitafuwu);
        otherInfoItem.setLableName("其他设施");
        List<DayRentServiceItemBean.DetailBean> otherInfoDetail = new ArrayList<>();
        for (String splitInfo : MainUtil.splitInfo(houseDetailBean.getOtherInfoName())) {
            otherInfoDetail.add(new DayRentServiceItemBean.DetailBean(splitInfo));
        }
        otherInfoItem.setDetails(otherInfoDetail);
        remoteServiceData.add(otherInfoItem);

        DayRentServiceAdapter servicesAdapter = new DayRentServiceAdapter(remoteServiceData);
        servicesRecyclerview.setAdapter(servicesAdapter);
        relUserNameTv.setText(houseDetailBean.getRelUser());
        companyNameTv.setText(houseDetailBean.getMobile());
        // A type name of 中介 takes the agency branch, which sets the company name. Otherwise the
        // tag reads 个人房源 and companyTv is not set here.
        if("中介".endsWith(houseDetailBean.getTypeName())){
            hasCeriTag.setText("房产中介");
            companyTv.setText(houseDetailBean.getComName());
        }else {
            hasCeriTag.setText("个人房源");
        }

    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    @OnClick(R.id.online_btn)
    public void onOnlineBtnClicked() {
        // Ignores taps that arrive before the detail record has loaded.
        if (houseDetailBean == null) {
            return;
        }
        // Chat opens only when the listing's poster differs from the signed-in user, so tapping on
        // one's own listing does nothing.
        if (!houseDetailBean.getAddUser().equals(SpUtils.getInstance().getUserId())) {
            ChatInfo info = new ChatInfo();
            info.setType(1);//单聊
            info.setId(houseDetailBean.getAddUser());//好友id
            info.setChatName("房屋交易");//房间名
            Intent intent = new Intent(CircleApplication.getInstance(), ChatActivity.class);
            intent.putExtra("chatInfo", info);
            // The intent is started from the TUIKit application context rather than from this
            // activity, and a start from a non-activity context needs FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            TUIKit.getAppContext().startActivity(intent);

        }
    }

    @OnClick(R.id.call_btn)
    public void onCallBtnClicked() {
        if (houseDetailBean == null) {
            return;
        }
        MainUtil.callPhone(this,houseDetailBean.getMobile());
    }

    @OnClick(R.id.collect_btn)
    public void onCollectBtn() {
        if (houseDetailBean == null) {
            return;
        }
        // True when the listing is not yet collected, so the request asks to collect. For example,
        // a flag of "否" sends true; on success the flag becomes "是" and the button shows 已收藏.
        boolean isCollect = houseDetailBean.getIsCollect().equals("否");
        RetrofitUtil.execute(new HouseRepository().collectHouse(houseDetailBean.getId(), 7, isCollect), new SObserver() {
            @Override
            public void onError(String errCode) {
                super.onError(errCode);
                showShortToast(errCode);
            }

            @Override
            public void onSuccess(Object o) {
                houseDetailBean.setIsCollect(isCollect ? "是" : "否");
                performCollect();
            }
        });

    }

}
