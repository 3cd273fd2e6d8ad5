/*
 * Binds each HouseWorkShopListBean to a row of a workshop search list. Each row shows a photo
 * loaded by Glide, a title, room and yard names, the address, price, area with a square-metre
 * suffix, the post date and a view count. The base adapter supplies the row layout and calls
 * convert for each item it displays.
 */
package com.prilevo.circle.ui.page.house.workshop;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prilevo.circle.R;
import com.prilevo.circle.data.bean.HouseWorkShopListBean;
import com.prilevo.circle.utils.XUtils;
import com.utils.utils.MainUtil;

import java.util.List;

public class WorkShopListAdapter extends BaseQuickAdapter<HouseWorkShopListBean, BaseViewHolder> {
    public WorkShopListAdapter(@Nullable List<HouseWorkShopListBean> data) {
        super(R.layout.house_search_work_shop_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseWorkShopListBean item) {
        // Shows the placeholder drawable until the image from the XUtils path loads.
        Glide.with(mContext)
                .load(XUtils.getImagePath(item.getImg1url()))
                .placeholder(R.drawable.error_pic)
                .into((ImageView) helper.getView(R.id.house_image_view));
        StringBuffer sb = new StringBuffer();
        // Joins the room and yard names with four spaces; for example, room "A" and yard "B" give
        // "A    B".
        sb.append(item.getRoomName())
                .append("    ")
                .append(item.getYardName());
        // Items whose isTop equals the fixed marker string get a title from generateTopTag, and
        // all others use generateBolderTitle. A null isTop takes the second branch because equals
        // is called on the literal.
        if ("是".equals(item.getIsTop())) {
            helper.setText(R.id.title_tv, MainUtil.generateTopTag(item.getCommunityName()));
        } else {
            helper.setText(R.id.title_tv, MainUtil.generateBolderTitle(item.getCommunityName()));
        }
        helper.setText(R.id.infos_tv, sb.toString());
        helper.setText(R.id.address_tv, item.getAddress());
        helper.setText(R.id.time_tv, item.getCommunityName());
        helper.setText(R.id.price_tv, item.getExpectPriceStr());
        helper.setText(R.id.area_size_tv, item.getAreaName() + "㎡");
        helper.setText(R.id.time_tv, MainUtil.formatDate(item.getAddTime()));
        helper.setText(R.id.tv_visits, item.getInfoType3() + "浏览");
    }


}
