/*
 * Shows one transfer-agency listing whose id arrives in the "carId" intent extra. It fetches the
 * listing through getTransfer, keeps the first entry of the returned page in carDetail, and then
 * setData fills the text, map, image banner and business-scope chips. Collect state lives in
 * carDetail's isCollect value as one of two marker strings: the isCollect request sets it,
 * performCollect mirrors it onto collectBtn, and onViewClicked flips it through collectCar.
 * MapView gets the activity's lifecycle calls forwarded to it.
 */
package com.prilevo.circle.ui.page.car;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.previewlibrary.GPreviewBuilder;
import com.prilevo.circle.CircleApplication;
import com.prilevo.circle.R;
import com.prilevo.circle.data.bean.PageList;
import com.prilevo.circle.data.bean.ThumbImgInfo;
import com.prilevo.circle.data.http.RetrofitUtil;
import com.prilevo.circle.data.http.SObserver;
import com.prilevo.circle.data.repository.CarRepository;
import com.prilevo.circle.ui.base.BaseActivity;
import com.prilevo.circle.ui.page.car.adapter.CarDaiBanFanweiAdapter;
import com.prilevo.circle.ui.page.car.entity.DaiBanBean;
import com.prilevo.circle.ui.page.car.entity.DaiBanFilterBean;
import com.prilevo.circle.ui.page.house.detail.HouseDetailImageLoader;
import com.prilevo.circle.ui.page.house.detail.HouseMapActivity;
import com.prilevo.circle.ui.view.Banner;
import com.prilevo.circle.utils.SpUtils;
import com.tencent.qcloud.tim.demo.chat.ChatActivity;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.component.CircleImageView;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.utils.utils.MainUtil;
import com.wuhenzhizao.titlebar.statusbar.StatusBarUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.youth.banner.BannerConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DaiBanDetailActivity extends BaseActivity {

    @BindView(R.id.top_img_banner)
    Banner topImgBanner;
    @BindView(R.id.banner_index_tv)
    TextView bannerIndexTv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.address_tv2)
    TextView addressTv2;
    @BindView(R.id.collect_btn)
    TextView collectBtn;
    @BindView(R.id.map_view)
    MapView mapView;
    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.user_head_img)
    CircleImageView userHeadImg;
    @BindView(R.id.rel_user_name_tv)
    TextView relUserNameTv;
    @BindView(R.id.company_name_tv)
    TextView companyNameTv;
    @BindView(R.id.yewufanwei_recyclerview)
    RecyclerView yewufanweiRecyclerview;
    @BindView(R.id.description_tv)
    TextView descriptionTv;
    @BindView(R.id.online_btn)
    TextView onlineBtn;
    @BindView(R.id.call_btn)
    TextView callBtn;
    @BindView(R.id.scroller)
    NestedScrollView scroller;
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    /**
     * Stays null until the getTransfer request succeeds; each click handler returns early while it
     * is null.
     */
    private DaiBanBean carDetail;
    String carId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dai_ban_detail);

        ButterKnife.bind(this);
        StatusBarUtils.setDarkMode(getWindow());
        // Fade the title bar background in as the content scrolls past its height
        scroller.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            int height = titleBar.getHeight();
            if (scrollY < height) {
                // Example: with a 200px title bar and scrollY 50, scale is 0.25 and alpha is (int)
                // 63.75 = 63, a mostly transparent white.
                float scale = (float) scrollY / height;
                int alpha = (int) (scale * 255);
                titleBar.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
            } else {
                titleBar.setBackgroundColor(Color.argb(255, 255, 255, 255));
            }
        });

        titleBar.getLeftCustomView().setOnClickListener(v -> finish());
        // Called before the carId check, so even an activity that finishes early has a created map
        // for onDestroy to destroy.
        mapView.onCreate(savedInstanceState);
        carId = getIntent().getStringExtra("carId");
        // A missing or empty extra closes the screen without sending any request.
        if (TextUtils.isEmpty(carId)) {
            finish();
            return;
        }
        DaiBanFilterBean daiBanFilterBean = new DaiBanFilterBean();
        daiBanFilterBean.setTransId(carId);
        RetrofitUtil.execute(new CarRepository().getTransfer(daiBanFilterBean), new SObserver<PageList<DaiBanBean>>() {
            @Override
            public void onSuccess(PageList<DaiBanBean> daiBanBeanPageList) {
                // An empty page means no listing matched the id, so the screen closes instead of
                // showing blank fields.
                if (daiBanBeanPageList.getCurrentPageData().isEmpty()) {
                    finish();
                    return;
                }
                carDetail = daiBanBeanPageList.getCurrentPageData().get(0);
                // The 14 here is also the code that setData and onViewClicked pass to isCollect
                // and collectCar.
                MainUtil.updateViews(carId, "14");
                setData();
            }
        });

    }

    private void performCollect() {
        if ("\u662f".equals(carDetail.getIsCollect())) {
            collectBtn.setSelected(true);
            collectBtn.setText("已收藏");
        } else {
            collectBtn.setText("收藏");
            collectBtn.setSelected(false);
        }
    }

    private void setData() {
        titleTv.setText("【过户代办】" + carDetail.getTitle());
        relUserNameTv.setText(carDetail.getComName());
        companyNameTv.setText("联系人：" + carDetail.getRelName());
        descriptionTv.setText(carDetail.getBusiDesc());
        // The answer is read only from which callback fires: success marks the listing collected
        // and any error marks it not collected, so a network failure also shows it as uncollected.
        RetrofitUtil.execute(new CarRepository().isCollect(carDetail.getId(), 14), new SObserver() {
            @Override
            public void onSuccess(Object o) {
                carDetail.setIsCollect("\u662f");
                performCollect();
            }

            @Override
            public void onError(String msg) {
                carDetail.setIsCollect("\u5426");
                performCollect();
            }
        });
        initMap();
        // Vertical scrolling is turned off, and nested scrolling further down, so the chips lay
        // out at full height inside the NestedScrollView rather than scrolling on their own.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        yewufanweiRecyclerview.setLayoutManager(layoutManager);
        yewufanweiRecyclerview.setHasFixedSize(true);
        yewufanweiRecyclerview.setNestedScrollingEnabled(false);
        // imgInfoList is built in the same order as imgs, so the banner position passed to the
        // preview indexes the matching image.
        List<String> imgs = MainUtil.generateImgs(carDetail, "imgUrl", "");
        List<ThumbImgInfo> imgInfoList = new ArrayList<>();
        for (String s : imgs) {
            imgInfoList.add(new ThumbImgInfo(s));
        }
        topImgBanner.setOnBannerListener(position -> {
            GPreviewBuilder.from(this)
                    .setData(imgInfoList)
                    .setCurrentIndex(position)
                    .setIsScale(true)
                    .start();
        });
        topImgBanner.setImages(imgs);
        topImgBanner.setBannerStyle(BannerConfig.NOT_INDICATOR);
        topImgBanner.setImageLoader(new HouseDetailImageLoader());
        topImgBanner.start();
        // The index text is driven by imgs.size(), so it must be bound after the banner has been
        // given the same list.
        MainUtil.bindBannerAndIndicator(topImgBanner, bannerIndexTv, imgs.size());
        // The name is split on single spaces after trimming: "A B" gives [A, B], while "A  B"
        // gives [A, "", B], an empty chip.
        List<String> busis = Arrays.asList(carDetail.getBusiName().trim().split(" "));
        CarDaiBanFanweiAdapter adapter = new CarDaiBanFanweiAdapter(busis);
        yewufanweiRecyclerview.setAdapter(adapter);
    }

    /**
     * The try covers coordinate parsing. If Double.valueOf rejects either string, the address
     * texts already set stay visible, but the camera does not move and addressTv gets no click
     * listener.
     */
    private void initMap() {
        try {
            addressTv2.setText(carDetail.getcName() + carDetail.getAddress());
            addressTv.setText(carDetail.getAddress());
            mapView.getMap().getUiSettings().setZoomControlsEnabled(false);
            LatLng latLng = new LatLng(Double.valueOf(carDetail.getLatitudeStr()), Double.valueOf(carDetail.getLongitudeStr()));
            mapView.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
            addressTv.setOnClickListener(v -> {
                Intent intent = new Intent(DaiBanDetailActivity.this, HouseMapActivity.class);
                // The coordinates are passed on as the original strings, not the parsed doubles.
                intent.putExtra("lat", carDetail.getLatitudeStr());
                intent.putExtra("lng", carDetail.getLongitudeStr());
                intent.putExtra("title", carDetail.getAddress());
                startActivity(intent);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // The map is destroyed before super.onDestroy, while the activity's window still exists.
        mapView.onDestroy();
        super.onDestroy();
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

    @OnClick(R.id.online_btn)
    public void onOnlineBtnClicked() {
        if (carDetail == null) {
            return;
        }
        // A tap on one's own listing does nothing, since the chat peer would be the current user.
        if (carDetail.getAddUser().equals(SpUtils.getInstance().getUserId())) {
            return;
        }
        ChatInfo chatInfo = new ChatInfo();
        // 1: one-to-one chat
        chatInfo.setType(1);
        chatInfo.setId(carDetail.getAddUser());
        chatInfo.setChatName("车辆代办");
        // Started from the application context, which is why FLAG_ACTIVITY_NEW_TASK is required.
        Intent intent = new Intent(CircleApplication.getInstance(), ChatActivity.class);
        intent.putExtra("chatInfo", chatInfo);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        TUIKit.getAppContext().startActivity(intent);
    }

    @OnClick(R.id.call_btn)
    public void onCallBtnClicked() {
        if (carDetail == null) {
            return;
        }
        // The phone number is handed to MainUtil.callPhone unchanged.
        MainUtil.callPhone(this, carDetail.getTel());
    }

    /**
     * carDetail is only set after loading succeeds, so a tap before then does nothing.
     */
    @OnClick(R.id.collect_btn)
    public void onViewClicked() {
        if (carDetail == null || carDetail.getIsCollect() == null) {
            return;
        }
        // collect is true when the listing is currently uncollected, so the request adds it;
        // otherwise it removes it. Only on success is the marker flipped, and on error the state
        // stays as it was and the message is toasted.
        final boolean collect = carDetail.getIsCollect().equals("\u5426");
        RetrofitUtil.execute(new CarRepository().collectCar(carDetail.getId(), 14, collect), new SObserver() {
            @Override
            public void onError(String msg) {
                super.onError(msg);
                showShortToast(msg);
            }

            @Override
            public void onSuccess(Object o) {
                carDetail.setIsCollect(collect ? "\u662f" : "\u5426");
                performCollect();
            }
        });
    }
}
