/*
 * Fetches one listing by the resourceId extra and fills the detail layout from the reply's first
 * item, then posts FirstEvent "SYZR_update" on EventBus. If the status is not "1", or the request
 * fails, it only shows a toast, and the layout stays unfilled.
 */
package com.talredor.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lorritor.bean.FirstEvent;
import com.prilevo.circle.R;
import com.prilevo.circle.data.http.RetrofitUtil;
import com.prilevo.circle.data.http.SObserver;
import com.prilevo.circle.data.repository.BaseRepository;
import com.prilevo.circle.ui.base.BaseActivity;
import com.prilevo.circle.utils.XUtils;
import com.talredor.bean.BusiTransferDataInfoEntry;

import org.greenrobot.eventbus.EventBus;

import java.text.NumberFormat;

/**
 * One shop-transfer listing (extra resourceId). Reading it counts a view, so the board is told to
 * reload ("SYZR_update").
 */
public class YSZRDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yszr_detail);
        // Read with getStringExtra, so the caller must put the id as a String, as the search
        // screen does.
        String resourceId = getIntent().getStringExtra("resourceId");
        RetrofitUtil.execute3(new BaseRepository().getApiService().getBusiTransferDetail(resourceId), new SObserver<BusiTransferDataInfoEntry>() {
            @Override
            public void onSuccess(BusiTransferDataInfoEntry entry) {
                if (!"1".equals(entry.getStatus())) {
                    showShortToast(entry.getMsg());
                    return;
                }
                // The detail reply has the page shape, so the listing is its first item. The event
                // is posted after display, so subscribers hear of it only after a successful read.
                show(entry.getData().getCurrentPageData().get(0));
                EventBus.getDefault().post(new FirstEvent("SYZR_update"));
            }

            @Override
            public void onError(String msg) {
                showShortToast(msg);
            }
        });
    }

    private void show(BusiTransferDataInfoEntry.DataBean.CurrentPageDataBean bean) {
        // The reply can arrive after the activity is destroyed. Glide.with refuses a destroyed
        // activity, so the method stops here first.
        if (isDestroyed()) {
            return;
        }
        Glide.with(this).load(XUtils.getImagePath(bean.getImgUrl())).placeholder(R.drawable.error_pic).into((ImageView) findViewById(R.id.img));
        setText(R.id.tv_title, bean.getTitle());
        // A worded fee (面议) has no unit.
        setText(R.id.tv_price, bean.getSalePrice().matches("[0-9.]+") ? bean.getSalePrice() + "万" : bean.getSalePrice());
        setText(R.id.tv_size, NumberFormat.getInstance().format(bean.getAreaSize()) + "m²");
        setText(R.id.tv_address, bean.getAreaName() + "·" + bean.getAddress());
        setText(R.id.tv_type, bean.getBusiTypeName() + " · " + bean.getIndustryName());
        // A null special name hides this row through setText.
        setText(R.id.tv_special, bean.getSpecialName());
        setText(R.id.tv_time, bean.getAddTime() + "  " + bean.getViews() + "浏览");
        setText(R.id.tv_content, bean.getContent());
    }

    /**
     * Sets the text and hides the view when the text is null. Values built by concatenation are
     * never null, so only title, special name and content can hide. An empty string still shows.
     */
    private void setText(int id, String text) {
        TextView view = findViewById(id);
        view.setText(text);
        view.setVisibility(text == null ? View.GONE : View.VISIBLE);
    }
}
