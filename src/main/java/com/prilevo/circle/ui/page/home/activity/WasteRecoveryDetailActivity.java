/*
 * Shows one waste-recycling drop-off point that arrives as a parcelable Intent extra. onCreate
 * binds the views, reads the entry and calls init. init fills the image banner, centres a small
 * map on the point, starts a reverse-geocode lookup that fills tvAddress1, and writes the name,
 * hours, distance, address, avatar and contact. The MapView needs the activity lifecycle, so
 * onResume, onPause, onDestroy and onSaveInstanceState pass through to it. A single onViewClicked
 * routes back, chat, phone, map navigation and the collect toggle. The toggle keeps its state in
 * collectStatus and flips it only after the server reports success.
 */
package com.prilevo.circle.ui.page.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.bumptech.glide.Glide;
import com.prilevo.circle.R;
import com.prilevo.circle.data.http.RetrofitUtil;
import com.prilevo.circle.data.http.SObserver;
import com.prilevo.circle.data.repository.BaseRepository;
import com.prilevo.circle.ui.base.BaseActivity;
import com.prilevo.circle.ui.base.GlideImageLoader;
import com.prilevo.circle.ui.page.home.bean.WasteRecoveryBean;
import com.prilevo.circle.ui.page.house.detail.HouseMapActivity;
import com.prilevo.circle.ui.view.Banner;
import com.prilevo.circle.utils.SpUtils;
import com.tencent.qcloud.tim.demo.chat.ChatActivity;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.utils.utils.MainUtil;
import com.youth.banner.BannerConfig;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class WasteRecoveryDetailActivity extends BaseActivity {

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_express_name)
    TextView tvExpressName;
    @BindView(R.id.tv_collect_status)
    TextView tvCollectStatus;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_dis)
    TextView tvDis;
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.tv_address1)
    TextView tvAddress1;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.circleImageView)
    CircleImageView circleImageView;
    @BindView(R.id.tv_contact)
    TextView tvContact;
    @BindView(R.id.tv_communicate_online)
    TextView tvCommunicateOnline;
    @BindView(R.id.tv_make_call)
    TextView tvMakeCall;
    /**
     * Set once in onCreate and read by every other method without a null check.
     */
    private WasteRecoveryBean.CurrentPageDataBean mCurrentPageDataBean;
    /**
     * Kept so initMapView, which runs later from init, can hand the same bundle to
     * MapView.onCreate.
     */
    Bundle savedInstanceState;
    /**
     * 收藏状态，调用接口时，传2是取消收藏 1是收藏
     */
    private int collectStatus = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be stored before init runs, because initMapView reads this field.
        this.savedInstanceState = savedInstanceState;
        setContentView(R.layout.activity_waste_recovery_detail);
        // Binding has to happen after setContentView and before init, since init and its helpers
        // write to the bound view fields.
        ButterKnife.bind(this);
        // If the launching Intent lacks this extra the field is null, and init fails on its first
        // getter.
        mCurrentPageDataBean = getIntent().getParcelableExtra("WasteRecoveryBean");
        init();
    }

    private void init() {

        initBanner();
        initMapView();
        // The stored user id must be a numeric string, or Integer.parseInt throws. When the poster
        // is the logged-in user, the chat, call and collect controls are hidden on their own
        // entry.
        if (mCurrentPageDataBean.getAddUser() == Integer.parseInt(SpUtils.getInstance().getUserId())) {
            tvCommunicateOnline.setVisibility(View.GONE);
            tvMakeCall.setVisibility(View.GONE);
            tvCollectStatus.setVisibility(View.GONE);
        }
        tvExpressName.setText(mCurrentPageDataBean.getRecycleDotName());
        // Example: dates Mon and Fri with times 08:00 and 18:00 produce "营业时间：Mon 至 Fri
        // 08:00-18:00".
        tvTime.setText("营业时间：" + mCurrentPageDataBean.getBusingDateFrom() + " 至 " + mCurrentPageDataBean.getBusingDateEnd() + "   " + mCurrentPageDataBean.getBusingTimeFrom() + "-" + mCurrentPageDataBean.getBusingTimeEnd());
        tvDis.setText(mCurrentPageDataBean.getDis());
        tvAddress.setText(mCurrentPageDataBean.getAddress());
        // The avatar path is relative and gets the same fixed host prefix as the banner images.
        String s = mCurrentPageDataBean.getHeadUrl();
        Glide.with(this)
                .load("http://www.recycle.example/" + s)
                .into(circleImageView);
        tvContact.setText(mCurrentPageDataBean.getRelUser());

    }


    /**
     * Collects up to nine image paths in slot order and skips null or empty ones. For example, if
     * only paths 1 and 3 are set, the list holds two full addresses with path 1 first. An entry
     * with no images gives the banner an empty list.
     */
    private void initBanner() {
        List<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getImgPath1()))
            list.add("http://www.recycle.example/" + mCurrentPageDataBean.getImgPath1());
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getImgPath2()))
            list.add("http://www.recycle.example/" + mCurrentPageDataBean.getImgPath2());
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getImgPath3()))
            list.add("http://www.recycle.example/" + mCurrentPageDataBean.getImgPath3());
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getImgPath4()))
            list.add("http://www.recycle.example/" + mCurrentPageDataBean.getImgPath4());
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getImgPath5()))
            list.add("http://www.recycle.example/" + mCurrentPageDataBean.getImgPath5());
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getImgPath6()))
            list.add("http://www.recycle.example/" + mCurrentPageDataBean.getImgPath6());
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getImgPath7()))
            list.add("http://www.recycle.example/" + mCurrentPageDataBean.getImgPath7());
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getImgPath8()))
            list.add("http://www.recycle.example/" + mCurrentPageDataBean.getImgPath8());
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getImgPath9()))
            list.add("http://www.recycle.example/" + mCurrentPageDataBean.getImgPath9());
        banner.setBannerStyle(BannerConfig.NUM_INDICATOR);
        banner.setImageLoader(new GlideImageLoader());
        banner.setBannerStyle(BannerConfig.NUM_INDICATOR);
        MainUtil.showImgPreview(list, banner, this);
        banner.setImages(list);
        banner.start();
    }

    /**
     * Both coordinate strings must parse as doubles. A null value makes Double.parseDouble throw
     * NullPointerException, and non-numeric text makes it throw NumberFormatException.
     */
    private void initMapView() {
        LatLng latLng = new LatLng(Double.parseDouble(mCurrentPageDataBean.getLatitudeStr()), Double.parseDouble(mCurrentPageDataBean.getLongitudeStr()));
        // The AMap MapView needs onCreate before getMap is used below.
        mapView.onCreate(savedInstanceState);
        mapView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Hide the second child of the map's inner container once it is laid out
                if (mapView != null && mapView.getChildAt(0) != null) {
                    ((ViewGroup) mapView.getChildAt(0)).getChildAt(1).setVisibility(View.GONE);
                    // The listener stays attached until the map's inner container exists. Removing
                    // it after the first successful pass makes the hide run only once.
                    mapView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
        mapView.getMap().getUiSettings().setZoomControlsEnabled(false);
        // Centres the camera on the entry's point at zoom level 16.
        mapView.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
        GeocodeSearch geocodeSearch = new GeocodeSearch(this);
        // Uses the same coordinates as the camera, a 200-metre search radius and the AMap
        // coordinate system.
        RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(Double.parseDouble(mCurrentPageDataBean.getLatitudeStr()), Double.parseDouble(mCurrentPageDataBean.getLongitudeStr())), 200, GeocodeSearch.AMAP);
        // The lookup is asynchronous. Its result arrives later through the listener registered on
        // the next statement.
        geocodeSearch.getFromLocationAsyn(query);
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                // The formatted address becomes tvAddress1's text, which the tv_address1 click
                // later passes to the map screen as its title.
                if (regeocodeResult == null || regeocodeResult.getRegeocodeAddress() == null) {
                    return;
                }
                RegeocodeAddress regeocodeAddress = regeocodeResult.getRegeocodeAddress();
                tvAddress1.setText(regeocodeAddress.getFormatAddress());
            }

            // Only reverse geocoding is requested, so this forward-geocode callback has nothing to
            // do.
            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Forwards to the map so its state is written into the same outState bundle.
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mapView != null)
            mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mapView != null)
            mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the map's resources when the activity goes away.
        mapView.onDestroy();
    }

    /**
     * All five views reach this method through the generated binding's debounced listeners, and
     * the switch branches on the clicked view's id.
     */
    @OnClick({R.id.iv_back, R.id.tv_make_call, R.id.tv_communicate_online, R.id.tv_address1, R.id.tv_collect_status})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_communicate_online:
                // Type 1 and the poster's user id identify the chat target, and the poster's
                // contact name becomes the chat title.
                ChatInfo chatInfo = new ChatInfo();
                chatInfo.setType(1);
                chatInfo.setId(String.valueOf(mCurrentPageDataBean.getAddUser()));
                chatInfo.setChatName(mCurrentPageDataBean.getRelUser());
                Intent intent = new Intent(WasteRecoveryDetailActivity.this, ChatActivity.class);
                intent.putExtra("chatInfo", chatInfo);
                startActivity(intent);
                break;
            case R.id.tv_make_call:
                // A null or empty mobile number shows a toast and returns before any dial attempt.
                if (TextUtils.isEmpty(mCurrentPageDataBean.getMobile())) {
                    Toast.makeText(this, "暂未添加联系电话", Toast.LENGTH_SHORT).show();
                    return;
                }
                MainUtil.callPhone(this, mCurrentPageDataBean.getMobile());
                break;
            case R.id.tv_address1:
                //打开地图导航
                Intent i = new Intent(this, HouseMapActivity.class);
                i.putExtra("lat", mCurrentPageDataBean.getLatitudeStr());
                i.putExtra("lng", mCurrentPageDataBean.getLongitudeStr());
                i.putExtra("title", tvAddress1.getText().toString());
                startActivity(i);
                break;
            case R.id.tv_collect_status:
                // Disabling the button prevents a second request while one is in flight. Both
                // onSuccess and onError re-enable it.
                tvCollectStatus.setEnabled(false);
                tvCollectStatus.setClickable(false);
                // Sends collectStatus as the requested action. Because it starts at 1, the first
                // tap on a freshly opened screen always asks to collect.
                RetrofitUtil.execute2(
                        new BaseRepository().getApiService().userCollect(SpUtils.getInstance().getUserId(), mCurrentPageDataBean.getId(), 20,
                                collectStatus),
                        new SObserver<String>() {
                            @Override
                            public void onSuccess(String o) {
                                tvCollectStatus.setEnabled(true);
                                tvCollectStatus.setClickable(true);
                                // Worked example: collectStatus 1 is sent and succeeds, so it
                                // becomes 2 with the ic_collect icon. The next tap sends 2 and
                                // succeeds, so it returns to 1 with ic_uncollect.
                                if (collectStatus == 2) {
                                    //已收藏，调用这个接口后变为未收藏
                                    collectStatus = 1;
                                    tvCollectStatus.setCompoundDrawablesWithIntrinsicBounds(null, getDrawable(R.drawable.ic_uncollect), null, null);
                                    tvCollectStatus.setText("收藏");
                                    Toast.makeText(WasteRecoveryDetailActivity.this, "已取消收藏", Toast.LENGTH_SHORT).show();
                                } else {
                                    //未收藏，调用这个接口后变为已收藏
                                    collectStatus = 2;
                                    tvCollectStatus.setCompoundDrawablesWithIntrinsicBounds(null, getDrawable(R.drawable.ic_collect), null, null);
                                    tvCollectStatus.setText("已收藏");
                                    Toast.makeText(WasteRecoveryDetailActivity.this, "已收藏", Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                tvCollectStatus.setEnabled(true);
                                tvCollectStatus.setClickable(true);
                            }
                        });
                break;
        }
    }
}
