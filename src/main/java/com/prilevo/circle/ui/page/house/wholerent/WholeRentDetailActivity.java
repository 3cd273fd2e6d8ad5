/*
 * Shows one rental listing, either whole-rent or shared, chosen by the rentType extra, and lets
 * the user favourite it, chat with the poster or call them. onCreate binds the views, starts the
 * map, reads houseId and rentType, and picks one of two repository queries. The first item of the
 * returned page becomes wholeRentDetailBean, which every later method reads. initWidget then fills
 * the header, banner, tag lists, map and detail grid, and starts a separate check whose result
 * sets the collect button through performCollect. The click handlers read wholeRentDetailBean,
 * which stays null until the first query succeeds.
 */
package com.prilevo.circle.ui.page.house.wholerent;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.LatLng;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.prilevo.circle.CircleApplication;
import com.prilevo.circle.R;
import com.prilevo.circle.data.bean.HouseSearchFilter1;
import com.prilevo.circle.data.bean.HouseWholeRentListBean;
import com.prilevo.circle.data.bean.PageList;
import com.prilevo.circle.data.http.BaseResponse;
import com.prilevo.circle.data.http.RetrofitUtil;
import com.prilevo.circle.data.http.SObserver;
import com.prilevo.circle.data.repository.HouseRepository;
import com.prilevo.circle.ui.base.BaseActivity;
import com.prilevo.circle.ui.page.house.detail.DetailItemBean;
import com.prilevo.circle.ui.page.house.detail.DetailRequirementAdapter;
import com.prilevo.circle.ui.page.house.detail.HouseDetailAdapter;
import com.prilevo.circle.ui.page.house.detail.HouseDetailImageLoader;
import com.prilevo.circle.ui.page.house.detail.HouseDetailTagAdapter;
import com.prilevo.circle.ui.page.house.detail.HouseMapActivity;
import com.prilevo.circle.ui.page.house.detail.PeiTaoAdapter;
import com.prilevo.circle.ui.page.house.detail.PeiTaoBean;
import com.prilevo.circle.ui.view.Banner;
import com.prilevo.circle.utils.SpUtils;
import com.tencent.qcloud.tim.demo.chat.ChatActivity;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.utils.utils.MainUtil;
import com.youth.banner.BannerConfig;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class WholeRentDetailActivity extends BaseActivity {
  @BindView(R.id.back)
  ImageView back;
  @BindView(R.id.top_img_banner)
  Banner topImgBanner;
  @BindView(R.id.banner_index_tv)
  TextView bannerIndexTv;
  @BindView(R.id.title_tv)
  TextView titleTv;
  @BindView(R.id.area_size_tv)
  TextView areaSizeTv;
  @BindView(R.id.forward_tv)
  TextView forwardTv;
  @BindView(R.id.room_type_tv)
  TextView roomTypeTv;
  @BindView(R.id.floor_tv)
  TextView floorTv;
  @BindView(R.id.address_tv)
  TextView addressTv;
  @BindView(R.id.description_tv)
  TextView descriptionTv;
  @BindView(R.id.tags_recyclerview)
  RecyclerView tagsRecyclerview;
  @BindView(R.id.requirements_recyclerview)
  RecyclerView requirementsRecyclerview;
  @BindView(R.id.mapview)
  MapView mMapView;
  @BindView(R.id.peitao_list)
  RecyclerView peitaoList;
  @BindView(R.id.detail_recyclerview)
  RecyclerView detailRecyclerview;
  @BindView(R.id.online_btn)
  TextView onlineBtn;
  @BindView(R.id.call_btn)
  TextView callBtn;
  /**
   * Comes from the "houseId" extra and is used both for loading the listing and for the collect
   * check.
   */
  private String houseId;
  /**
   * The single listing on screen. It is set only from a non-empty response, and the collect calls
   * later change its flag to "是" or "否".
   */
  private HouseWholeRentListBean wholeRentDetailBean;
  @BindView(R.id.has_ceri_tag)
  TextView hasCeriTag;
  @BindView(R.id.company_tv)
  TextView companyTv;
  @BindView(R.id.rel_user_name_tv)
  TextView relUserNameTv;
  @BindView(R.id.company_name_tv)
  TextView companyNameTv;
  @BindView(R.id.price_tv)
  TextView priceTv;
  @BindView(R.id.collect_btn)
  TextView collectBtn;
  @BindView(R.id.tvAddress)
  TextView tvAddress;
  /**
   * 0 selects getWholeRentInfo and collect type 1; any other value selects getHouseDataInfo2 and
   * type 2. Only the value 1 shows the bedroom-type detail row.
   */
  private int rentType = 0;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_whole_rent_detail);
    ButterKnife.bind(this);
    // MapView needs the activity lifecycle forwarded. This call pairs with the onResume, onPause,
    // onSaveInstanceState and onDestroy overrides below.
    mMapView.onCreate(savedInstanceState);
    mMapView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override
      public void onGlobalLayout() {
        // Runs after layout, when the map's children exist. It hides the second child of the map's
        // first child, so it depends on that child order. The listener then removes itself, so
        // this runs only once.
        View mapLogo = ((ViewGroup) mMapView.getChildAt(0)).getChildAt(1);
        mapLogo.setVisibility(View.GONE);
        mMapView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
      }
    });
    houseId = getIntent().getStringExtra("houseId");
    rentType = getIntent().getIntExtra("rentType", 0);
    // A missing or empty id shows a toast and finishes the activity.
    if (TextUtils.isEmpty(houseId)) {
      showShortToast("未传入id");
      finish();
      return;
    }

    Observable<BaseResponse<PageList<HouseWholeRentListBean>>> observable;
    // For example, rentType 0 queries by id directly, while rentType 1 wraps the id in a
    // HouseSearchFilter1 as resourceId.
    if (rentType == 0) {
      observable = new HouseRepository().getWholeRentInfo(houseId);
    } else {
      HouseSearchFilter1 filter1 = new HouseSearchFilter1();
      filter1.setResourceId(houseId);
      observable = new HouseRepository().getHouseDataInfo2(filter1);
    }
    RetrofitUtil.execute(observable,
      new SObserver<PageList<HouseWholeRentListBean>>() {
        @Override
        public void onSuccess(PageList<HouseWholeRentListBean> respData) {
          // Only the first item of the page is used. A null or empty page shows a toast and closes
          // the screen.
          if (respData.getCurrentPageData() != null && !respData.getCurrentPageData().isEmpty()) {
            wholeRentDetailBean = respData.getCurrentPageData().get(0);
            // updateViews gets "1" for whole rent and "2" otherwise, which is the same 1/2 mapping
            // the collect calls use.
            if (rentType == 0) {
              MainUtil.updateViews(houseId, "1");
            } else {
              MainUtil.updateViews(houseId, "2");
            }
            initWidget();
          } else {
            showShortToast("当前房源未查询到!");
            finish();
          }
        }
      });
  }

  private void initWidget() {
    // isCollect here is the listing type code, not a flag: rentType 0 gives 1 and any other value
    // gives 2. The same code also picks the title prefix below.
    int isCollect = rentType == 0 ? 1 : 2;
    // The check runs asynchronously while the views below are filled. An error is treated as not
    // collected and success as collected, and both paths end in performCollect.
    RetrofitUtil.execute(new HouseRepository().isCollect(houseId, isCollect),
      new SObserver() {
        @Override
        public void onError(String message) {
          wholeRentDetailBean.setIsCollect("否");
          performCollect();
        }

        @Override
        public void onSuccess(Object respData) {
          wholeRentDetailBean.setIsCollect("是");
          performCollect();
        }
      });

    priceTv.setText(wholeRentDetailBean.getExpectPriceStr());
    if (isCollect == 1) {
      titleTv.setText("[整租]" + wholeRentDetailBean.getCommunityName());
    } else {
      titleTv.setText("[合租]" + wholeRentDetailBean.getCommunityName());
    }
    areaSizeTv.setText(wholeRentDetailBean.getAreaName() + "㎡");
    forwardTv.setText(wholeRentDetailBean.getForwardName());
    roomTypeTv.setText(wholeRentDetailBean.getRoomName());
    // Shows the floor as current over total; for example, 5 and 18 give "5/18".
    floorTv.setText(wholeRentDetailBean.getCurrFloor() + "/" +
      wholeRentDetailBean.getTotalFloor());
    addressTv.setText(wholeRentDetailBean.getAddress());
    // Joins the yard name and the address with three spaces.
    tvAddress.setText(wholeRentDetailBean.getYardName() + "   " +wholeRentDetailBean.getAddress());
    descriptionTv.setText(wholeRentDetailBean.getResourceContent());

    topImgBanner.setBannerStyle(BannerConfig.NOT_INDICATOR);
    topImgBanner.setImageLoader(new HouseDetailImageLoader());
    // One URL list drives the banner, its index text and the tap-to-preview. Its size is passed so
    // the indicator can show the position out of the total.
    List<String> urlList = wholeRentDetailBean.generateImgs();
    topImgBanner.setImages(urlList);
    MainUtil.bindBannerAndIndicator(topImgBanner, bannerIndexTv, urlList.size());
    MainUtil.showImgPreview(urlList, topImgBanner, this);
    topImgBanner.start();

    // The tag lists wrap in flexbox rows and have vertical scrolling turned off, so they lay out
    // inside the page's own scroll.
    tagsRecyclerview.setLayoutManager(new FlexboxLayoutManager(this) {
      @Override
      public boolean canScrollVertically() {
        return false;
      }
    });
    ArrayList<String> specials = wholeRentDetailBean.specials();
    HouseDetailTagAdapter tagAdapter = new HouseDetailTagAdapter(specials);
    tagsRecyclerview.setAdapter(tagAdapter);

    requirementsRecyclerview.setLayoutManager(new FlexboxLayoutManager(this) {
      @Override
      public boolean canScrollVertically() {
        return false;
      }
    });
    List<String> requireList = wholeRentDetailBean.getRequireList();
    DetailRequirementAdapter requireAdapter = new DetailRequirementAdapter(requireList);
    requirementsRecyclerview.setAdapter(requireAdapter);

    // The facilities list is a six-column grid and, like the other lists, does not scroll.
    peitaoList.setLayoutManager(new GridLayoutManager(this, 6) {
      @Override
      public boolean canScrollVertically() {
        return false;
      }
    });

    // The coordinates are parsed from strings with Double.valueOf. A null or non-numeric value
    // throws and is printed, which skips the camera move and the address click handler, but the
    // rest of initWidget still runs.
    try {
      addressTv.setText(wholeRentDetailBean.getAddress());
      tvAddress.setText(wholeRentDetailBean.getYardName() + "   " +wholeRentDetailBean.getAddress());
      UiSettings uiSettings = mMapView.getMap().getUiSettings();
      uiSettings.setZoomControlsEnabled(false);
      // getImg10url supplies latitude and getImg11url supplies longitude. Both are also passed as
      // strings to HouseMapActivity.
      LatLng latLng = new LatLng(Double.valueOf(wholeRentDetailBean.getImg10url()),
        Double.valueOf(wholeRentDetailBean.getImg11url()));
      // Centres the map on the listing at zoom level 16.
      mMapView.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16f));

      addressTv.setOnClickListener(view -> {
        Intent intent = new Intent(WholeRentDetailActivity.this, HouseMapActivity.class);
        intent.putExtra("lat", wholeRentDetailBean.getImg10url());
        intent.putExtra("lng", wholeRentDetailBean.getImg11url());
        intent.putExtra("title", wholeRentDetailBean.getAddress());
        startActivity(intent);
      });
    } catch (Exception e) {
      e.printStackTrace();
    }


    List<PeiTaoBean> peiTaoBeanList = wholeRentDetailBean.getMatchingList();
    //配套设施
    PeiTaoAdapter peiTaoAdapter = new PeiTaoAdapter(peiTaoBeanList);
    peitaoList.setAdapter(peiTaoAdapter);

    // The detail rows form a two-column grid, filled from eight label/value pairs.
    detailRecyclerview.setLayoutManager(new GridLayoutManager(this, 2) {
      @Override
      public boolean canScrollVertically() {
        return false;
      }
    });
    List<DetailItemBean> detailItemBeans = new ArrayList<>();
    detailItemBeans.add(new DetailItemBean("看房时间", wholeRentDetailBean.getLookHouseTime()));
    detailItemBeans.add(new DetailItemBean("入住时间", wholeRentDetailBean.getLiveDate()));
    detailItemBeans.add(new DetailItemBean("装    修", wholeRentDetailBean.getFitName()));
    // The fourth row shows the bedroom type when rentType is 1 and the orientation for any other
    // value.
    if (rentType == 1) {
      detailItemBeans.add(new DetailItemBean("卧室类型", wholeRentDetailBean.getDisRoomTypeName()));
    } else {
      detailItemBeans.add(new DetailItemBean("房屋朝向", wholeRentDetailBean.getForwardName()));
    }
    detailItemBeans.add(new DetailItemBean("起租期", wholeRentDetailBean.getMinLetDateName()));
    detailItemBeans.add(new DetailItemBean("付款方式", wholeRentDetailBean.getPayTypeName()));
    detailItemBeans.add(new DetailItemBean("电    梯", wholeRentDetailBean.getElectricalName()));
    detailItemBeans.add(new DetailItemBean("租金包含费用", wholeRentDetailBean.getCostContain()));
    HouseDetailAdapter detailAdapter = new HouseDetailAdapter(detailItemBeans,7);
    detailRecyclerview.setAdapter(detailAdapter);
    relUserNameTv.setText(wholeRentDetailBean.getRelUser());
    // companyNameTv receives the mobile number, the same value that onCallBtnClicked dials.
    companyNameTv.setText(wholeRentDetailBean.getMobile());
    // The agency branch runs when the string "中介" ends with typeName; for example, a typeName of
    // "中介" gives 房产中介 plus the company name. Any other value labels the listing 个人房源 and leaves
    // companyTv unchanged.
    if ("中介".endsWith(wholeRentDetailBean.getTypeName())) {
      hasCeriTag.setText("房产中介");
      companyTv.setText(wholeRentDetailBean.getComName());
    } else {
      hasCeriTag.setText("个人房源");
    }

  }

  /**
   * Maps the flag onto the button. "是" selects it and shows 已收藏; anything else, including null,
   * deselects it and shows 收藏.
   */
  private void performCollect() {
    if ("是".equals(wholeRentDetailBean.getIsCollect())) {
      collectBtn.setSelected(true);
      collectBtn.setText("已收藏");
    } else {
      collectBtn.setText("收藏");
      collectBtn.setSelected(false);
    }
  }

  @Override
  protected void onDestroy() {
    // The map is destroyed before super.onDestroy, while the activity is still intact.
    mMapView.onDestroy();
    super.onDestroy();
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
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    mMapView.onSaveInstanceState(outState);
  }

  @OnClick(R.id.back)
  public void onBackBtnClicked() {
    finish();
  }

  @OnClick(R.id.online_btn)
  public void onOnlineBtnClicked() {
    // Chat opens only when the poster's id differs from the logged-in user's id. Tapping on your
    // own listing does nothing.
    if (wholeRentDetailBean != null && !wholeRentDetailBean.getAddUser().equals(SpUtils.getInstance().getUserId())) {
      ChatInfo chatInfo = new ChatInfo();
      chatInfo.setType(1);
      chatInfo.setId(wholeRentDetailBean.getAddUser());
      chatInfo.setChatName("房屋交易");
      // The intent is started from the TUIKit application context, not from this activity, so
      // FLAG_ACTIVITY_NEW_TASK is needed.
      Intent intent = new Intent(CircleApplication.getInstance(), ChatActivity.class);
      intent.putExtra("chatInfo", chatInfo);
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      TUIKit.getAppContext().startActivity(intent);
    }
  }

  @OnClick(R.id.call_btn)
  public void onCallBtnClicked() {
    // Dials the listing's mobile number through MainUtil.callPhone.
    if (wholeRentDetailBean == null) return;
    MainUtil.callPhone(this, wholeRentDetailBean.getMobile());
  }

  @OnClick(R.id.collect_btn)
  public void onViewClicked() {
    // isCollect is true when the listing is not yet collected, so the request toggles it. "否" asks
    // the server to collect and "是" asks it to uncollect.
    if (wholeRentDetailBean == null || wholeRentDetailBean.getIsCollect() == null) return;
    final boolean isCollect = wholeRentDetailBean.getIsCollect().equals("否");
    // Uses the same 1/2 type mapping as the initial collect check.
    int type = rentType == 0 ? 1 : 2;
    RetrofitUtil.execute(new HouseRepository().collectHouse(wholeRentDetailBean.getId(),
        type, isCollect),
        new SObserver() {
          @Override
          public void onError(String message) {
            super.onError(message);
            showShortToast(message);
          }

          @Override
          public void onSuccess(Object respData) {
            // The local flag changes only after the server accepts. On error the message is shown
            // as a toast and the button keeps its previous state.
            wholeRentDetailBean.setIsCollect(isCollect ? "是" : "否");
            performCollect();
          }
        });
  }

}
