/*
 * Fills each row of a house list from one bean: the first image or a placeholder, price, visit
 * count, date, a title styled by the top flag, an info line and up to four tags. Rows are reused,
 * so every tag is hidden before the current item's tags are shown.
 */
package com.prilevo.circle.ui.page.house.newhouse;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prilevo.circle.R;
import com.prilevo.circle.data.bean.HouseNewListBean;
import com.utils.utils.MainUtil;

import java.util.List;

public class NewHouseListAdapter extends BaseQuickAdapter<HouseNewListBean, BaseViewHolder> {

    public NewHouseListAdapter(List<HouseNewListBean> data) {
        super(R.layout.house_search_list_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseNewListBean item) {
        List<String> allImg = item.getImgReulst().getAllImg();
        // With no images the placeholder replaces the old row image; an empty list is not treated as an
        // error.
        if (!allImg.isEmpty()) {
            Glide.with(mContext).load(allImg.get(0)).placeholder(R.drawable.error_pic).into((ImageView) helper.getView(R.id.house_img));
        } else {
            Glide.with(mContext).load((String) null).placeholder(R.drawable.error_pic).into((ImageView) helper.getView(R.id.house_img));
        }
        helper.setText(R.id.price_tv, item.getDisUnitPriceStr());
        // The visit count from getInfoType3 is followed by a fixed suffix.
        helper.setText(R.id.tv_visits, item.getInfoType3() + "浏览");
        helper.setText(R.id.time_tv, MainUtil.formatDate(item.getAddTime()));
        // Calling equals on the literal means a null top flag simply falls through to the plain
        // bold title.
        if ("是".equals(item.getIsTop())) {
            helper.setText(R.id.title_tv, MainUtil.generateTopTag(item.getCommunityName()));
        } else {
            helper.setText(R.id.title_tv, MainUtil.generateBolderTitle(item.getCommunityName()));
        }
        // The area part is added, with its separator, only when an area name exists; with no yard
        // name the line starts at the separator.
        StringBuffer infoBuffer = new StringBuffer();
        if (!TextUtils.isEmpty(item.getYardName())) {
            infoBuffer.append(item.getYardName());
        }
        if (!TextUtils.isEmpty(item.getAreaName())) {
            infoBuffer.append("·").append("面积").append(item.getAreaName()).append("平");
        }
        helper.setText(R.id.infos_tv, infoBuffer.toString());
        // Reused rows may still show tags from an earlier item, so all four are hidden first.
        helper.setGone(R.id.tag1, false);
        helper.setGone(R.id.tag2, false);
        helper.setGone(R.id.tag3, false);
        helper.setGone(R.id.tag4, false);
        if (!TextUtils.isEmpty(item.getSpecialName())) {
            // Splits on single spaces after trimming. Only the first four pieces become tags, so
            // "a b c d e" shows four tags and drops "e". Double spaces give empty pieces that
            // still take a tag slot.
            String[] names = item.getSpecialName().trim().split(" ");
            for (int i = 0; i < names.length; i++) {
                switch (i) {
                    case 0:
                        helper.setGone(R.id.tag1, true);
                        helper.setText(R.id.tag1, names[i]);
                        break;
                    case 1:
                        helper.setGone(R.id.tag2, true);
                        helper.setText(R.id.tag2, names[i]);
                        break;
                    case 2:
                        helper.setGone(R.id.tag3, true);
                        helper.setText(R.id.tag3, names[i]);
                        break;
                    case 3:
                        helper.setGone(R.id.tag4, true);
                        helper.setText(R.id.tag4, names[i]);
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
