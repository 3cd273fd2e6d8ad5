/*
 * Shows one second-hand house listing whose id arrives as the "houseId" extra. onCreate requests
 * the listing, onSuccess keeps the first item of the returned page in houseDetailBean, and
 * initWidget fills the title, price, map, image banner, tag list, detail grid and contact section
 * from it. A separate request in initWidget decides the collect state. The chat, call and collect
 * buttons act on that same bean and do nothing until it is loaded. The embedded map view works
 * because the activity forwards its lifecycle calls to it.
 */
package com.prilevo.circle.ui.page.house.secondhand;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.blankj.utilcode.util.LogUtils;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.prilevo.circle.CircleApplication;
import com.prilevo.circle.R;
import com.prilevo.circle.data.bean.HouseSearchFilter3;
import com.prilevo.circle.data.bean.HouseSecHandListBean;
import com.prilevo.circle.data.bean.PageList;
import com.prilevo.circle.data.http.RetrofitUtil;
import com.prilevo.circle.data.http.SObserver;
import com.prilevo.circle.data.repository.HouseRepository;
import com.prilevo.circle.ui.base.BaseActivity;
import com.prilevo.circle.ui.page.house.detail.DetailItemBean;
import com.prilevo.circle.ui.page.house.detail.HouseDetailAdapter;
import com.prilevo.circle.ui.page.house.detail.HouseDetailImageLoader;
import com.prilevo.circle.ui.page.house.detail.HouseDetailTagAdapter;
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

public class SecHandActivity extends BaseActivity {

