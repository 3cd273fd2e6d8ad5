/*
 * Shows one shop listing: onCreate reads the houseId and tradeType extras and requests the
 * listing, and only when a non-empty page comes back is its first item stored in houseDetailBean
 * and initWidget run to fill the header, tags, price, map, photo banner, detail grid and contact
 * block. The collect state is fetched separately after that and shared with the collect button,
 * which flips it through a second request and redraws via performCollect. The click handlers read
 * houseDetailBean and return early while it is still null, and the embedded map receives the
 * activity's create, resume, pause and destroy calls.
 */
package com.prilevo.circle.ui.page.house.shop;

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
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.prilevo.circle.CircleApplication;
import com.prilevo.circle.R;
import com.prilevo.circle.data.bean.HouseSearchFilter4;
import com.prilevo.circle.data.bean.HouseShopListBean;
import com.prilevo.circle.data.bean.PageList;
import com.prilevo.circle.data.http.RetrofitUtil;
import com.prilevo.circle.data.http.SObserver;
import com.prilevo.circle.data.repository.HouseRepository;
import com.prilevo.circle.ui.base.BaseActivity;
import com.prilevo.circle.ui.page.house.detail.DetailItemBean;
import com.prilevo.circle.ui.page.house.detail.HouseDetailAdapter;
import com.prilevo.circle.ui.page.house.detail.HouseDetailImageLoader;
import com.prilevo.circle.ui.page.house.detail.HouseMapActivity;
import com.prilevo.circle.ui.page.house.wholerent.SearchTagAdapter;
import com.prilevo.circle.ui.view.Banner;
import com.prilevo.circle.utils.SpUtils;
import com.tencent.qcloud.tim.demo.chat.ChatActivity;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.utils.utils.MainUtil;
import com.youth.banner.BannerConfig;

import java.util.ArrayList;
import java.util.List;

