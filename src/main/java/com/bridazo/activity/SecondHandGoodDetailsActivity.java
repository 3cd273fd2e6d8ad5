/*
 * Shows one second-hand item fetched by its id. onCreate sends the request, and the SObserver
 * callback fills the picture and the text views. An error response is shown as a toast.
 */
package com.bridazo.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.bridazo.bean.SecondHandGoodBean;
import com.bumptech.glide.Glide;
import com.prilevo.circle.R;
import com.prilevo.circle.data.http.RetrofitUtil;
import com.prilevo.circle.data.http.SObserver;
import com.prilevo.circle.data.repository.BaseRepository;
import com.prilevo.circle.ui.base.BaseActivity;
import com.prilevo.circle.utils.XUtils;

/**
 * One second-hand item, loaded by the id in the extra "id".
 */
public class SecondHandGoodDetailsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_hand_good_details);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // A missing "id" extra falls back to 0, which is still sent as the id.
        RetrofitUtil.execute(new BaseRepository().getApiService().getOldObjectInfo(getIntent().getIntExtra("id", 0)),
                new SObserver<SecondHandGoodBean.CurrentPageDataBean>() {
                    @Override
                    public void onSuccess(SecondHandGoodBean.CurrentPageDataBean bean) {
                        // The response can arrive after the screen has closed, and Glide refuses
                        // to start a load for a destroyed activity, so the method stops here.
                        if (SecondHandGoodDetailsActivity.this.isDestroyed()) {
                            return;
                        }
                        // The picture URL is img1url passed through XUtils.getImagePath; error_pic
                        // is shown if the load fails.
                        Glide.with(SecondHandGoodDetailsActivity.this).load(XUtils.getImagePath(bean.getImg1url()))
                                .error(R.drawable.error_pic).into((ImageView) findViewById(R.id.iv_img));
                        ((TextView) findViewById(R.id.tv_title)).setText(bean.getTitle());
                        ((TextView) findViewById(R.id.tv_price)).setText("￥" + bean.getPrice());
                        ((TextView) findViewById(R.id.tv_address)).setText(bean.getAreaName() + "  " + bean.getAddTime());
                        ((TextView) findViewById(R.id.tv_name)).setText(bean.getRelUser());
                        ((TextView) findViewById(R.id.tv_details)).setText(bean.getContent());
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        showShortToast(msg);
                    }
                });
    }
}
