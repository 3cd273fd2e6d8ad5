/*
 * Binds each SecondHandGoodBean.CurrentPageDataBean to an item_second_hand_goods row for
 * BaseQuickAdapter. The row shows the picture, title, price and area with time, but not the seller
 * or the description that the details screen adds.
 */
package com.bridazo.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bridazo.bean.SecondHandGoodBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prilevo.circle.R;
import com.prilevo.circle.utils.XUtils;

import java.util.List;

/**
 * One second-hand item a row: its picture, title, price, area and time.
 */
public class SecondHandGoodsListFragmentAdapter extends BaseQuickAdapter<SecondHandGoodBean.CurrentPageDataBean, BaseViewHolder> {
    /**
     * Context that Glide loads the row pictures for.
     */
    private Context mContext;

    public SecondHandGoodsListFragmentAdapter(Context context, List<SecondHandGoodBean.CurrentPageDataBean> data) {
        super(R.layout.item_second_hand_goods, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SecondHandGoodBean.CurrentPageDataBean item) {
        // Uses the same image path and error picture as the details screen.
        Glide.with(mContext).load(XUtils.getImagePath(item.getImg1url())).error(R.drawable.error_pic).into((ImageView) helper.getView(R.id.iv_img));
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_price, "￥" + item.getPrice());
        helper.setText(R.id.tv_address, item.getAreaName() + "  " + item.getAddTime());
    }
}
