/*
 * Renders one house listing per row. Each row has a Glide-loaded cover image, a title styled
 * differently for top listings, and a summary line joined from the room, area, orientation and
 * fitting fields. It also shows price, date, view count and up to four feature tags. The rentType
 * set by the owner decides which room name feeds the summary.
 */
package com.prilevo.circle.ui.page.house;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prilevo.circle.R;
import com.prilevo.circle.data.bean.HouseWholeRentListBean;
import com.prilevo.circle.utils.XUtils;
import com.utils.utils.MainUtil;

import java.util.List;

public class HouseHomeAdapter extends BaseQuickAdapter<HouseWholeRentListBean, BaseViewHolder> {
    /**
     * 0 takes getRoomName for the start of the summary; any other value takes getDisRoomTypeName.
     */
    private int rentType = 0;

    public HouseHomeAdapter(List<HouseWholeRentListBean> data) {
        super(R.layout.house_home_item_layout, data);
    }

    public void setRentType(int rentType) {
        this.rentType = rentType;
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseWholeRentListBean item) {
        Glide.with(mContext)
                .load(XUtils.getImagePath(item.getImg1url()))
                .placeholder(R.drawable.error_pic)
                .into((ImageView) helper.getView(R.id.house_image_view));

        // Only the exact literal 是 selects the top-tag title; null or any other value gets the
        // bold title.
        if ("是".equals(item.getIsTop())) {
            helper.setText(R.id.title_tv, MainUtil.generateTopTag(item.getCommunityName()));
        } else {
            helper.setText(R.id.title_tv, MainUtil.generateBolderTitle(item.getCommunityName()));
        }
        StringBuilder builder = new StringBuilder();
        if (rentType == 0) {
            if (!TextUtils.isEmpty(item.getRoomName())) {
                builder.append(item.getRoomName());
            }
        } else {
            builder.append(item.getDisRoomTypeName());
        }

        // Each later part is added only when non-empty and is preceded by a middle dot. For
        // example, room "A", area "80", no orientation and fit "B" give A·80㎡·B.
        if (!TextUtils.isEmpty(item.getAreaName())) {
            builder.append("·");
            builder.append(item.getAreaName());
            builder.append("㎡");
        }
        if (!TextUtils.isEmpty(item.getForwardName())) {
            builder.append("·");
            builder.append(item.getForwardName() + "朝向");
        }
        if (!TextUtils.isEmpty(item.getFitName())) {
            builder.append("·");
            builder.append(item.getFitName());
        }
        helper.setText(R.id.labels_tv, builder.toString());
        helper.setText(R.id.price_tv, item.getExpectPriceStr());
        helper.setText(R.id.date, item.formatterTime());
        helper.setText(R.id.tv_visits, item.getInfoType3() + "浏览");

        // Rows are recycled, so all four tags are hidden first. Otherwise tags left over from a
        // listing with more features would stay visible.
        helper.setGone(R.id.tag1, false);
        helper.setGone(R.id.tag2, false);
        helper.setGone(R.id.tag3, false);
        helper.setGone(R.id.tag4, false);


        if (!TextUtils.isEmpty(item.getSpecialName())) {
            // The trimmed text is split on single spaces, and parts 0 to 3 fill tag1 to tag4 in
            // order. For example, " x y " yields [x, y], which shows tag1 and tag2 while tag3 and
            // tag4 stay hidden. Parts after the fourth are not shown.
            String[] datas = item.getSpecialName().trim().split(" ");
            for (int i = 0; i < datas.length; i++) {
                if (i == 0) {
                    helper.setGone(R.id.tag1, true);
                    helper.setText(R.id.tag1, datas[i]);

                } else {
                    if (i != 1) {
                        if (i != 2){
                            if (i == 3){
                                helper.setGone(R.id.tag4, true);
                                helper.setText(R.id.tag4, datas[i]);
                            }
                        }else {
                            helper.setGone(R.id.tag3, true);
                            helper.setText(R.id.tag3, datas[i]);
                        }
                    }else {
                        helper.setGone(R.id.tag2, true);
                        helper.setText(R.id.tag2, datas[i]);
                    }
                }
            }
        }
    }
}
