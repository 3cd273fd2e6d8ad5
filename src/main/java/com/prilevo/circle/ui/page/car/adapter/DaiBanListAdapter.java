/*
 * Binds DaiBanBean rows: a title with a pin tag or in bold, the first image, a two-name info line,
 * the date, the view count and up to three tags split from a space-separated string.
 */
package com.prilevo.circle.ui.page.car.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prilevo.circle.R;
import com.prilevo.circle.ui.page.car.entity.DaiBanBean;
import com.utils.utils.MainUtil;

import java.util.List;

public class DaiBanListAdapter extends BaseQuickAdapter<DaiBanBean, BaseViewHolder> {
    public DaiBanListAdapter(@Nullable List<DaiBanBean> data) {
        super(R.layout.car_daiban_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DaiBanBean item) {
        if ("是".equals(item.getIsTop())) {
            helper.setText(R.id.tran_name, MainUtil.generateTopTag(item.getTitle()));
        } else {
            helper.setText(R.id.tran_name, MainUtil.generateBolderTitle(item.getTitle()));
        }
        // Only the first URL of the returned list is loaded; an empty list loads null so the
        // placeholder replaces any picture left from a recycled row.
        List<String> imgs = MainUtil.generateImgs(item, "imgUrl", "");
        if (!imgs.isEmpty())
            Glide.with(mContext)
                    .load(imgs.get(0))
                    .placeholder(R.drawable.error_pic)
                    .into((ImageView) helper.getView(R.id.trans_img));
        else
            Glide.with(mContext)
                    .load((String) null)
                    .placeholder(R.drawable.error_pic)
                    .into((ImageView) helper.getView(R.id.trans_img));
        // Joins the two names with a bar, as in "A|B".
        helper.setText(R.id.info, item.getcName() + "|" + item.getComName());
        helper.setText(R.id.date_tv, MainUtil.formatDate(item.getAddTime()));
        helper.setText(R.id.tv_visits, item.getViews() + "浏览");
        // All three tags are hidden before filling, so a row that earlier showed three tags shows
        // only as many as the current item has.
        helper.setGone(R.id.tag1, false);
        helper.setGone(R.id.tag2, false);
        helper.setGone(R.id.tag3, false);

        if (!TextUtils.isEmpty(item.getBusiName())) {
            // Splits on single spaces and shows only the first three parts: "a b c d" fills tag1
            // to tag3 and drops "d", while a double space yields an empty middle part that still
            // makes its tag visible.
            String[] tags = item.getBusiName().split(" ");
            for (int i = 0; i < tags.length; i++) {
                if (i == 0) {
                    helper.setGone(R.id.tag1, true);
                    helper.setText(R.id.tag1,  tags[0]);
                } else if (i == 1) {
                    helper.setGone(R.id.tag2, true);
                    helper.setText(R.id.tag2,  tags[1]);
                } else if (i == 2) {
                    helper.setGone(R.id.tag3, true);
                    helper.setText(R.id.tag3, tags[2]);
                }
            }
        }
    }
}
