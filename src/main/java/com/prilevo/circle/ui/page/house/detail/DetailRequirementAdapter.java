/*
 * Binds each requirement string straight into label_tv of detail_requirement_item_layout, one row
 * per entry.
 */
package com.prilevo.circle.ui.page.house.detail;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prilevo.circle.R;

import java.util.List;

/**
 * What a landlord asks of a tenant, one entry each.
 */
public class DetailRequirementAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public DetailRequirementAdapter(List<String> data) {
        super(R.layout.detail_requirement_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.label_tv, item);
    }
}
