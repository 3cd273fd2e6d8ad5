/*
 * Shows one office-building listing, looked up by the "houseId" intent extra, and lets the user
 * collect it, chat with the poster or call them. onCreate binds the views, passes its saved state
 * to the MapView and starts getHouseDetail. The other lifecycle callbacks keep the MapView in
 * step. When the request succeeds, the first record of the returned page is stored in
 * houseDetailBean, and initWidget fills the banner, tags, detail grid, map and contact rows from
 * it. houseDetailBean stays null until then, and its isCollect value is the state that
 * performCollect draws onto collectBtn.
 */
package com.prilevo.circle.ui.page.house.officebuilding;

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

import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.prilevo.circle.CircleApplication;
import com.prilevo.circle.R;
import com.prilevo.circle.data.bean.HouseSearchFilter5;
import com.prilevo.circle.data.bean.HouseWorkBuidingListBean;
import com.prilevo.circle.data.bean.PageList;
import com.prilevo.circle.data.http.RetrofitUtil;
import com.prilevo.circle.data.http.SObserver;
import com.prilevo.circle.data.repository.HouseRepository;
import com.prilevo.circle.ui.base.BaseActivity;
import com.prilevo.circle.ui.page.car.entity.CarSpecial;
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

public class OfficeBuildActivity extends BaseActivity {
    @BindView(R.id.top_img_banner)
    Banner topImgBanner;
    @BindView(R.id.banner_index_tv)
    TextView bannerIndexTv;
    @BindView(R.id.house_name_tv)
    TextView houseNameTv;
    @BindView(R.id.tags_recyclerview)
    RecyclerView tagsRecyclerview;
    @BindView(R.id.pay_type_name)
    TextView payTypeName;
    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.area_size_tv)
    TextView areaSizeTv;
    @BindView(R.id.detail_recyclerview)
    RecyclerView detailRecyclerview;
    @BindView(R.id.map_view)
    MapView mapView;
    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.description_tv)
    TextView descriptionTv;
    @BindView(R.id.area_name_tv)
    TextView areaNameTv;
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
    @BindView(R.id.peitao_list)
    RecyclerView peitaoList;
    /**
     * Read once in onCreate and may be null or empty. getHouseDetail, the isCollect request and
     * updateViews all use this value, not the id inside the loaded record.
     */
    private String houseId;
    /**
     * Null until the detail request succeeds, which is why every click handler checks it first.
     * After that, only isCollect changes, through the collect requests.
     */
    private HouseWorkBuidingListBean houseDetailBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_office_build);
        ButterKnife.bind(this);
        // The MapView needs the saved state before initWidget reads getMap() to move the camera.
        mapView.onCreate(savedInstanceState);
        houseId = this.getIntent().getStringExtra("houseId");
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
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
    }

    /**
     * A null or empty id shows a toast and closes the page without sending any request. Otherwise
     * the filter carries the resource id, with the trade type set to an empty string rather than
     * left unset.
     */
    private void getHouseDetail() {
        if (TextUtils.isEmpty(houseId)) {
            showShortToast("未传入id");
            finish();
            return;
        }
        HouseSearchFilter5 filter5 = new HouseSearchFilter5();
        filter5.setResourceId(houseId);
        filter5.setTradeType("");

        RetrofitUtil.execute(new HouseRepository().getHouseInfo5(filter5), new SObserver<PageList<HouseWorkBuidingListBean>>() {
            @Override
            public void onSuccess(PageList<HouseWorkBuidingListBean> beans) {
                // A missing or empty page also closes the page. When several records come back,
                // only the first is used.
                if (beans.getCurrentPageData() == null   || beans.getCurrentPageData().isEmpty()) {
                    showShortToast("当前房源未找到");
                    finish();
                    return;
                }
                 houseDetailBean = beans.getCurrentPageData().get(0);
                // Runs only once a record is found, and before initWidget, so a listing that fails
                // to load is never passed here.
                MainUtil.updateViews(houseId, "5");
                initWidget();
            }
        });
    }

    /**
     * Any value other than "是", including null, draws the button as not collected.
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

    /**
     * Precondition: houseDetailBean is non-null. The isCollect request is asynchronous. An error
     * sets "否" and a success sets "是", so the collected state comes from which callback fires, not
     * from the response body.
     */
    private void initWidget() {

        RetrofitUtil.execute(new HouseRepository().isCollect(houseId, 5), new SObserver() {
            @Override
            public void onError(String s) {
                houseDetailBean.setIsCollect("否");
                performCollect();
            }

            @Override
            public void onSuccess(Object o) {
                houseDetailBean.setIsCollect("是");
                performCollect();
            }
        });

        // Runs before the isCollect callback arrives. It draws a first state from the value in the
        // listing, and performCollect later overwrites it.
        collectBtn.setSelected(houseDetailBean.getIsCollect().equals("是"));

        // Only "2" gives the sale title. Any other trade type, including null, gives the rental
        // title.
        if ("2".equals(houseDetailBean.getTradeType())) {
            houseNameTv.setText("[写字楼出售]" + houseDetailBean.getCommunityName());
        } else {
            houseNameTv.setText("[写字楼出租]" + houseDetailBean.getCommunityName());
        }
        areaNameTv.setText(houseDetailBean.getYardName() + "·" + houseDetailBean.getAddress());
        descriptionTv.setText(houseDetailBean.getResourceContent());

        //是否出售
        if ("2".equals(houseDetailBean.getTradeType())) {
            // For example, a price string of "120" shows as "120万元" here, while the same string on
            // a rental shows as "120元/月".
            payTypeName.setText("售价");
            priceTv.setText(houseDetailBean.getExpectPriceStr() + "万元");
        } else {
            payTypeName.setText("租金");
            priceTv.setText(houseDetailBean.getExpectPriceStr() + "元/月");
        }
        areaSizeTv.setText(houseDetailBean.getAreaName() + "平方");
        // The address text is set before any parsing, so it shows even when the coordinates can't
        // be read. Double.valueOf throws on a null or non-numeric value. The catch then skips the
        // camera move and the click listener, and the rest of the page still fills.
        try {
            addressTv.setText(houseDetailBean.getAddress());

            mapView.getMap().getUiSettings().setZoomControlsEnabled(false);

            //构造一个经纬度对象，指定纬度和经度
            LatLng latLng = new LatLng(Double.valueOf(houseDetailBean.getImg10url()),  Double.valueOf(houseDetailBean.getImg11url()));
            //将地图移动到指定的经纬度
            mapView.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
            // Attached only after both coordinates parsed. The raw strings are passed on, not the
            // parsed doubles.
            addressTv.setOnClickListener((v) -> {
                Intent intent = new Intent(this, HouseMapActivity.class);
                intent.putExtra("lat", houseDetailBean.getImg10url());
                intent.putExtra("lng", houseDetailBean.getImg11url());
                intent.putExtra("title", houseDetailBean.getAddress());
                startActivity(intent);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The images must be set before start(). bindBannerAndIndicator gets the image count, so
        // the index text can match the banner's pages.
        topImgBanner.setBannerStyle(BannerConfig.NOT_INDICATOR);
        topImgBanner.setImageLoader(new HouseDetailImageLoader());
        List<String> imgs = MainUtil.generateImgs(houseDetailBean);
        topImgBanner.setImages(imgs);
        MainUtil.showImgPreview(imgs, topImgBanner, this);
        MainUtil.bindBannerAndIndicator(topImgBanner, bannerIndexTv, imgs.size());
        topImgBanner.start();


        // Vertical scrolling is turned off so the tag list does not scroll by itself.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        tagsRecyclerview.setLayoutManager(flexboxLayoutManager);
        List<String> data = new ArrayList<>();
        // With a null matching list, the tag list stays empty. The same list, possibly null, still
        // goes to showPeitao.
        if (houseDetailBean.getMaching() != null) {
            for (CarSpecial special : houseDetailBean.getMaching()) {
                data.add(special.getName());
            }
        }
        HouseDetailTagAdapter houseDetailTagAdapter = new HouseDetailTagAdapter(data);
        tagsRecyclerview.setAdapter(houseDetailTagAdapter);
        MainUtil.showPeitao( peitaoList,OfficeBuildActivity.this,houseDetailBean.getMaching());

        // A two-column grid that does not scroll or nest-scroll by itself.
        detailRecyclerview.setNestedScrollingEnabled(false);
        detailRecyclerview.setHasFixedSize(true);
        detailRecyclerview.setLayoutManager(new GridLayoutManager(this, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // A rental (trade type "1") gets 9 rows: six common ones, two rental-only ones and the
        // cost row. Any other trade type gets 7.
        List<DetailItemBean> detailList = new ArrayList<>();
        detailList.add(new DetailItemBean("楼层", houseDetailBean.getCurrFloor()));
        detailList.add(new DetailItemBean("性质", houseDetailBean.getProperName()));
        detailList.add(new DetailItemBean("楼盘", houseDetailBean.getBuildingName()));
        detailList.add(new DetailItemBean("类型", houseDetailBean.getRoomName()));
        detailList.add(new DetailItemBean("装修", houseDetailBean.getFitName()));
        detailList.add(new DetailItemBean("面积", houseDetailBean.getAreaName() + "平方"));

        if (houseDetailBean.getTradeType().equals("1")) {
            detailList.add(new DetailItemBean("付款方式", houseDetailBean.getPayTypeName()));
            // For example, a start period of "12" and a free period of "1" show as "12/1".
            detailList.add(new DetailItemBean("起租期/免租期", houseDetailBean.getStartingPeriod() + "/" + houseDetailBean.getFreePeriod()));
        }

        detailList.add(new DetailItemBean("费用包含", houseDetailBean.getCostContain()));
        detailRecyclerview.setAdapter(new HouseDetailAdapter(detailList, 7));


        relUserNameTv.setText(houseDetailBean.getRelUser());
        // This row shows the mobile number, the same value the call button dials.
        companyNameTv.setText(houseDetailBean.getMobile());
        // The listing is shown as an agency one when its type name ends with "中介"; a null type
        // name throws.
        if (houseDetailBean.getTypeName().endsWith("中介")) {
            hasCeriTag.setText("房产中介");
            // companyTv is set only for agency listings. For personal ones it keeps whatever the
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
        // No chat opens when the poster is the current user. Tapping before the detail loads does
        // nothing.
        if (houseDetailBean == null) {
            return;
        }
        // The Intent is built from the application context and started from TUIKit's app context.
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
        if (!houseDetailBean.getAddUser().equals(SpUtils.getInstance().getUserId())) {
            ChatInfo info = new ChatInfo();
            info.setType(1);
            info.setId(houseDetailBean.getAddUser());
            info.setChatName("房屋交易");
            Intent intent = new Intent(CircleApplication.getInstance(), ChatActivity.class);
            intent.putExtra("chatInfo", info);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            TUIKit.getAppContext().startActivity(intent);
        }
    }

    @OnClick(R.id.call_btn)
    public void onCallBtnClicked() {
        if (houseDetailBean == null) {
            return;
        }
        MainUtil.callPhone(OfficeBuildActivity.this, houseDetailBean.getMobile());
    }

    @OnClick(R.id.collect_btn)
    public void onCollectBtn() {
        if (houseDetailBean == null) {
            return;
        }
        // Only "否" sends a collect request. Any other value, including "是", sends an un-collect
        // request.
        boolean willBeCollect = houseDetailBean.getIsCollect().equals("否");
        RetrofitUtil.execute(new HouseRepository().collectHouse(houseDetailBean.getId(), 5, willBeCollect), new SObserver() {
            @Override
            public void onError(String s) {
                super.onError(s);
                showShortToast(s);
            }

            @Override
            public void onSuccess(Object o) {
                // The stored state and the button change only after the server accepts. On error,
                // both keep their previous value and the message is shown as a toast.
                houseDetailBean.setIsCollect(willBeCollect ? "是" : "否");
                performCollect();
            }
        });
    }
}
