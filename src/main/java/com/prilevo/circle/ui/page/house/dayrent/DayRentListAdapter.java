/*
 * Fills one day-rent listing row per HouseDayRentListBean, reusing the second-hand house search
 * row layout. convert loads the cover image and sets the title with either a top tag or bold
 * styling. It also joins the optional details into one dot-separated line and sets the price,
 * views and formatted date.
 */
package com.prilevo.circle.ui.page.house.dayrent;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prilevo.circle.R;
import com.prilevo.circle.data.bean.HouseDayRentListBean;
import com.prilevo.circle.utils.XUtils;
import com.utils.utils.MainUtil;

import java.util.List;

public class DayRentListAdapter extends BaseQuickAdapter<HouseDayRentListBean, BaseViewHolder> {


    public DayRentListAdapter(List<HouseDayRentListBean> data) {
        super(R.layout.house_search_sec_hand_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseDayRentListBean item) {
        // The image path from getImg1url goes through XUtils.getImagePath first, and Glide shows
        // the placeholder until the image loads.
        Glide.with(mContext).load(XUtils.getImagePath(item.getImg1url())).placeholder(R.drawable.error_pic)
            .into((ImageView) helper.getView(R.id.house_image_view));
        //设置是否置顶
        if ("是".equals(item.getIsTop())) {
            helper.setText(R.id.house_name_tv, MainUtil.generateTopTag(item.getCommunityName()));
        } else {
            helper.setText(R.id.house_name_tv, MainUtil.generateBolderTitle(item.getCommunityName()));
        }
        helper.setText(R.id.area_name_tv, item.getYearName());
        helper.setText(R.id.unit_name_tv, "元/天");
        //设置base
        //infos: 出租类型 · 户型 · 可住人数 · 面积
        StringBuffer baseBuffer = new StringBuffer();
        // Each later part gets a dot in front only when it is non-empty, so missing parts leave no
        // double dots. With an empty lease type the line begins with the dot: room "R", count "4"
        // and area "80" give "·R·可住4·80㎡".
        if (!TextUtils.isEmpty(item.getLeaseTypeName())) {
            baseBuffer.append(item.getLeaseTypeName());
        }
        if (!TextUtils.isEmpty(item.getRoomName())) {
            baseBuffer.append("·");
            baseBuffer.append(item.getRoomName());
        }
        if (!TextUtils.isEmpty(item.getPeopleCount())) {
            baseBuffer.append("·");
            baseBuffer.append("可住" + item.getPeopleCount());
        }
        if (!TextUtils.isEmpty(item.getAreaName())) {
            baseBuffer.append("·");
            baseBuffer.append(item.getAreaName() + "㎡");
        }
        helper.setText(R.id.infos_tv, baseBuffer.toString());
        helper.setText(R.id.price_tv, item.getExpectPriceStr());
        helper.setText(R.id.tv_visits, item.getInfoType3() + "浏览");
        helper.setText(R.id.time_tv, MainUtil.formatDate(item.getAddTime()));
    }

}
