/*
 * Supplies the row layout to BaseQuickAdapter, which calls convert for each row it binds, passing
 * that row's data item.
 */
package com.zentefen.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prilevo.circle.R;
import com.prilevo.circle.utils.XUtils;
import com.zentefen.bean.LocalServicesBean;

import java.util.List;

/**
 * One local service a row: its first picture, title, first highlight and address.
 */
public class LocalServicesAdapter extends BaseQuickAdapter<LocalServicesBean.CurrentPageDataBean, BaseViewHolder> {
    /**
     * Kept for Glide, which ties each image load to this context.
     */
    private Context mContext;

    public LocalServicesAdapter(Context context, List<LocalServicesBean.CurrentPageDataBean> data) {
        super(R.layout.item_local_services, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, LocalServicesBean.CurrentPageDataBean item) {
        // img1url goes through XUtils.getImagePath before loading; if the load fails the row shows
        // the error_pic drawable instead. Only highLight1 of the four highlights is shown.
        Glide.with(mContext).load(XUtils.getImagePath(item.getImg1url())).error(R.drawable.error_pic).into((ImageView) helper.getView(R.id.iv_img));
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_ability, item.getHighLight1());
        helper.setText(R.id.tv_address, item.getAddress());
    }
}
