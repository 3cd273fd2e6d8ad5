/*
 * Shows one express outlet passed in through the launching Intent: an image carousel, business
 * hours, distance, address, a map centred on its coordinates with a reverse-geocoded address, and
 * the contact person. onCreate binds the views, reads the parcelable, then calls init, which fills
 * the text and runs initBanner and initMapView; all of them read the same mCurrentPageDataBean, so
 * it must be set first. The MapView follows the activity's lifecycle callbacks. Clicks toggle a
 * favourite through a network call whose success flips collectStatus, share the outlet to a WeChat
 * chat, open a report sheet, open a full map, dial the outlet, or start a one-to-one chat with
 * whoever added it.
 */
package com.prilevo.circle.ui.page.home.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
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
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.prilevo.circle.R;
import com.prilevo.circle.data.http.RetrofitUtil;
import com.prilevo.circle.data.http.SObserver;
import com.prilevo.circle.data.repository.BaseRepository;
import com.prilevo.circle.ui.base.BaseActivity;
import com.prilevo.circle.ui.base.GlideImageLoader;
import com.prilevo.circle.ui.page.home.bean.ExpressBean;
import com.prilevo.circle.ui.page.house.detail.HouseMapActivity;
import com.prilevo.circle.ui.view.Banner;
import com.prilevo.circle.utils.SpUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.tim.demo.chat.ChatActivity;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.utils.utils.MainUtil;
import com.utils.utils.Util;
import com.youth.banner.BannerConfig;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class ExpressDetailActivity extends BaseActivity {

    @BindView(R.id.iv_collect_status)
    ImageView ivCollectStatus;
    @BindView(R.id.tv_collect_status)
    TextView tvCollectStatus;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_express_name)
    TextView tvExpressName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_dis)
    TextView tvDis;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.tv_address1)
    TextView tvAddress1;
    @BindView(R.id.circleImageView)
    CircleImageView circleImageView;
    @BindView(R.id.tv_contact)
    TextView tvContact;
    @BindView(R.id.tv_communicate_online)
    TextView tvCommunicateOnline;
    @BindView(R.id.tv_make_call)
    TextView tvMakeCall;
    @BindView(R.id.textView2)
    TextView textView2;

    /**
     * Kept from onCreate so that initMapView can hand it to mapView.onCreate, which restores the
     * map from the state saved in onSaveInstanceState.
     */
    Bundle savedInstanceState;
    /**
     * Every method dereferences this without a null check, so the launching Intent must carry the
     * outlet under the "ExpressBean" key.
     */
    private ExpressBean.CurrentPageDataBean mCurrentPageDataBean;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    /**
     * Built on the first tap on the more button and reused for every later tap, so its listeners
     * are attached only once.
     */
    private BottomSheetDialog mBottomSheetDialog;
    /**
     * Set to true once WeChat accepts a share request that was built with the downloaded
     * thumbnail.
     */
    private boolean isShare;
    // Action sent with the next collect request: 1 collects, 2 cancels
    private int collectStatus = 1;

    /**
     * The layout must be set before ButterKnife.bind, and the saved state and bean must be stored
     * before init, because initMapView and every view update depend on them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
        setContentView(R.layout.activity_express_detail);
        ButterKnife.bind(this);
        mCurrentPageDataBean = getIntent().getParcelableExtra("ExpressBean");
        init();
    }

    private void init() {
        initBanner();
        initMapView();
        // The current user's own outlet gets no chat or call buttons. getUserId returns text that
        // is parsed here, so a non-numeric id throws NumberFormatException.
        if (mCurrentPageDataBean.getAddUser() == Integer.parseInt(SpUtils.getInstance().getUserId())) {
            tvCommunicateOnline.setVisibility(View.GONE);
            tvMakeCall.setVisibility(View.GONE);
        }

        tvExpressName.setText(mCurrentPageDataBean.getExpressName());
        // With dates "周一" and "周五" and times "09:00" and "18:00" this shows "营业时间：周一 至 周五
        // 09:00-18:00".
        tvTime.setText("营业时间：" + mCurrentPageDataBean.getBusingDateFrom() + " 至 " + mCurrentPageDataBean.getBusingDateEnd() + "   " + mCurrentPageDataBean.getBusingTimeFrom() + "-" + mCurrentPageDataBean.getBusingTimeEnd());
        tvDis.setText(mCurrentPageDataBean.getDis());
        tvAddress.setText(mCurrentPageDataBean.getAddress());
        Glide.with(this).load("http://www.circle.example/" + mCurrentPageDataBean.getHeadUrl()).into(circleImageView);
        tvContact.setText(mCurrentPageDataBean.getRelUser());
        // "1" means the user already collected this outlet, so the next request must cancel (2).
        // Any other value, null included, shows the uncollected state and keeps the action at 1.
        if ("1".equals(mCurrentPageDataBean.getIsLike())){
            collectStatus = 2;
            ivCollectStatus.setImageResource(R.drawable.ic_collect);
            tvCollectStatus.setText("已收藏");
        }else {
            ivCollectStatus.setImageResource(R.drawable.ic_uncollect);
            tvCollectStatus.setText("收藏");
        }
    }

    /**
     * Gathers up to nine image paths in order from 1 to 9, skipping null or empty ones and
     * prefixing the server base. If only paths 1 and 3 are set, the carousel gets a two-item list;
     * it gets an empty list when none are set.
     */
    private void initBanner() {
        List<String> stringList = new ArrayList<>();
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getImgPath1())) {
            stringList.add("http://www.circle.example/" + mCurrentPageDataBean.getImgPath1());
        }
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getImgPath2())) {
            stringList.add("http://www.circle.example/" + mCurrentPageDataBean.getImgPath2());
        }
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getImgPath3())) {
            stringList.add("http://www.circle.example/" + mCurrentPageDataBean.getImgPath3());
        }
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getImgPath4())) {
            stringList.add("http://www.circle.example/" + mCurrentPageDataBean.getImgPath4());
        }
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getImgPath5())) {
            stringList.add("http://www.circle.example/" + mCurrentPageDataBean.getImgPath5());
        }
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getImgPath6())) {
            stringList.add("http://www.circle.example/" + mCurrentPageDataBean.getImgPath6());
        }
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getImgPath7())) {
            stringList.add("http://www.circle.example/" + mCurrentPageDataBean.getImgPath7());
        }
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getImgPath8())) {
            stringList.add("http://www.circle.example/" + mCurrentPageDataBean.getImgPath8());
        }
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getImgPath9())) {
            stringList.add("http://www.circle.example/" + mCurrentPageDataBean.getImgPath9());
        }
        banner.setBannerStyle(BannerConfig.NUM_INDICATOR);
        banner.setImageLoader(new GlideImageLoader());
        banner.setBannerStyle(BannerConfig.NUM_INDICATOR);

        // Preview is registered with the same list that the banner then displays, so a tapped
        // index maps to the same image.
        MainUtil.showImgPreview(stringList, banner, this);
        banner.setImages(stringList);
        banner.start();
    }


    /**
     * Latitude and longitude arrive as strings; Double.parseDouble throws on null or non-numeric
     * text, so the bean must carry valid numbers.
     */
    private void initMapView() {
        final LatLng latLng = new LatLng(Double.parseDouble(mCurrentPageDataBean.getLatitudeStr()), Double.parseDouble(mCurrentPageDataBean.getLongitudeStr()));
        // The map is created here, before getMap is used below, and the lifecycle callbacks
        // further down keep it in step with the activity.
        mapView.onCreate(savedInstanceState);

        // The map's inner container is not present until the first layout pass, so the listener
        // keeps firing until it finds it and then removes itself to run the change only once.
        mapView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (mapView != null && mapView.getChildAt(0) != null) {
                    // Hide the second child of the map's inner container once it is laid out
                    ((ViewGroup) mapView.getChildAt(0)).getChildAt(1).setVisibility(View.GONE);
                    mapView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });

        // Zoom buttons are turned off, and the camera jumps without animation to the outlet at
        // zoom level 16.
        mapView.getMap().getUiSettings().setZoomControlsEnabled(false);
        mapView.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));

        GeocodeSearch geocodeSearch = new GeocodeSearch(this);
        LatLonPoint latLonPoint = new LatLonPoint(Double.parseDouble(mCurrentPageDataBean.getLatitudeStr()), Double.parseDouble(mCurrentPageDataBean.getLongitudeStr()));
        // Looks up the address within 200 metres of the point, using AMap coordinates; the
        // asynchronous result fills tvAddress1, whose text is later passed on as the map title.
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);
        geocodeSearch.getFromLocationAsyn(query);
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                if (regeocodeResult == null || regeocodeResult.getRegeocodeAddress() == null) {
                    return;
                }
                RegeocodeAddress regeocodeAddress = regeocodeResult.getRegeocodeAddress();
                tvAddress1.setText(regeocodeAddress.getFormatAddress());
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

            }
        });
    }

    /**
     * Forwards the outgoing state to the map so the next onCreate can restore it through
     * savedInstanceState.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    /**
     * The map resumes and pauses with the activity; the null checks skip the call if view binding
     * never ran.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mapView != null) {
            mapView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mapView != null) {
            mapView.onPause();
        }
    }

    /**
     * Frees the map's resources once the activity is gone; it assumes the view was bound.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    @OnClick({R.id.iv_back, R.id.iv_collect_status, R.id.tv_collect_status, R.id.iv_share, R.id.iv_more, R.id.tv_address1, R.id.tv_communicate_online, R.id.tv_make_call})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_collect_status:
            case R.id.tv_collect_status:
                // Both collect views stay disabled until the request completes, so a second tap
                // cannot send the same collectStatus twice.
                tvCollectStatus.setEnabled(false);
                ivCollectStatus.setEnabled(false);
                // Sends the user id, the outlet id, the fixed type 19 and the current action, 1 to
                // collect or 2 to cancel.
                RetrofitUtil.execute2(new BaseRepository().getApiService().userCollect(SpUtils.getInstance().getUserId(),mCurrentPageDataBean.getId(),19,collectStatus),new SObserver<String>(){
                    @Override
                    public void onSuccess(String s) {
                        tvCollectStatus.setEnabled(true);
                        ivCollectStatus.setEnabled(true);
                        // The switch happens only on success: 2 goes back to 1 with the
                        // uncollected icon, and 1 becomes 2 with the collected icon, so the next
                        // tap always sends the opposite action.
                        if(collectStatus == 2){
                            collectStatus = 1;
                            ivCollectStatus.setImageResource(R.drawable.ic_uncollect);
                            tvCollectStatus.setText("收藏");
                            Toast.makeText(ExpressDetailActivity.this,"已取消收藏",Toast.LENGTH_SHORT).show();
                        }else{
                            collectStatus = 2;
                            ivCollectStatus.setImageResource(R.drawable.ic_collect);
                            tvCollectStatus.setText("已收藏");
                            Toast.makeText(ExpressDetailActivity.this,"已收藏",Toast.LENGTH_SHORT).show();
                        }
                    }

                    // On failure the views are only re-enabled; collectStatus and the icon stay as
                    // they were, so the next tap repeats the same action.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        tvCollectStatus.setEnabled(true);
                        ivCollectStatus.setEnabled(true);
                    }
                });
                break;
            case R.id.iv_share:
                share();
                break;
            case R.id.iv_more:
                showBottomDialog();
                break;
            case R.id.tv_address1:
                // Passes the raw coordinate strings plus the reverse-geocoded text as the title;
                // that text is still the layout's initial value if the lookup has not returned
                // yet.
                Intent intent = new Intent(this, HouseMapActivity.class);
                intent.putExtra("lat", mCurrentPageDataBean.getLatitudeStr());
                intent.putExtra("lng", mCurrentPageDataBean.getLongitudeStr());
                intent.putExtra("title", tvAddress1.getText().toString());
                startActivity(intent);
                break;
            case R.id.tv_make_call:
                // A null or empty number only shows a toast; otherwise MainUtil.callPhone handles
                // the call.
                if (TextUtils.isEmpty(mCurrentPageDataBean.getMobile())) {
                    Toast.makeText(this, "暂未添加联系电话", Toast.LENGTH_SHORT).show();
                } else {
                    MainUtil.callPhone(this, mCurrentPageDataBean.getMobile());
                }
                break;
            case R.id.tv_communicate_online:
                ChatInfo chatInfo = new ChatInfo();
                // one-to-one conversation
                chatInfo.setType(1);
                // The chat partner is the user who added the outlet, addressed by that numeric id
                // as a string and shown under the contact name.
                chatInfo.setId(String.valueOf(mCurrentPageDataBean.getAddUser()));
                chatInfo.setChatName(mCurrentPageDataBean.getRelUser());

                Intent chatIntent = new Intent(this, ChatActivity.class);
                chatIntent.putExtra("chatInfo", chatInfo);
                startActivity(chatIntent);
                break;
        }
    }

    /**
     * Shows the more sheet. Its report entry opens ReportActivity with this outlet's id, resource
     * type 9 and its name, then closes the sheet; cancel only closes it.
     */
    private void showBottomDialog() {
        if (mBottomSheetDialog == null) {
            mBottomSheetDialog = new BottomSheetDialog(this);
            mBottomSheetDialog.setContentView(R.layout.dialog_more);
            mBottomSheetDialog.findViewById(R.id.tv_report).setOnClickListener(v -> {
                Intent intent = new Intent(this, ReportActivity.class);
                intent.putExtra("resourceId", mCurrentPageDataBean.getId());
                intent.putExtra("resourceType", 9);
                intent.putExtra("title", mCurrentPageDataBean.getExpressName());
                startActivity(intent);
                mBottomSheetDialog.dismiss();
            });
            mBottomSheetDialog.findViewById(R.id.tv_blacklist).setOnClickListener(v -> {
            });
            mBottomSheetDialog.findViewById(R.id.tv_cancel).setOnClickListener(v -> mBottomSheetDialog.dismiss());
        }
        mBottomSheetDialog.show();
    }

    /**
     * Shares the outlet to a WeChat chat as a webpage message titled with the outlet name and
     * described by its shop text. If WeChat is missing it only shows a toast. The thumbnail is the
     * app icon when there is no first image; otherwise the first image is downloaded and the
     * request is sent when it arrives.
     */
    private void share() {
        //微信appid
        final IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        if (!api.isWXAppInstalled()) {
            Toast.makeText(this, "请先安装微信", Toast.LENGTH_SHORT).show();
            return;
        }

        //这里是网页的URL地址
        final WXWebpageObject webpage = new WXWebpageObject();
        //链接
        webpage.webpageUrl = mCurrentPageDataBean.getHeadUrl();

        //传递参数
        final WXMediaMessage msg = new WXMediaMessage(webpage);
        //标题
        msg.title = mCurrentPageDataBean.getExpressName();
        //描述
        msg.description = mCurrentPageDataBean.getShopDesc();
        // Without a first image the request is sent right away, using the launcher icon scaled to
        // 150 by 150 as the thumbnail.
        if (TextUtils.isEmpty(mCurrentPageDataBean.getImgPath1())) {
            Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher);
            Bitmap thumbBmp = Bitmap.createScaledBitmap(thumb, 150, 150, true);

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // Appending the current time in milliseconds gives each request its own transaction
            // id.
            req.transaction = "webpage" + System.currentTimeMillis();
            req.message = msg;
            req.scene = SendMessageToWX.Req.WXSceneSession;
            msg.thumbData = Util.bmpToByteArray(thumbBmp, true);
            api.sendReq(req);
        } else {
            // Loads the first image as a Bitmap; the share request is built and sent only inside
            // onResourceReady, after the download has finished.
            Glide.with(this).asBitmap().load("http://www.circle.example/" + mCurrentPageDataBean.getImgPath1()).into(new SimpleTarget<Bitmap>() {

                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {

                    // The downloaded image is scaled to a fixed 150 by 150, whatever its aspect
                    // ratio, before it is turned into the thumbnail bytes.
                    Bitmap thumbBmp = Bitmap.createScaledBitmap(resource, 150, 150, true);
                    msg.thumbData = Util.bmpToByteArray(thumbBmp, true);
                    final SendMessageToWX.Req req = new SendMessageToWX.Req();
                    //transaction字段用于唯一标识一个请求
                    req.transaction = "webpage" + System.currentTimeMillis();
                    req.message = msg;
                    //发送到聊天界面 —— WXSceneSession
                    //发送到朋友圈 —— WXSceneTimeline
                    //添加到微信收藏 —— WXSceneFavorite
                    req.scene = SendMessageToWX.Req.WXSceneSession;
                    // If WeChat rejects the request, it is sent once more on the same request
                    // object with the launcher icon as the thumbnail; isShare becomes true when
                    // either attempt is accepted.
                    if (!api.sendReq(req)) {
                        //加载图标
                        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher);
                        Bitmap fallbackBmp = Bitmap.createScaledBitmap(thumb, 150, 150, true);
                        msg.thumbData = Util.bmpToByteArray(fallbackBmp, true);
                        if (api.sendReq(req)) {
                            isShare = true;
                        }
                    } else {
                        isShare = true;
                    }
                }
            });
        }
    }
}