    @BindView(R.id.top_img_banner)
    Banner topImgBanner;
    @BindView(R.id.banner_index_tv)
    TextView bannerIndexTv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.area_name_tv)
    TextView areaNameTv;
    @BindView(R.id.tags_recyclerview)
    RecyclerView tagsRecyclerview;
    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.huxing_tv)
    TextView huxingTv;
    @BindView(R.id.mianji_tv)
    TextView mianjiTv;
    @BindView(R.id.detail_recyclerview)
    RecyclerView detailRecyclerview;
    @BindView(R.id.map_view)
    MapView mapView;
    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.detail_tv)
    TextView detailTv;
    @BindView(R.id.rel_user_name_tv)
    TextView relUserNameTv;
    @BindView(R.id.company_name_tv)
    TextView companyNameTv;
    @BindView(R.id.has_ceri_tag)
    TextView hasCeriTag;
    @BindView(R.id.collect_btn)
    TextView collectBtn;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.company_tv)
    TextView companyTv;
    @BindView(R.id.online_btn)
    TextView onlineBtn;
    @BindView(R.id.call_btn)
    TextView callBtn;

    /**
     * Null until the listing request succeeds; after that only its collect flag is changed here.
     */
    private HouseSecHandListBean houseDetailBean;

    private String houseId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sec_hand);
        ButterKnife.bind(this);
        // The map view needs the saved state here and each later lifecycle call forwarded to it,
        // which onResume, onPause and onDestroy do.
        mapView.onCreate(savedInstanceState);
        houseId = getIntent().getStringExtra("houseId");
        LogUtils.i(houseId);
        getHouseDetail();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // The map is torn down before the activity's own destroy runs.
        mapView.onDestroy();
        super.onDestroy();
    }


    private void getHouseDetail() {

        // An absent or empty id closes the screen before any request is sent.
        if(TextUtils.isEmpty(houseId)){
            showShortToast("未传入id");
            finish();
            return;
        }
        HouseSearchFilter3 param = new HouseSearchFilter3();
        // The id is the only filter set, and only the first item of the returned page is used.
        param.setResourceId(houseId);
        RetrofitUtil.execute(new HouseRepository().getHouseInfo3(param), new SObserver<PageList<HouseSecHandListBean>>() {
            @Override
            public void onSuccess(PageList<HouseSecHandListBean> HouseSecHandBeanPageList) {
                // A null or empty page counts as a missing listing and closes the screen.
                if (HouseSecHandBeanPageList.getCurrentPageData() == null || HouseSecHandBeanPageList.getCurrentPageData().isEmpty()) {
                    showShortToast("当前房源未找到");
                    finish();
                    return;
                }
                houseDetailBean = HouseSecHandBeanPageList.getCurrentPageData().get(0);
                // The views are filled only after the bean is stored, because initWidget reads it
                // throughout.
                MainUtil.updateViews(houseId, "3");
                initWidget();
            }
        });

    }

    /**
     * Syncs the collect button to the bean's flag: "是" selects it and shows "已收藏"; any other
     * value, null included, shows "收藏" unselected.
     */
    private void performCollect() {
        if ("是".equals(houseDetailBean.getIsCollect())) {
            collectBtn.setSelected(true);
            collectBtn.setText("已收藏");
        } else {
            collectBtn.setText("收藏");
            collectBtn.setSelected(false);
        }
    }

    private void initWidget() {
        // The collect state comes from whether this call succeeds, not from its body: success
        // marks the listing collected, and any error, a network failure included, marks it not
        // collected. The reply arrives after the rest of this method has already filled the views.
        RetrofitUtil.execute(new HouseRepository().isCollect(houseId, 3), new SObserver<Object>() {
            @Override
            public void onError(String errorMsg) {
                houseDetailBean.setIsCollect("否");
                performCollect();
            }

            @Override
            public void onSuccess(Object o) {
                houseDetailBean.setIsCollect("是");
                performCollect();
            }
        });
        titleTv.setText("[二手房]" + houseDetailBean.getCommunityName());
        areaNameTv.setText(houseDetailBean.getYardName() + "·" + houseDetailBean.getAddress());
        priceTv.setText(houseDetailBean.getDisTotalPriceStr());
        huxingTv.setText(houseDetailBean.getRoomName());
        mianjiTv.setText(houseDetailBean.getAreaName());
        addressTv.setText(houseDetailBean.getAddress());
        detailTv.setText(houseDetailBean.getResourceContent());

        // Latitude and longitude are parsed from getImg10url and getImg11url. A null or
        // non-numeric value throws, the catch swallows it, and the map keeps its default camera.
        // The address also gets no click handler then, because the listener is set only after the
        // parse succeeds.
        try {
            addressTv.setText(houseDetailBean.getAddress());
            AMap map = mapView.getMap();
            map.getUiSettings().setZoomControlsEnabled(false);
            LatLng latLng = new LatLng(Double.valueOf(houseDetailBean.getImg10url()), Double.valueOf(houseDetailBean.getImg11url()));
            // Centres the map on the listing at zoom level 16.
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 16f);
            map.moveCamera(cameraUpdate);
            addressTv.setOnClickListener(v -> {
                Intent intent = new Intent(this, HouseMapActivity.class);
                intent.putExtra("lat", houseDetailBean.getImg10url());
                intent.putExtra("lng", houseDetailBean.getImg11url());
                intent.putExtra("title", houseDetailBean.getAddress());
                startActivity(intent);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        topImgBanner.setBannerStyle(BannerConfig.NOT_INDICATOR);
        topImgBanner.setImageLoader(new HouseDetailImageLoader());
        // The same list drives the banner pages, the tap-to-preview handler and the indicator's
        // page count, and start runs only after the images and loader are set.
        final List<String> bannerImgList = houseDetailBean.getImgReulst().getAllImg();
        topImgBanner.setImages(bannerImgList);
        MainUtil.showImgPreview(bannerImgList,topImgBanner,this);
        MainUtil.bindBannerAndIndicator(topImgBanner, bannerIndexTv,bannerImgList.size());
        topImgBanner.start();


        // Returning false stops the tag list from scrolling on its own, so vertical drags go to
        // its parent.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        tagsRecyclerview.setLayoutManager(flexboxLayoutManager);
        // Tags come from splitting the single getSpecialName string.
        ArrayList<String> strings = MainUtil.splitInfo(houseDetailBean.getSpecialName());
        HouseDetailTagAdapter houseDetailTagAdapter = new HouseDetailTagAdapter(strings);
        tagsRecyclerview.setAdapter(houseDetailTagAdapter);

        // Two columns, so the seven entries below fill four rows, with the last row holding one.
        detailRecyclerview.setLayoutManager(new GridLayoutManager(this, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        List<DetailItemBean> items = new ArrayList<>();
        items.add(new DetailItemBean("供暖", houseDetailBean.getWarmpTypeName()));
        items.add(new DetailItemBean("产权类型", houseDetailBean.getRightTypeName()));
        items.add(new DetailItemBean("楼层", houseDetailBean.getCurrFloor()));
        items.add(new DetailItemBean("产权年限", houseDetailBean.getYearTypeName()));
        // The direction name gets "朝向" appended, so a name 南 shows as 南朝向.
        items.add(new DetailItemBean("朝向", houseDetailBean.getForwardName() + "朝向"));
        items.add(new DetailItemBean("房屋类型", houseDetailBean.getDisRoomTypeName()));
        items.add(new DetailItemBean("电梯", houseDetailBean.getElectricalName()));
        detailRecyclerview.setAdapter(new HouseDetailAdapter(items));


        relUserNameTv.setText(houseDetailBean.getRelUser());
        companyNameTv.setText(houseDetailBean.getMobile());
        // Checks whether the type name is "中介"; any other or missing type is a personal listing.
        if ("中介".equals(houseDetailBean.getTypeName())) {
            hasCeriTag.setText("房产中介");
            // Only agency listings set the company text; otherwise companyTv keeps whatever the
            // layout gives it.
            companyTv.setText(houseDetailBean.getComName());
        } else {
            hasCeriTag.setText("个人房源");
        }
    }


    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    @OnClick(R.id.online_btn)
    public void onOnlineBtnClicked() {
        if (houseDetailBean == null) {
            return;
        }
        ChatInfo chatInfo = new ChatInfo();
        // A chat opens only when the listing's adder differs from the logged-in user, so tapping
        // it on one's own listing does nothing.
        if (!houseDetailBean.getAddUser().equals(SpUtils.getInstance().getUserId())) {
            chatInfo.setType(1);   //设置为单聊
            chatInfo.setId(houseDetailBean.getAddUser());
            chatInfo.setChatName("房屋交易");
            Intent intent = new Intent(CircleApplication.getInstance(), ChatActivity.class);
            intent.putExtra("chatInfo", chatInfo);
            // The activity is started from the application context, which Android allows only with
            // FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            TUIKit.getAppContext().startActivity(intent);
        }
    }

    @OnClick(R.id.call_btn)
    public void onCallBtnClicked() {
        if (houseDetailBean == null) {
            return;
        }
        // Hands the listing's mobile number to MainUtil.callPhone.
        MainUtil.callPhone(this, houseDetailBean.getMobile());
    }

    @OnClick(R.id.collect_btn)
    public void onCollectBtn() {
        // Also ignored while the bean has no collect flag yet.
        if (houseDetailBean == null || houseDetailBean.getIsCollect() == null) {
            return;
        }
        // collect is true when the listing is currently not collected ("否"), so the request adds
        // it; any other flag removes it.
        final boolean collect = houseDetailBean.getIsCollect().equals("否");
        // Uses the bean's own getId, while the isCollect query uses the houseId extra.
        RetrofitUtil.execute(new HouseRepository().collectHouse(houseDetailBean.getId(), 3, collect), new SObserver<Object>() {
            @Override
            public void onSuccess(Object o) {
                // The local flag flips only on success; a failed request leaves the button and the
                // flag as they were.
                houseDetailBean.setIsCollect(collect ? "是" : "否");
                performCollect();
            }
        });

    }
}
