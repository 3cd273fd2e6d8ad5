/*
 * Shows one local-service listing passed in through the launching intent. It fills the title,
 * highlights, contact, description and an image banner from that bean, and centers a map on the
 * listing's coordinates. When a reverse-geocoding lookup returns, its address replaces the shown
 * one. onCreate stores the saved state, binds the views and calls init, which runs initBanner and
 * initMapView before filling the text views; map lifecycle calls are forwarded to the map view.
 * Taps open a larger map, a one-to-one chat with the poster or a phone call, or toggle the
 * collected flag on the server, which updates the shared bean and returns it as the activity
 * result.
 */
package com.zentefen.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.bumptech.glide.Glide;
import com.zentefen.bean.LocalServicesBean;
import com.prilevo.architecture.utils.BarUtils;
import com.prilevo.circle.R;
import com.prilevo.circle.data.http.RetrofitUtil;
import com.prilevo.circle.data.http.SObserver;
import com.prilevo.circle.data.repository.BaseRepository;
import com.prilevo.circle.ui.base.BaseActivity;
import com.prilevo.circle.ui.base.GlideImageLoader;
import com.prilevo.circle.ui.page.house.detail.HouseMapActivity;
import com.prilevo.circle.ui.view.Banner;
import com.prilevo.circle.utils.SpUtils;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tim.demo.chat.ChatActivity;
import com.tencent.qcloud.tim.uikit.component.CircleImageView;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.utils.utils.MainUtil;
import com.youth.banner.BannerConfig;

import java.util.ArrayList;
import java.util.List;

