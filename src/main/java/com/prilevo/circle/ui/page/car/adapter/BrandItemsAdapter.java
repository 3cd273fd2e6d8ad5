/*
 * Renders brand entries as text-only rows in the same layout as the image brand list, with the
 * active flag driving the selected state.
 */
package com.prilevo.circle.ui.page.car.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prilevo.circle.R;
import com.prilevo.circle.ui.page.car.entity.BrandEntity;

import java.util.List;

public class BrandItemsAdapter extends BaseQuickAdapter<BrandEntity, BaseViewHolder> {
    public BrandItemsAdapter(@Nullable List<BrandEntity> data) {
        super(R.layout.car_bran_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BrandEntity item) {
        helper.getView(R.id.item_view).setSelected(item.isActive());
        helper.getView(R.id.brand_name_tv).setSelected(item.isActive());
        helper.setText(R.id.brand_name_tv, item.getBrand());
        // Passing false hides the whole image container, so only the name and selected state show.
        helper.setGone(R.id.img_container, false);
    }
}
