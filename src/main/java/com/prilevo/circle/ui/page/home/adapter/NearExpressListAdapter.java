/*
 * Fills each row of a nearby express-station list. Each row gets a server picture, the station
 * name, address, distance and one combined opening-hours line, all in a single fixed layout.
 */
package com.prilevo.circle.ui.page.home.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prilevo.circle.R;
import com.prilevo.circle.ui.page.home.bean.ExpressBean;

import java.util.List;

/**
 * 首页--快递驿站列表
 */
public class NearExpressListAdapter extends BaseQuickAdapter<ExpressBean.CurrentPageDataBean, BaseViewHolder> {

    private Context mContext;

    public NearExpressListAdapter(Context mContext, List<ExpressBean.CurrentPageDataBean> data) {
        super(R.layout.item_activity_near_express, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpressBean.CurrentPageDataBean item) {
        // The relative image path is appended to the base URL. error_pic is shown if the load
        // fails.
        Glide.with(mContext).load("http://www.news-portal.example/" + item.getImgPath1()).
                error(R.drawable.error_pic).
                into((ImageView) helper.getView(R.id.roundImageView));
        helper.setText(R.id.tv_express_name, item.getExpressName());
        helper.setText(R.id.tv_address, item.getAddress());
        helper.setText(R.id.tv_dis, item.getDis());
        // For example, dates "周一" and "周五" with times "09:00" and "18:00" produce "营业时间：周一 至 周五
        // 09:00-18:00". A null field appears as the text "null", because string concatenation
        // converts it.
        helper.setText(R.id.tv_time, "营业时间：" +
                item.getBusingDateFrom() + " 至 " + item.getBusingDateEnd() + "   " +
                item.getBusingTimeFrom() + "-" + item.getBusingTimeEnd());
    }
}