public class ServicesDetailsActivity extends BaseActivity {

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_collect_status)
    TextView tvCollectStatus;
    @BindView(R.id.tv_ability1)
    TextView tvAbility1;
    @BindView(R.id.tv_ability2)
    TextView tvAbility2;
    @BindView(R.id.tv_ability3)
    TextView tvAbility3;
    @BindView(R.id.tv_ability4)
    TextView tvAbility4;
    @BindView(R.id.mapview)
    MapView mapview;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.circleImageView)
    CircleImageView circleImageView;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_address1)
    TextView tvAddress1;
    @BindView(R.id.tv_details)
    TextView tvDetails;
    @BindView(R.id.group)
    Group group;
    /**
     * The listing shown on this page, read once from the intent. The collect toggle changes it in
     * place and returns it as the result, so it is the single source for the collected state.
     */
    LocalServicesBean.CurrentPageDataBean mCurrentPageDataBean;
    /**
     * Kept so initMapView can pass the restored state to the map's onCreate, because init runs
     * outside onCreate and cannot see its parameter.
     */
    Bundle savedInstanceState;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be stored before init runs, because initMapView reads this field.
        this.savedInstanceState = savedInstanceState;
        setContentView(R.layout.activity_services_details);
        // Binding needs the content view set first; every @BindView field is null until this call.
        ButterKnife.bind(this);
        getWindow().setFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        BarUtils.setStatusBarVisibility(this,true);
        BarUtils.setStatusBarLightMode(this,true);

        // Precondition: the caller must put a parcelable under this key. If it is absent the bean
        // is null and init throws on its first access.
        mCurrentPageDataBean = getIntent().getParcelableExtra("CurrentPageDataBean");
        init();
    }

    private void init() {
        // Hides the views in group when the listing's poster is the logged-in user, compared as
        // strings. For example, an addUser of 42 and a stored user ID of "42" match, so the group
        // is gone.
        if(String.valueOf(mCurrentPageDataBean.getAddUser()).equals(SpUtils.getInstance().getUserId())){
            group.setVisibility(View.GONE);
        }
        initBanner();
        initMapView();
        tvTitle.setText(mCurrentPageDataBean.getTitle());
        tvAddress1.setText(mCurrentPageDataBean.getAddress());
        tvAddress.setText(mCurrentPageDataBean.getAddress());
        // The head image path is relative, so the server prefix is joined to it; error_pic shows
        // as the placeholder while loading.
        Glide.with(this).load("https://app-server.example/"+mCurrentPageDataBean.getHeadUrl()).placeholder(R.drawable.error_pic).into(circleImageView);
        tvName.setText(mCurrentPageDataBean.getRelUser());
        tvDetails.setText(mCurrentPageDataBean.getServerContent());
        // getIsCollect must be non-null. Only the collected case is set here; otherwise the view
        // keeps its layout defaults.
        if(mCurrentPageDataBean.getIsCollect().equals("是")){
            tvCollectStatus.setCompoundDrawablesWithIntrinsicBounds(null,getDrawable(R.drawable.ic_collect),null,null);
            tvCollectStatus.setText("已收藏");
        }
        // Unlike the other three highlights, the first is never hidden: when it is empty, the view
        // keeps whatever text and visibility the layout gives it.
        if(!TextUtils.isEmpty(mCurrentPageDataBean.getHighLight1())){
            tvAbility1.setText(mCurrentPageDataBean.getHighLight1());
        }
        // Highlights 2 to 4 are shown only when they have text. A listing with just the first two
        // highlights leaves tvAbility3 and tvAbility4 gone.
        if(!TextUtils.isEmpty(mCurrentPageDataBean.getHighLight2())){
            tvAbility2.setVisibility(View.VISIBLE);
            tvAbility2.setText(mCurrentPageDataBean.getHighLight2());
        }else{
            tvAbility2.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(mCurrentPageDataBean.getHighLight3())){
            tvAbility3.setVisibility(View.VISIBLE);
            tvAbility3.setText(mCurrentPageDataBean.getHighLight3());
        }else{
            tvAbility3.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(mCurrentPageDataBean.getHighLight4())){
            tvAbility4.setVisibility(View.VISIBLE);
            tvAbility4.setText(mCurrentPageDataBean.getHighLight4());
        }else{
            tvAbility4.setVisibility(View.GONE);
        }
    }

    private void initMapView() {
        // Both coordinate strings must parse as decimals; a null or non-numeric value throws here,
        // during onCreate.
        LatLng latLng = new LatLng(Double.parseDouble(mCurrentPageDataBean.getLatitudeStr()),
                Double.parseDouble(mCurrentPageDataBean.getLongitudeStr()));
        // The map view needs the saved state from onCreate before getMap is used below.
        mapview.onCreate(savedInstanceState);
        // The map's inner views exist only after layout. This waits for a pass where the first
        // child exists, hides that child's second child, then unregisters itself so it runs once.
        mapview.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if(mapview != null && mapview.getChildAt(0) != null) {
                    ((ViewGroup)mapview.getChildAt(0)).getChildAt(1).setVisibility(View.GONE);
                    mapview.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
        mapview.getMap().getUiSettings().setZoomControlsEnabled(false);
        // Centers the camera on the listing's point at zoom level 16.
        mapview.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(latLng,16));
        GeocodeSearch geocoderSearch = new GeocodeSearch(this);
        // 第一个参数表示一个Latlng(经纬度)，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
        RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(Double.parseDouble(mCurrentPageDataBean.getLatitudeStr()),
                Double.parseDouble(mCurrentPageDataBean.getLongitudeStr())), 200, GeocodeSearch.AMAP);
        // The request is asynchronous; the listener below receives the result in a later callback.
        geocoderSearch.getFromLocationAsyn(query);
        geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                // The formatted address replaces, in both address views, the bean's address set in
                // init. What tv_address1 later passes to the map page therefore depends on whether
                // this result has arrived.
                if (i != AMapException.CODE_AMAP_SUCCESS || regeocodeResult == null
                        || regeocodeResult.getRegeocodeAddress() == null) {
                    return;
                }
                RegeocodeAddress regeocodeAddress = regeocodeResult.getRegeocodeAddress();
                tvAddress1.setText(regeocodeAddress.getFormatAddress());
                tvAddress.setText(regeocodeAddress.getFormatAddress());
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

            }
        });
    }

    private void initBanner() {
        banner.setBannerStyle(BannerConfig.NUM_INDICATOR);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        List<String> images = new ArrayList<>();
        // The banner starts with two fixed remote images; once the listing's own images are
        // collected below, update replaces them.
        images.add("https://ss3.bdstatic.com/70cFv8Sh_Q1YnxGkpoWK1HF6hhy/it/u=1259783416,3856319235&fm=26&gp=0.jpg");
        images.add("https://ss2.bdstatic.com/70cFvnSh_Q1YnxGkpoWK1HF6hhy/it/u=3781978515,2142129597&fm=26&gp=0.jpg");
        MainUtil.showImgPreview(images, banner,this);
        banner.setImages(images);
        //设置banner样式
        banner.setBannerStyle(BannerConfig.NUM_INDICATOR);

        //banner设置方法全部调用完毕时最后调用
        banner.start();
        // Collects up to eleven optional image paths in order, skipping empty ones and joining
        // each to the server prefix. With only img1url and img3url set, the list has two entries
        // in that order.
        List<String> list = new ArrayList<String>();
        if(!TextUtils.isEmpty(mCurrentPageDataBean.getImg1url()))
            list.add("https://app-server.example/" +mCurrentPageDataBean.getImg1url());
        if(!TextUtils.isEmpty(mCurrentPageDataBean.getImg2url()))
            list.add("https://app-server.example/" +mCurrentPageDataBean.getImg2url());
        if(!TextUtils.isEmpty(mCurrentPageDataBean.getImg3url()))
            list.add("https://app-server.example/" +mCurrentPageDataBean.getImg3url());
        if(!TextUtils.isEmpty(mCurrentPageDataBean.getImg4url()))
            list.add("https://app-server.example/" +mCurrentPageDataBean.getImg4url());
        if(!TextUtils.isEmpty(mCurrentPageDataBean.getImg5url()))
            list.add("https://app-server.example/" +mCurrentPageDataBean.getImg5url());
        if(!TextUtils.isEmpty(mCurrentPageDataBean.getImg6url()))
            list.add("https://app-server.example/" +mCurrentPageDataBean.getImg6url());
        if(!TextUtils.isEmpty(mCurrentPageDataBean.getImg7url()))
            list.add("https://app-server.example/" +mCurrentPageDataBean.getImg7url());
        if(!TextUtils.isEmpty(mCurrentPageDataBean.getImg8url()))
            list.add("https://app-server.example/" +mCurrentPageDataBean.getImg8url());
        if(!TextUtils.isEmpty(mCurrentPageDataBean.getImg9url()))
            list.add("https://app-server.example/" +mCurrentPageDataBean.getImg9url());
        if(!TextUtils.isEmpty(mCurrentPageDataBean.getImg10url()))
            list.add("https://app-server.example/" +mCurrentPageDataBean.getImg10url());
        if(!TextUtils.isEmpty(mCurrentPageDataBean.getImg11url()))
            list.add("https://app-server.example/" +mCurrentPageDataBean.getImg11url());
        // Swaps the fixed start images for the listing's images, and the preview is set again on
        // the new list.
        banner.update(list);
        MainUtil.showImgPreview(list, banner,this);
    }

    /**
     * Forwards the outgoing state to the map so it can be restored through the savedInstanceState
     * passed to onCreate.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mapView.onSaveInstanceState (outState)，保存地图当前的状态
        mapview.onSaveInstanceState(outState);
    }


    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView.onResume ()，重新绘制加载地图
        if (mapview != null)
            mapview.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView.onPause ()，暂停地图的绘制
        if (mapview != null)
            mapview.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时执行mMapView.onDestroy()，销毁地图
        mapview.onDestroy();
    }

    /**
     * One handler serves all five bound click targets, chosen by view ID.
     */
    @OnClick({R.id.btn_consult_online, R.id.btn_make_call,R.id.iv_back,R.id.tv_collect_status,R.id.tv_address1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_address1:
                // Opens the full map with the raw coordinate strings and the address text
                // currently shown. That text is the geocoded address once the lookup has returned.
                Intent intent_map = new Intent(ServicesDetailsActivity.this, HouseMapActivity.class);
                intent_map.putExtra("lat", mCurrentPageDataBean.getLatitudeStr());
                intent_map.putExtra("lng", mCurrentPageDataBean.getLongitudeStr());
                intent_map.putExtra("title", tvAddress1.getText().toString());
                startActivity(intent_map);
                break;
            case R.id.btn_consult_online:
                // Starts a one-to-one chat whose peer ID is the poster's addUser as a string and
                // whose title is relUser.
                ChatInfo chatInfo = new ChatInfo();
                chatInfo.setType(V2TIMConversation.V2TIM_C2C);
                chatInfo.setId(String.valueOf(mCurrentPageDataBean.getAddUser()));
                chatInfo.setChatName(mCurrentPageDataBean.getRelUser());

                Intent intent = new Intent(this, ChatActivity.class);
                intent.putExtra("chatInfo", chatInfo);
                startActivity(intent);
                break;
            case R.id.btn_make_call:
                // An empty or null number shows a toast instead of calling.
                if(TextUtils.isEmpty(mCurrentPageDataBean.getMobile())){
                    Toast.makeText(this, "暂未添加联系电话", Toast.LENGTH_SHORT).show();
                }else{
                    MainUtil.callPhone(ServicesDetailsActivity.this, mCurrentPageDataBean.getMobile());
                }

                break;
            case R.id.tv_collect_status:
                // Disabled until the request ends, so repeat taps cannot send a second toggle
                // while one is in flight. Both callbacks below re-enable it.
                tvCollectStatus.setEnabled(false);
                tvCollectStatus.setClickable(false);
                // The last argument follows the current state: 2 while isCollect is 是, otherwise
                // 1. So a listing marked 是 sends 2 and, on success, becomes 否; 16 is passed as is.
                RetrofitUtil.execute2(new BaseRepository().getApiService().userCollect(
                        SpUtils.getInstance().getUserId(),
                        mCurrentPageDataBean.getId(), 16,
                        mCurrentPageDataBean.getIsCollect().equals("是") ? 2 : 1),
                        new SObserver<String>() {
                            @Override
                            public void onSuccess(String message) {
                                tvCollectStatus.setEnabled(true);
                                tvCollectStatus.setClickable(true);
                                // Flips the local flag, icon and label only after the server
                                // accepts the request, so a failed request leaves the page
                                // unchanged.
                                if(mCurrentPageDataBean.getIsCollect().equals("是")){
                                    mCurrentPageDataBean.setIsCollect("否");
                                    tvCollectStatus.setCompoundDrawablesWithIntrinsicBounds(null,getDrawable(R.drawable.ic_uncollect),null,null);
                                    tvCollectStatus.setText("收藏");
                                    Toast.makeText(ServicesDetailsActivity.this, "已取消收藏", Toast.LENGTH_SHORT).show();
                                }else{
                                    mCurrentPageDataBean.setIsCollect("是");
                                    tvCollectStatus.setCompoundDrawablesWithIntrinsicBounds(null,getDrawable(R.drawable.ic_collect),null,null);
                                    tvCollectStatus.setText("已收藏");
                                    Toast.makeText(ServicesDetailsActivity.this, "已收藏", Toast.LENGTH_SHORT).show();
                                }
                                // Returns the updated bean under result code 120 so the launching
                                // screen can receive the new collected state. Each successful
                                // toggle replaces the previous result.
                                Intent intent = new Intent();
                                intent.putExtra("mCurrentPageDataBean",mCurrentPageDataBean);
                                setResult(120,intent);
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                super.onError(throwable);
                                // Only re-enables the button; the collected state stays as it was.
                                tvCollectStatus.setEnabled(true);
                                tvCollectStatus.setClickable(true);
                            }
                        });
                break;
        }
    }
}
