/*
 * Binds each feature string into tag_tv of house_detail_tag_item_layout, one tag per string, in
 * list order.
 */
package com.prilevo.circle.ui.page.house.detail;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prilevo.circle.R;

import java.util.List;

/**
 * A listing's features as tags.
 */
public class HouseDetailTagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public HouseDetailTagAdapter(List<String> data) {
        super(R.layout.house_detail_tag_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tag_tv, item);
    }
}
