/*
 * Renders brand entries in list rows, showing name, image and a selected state taken from each
 * entry's active flag.
 */
package com.prilevo.circle.ui.page.car.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prilevo.circle.R;
import com.prilevo.circle.ui.page.car.entity.BrandEntity;
import com.prilevo.circle.utils.XUtils;

import java.util.List;

public class BrandAdapter extends BaseQuickAdapter<BrandEntity, BaseViewHolder> {
    public BrandAdapter(@Nullable List<BrandEntity> data) {
        super(R.layout.car_bran_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BrandEntity item) {
        // Both the row and the name text carry the selected state, so their selectors can style an
        // active brand.
        helper.getView(R.id.item_view).setSelected(item.isActive());
        helper.getView(R.id.brand_name_tv).setSelected(item.isActive());
        helper.setText(R.id.brand_name_tv, item.getBrand());
        Glide.with(mContext)
                .load(XUtils.getImagePath(item.getImg()))
                .placeholder(R.drawable.error_pic)
                .into((ImageView) helper.getView(R.id.brand_img)).clearOnDetach();
        // The "不限" entry has no brand picture, so its image view is hidden; the else branch
        // restores visibility on recycled rows.
        if ("不限".equals(item.getBrand())) {
            helper.setVisible(R.id.brand_img, false);
        } else {
            helper.setVisible(R.id.brand_img, true);
        }
    }
}
