/*
 * Adapter for a multi-select list of filter labels in which each tap toggles one item on or off.
 * The selection lives in each item's active flag, so the adapter's data is the only state. After
 * each change it reports the full set of active items to an optional callback.
 */
package com.prilevo.circle.ui.page.house.filters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prilevo.circle.R;
import com.prilevo.circle.data.bean.HouseBaseTypes;
import com.utils.utils.MainUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @name: HouseFilterMultiAdapter
 * @pack: com.prilevo.circle.ui.page.house.filters
 * @describe: 多选适配器
 */
public class HouseFilterMultiAdapter extends BaseQuickAdapter<HouseBaseTypes, BaseViewHolder> {

    /**
     * Optional listener; when it is null, taps still toggle the selection but nothing is reported.
     */
    private MainUtil.MultilResultCall resultCall;

    public HouseFilterMultiAdapter(List<HouseBaseTypes> data) {
        super(R.layout.house_filter_layout, data);

    }

    public void setResultCall(MainUtil.MultilResultCall resultCall) {
        this.resultCall = resultCall;
    }

    @Override
    protected void convert(BaseViewHolder holder, HouseBaseTypes item) {
        holder.setText(R.id.label_tv, item.getTypeName());
        holder.getView(R.id.label_tv).setSelected(item.isActive());
        // Rows are recycled, so the listener is rebound on every bind to capture the current item.
        holder.getView(R.id.label_tv).setOnClickListener(view -> {
            item.setActive(!item.isActive());
            // Redraws every row so the selected state of the tapped label matches its new flag.
            notifyDataSetChanged();
            if (resultCall != null) {
                // Builds a new list on each tap with the active items in adapter order; if every
                // item has been turned off, the callback receives an empty list.
                List<HouseBaseTypes> types = new ArrayList<>();
                for (HouseBaseTypes baseTypes : getData()) {
                    if (baseTypes.isActive()) {
                        types.add(baseTypes);
                    }
                }
                resultCall.onResult(types);
            }
        });
    }


}
