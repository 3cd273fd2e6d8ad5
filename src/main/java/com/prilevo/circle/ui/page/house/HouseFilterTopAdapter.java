/*
 * Shows the row of filter tabs above the house list and tracks which tab is active. A click first
 * reports the tab and its adapter position to the optional ActiveCall listener. When activeShow is
 * true, the adapter then makes the clicked tab the only active one and redraws every row. With
 * activeShow false, no tab is drawn selected, but the listener still fires.
 */
package com.prilevo.circle.ui.page.house;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prilevo.circle.R;

import java.util.List;

public class HouseFilterTopAdapter extends BaseQuickAdapter<HouseFilterTopBean, BaseViewHolder> {
    private boolean activeShow = true;
    private ActiveCall activeCall;

    public HouseFilterTopAdapter(List<HouseFilterTopBean> data) {
        super(R.layout.house_filter_top_arrow_layout, data);
    }

    public void setActiveShow(boolean activeShow) {
        this.activeShow = activeShow;
    }

    public void setActiveCall(ActiveCall activeCall) {
        this.activeCall = activeCall;
    }


    @Override
    protected void convert(BaseViewHolder helper, HouseFilterTopBean item) {
        // A title equal to either literal means no real choice has been made, so the tab shows its
        // label instead. HouseMainFilterActivity writes the picked entry's name into the title, so
        // picking its leading 不限 or 全济南 entry brings the label back.
        if (item.getTitle().equals("全济南") || item.getTitle().equals("不限")) {
            helper.setText(R.id.label_tv, item.getLabel());
        } else {
            helper.setText(R.id.label_tv, item.getTitle());
        }
        helper.getView(R.id.label_tv).setSelected(activeShow && item.isActive());

        helper.getView(R.id.item_view).setOnClickListener(v -> {
            if (activeCall != null) {
                activeCall.call(item, helper.getAdapterPosition());
            }
            if (activeShow) {
                // The clicked tab is shown selected at once; the full refresh below then
                // redraws every row.
                helper.getView(R.id.label_tv).setSelected(true);
                if (!item.isActive()) {
                    for (HouseFilterTopBean bean : getData()) {
                        bean.setActive(false);
                    }
                    item.setActive(true);
                    notifyDataSetChanged();
                }
            }
        });

    }

    public interface ActiveCall {
        void call(HouseFilterTopBean houseFilterTopBean, int position);
    }
}