public class ShopDetailActivity extends BaseActivity {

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
    @BindView(R.id.pay_type_name)
    TextView payTypeName;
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
     * Stays null until the detail request succeeds; the click handlers that read it do nothing
     * before then.
     */
    private HouseShopListBean houseDetailBean;
    private String houseId;
    private String tradeType;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_detail);
        // Binding must follow setContentView, because the generated binder looks every view up in
        // the inflated layout and fails on any that is missing.
        ButterKnife.bind(this);
        mapView.onCreate(savedInstanceState);
        houseId = getIntent().getStringExtra("houseId");
        tradeType = getIntent().getStringExtra("tradeType");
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
        mapView.onDestroy();
        super.onDestroy();
    }

    private void getHouseDetail() {
        // With no id there is nothing to request, so the page closes at once instead of showing
        // empty views.
        if (TextUtils.isEmpty(houseId)) {
            showShortToast("未传入id");
            finish();
            return;
        }
        HouseSearchFilter4 houseSearchFilter2 = new HouseSearchFilter4();
        houseSearchFilter2.setResourceId(houseId);
        houseSearchFilter2.setTradeType(tradeType);
        RetrofitUtil.execute(new HouseRepository().getHouseInfo4(houseSearchFilter2), new SObserver<PageList<HouseShopListBean>>() {
            @Override
            public void onSuccess(PageList<HouseShopListBean> houseDetailBeanPageList) {
                // A null or empty current page means no listing matched; only the first item of a
                // non-empty page is used and any others are ignored.
                if (houseDetailBeanPageList.getCurrentPageData() == null || houseDetailBeanPageList.getCurrentPageData().isEmpty()) {
                    showShortToast("当前房源未找到");
                    finish();
                } else {
                    houseDetailBean = houseDetailBeanPageList.getCurrentPageData().get(0);
                    // The view count is reported only after a listing is found, and initWidget
                    // runs last because every step in it reads houseDetailBean.
                    MainUtil.updateViews(houseId, "4");
                    initWidget();
                }
            }
        });
    }

    /**
     * 刷新收藏状态
     */
    private void performCollect() {
        // Only the exact marker "是" counts as collected; null or any other value gives the
        // uncollected text and unselected state.
        if ("是".equals(houseDetailBean.getIsCollect())) {
            collectBtn.setSelected(true);
            collectBtn.setText("已收藏");
        } else {
            collectBtn.setText("收藏");
            collectBtn.setSelected(false);
        }
    }

    private void initWidget() {
        // The collect state is taken from whether this call succeeds: success stores "是", any
        // error stores "否", and either way the button is redrawn. Until one of them arrives the
        // button keeps its layout text.
        RetrofitUtil.execute(new HouseRepository().isCollect(houseId, 4), new SObserver<Object>() {
            @Override
            public void onSuccess(Object result) {
                houseDetailBean.setIsCollect("是");
                performCollect();
            }

            @Override
            public void onError(String errorMsg) {
                houseDetailBean.setIsCollect("否");
                performCollect();
            }
        });

        titleTv.setText("[商铺]" + houseDetailBean.getCommunityName());

        // Vertical scrolling is turned off so the tag list lays out all its rows at full height
        // instead of scrolling on its own; with ROW and FLEX_START the tags fill each line from
        // the start and wrap.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);

        tagsRecyclerview.setLayoutManager(layoutManager);
        tagsRecyclerview.setHasFixedSize(true);
        tagsRecyclerview.setNestedScrollingEnabled(false);

        List<String> tags = new ArrayList<>();
        // Tags come from the customer-flow text split on single spaces, so "A B C" gives three
        // tags; a null or empty value leaves the list empty.
        if (!TextUtils.isEmpty(houseDetailBean.getCustomersName())) {
            String[] tagsStr = houseDetailBean.getCustomersName().split(" ");
            for (String tag : tagsStr) {
                tags.add(tag);
            }
        }
        SearchTagAdapter searchTagAdapter = new SearchTagAdapter(tags);
        tagsRecyclerview.setAdapter(searchTagAdapter);

        areaNameTv.setText(houseDetailBean.getYardName() + "·" + houseDetailBean.getAddress());

        // Only trade type "1" shows the pay type name; every other type shows the negotiable
        // label.
        if (houseDetailBean.getTradeType().equals("1")) {
            payTypeName.setText(houseDetailBean.getPayTypeName());
        } else {
            payTypeName.setText("面议");
        }
        areaSizeTv.setText(houseDetailBean.getAreaName() + "㎡");

        // The address text is set before anything can throw, so it still shows if the coordinates
        // are bad; a null or non-numeric getImg10url or getImg11url throws at the parse, which
        // skips the camera move and leaves the address without its click listener.
        try {
            addressTv.setText(houseDetailBean.getAddress());
            mapView.getMap().getUiSettings().setZoomControlsEnabled(false);
            LatLng latLng = new LatLng(Double.valueOf(houseDetailBean.getImg10url()), Double.valueOf(houseDetailBean.getImg11url()));
            mapView.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
            // The same two strings are handed on unparsed to HouseMapActivity as lat and lng, with
            // the address as its title.
            addressTv.setOnClickListener((v) -> {
                Intent mapIntent = new Intent(this, HouseMapActivity.class);
                mapIntent.putExtra("lat", houseDetailBean.getImg10url());
                mapIntent.putExtra("lng", houseDetailBean.getImg11url());
                mapIntent.putExtra("title", houseDetailBean.getAddress());
                startActivity(mapIntent);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        descriptionTv.setText(houseDetailBean.getResourceContent());

        // The banner gets its style, loader, images, index helper and preview hook before start()
        // is called; the index helper is given photoList.size() along with the index text view.
        topImgBanner.setBannerStyle(BannerConfig.NOT_INDICATOR);
        topImgBanner.setImageLoader(new HouseDetailImageLoader());
        List<String> photoList = MainUtil.generateImgs(houseDetailBean);
        topImgBanner.setImages(photoList);
        MainUtil.bindBannerAndIndicator(topImgBanner, bannerIndexTv, photoList.size());
        MainUtil.showImgPreview(photoList, topImgBanner, this);
        topImgBanner.start();

        MainUtil.showPeitao(peitaoList, this, houseDetailBean.getMaching());

        // Six rows go into a two-column grid, so they show as three rows of two; the status row
        // turns "是" into the operating label and anything else, null included, into the
        // not-operating one.
        List<DetailItemBean> detailItemBeans = new ArrayList<>();
        detailItemBeans.add(new DetailItemBean("类型", houseDetailBean.getRoomName()));
        detailItemBeans.add(new DetailItemBean("状态", "是".equals(houseDetailBean.getShopping()) ? "经营中" : "未经营"));
        detailItemBeans.add(new DetailItemBean("商铺性质", houseDetailBean.getProperName()));
        detailItemBeans.add(new DetailItemBean("是否临街", houseDetailBean.getBesideStreet()));
        // Three values are joined with fixed labels, so width 5, depth 12 and height 4 give
        // "面宽5m·进深12·层高4"; only the width carries a unit.
        detailItemBeans.add(new DetailItemBean("规格", "面宽" + houseDetailBean.getRoomWith() + "m·进深" + houseDetailBean.getRoomDeepth() + "·层高" + houseDetailBean.getRoomHeight()));
        detailItemBeans.add(new DetailItemBean("客流", houseDetailBean.getCustomersName()));

        HouseDetailAdapter houseDetailAdapter = new HouseDetailAdapter(detailItemBeans, 3);
        detailRecyclerview.setLayoutManager(new GridLayoutManager(this, 2));
        detailRecyclerview.setAdapter(houseDetailAdapter);

        relUserNameTv.setText(houseDetailBean.getRelUser());
        companyNameTv.setText(houseDetailBean.getMobile());
        // The agency branch sets both the tag and the company name; the other branch sets only the
        // tag, so companyTv keeps its layout text.
        if ("中介".endsWith(houseDetailBean.getTypeName())) {
            hasCeriTag.setText("房产中介");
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
        // A chat opens only when the listing was added by someone other than the logged-in user;
        // on one's own listing the button does nothing.
        if (!houseDetailBean.getAddUser().equals(SpUtils.getInstance().getUserId())) {
            ChatInfo info = new ChatInfo();
            // 1 = one-to-one conversation
            info.setType(1);
            info.setId(houseDetailBean.getAddUser());
            info.setChatName("房屋交易");
            final Intent intent = new Intent(CircleApplication.getInstance(), ChatActivity.class);
            intent.putExtra("chatInfo", info);
            // The intent is started through TUIKit's context rather than this activity, and
            // Android needs this flag to start an activity from a context that is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            TUIKit.getAppContext().startActivity(intent);
        }
    }

    @OnClick(R.id.collect_btn)
    public void onCollectBtn() {
        if (houseDetailBean == null || houseDetailBean.getIsCollect() == null) {
            return;
        }
        // isCollect is the requested new state, not the current one: a stored "否" gives true and
        // asks the server to collect, anything else asks it to uncollect. The stored value and
        // button change only on success, so a failed call leaves both as they were and shows the
        // error.
        boolean isCollect = houseDetailBean.getIsCollect().equals("否");
        RetrofitUtil.execute(new HouseRepository().collectHouse(houseDetailBean.getId(), 4,
                isCollect), new SObserver<Object>() {
            @Override
            public void onSuccess(Object result) {
                houseDetailBean.setIsCollect(isCollect ? "是" : "否");
                performCollect();
            }

            @Override
            public void onError(String errorMsg) {
                super.onError(errorMsg);
                showShortToast(errorMsg);
            }
        });
    }

    @OnClick(R.id.call_btn)
    public void onCallBtnClicked() {
        if (houseDetailBean == null) {
            return;
        }
        // The number dialled is the same mobile value shown in companyNameTv.
        MainUtil.callPhone(this, houseDetailBean.getMobile());
    }
}
