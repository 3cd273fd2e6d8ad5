/*
 * Adapter for a list of DayRentKnowBean items. BaseQuickAdapter inflates the
 * day_rent_konw_item_layout row for each item and calls convert to fill it.
 */
package com.prilevo.circle.ui.page.house.dayrent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prilevo.circle.R;

import java.util.List;

public class DayRentKnowAdapter extends BaseQuickAdapter<DayRentKnowBean, BaseViewHolder> {


    public DayRentKnowAdapter(List<DayRentKnowBean> data) {
        super(R.layout.day_rent_konw_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DayRentKnowBean item) {

    }
}
