/*
 * Shows the detail page of one new-home listing, looked up by the id passed in the launching
 * Intent. onCreate binds the views and starts the map view, then getHouseDetail requests the
 * listing. On a non-empty result it stores the first entry in houseDetailBean, records a view, and
 * calls initWidget to fill the banner, map, tag and detail lists and contact fields.
 * houseDetailBean is the shared state read by initWidget, performCollect and every click handler,
 * and it is set only once that request succeeds. The collect flag is kept as the string "是" or
 * "否", and performCollect mirrors it onto the collect button.
 */
package com.prilevo.circle.ui.page.house.newhouse;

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
import com.bumptech.glide.Glide;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.prilevo.circle.CircleApplication;
import com.prilevo.circle.R;
import com.prilevo.circle.data.bean.HouseNewListBean;
import com.prilevo.circle.data.bean.HouseSearchFilter6;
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
import com.utils.utils.ImgParser;
import com.utils.utils.MainUtil;
import com.youth.banner.BannerConfig;

import java.util.ArrayList;
import java.util.List;

import net.soulwolf.widget.ratiolayout.widget.RatioImageView;

public class NewHouseDetailActivity extends BaseActivity {


    @BindView(R.id.top_img_banner)
    Banner topImgBanner;
    @BindView(R.id.banner_index_tv)
    TextView bannerIndexTv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.tags_recyclerview)
    RecyclerView tagsRecyclerview;
    @BindView(R.id.detail_recyclerview)
    RecyclerView detailRecyclerview;
    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.description_tv)
    TextView descriptionTv;
    @BindView(R.id.map_view)
    MapView mapView;
    @BindView(R.id.rel_user_name_tv)
    TextView relUserNameTv;
    @BindView(R.id.company_name_tv)
    TextView companyNameTv;
    @BindView(R.id.has_ceri_tag)
    TextView hasCeriTag;
    @BindView(R.id.collect_btn)
    TextView collectBtn;
    @BindView(R.id.huxingtu_img)
    RatioImageView huxingtuImg;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.company_tv)
    TextView companyTv;
    @BindView(R.id.online_btn)
    TextView onlineBtn;
    @BindView(R.id.call_btn)
    TextView callBtn;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    /**
     * Null until getHouseDetail succeeds; afterwards its collect flag is rewritten by the
     * isCollect and collectHouse callbacks.
     */
    private HouseNewListBean houseDetailBean;

    /**
     * Taken from the "houseId" extra; used as the detail filter, for the view count and for the
     * isCollect check, while onCollectBtn sends houseDetailBean.getId() instead.
     */
    private String houseId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_house_detail);
        ButterKnife.bind(this);
        // The map view is given the creation state before anything touches its map, which happens
        // later in initWidget.
        mapView.onCreate(savedInstanceState);
        houseId = getIntent().getStringExtra("houseId");
        // Called after binding, so the response callback can write straight into the bound views.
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

    /**
     * Selection state and label both come from the one flag; any value other than "是", null
     * included, gives the uncollected look because the literal is the receiver of equals.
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

    private void getHouseDetail() {
        // A missing or empty id closes the page with a toast and sends no request.
        if (TextUtils.isEmpty(houseId)) {
            showShortToast("未传入id");
            finish();
            return;
        }
        HouseSearchFilter6 filter6 = new HouseSearchFilter6();
        filter6.setResourceId(houseId);
        // The id goes into a HouseSearchFilter6 and the answer comes back as a page of listings,
        // of which only the first is used.
        RetrofitUtil.execute(new HouseRepository().getHouseInfo6(filter6), new SObserver<PageList<HouseNewListBean>>() {
            @Override
            public void onSuccess(PageList<HouseNewListBean> houseNewListBeanPageList) {
                // A null or empty page is treated as a listing that does not exist, and the page
                // closes.
                if (houseNewListBeanPageList.getCurrentPageData() == null || houseNewListBeanPageList.getCurrentPageData().isEmpty()) {
                    showShortToast("当前房源未找到");
                    finish();
                    return;
                }
                houseDetailBean = houseNewListBeanPageList.getCurrentPageData().get(0);
                // Counts a view of this id under category "6", the same category number passed to
                // isCollect and collectHouse.
                MainUtil.updateViews(houseId, "6");
                // initWidget must run only after houseDetailBean is assigned, since every field it
                // shows is read from it.
                initWidget();
            }
        });
    }

    private void initWidget() {
        if (isDestroyed()) {
            return;
        }

        // This check answers asynchronously: success sets the flag to "是", any error sets it to
        // "否", and both paths refresh the button, so a failed check shows the listing as not
        // collected.
        RetrofitUtil.execute(new HouseRepository().isCollect(houseId, 6), new SObserver() {
            @Override
            public void onSuccess(Object o) {
                houseDetailBean.setIsCollect("是");
                performCollect();
            }

            @Override
            public void onError(String msg) {
                houseDetailBean.setIsCollect("否");
                performCollect();
            }
        });
        // Until the check above answers, the button's selection follows the flag as it came in the
        // detail response.
        collectBtn.setSelected("是".equals(houseDetailBean.getIsCollect()));
        titleTv.setText("[新房]"+houseDetailBean.getCommunityName());
        addressTv.setText(houseDetailBean.getAddress());
        tvAddress.setText(houseDetailBean.getYardName() + "   "+houseDetailBean.getAddress());
        descriptionTv.setText(houseDetailBean.getResourceContent());
        // mapView; img10url and img11url carry latitude and longitude
        try {
            addressTv.setText(houseDetailBean.getAddress());
            tvAddress.setText(houseDetailBean.getYardName() + "   "+houseDetailBean.getAddress());
            mapView.getMap().getUiSettings().setZoomControlsEnabled(false);
            // Double.valueOf throws on a null or non-numeric coordinate; the catch then skips the
            // camera move and the address click handler, while the texts set above stay visible.
            LatLng latLng = new LatLng(Double.valueOf(houseDetailBean.getImg10url()), Double.valueOf(houseDetailBean.getImg11url()));
            mapView.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16.0f));
            // Registered only when both coordinates parsed, and it passes on the raw strings
            // rather than the parsed numbers.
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
        // banner
        topImgBanner.setBannerStyle(BannerConfig.NOT_INDICATOR);
        topImgBanner.setImageLoader(new HouseDetailImageLoader());
        // The parsed image result feeds two places: every image goes to the banner, and the
        // room-type images feed the floor-plan view.
        ImgParser.HouseImgResult imgReulst = houseDetailBean.getImgReulst();
        topImgBanner.setImages(imgReulst.getAllImg());
        MainUtil.showImgPreview(imgReulst.getAllImg(), topImgBanner, this);
        // The indicator is bound with the total image count, the same list the banner was given,
        // so positions and count agree.
        MainUtil.bindBannerAndIndicator(topImgBanner, bannerIndexTv, imgReulst.getAllImg().size());
        topImgBanner.start();
        // With no room-type image, huxingtuImg is left as laid out and gets no click handler.
        if (!imgReulst.getRoomTypeImg().isEmpty()) {
            Glide.with(this).load(imgReulst.getRoomTypeImg().get(0)).placeholder(R.drawable.error_pic).into(huxingtuImg);
            huxingtuImg.setOnClickListener(view -> MainUtil.showImgPreview(imgReulst.getRoomTypeImg().get(0), this));
        }

        // tag recyclerview
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        tagsRecyclerview.setLayoutManager(layoutManager);
        // The special-name text is split into the individual tag strings shown as chips.
        ArrayList<String> tags = MainUtil.splitInfo(houseDetailBean.getSpecialName());
        HouseDetailTagAdapter tagAdapter = new HouseDetailTagAdapter(tags);
        tagsRecyclerview.setAdapter(tagAdapter);
        //detail recycler view
        detailRecyclerview.setLayoutManager(new GridLayoutManager(this, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        List<DetailItemBean> list = new ArrayList<>();
        // Twelve label/value rows go into a two-column grid, so they fill six lines; numeric
        // values get their unit appended by string concatenation.
        list.add(new DetailItemBean("住　　宅:", houseDetailBean.getDisUnitPriceStr() + "元/㎡"));
        list.add(new DetailItemBean("户　　型:", houseDetailBean.getRoomName()));
        list.add(new DetailItemBean("开盘时间:", houseDetailBean.getAssortName()));
        list.add(new DetailItemBean("建筑类型:", houseDetailBean.getBuildingTypeName()));
        list.add(new DetailItemBean("产权年限:", houseDetailBean.getRightYears()));
        list.add(new DetailItemBean("产权类型:", houseDetailBean.getRightName()));
        list.add(new DetailItemBean("装修情况:", houseDetailBean.getFitName()));
        list.add(new DetailItemBean("开 发 商:", houseDetailBean.getDeveloper()));
        list.add(new DetailItemBean("容 积 率:", houseDetailBean.getVolumeRate() + "%"));
        list.add(new DetailItemBean("绿 化 率:", houseDetailBean.getGreenRate() + "%"));
        list.add(new DetailItemBean("物 业 费:", houseDetailBean.getPropertyFee() + "元/月"));
        list.add(new DetailItemBean("物业公司:", houseDetailBean.getPropertyComName()));
        HouseDetailAdapter detailAdapter = new HouseDetailAdapter(list, 20);
        detailRecyclerview.setAdapter(detailAdapter);

        relUserNameTv.setText(houseDetailBean.getRelUser());
        companyNameTv.setText(houseDetailBean.getMobile());
        // True when the type name is any ending of "中介", such as the whole word; only then is the
        // company name shown, otherwise companyTv keeps its layout text.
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
        // Tapping chat on a listing the current user added does nothing.
        if (!houseDetailBean.getAddUser().equals(SpUtils.getInstance().getUserId())) {
            ChatInfo chatInfo = new ChatInfo();
            chatInfo.setType(1);
            chatInfo.setId(houseDetailBean.getAddUser());
            chatInfo.setChatName("房屋交易");
            // The Intent is built on the application context and started from the TUIKit context,
            // neither an activity, so FLAG_ACTIVITY_NEW_TASK is required to start it.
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
        // A flag of "否" requests a collect and any other value requests an uncollect; the flag
        // changes only after the server accepts, and on error the button is left as it was and the
        // message is shown.
        if (houseDetailBean == null) {
            return;
        }
        final boolean collect = houseDetailBean.getIsCollect().equals("否");
        RetrofitUtil.execute(new HouseRepository().collectHouse(houseDetailBean.getId(), 6, collect), new SObserver() {
            @Override
            public void onSuccess(Object o) {
                houseDetailBean.setIsCollect(collect ? "是" : "否");
                performCollect();
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                showShortToast(msg);
            }
        });
    }
}
