/*
 * Renders each WorkShopDetailItemBean as one row of work_shop_detail_item_layout, putting its icon
 * resource, label and detail text into the row's icon, label_tv and detail_tv views.
 */
package com.prilevo.circle.ui.page.house.workshop;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prilevo.circle.R;

import java.util.List;

public class WorkShopDetailAdapter extends BaseQuickAdapter<WorkShopDetailItemBean, BaseViewHolder> {
    public WorkShopDetailAdapter(List<WorkShopDetailItemBean> data) {
        super(R.layout.work_shop_detail_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkShopDetailItemBean item) {
        helper.setImageResource(R.id.icon, item.getIconRes());
        helper.setText(R.id.label_tv, item.getLabelName());
        helper.setText(R.id.detail_tv, item.getDetail());
    }
}
