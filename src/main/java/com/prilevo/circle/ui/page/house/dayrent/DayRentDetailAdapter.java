/*
 * Binds each DetailItemBean of the list to one day_rent_detail_item_layout row, with its label and
 * its value in two text views.
 */
package com.prilevo.circle.ui.page.house.dayrent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prilevo.circle.R;
import com.prilevo.circle.ui.page.house.detail.DetailItemBean;

import java.util.List;

/**
 * The day-rent facts, each its label followed by its value on one line ("户型:两室").
 */
public class DayRentDetailAdapter extends BaseQuickAdapter<DetailItemBean, BaseViewHolder> {

    public DayRentDetailAdapter(List<DetailItemBean> data) {
        super(R.layout.day_rent_detail_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DetailItemBean item) {
        // Label and value go into separate views, label_tv and detail_tv, as given; no formatting
        // is done here.
        helper.setText(R.id.label_tv, item.getLabel());
        helper.setText(R.id.detail_tv, item.getDetail());
    }
}
