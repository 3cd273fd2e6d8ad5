/*
 * Adapter for a single-choice list of filter labels. Tapping an inactive label clears every other
 * item's active flag, marks the tapped one, reports it to the callback and redraws. Tapping the
 * label that is already active does nothing, so once a choice is made it can only move and never
 * be cleared.
 */
package com.prilevo.circle.ui.page.house.filters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prilevo.circle.R;
import com.prilevo.circle.data.bean.HouseBaseTypes;
import com.utils.utils.MainUtil;

import java.util.List;

/**
 * @name: HouseFilterSingleAdapter
 * @pack: com.prilevo.circle.ui.page.house.filters
 * @describe: 分类选择适配器，供选择单选条件
 */
public class HouseFilterSingleAdapter extends BaseQuickAdapter<HouseBaseTypes, BaseViewHolder> {

    private MainUtil.ResultCall resultCall;

    public HouseFilterSingleAdapter(List<HouseBaseTypes> data) {
        super(R.layout.house_filter_layout, data);

    }

    /**
     * Lets a caller use a different row layout; that layout must still contain a view with id
     * label_tv, which convert writes to.
     */
    public HouseFilterSingleAdapter(int layoutResId, List<HouseBaseTypes> data) {
        super(layoutResId, data);
    }

    public void setResultCall(MainUtil.ResultCall resultCall) {
        this.resultCall = resultCall;
    }

    @Override
    protected void convert(BaseViewHolder holder, HouseBaseTypes item) {
        holder.setText(R.id.label_tv, item.getTypeName());
        holder.getView(R.id.label_tv).setSelected(item.isActive());
        holder.getView(R.id.label_tv).setOnClickListener(view -> {
            // Guarding on the current flag keeps a repeat tap on the active label from firing the
            // callback again.
            if (!item.isActive()) {
                // Clears every item first, so at most one item is active after the tap.
                for (HouseBaseTypes baseTypes : getData()) {
                    baseTypes.setActive(false);
                }
                item.setActive(true);
                resultCall.onResult(item);
                notifyDataSetChanged();
            }
        });
    }


}
