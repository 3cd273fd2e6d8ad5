/*
 * Shows the detail page of one new-car listing. onCreate reads the carId extra and finishes at
 * once when it is empty. Otherwise it queries getNewCarList filtered by that id and keeps the
 * first result in carDetail; an empty result page also finishes the activity. setData then fills
 * the header, banner, spec grid, seller block, option pager and map from carDetail, and asks the
 * server whether the listing is collected. The click handlers all read carDetail as set by that
 * query, and every activity lifecycle callback is forwarded to the MapView.
 */
package com.prilevo.circle.ui.page.car;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.prilevo.circle.ui.page.car.entity.NewCarEntity;
import com.prilevo.circle.ui.page.car.entity.NewCarFilterBean;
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

public class NewCarDetailActivity extends BaseActivity {

    @BindView(R.id.top_img_banner)
    Banner topImgBanner;
    @BindView(R.id.banner_index_tv)
    TextView bannerIndexTv;
    @BindView(R.id.car_type_img)
    ImageView carTypeImg;
    @BindView(R.id.car_type_tv)
    TextView carTypeTv;
    @BindView(R.id.collect_btn)
    TextView collectBtn;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.pay_type_tv)
    TextView payTypeTv;
    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.che_type_tv)
    TextView cheTypeTv;
    @BindView(R.id.pailiang_tv)
    TextView pailiangTv;
    @BindView(R.id.base_info_recyclerview)
    RecyclerView baseInfoRecyclerview;
    @BindView(R.id.peizhi_viewpager)
    ViewPager peizhiViewpager;
    @BindView(R.id.youhua_btn)
    ImageView youhuaBtn;
    @BindView(R.id.map_view)
    MapView mapView;
    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.address_tv2)
    TextView addressTv2;
    @BindView(R.id.user_head_img)
    CircleImageView userHeadImg;
    @BindView(R.id.rel_user_name_tv)
    TextView relUserNameTv;
    @BindView(R.id.user_type_tv)
    TextView userTypeTv;
    @BindView(R.id.company_name_tv)
    TextView companyNameTv;
    @BindView(R.id.description_tv)
    TextView descriptionTv;

    /**
     * Id from the launching intent; both the detail query and updateViews use it.
     */
    private String carId;
    /**
     * The single listing loaded in onCreate, read by every later handler. Its isCollect value is
     * the string 是 or 否, rewritten locally by the collect calls.
     */
    private NewCarEntity carDetail;
    PeizhiPagerAdapter peizhiPagerAdapter;
    /**
     * Index of the page shown in peizhiViewpager. The page-change listener keeps it in step and
     * youhuaBtn advances it.
     */
    int currentPos = 0;

    @BindView(R.id.online_btn)
    TextView onlineBtn;
    @BindView(R.id.call_btn)
    TextView callBtn;

    @BindView(R.id.scroller)
    NestedScrollView scroller;
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_car_detail);
        ButterKnife.bind(this);
        StatusBarUtils.setDarkMode(getWindow());
        // Fades the title bar in as the page scrolls. Alpha grows linearly from 0 to 255 over the
        // first titleBar-height pixels, then the bar stays opaque white. For a 200 px bar at
        // scrollY 50, alpha is 50/200*255 = 63.75, which the cast turns into 63.
        scroller.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {

            int height = titleBar.getHeight();

            if (scrollY < height) {
                // The float cast matters: integer division would give 0 for every scrollY below
                // height, so the bar would stay transparent until fully opaque.
                float alpha = ((float)scrollY / height) * 255;

                titleBar.setBackgroundColor(Color.argb((int)alpha,255,255,255));

            }else{
                titleBar.setBackgroundColor(Color.argb(255,255,255,255));

            }
        });
        titleBar.getLeftCustomView().setOnClickListener(v -> finish());
        // Called before the carId check, so the mapView.onDestroy in onDestroy always follows a
        // matching onCreate, even when the activity finishes immediately.
        mapView.onCreate(savedInstanceState);
        carId = getIntent().getStringExtra("carId");
        if (TextUtils.isEmpty(carId)) {
            finish();
            return;
        }
        // The list endpoint serves as the lookup. A filter holding only carId is sent, and the
        // first item of the returned page is taken as the listing.
        NewCarFilterBean searchBean = new NewCarFilterBean();
        searchBean.setCarId(carId);
        RetrofitUtil.execute(new CarRepository().getNewCarList(searchBean), new SObserver<PageList<NewCarEntity>>() {
            @Override
            public void onSuccess(PageList<NewCarEntity> result) {
                // No match means nothing to show, so the page closes instead of rendering empty
                // views.
                if (result.getCurrentPageData().isEmpty()) {
                    finish();
                    return;
                }
                carDetail = result.getCurrentPageData().get(0);
                // Records a view of this listing. The same code 13 is passed to isCollect and
                // collectCar below.
                MainUtil.updateViews(carId,"13");
                setData();
            }
        });
    }

    /**
     * Populates every section from carDetail and runs only after the detail query succeeds. In
     * order, it starts the collect-status request, the image banner, the spec grid, the seller
     * block, the option pager and the map.
     */
    private void setData() {
        if (isDestroyed()) {
            return;
        }
        Glide.with(this).load(XUtils.getImagePath(carDetail.getBrandImg())).placeholder(R.drawable.error_pic).into(carTypeImg);
        carTypeTv.setText(carDetail.getBrandName());
        titleTv.setText("新车" + "  " + carDetail.getCarName());
        priceTv.setText(carDetail.getPriceStr());
        cheTypeTv.setText(carDetail.getCarSizeTypeName());
        pailiangTv.setText(carDetail.getOutPutName());
        descriptionTv.setText(carDetail.getCarDesc());
        // The collected status comes from which callback fires: success marks 是 and any error
        // marks 否. The response body itself is not inspected.
        RetrofitUtil.execute(new CarRepository().isCollect(carDetail.getId(), 13), new SObserver() {
            @Override
            public void onError(String message) {
                carDetail.setIsCollect("否");
                performCollect();
            }

            @Override
            public void onSuccess(Object result) {
                carDetail.setIsCollect("是");
                performCollect();
            }
        });
        // The same image list feeds the banner and, wrapped as ThumbImgInfo, the full-screen
        // preview, which opens at the tapped position.
        List<String> imgs = carDetail.getImgs();
        List<ThumbImgInfo> infos = new ArrayList<>();
        for (String img : imgs) {
            infos.add(new ThumbImgInfo(img));
        }
        topImgBanner.setOnBannerListener(pos -> GPreviewBuilder.from(NewCarDetailActivity.this)
                .setData(infos)
                .setCurrentIndex(pos)
                .setIsScale(true)
                .start());
        topImgBanner.setImages(imgs);
        topImgBanner.setBannerStyle(BannerConfig.NOT_INDICATOR);
        topImgBanner.setImageLoader(new HouseDetailImageLoader());
        topImgBanner.start();
        // Keeps bannerIndexTv in step with the banner, given the image count.
        MainUtil.bindBannerAndIndicator(topImgBanner, bannerIndexTv, imgs.size());
        // Vertical scrolling is disabled so the two-column grid lays out all its rows inside the
        // NestedScrollView, which does the scrolling. Nested scrolling is turned off below for the
        // same reason.
        baseInfoRecyclerview.setLayoutManager(new GridLayoutManager(this, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        baseInfoRecyclerview.setHasFixedSize(true);
        baseInfoRecyclerview.setNestedScrollingEnabled(false);
        // Twelve label/value rows in display order. Curb weight and axle space get kg or mm
        // appended, and the three dimensions are joined with slashes.
        List<DetailItemBean> items = new ArrayList<>();
        items.add(new DetailItemBean("品牌车系", carDetail.getBrandName() + "/" + carDetail.getCarTypeName()));
        items.add(new DetailItemBean("整备质量", carDetail.getCurbWeight() + "kg"));
        items.add(new DetailItemBean("座 位 数  ", carDetail.getSeatCount()));
        items.add(new DetailItemBean("进气类型", carDetail.getInAirTypeName()));
        items.add(new DetailItemBean("能源类型", carDetail.getEnergyName()));
        items.add(new DetailItemBean("驱动方式", carDetail.getDriveName()));
        items.add(new DetailItemBean("结构类型", carDetail.getStructureName()));
        items.add(new DetailItemBean("变  速  箱", carDetail.getGearBoxName()));
        items.add(new DetailItemBean("排放标准", carDetail.getOutputLevelName()));
        items.add(new DetailItemBean("轴\u3000\u3000距", carDetail.getAxleSpace() + "mm"));
        items.add(new DetailItemBean("长/宽/高", carDetail.getItemLongth() + "/" + carDetail.getItemWidth() + "/" + carDetail.getItemHeight()));
        items.add(new DetailItemBean("颜\u3000\u3000色", carDetail.getColorName()));
        // Indices 0, 10 and 11 passed to addOneLineIndex are the brand/series, length/width/height
        // and colour rows.
        HouseDetailAdapter adapter = new HouseDetailAdapter(items, 100);
        adapter.addOneLineIndex(0);
        adapter.addOneLineIndex(10);
        adapter.addOneLineIndex(11);
        baseInfoRecyclerview.setAdapter(adapter);
        relUserNameTv.setText(carDetail.getRelName());
        // The seller-type label is fixed text, and the tel field is shown in companyNameTv.
        userTypeTv.setText("车商");
        companyNameTv.setText("联系方式:" + carDetail.getTel());
        Glide.with(this).load(XUtils.getImagePath(carDetail.getLogoUrl())).placeholder(R.drawable.error_pic).into(userHeadImg);
        initPezhi();
        initMap();
    }

    /**
     * Renders the collect button from the flag. Any value other than 是, including null, shows the
     * uncollected state.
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

    /**
     * Fills both address lines and centres the map at zoom 16 on the listing's coordinates.
     * Latitude and longitude arrive as strings. If either fails to parse, the exception is caught
     * and logged: the address texts are already set, but the map keeps its default view and
     * addressTv gets no click listener.
     */
    private void initMap() {
        try {
            addressTv2.setText(carDetail.getcName() + carDetail.getWatchAddress());
            addressTv.setText(carDetail.getWatchAddress());
            mapView.getMap().getUiSettings().setZoomControlsEnabled(false);
            LatLng latLng = new LatLng(Double.valueOf(carDetail.getLatitude()), Double.valueOf(carDetail.getLongitude()));
            mapView.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
            addressTv.setOnClickListener(v -> {
                Intent intent = new Intent(NewCarDetailActivity.this, HouseMapActivity.class);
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
     * Builds the option pager from getSpecialName. Paging controls are wired only when there is
     * more than one page. youhuaBtn moves forward one page, and the change listener records each
     * shown page, so swipes and the button share currentPos.
     */
    private void initPezhi() {
        peizhiPagerAdapter = new PeizhiPagerAdapter(carDetail.getSpecialName(), this);
        peizhiViewpager.setAdapter(peizhiPagerAdapter);
        if (peizhiPagerAdapter.getCount() > 1) {
            youhuaBtn.setOnClickListener(v -> {
                if (currentPos < peizhiPagerAdapter.getCount() - 1) {
                    peizhiViewpager.setCurrentItem(++currentPos);
                }
            });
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

    @Override
    protected void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
    }

    /**
     * Like onPause, onDestroy and onSaveInstanceState, this forwards the activity lifecycle to
     * mapView, which depends on these calls to run its map.
     */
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
        // Stores the map state in the bundle that is later passed back to mapView.onCreate.
        mapView.onSaveInstanceState(outState);
    }


    /**
     * Toggles the collected state. collect is true when the current flag is 否, and collectCar is
     * asked to add or remove the listing accordingly. The flag and button change only after the
     * server reports success; on error the message is toasted and the state stays as it was.
     */
    @OnClick(R.id.collect_btn)
    public void onViewClicked() {
        if (carDetail == null || carDetail.getIsCollect() == null) {
            return;
        }
        boolean collect = carDetail.getIsCollect().equals("否");
        RetrofitUtil.execute(new CarRepository().collectCar(carDetail.getId(), 13, collect), new SObserver() {
            @Override
            public void onError(String message) {
                super.onError(message);
                showShortToast(message);
            }

            @Override
            public void onSuccess(Object result) {
                carDetail.setIsCollect(collect ? "是" : "否");
                performCollect();
            }
        });
    }

    /**
     * Opens a chat with the listing's poster. Nothing happens when the poster is the signed-in
     * user.
     */
    @OnClick(R.id.online_btn)
    public void onOnlineBtnClicked() {
        if (carDetail == null) {
            return;
        }
        if (!carDetail.getAddUser().equals(SpUtils.getInstance().getUserId())) {
            ChatInfo info = new ChatInfo();
            info.setType(1);
            info.setId(carDetail.getAddUser());
            info.setChatName("新车交易");
            Intent intent = new Intent(CircleApplication.getInstance(), ChatActivity.class);
            intent.putExtra("chatInfo", info);
            // The start goes through TUIKit.getAppContext() rather than this activity, and Android
            // requires FLAG_ACTIVITY_NEW_TASK for starts from a non-activity context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            TUIKit.getAppContext().startActivity(intent);
        }
    }

    /**
     * Dials the listing's tel value through MainUtil.callPhone.
     */
    @OnClick(R.id.call_btn)
    public void onCallBtnClicked() {
        if (carDetail == null) {
            return;
        }
        MainUtil.callPhone(NewCarDetailActivity.this, carDetail.getTel());
    }
}
