/*
 * Shows the detail page of one workshop listing: the id from the launching intent is looked up
 * through the repository, and the first record returned fills the title, price, address map, image
 * banner and contact area. The loaded record is kept in houseDetailBean and shared by every later
 * step. The chat, call and collect handlers each return early while that record is still null,
 * because the buttons are clickable before the request answers. The collect state is the record's
 * isCollect string ("是" or "否"). It is re-read from the server once the page is built, and
 * performCollect redraws the button from it.
 */
package com.prilevo.circle.ui.page.house.workshop;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.prilevo.circle.data.bean.HouseSearchFilter8;
import com.prilevo.circle.data.bean.HouseWorkShopListBean;
import com.prilevo.circle.data.bean.PageList;
import com.prilevo.circle.data.http.RetrofitUtil;
import com.prilevo.circle.data.http.SObserver;
import com.prilevo.circle.data.repository.HouseRepository;
import com.prilevo.circle.ui.base.BaseActivity;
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

//工业园详情
public class WorkShopDetailActivity extends BaseActivity {
    @BindView(R.id.top_img_banner)
    Banner topImgBanner;
    @BindView(R.id.banner_index_tv)
    TextView bannerIndexTv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.tags_recyclerview)
    RecyclerView tagsRecyclerview;
    @BindView(R.id.pay_type_tv)
    TextView payTypeTv;
    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.area_size_tv)
    TextView areaSizeTv;
    @BindView(R.id.map_view)
    MapView mapView;
    @BindView(R.id.detail_recyclerview)
    RecyclerView detailRecyclerview;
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


    /**
     * Id from the "houseId" intent extra. Besides loading the record, it is used to query the
     * collect state and to count a view.
     */
    private String houseId;
    private HouseWorkShopListBean houseDetailBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_shop_detail);
        ButterKnife.bind(this);
        // The AMap view has to be handed each activity lifecycle call. This one and the resume,
        // pause, save and destroy calls below do that forwarding.
        mapView.onCreate(savedInstanceState);
        houseId = getIntent().getStringExtra("houseId");
        // Loading starts only after binding, because the success path writes straight into the
        // bound views.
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


    private void getHouseDetail() {
        // A null or empty extra leaves nothing to query, so the page closes at once.
        if (TextUtils.isEmpty(houseId)) {
            showShortToast("未传入id");
            finish();
            return;
        }
        HouseSearchFilter8 filter = new HouseSearchFilter8();
        filter.setResourceId(houseId);
        // The filter carries only the resource id, so the answer is a page of matches and just its
        // first record is used.
        RetrofitUtil.execute(new HouseRepository().getHouseDataInfo8(filter), new SObserver<PageList<HouseWorkShopListBean>>() {
            @Override
            public void onSuccess(PageList<HouseWorkShopListBean> houseListBeanList) {
                if (houseListBeanList.getCurrentPageData() != null && !houseListBeanList.getCurrentPageData().isEmpty()) {
                    houseDetailBean = houseListBeanList.getCurrentPageData().get(0);
                    // A view is counted only once the record is found. This "8" matches the 8
                    // passed to isCollect and collectHouse below.
                    MainUtil.updateViews(houseId, "8");
                    initWidget();
                } else {
                    showShortToast("当前房源未找到");
                    finish();
                }
            }
        });
    }

    //更新收藏状态
    private void performCollect() {
        // The selected state and the label both follow the flag. Exactly "是" gives the collected
        // look; anything else, including null, gives the plain "收藏" label.
        if ("是".equals(houseDetailBean.getIsCollect())) {
            collectBtn.setSelected(true);
            collectBtn.setText("已收藏");
        } else {
            collectBtn.setText("收藏");
            collectBtn.setSelected(false);
        }

    }

    private void initWidget() {
        // An error reply counts as not collected and a success as collected. Either callback
        // rewrites the flag and redraws the button when it arrives, which is after the rest of
        // this method has run.
        RetrofitUtil.execute(new HouseRepository().isCollect(houseId, 8), new SObserver() {
            @Override
            public void onError(String message) {
                houseDetailBean.setIsCollect("否");
                performCollect();
            }

            @Override
            public void onSuccess(Object o) {
                houseDetailBean.setIsCollect("是");
                performCollect();
            }
        });
        // Until that reply comes back, the button shows the isCollect value that arrived with the
        // detail record.
        collectBtn.setSelected(houseDetailBean.getIsCollect().equals("是"));
        //标题部分
        titleTv.setText("[" + houseDetailBean.getRoomName() + "]" + houseDetailBean.getCommunityName());
        areaNameTv.setText(houseDetailBean.getYardName() + "·" + houseDetailBean.getAddress());
        payTypeTv.setText(houseDetailBean.getPayTypeName());
        priceTv.setText(houseDetailBean.getExpectPriceStr());
        areaSizeTv.setText(houseDetailBean.getAreaName());

        descriptionTv.setText(houseDetailBean.getResourceContent());


        // All map work shares one try block. If either coordinate is missing or not a number,
        // Double.valueOf throws, the camera does not move and the address click listener is never
        // attached. The address text, set first, still shows.
        try {
            addressTv.setText(houseDetailBean.getAddress());
            mapView.getMap().getUiSettings().setZoomControlsEnabled(false);
            // Latitude comes from img10url and longitude from img11url. HouseMapActivity receives
            // the same two strings as its "lat" and "lng" extras.
            LatLng latLng = new LatLng(Double.valueOf(houseDetailBean.getImg10url()), Double.valueOf(houseDetailBean.getImg11url()));
            mapView.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
            addressTv.setOnClickListener(view -> {
                Intent intent = new Intent(this, HouseMapActivity.class);
                intent.putExtra("lat", houseDetailBean.getImg10url());
                intent.putExtra("lng", houseDetailBean.getImg11url());
                intent.putExtra("title", houseDetailBean.getAddress());
                startActivity(intent);
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // The banner draws no indicator of its own. The position appears in bannerIndexTv instead,
        // which bindBannerAndIndicator keeps in step using the picture count.
        topImgBanner.setBannerStyle(BannerConfig.NOT_INDICATOR);
        topImgBanner.setImageLoader(new HouseDetailImageLoader());
        // One list feeds the preview, the banner and the counter, so all three agree on order and
        // size.
        List<String> picList = MainUtil.generateImgs(houseDetailBean);
        MainUtil.showImgPreview(picList, topImgBanner, this);
        topImgBanner.setImages(picList);
        MainUtil.bindBannerAndIndicator(topImgBanner, bannerIndexTv, picList.size());
        // start runs last, so the banner begins with its loader and images already set.
        topImgBanner.start();


        //设置标签
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                //禁止竖向滑动
                return false;
            }
        };


        tagsRecyclerview.setLayoutManager(layoutManager);
        ArrayList<String> tags = new ArrayList<>();
        HouseDetailTagAdapter adapter = new HouseDetailTagAdapter(tags);
        tagsRecyclerview.setAdapter(adapter);

        detailRecyclerview.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                //禁止竖向滑动
                return false;
            }
        });


        // The contact area shows the related user and the record's mobile number, the same number
        // the call button dials.
        relUserNameTv.setText(houseDetailBean.getRelUser());
        companyNameTv.setText(houseDetailBean.getMobile());


        // The check is type.endsWith("中介"), so it is true when the type ends with "中介"; a null
        // or empty type shows as a personal listing.
        String typeName = houseDetailBean.getTypeName();
        if (typeName != null && typeName.endsWith("中介")) {
            hasCeriTag.setText("房产中介");
            // companyTv is only filled for agency listings; for a personal listing it keeps
            // whatever the layout gives it.
            companyTv.setText(houseDetailBean.getComName());
        } else {
            hasCeriTag.setText("个人房源");
        }


    }


    @OnClick(R.id.back)
    public void onBackClicked() {
        finish();
    }

    @OnClick(R.id.online_btn)
    public void onOnlineBtnClicked() {
        if (houseDetailBean == null) {
            return;
        }
        //设置在线聊天
        if (!houseDetailBean.getAddUser().equals(SpUtils.getInstance().getUserId())) {
            ChatInfo chatInfo = new ChatInfo();
            chatInfo.setType(1);
            chatInfo.setId(houseDetailBean.getAddUser());
            chatInfo.setChatName("房屋交易");
            // The intent is started from the application context, which has no task of its own, so
            // FLAG_ACTIVITY_NEW_TASK is needed.
            Intent intent = new Intent(CircleApplication.getInstance(), ChatActivity.class);
            intent.putExtra("chatInfo", chatInfo);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            TUIKit.getAppContext().startActivity(intent);
        }
    }

    @OnClick(R.id.call_btn)
    public void onCallBtnClicked() {
        if (houseDetailBean == null) {
            return;
        }
        MainUtil.callPhone(this, houseDetailBean.getMobile());
    }

    @OnClick(R.id.collect_btn)
    public void onCollectBtn() {
        if (houseDetailBean == null) {
            return;
        }
        // The request is the inverse of the current flag. For example, with "否", collect is true;
        // on success the flag becomes "是" and the button reads "已收藏". With "是", the listing is
        // removed instead.
        boolean collect = houseDetailBean.getIsCollect().equals("否");
        RetrofitUtil.execute(new HouseRepository().collectHouse(houseDetailBean.getId(), 8, collect), new SObserver() {
            @Override
            public void onError(String message) {
                // On failure the flag is left unchanged, so the button keeps its previous state
                // and only the server message appears.
                super.onError(message);
                showShortToast(message);
            }

            @Override
            public void onSuccess(Object o) {
                houseDetailBean.setIsCollect(collect ? "是" : "否");
                performCollect();
            }
        });

    }

}
