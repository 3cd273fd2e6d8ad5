/*
 * Fills each row of the second-hand house list from a HouseSecHandListBean: the first image, a
 * title styled by whether the listing is flagged top, then address, rooms and area, price, time
 * and views.
 */
package com.prilevo.circle.ui.page.house.secondhand;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prilevo.circle.R;
import com.prilevo.circle.data.bean.HouseSecHandListBean;
import com.utils.utils.MainUtil;

import java.util.List;

public class SecHandListAdapter extends BaseQuickAdapter<HouseSecHandListBean, BaseViewHolder> {

    public SecHandListAdapter(List<HouseSecHandListBean> data) {
        super(R.layout.house_search_sec_hand_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseSecHandListBean item) {
        List<String> imgs = item.getImgReulst().getAllImg();
        // With no images the placeholder is shown; otherwise only the first image is shown, with
        // error_pic as the placeholder while it loads.
        if (!imgs.isEmpty()) {
            Glide.with(mContext).load(imgs.get(0)).placeholder(R.drawable.error_pic).into((ImageView) helper.getView(R.id.house_image_view));
        } else {
            Glide.with(mContext).load((String) null).placeholder(R.drawable.error_pic).into((ImageView) helper.getView(R.id.house_image_view));
        }
        // The literal comes first, so a null getIsTop counts as not top.
        if ("是".equals(item.getIsTop())) {
            helper.setText(R.id.house_name_tv, MainUtil.generateTopTag(item.getCommunityName()));
        } else {
            helper.setText(R.id.house_name_tv, MainUtil.generateBolderTitle(item.getCommunityName()));
        }
        helper.setText(R.id.area_name_tv, item.getAddress());
        // For room name R and area name 89 this shows R·89平方.
        helper.setText(R.id.infos_tv, item.getRoomName() + "·" + item.getAreaName() + "平方");
        helper.setText(R.id.price_tv, item.getDisTotalPriceStr());
        helper.setText(R.id.unit_name_tv, "万");
        helper.setText(R.id.time_tv, MainUtil.formatDate(item.getAddTime()));
        helper.setText(R.id.tv_visits, item.getInfoType3()+"浏览");
    }
}
