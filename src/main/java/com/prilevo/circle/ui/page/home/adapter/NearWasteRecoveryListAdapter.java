/*
 * Fills each row of a nearby recycling-point list with a server picture, the point's name,
 * address, distance and a combined opening-hours line. It reuses the express-station row layout,
 * so the same view ids carry recycling data.
 */
package com.prilevo.circle.ui.page.home.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prilevo.circle.R;
import com.prilevo.circle.ui.page.home.bean.WasteRecoveryBean;

import java.util.List;

/**
 * 首页--垃圾回收列表
 */
public class NearWasteRecoveryListAdapter extends BaseQuickAdapter<WasteRecoveryBean.CurrentPageDataBean, BaseViewHolder> {

    private Context mContext;

    public NearWasteRecoveryListAdapter(Context mContext, List<WasteRecoveryBean.CurrentPageDataBean> data) {
        // The layout is the express one, so the view ids keep their express names even though the
        // data here is recycling points.
        super(R.layout.item_activity_near_express, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, WasteRecoveryBean.CurrentPageDataBean item) {
        Glide.with(mContext).load("http://www.news-portal.example/" + item.getImgPath1()).
                error(R.drawable.error_pic).
                into((ImageView) helper.getView(R.id.roundImageView));
        // The recycling point's name goes into tv_express_name because this adapter shares the
        // express layout.
        helper.setText(R.id.tv_express_name, item.getRecycleDotName());
        helper.setText(R.id.tv_address, item.getAddress());
        helper.setText(R.id.tv_dis, item.getDis());
        // The hours line matches the express list: "营业时间：" followed by the date range, three
        // spaces, then the time range. Null parts are printed as "null".
        helper.setText(R.id.tv_time, "营业时间：" +
                item.getBusingDateFrom() + " 至 " + item.getBusingDateEnd() + "   " +
                item.getBusingTimeFrom() + "-" + item.getBusingTimeEnd());
    }
}
