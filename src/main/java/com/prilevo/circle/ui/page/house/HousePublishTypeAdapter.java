/*
 * Renders house-type labels as single-select chips. A tap on an inactive item clears the active
 * flag on every item in the data, activates the tapped one, refreshes all rows and reports that
 * one item to the listener.
 */
package com.prilevo.circle.ui.page.house;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prilevo.circle.R;
import com.prilevo.circle.data.bean.HouseBaseTypes;

import java.util.List;

public class HousePublishTypeAdapter extends BaseQuickAdapter<HouseBaseTypes, BaseViewHolder> {
    private OnTypeSelectedListener onTypeSelectedListener;
    public HousePublishTypeAdapter(int layoutResId, @Nullable List<HouseBaseTypes> data) {
        super(layoutResId, data);

    }

    public HousePublishTypeAdapter(@Nullable List<HouseBaseTypes> data) {
        super(R.layout.publish_type_selcet_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseBaseTypes item) {
        helper.setText(R.id.label_tv,item.getTypeName());
        helper.getView(R.id.label_tv).setSelected(item.isActive());
        helper.getView(R.id.label_tv).setOnClickListener((view)->{
            // Tapping the already active item does nothing, so once something is chosen there is
            // always exactly one active item and the listener never sees a deselect.
            if(!item.isActive()){
                // All flags are cleared first, including any set elsewhere, so only the tapped
                // item stays active.
                for(HouseBaseTypes types : getData()){
                    types.setActive(false);
                }
                item.setActive(true);
                // Posted so the rebind of every row happens after the click handler finishes.
                view.post(()->notifyDataSetChanged());
                if(onTypeSelectedListener != null){
                    onTypeSelectedListener.onChoose(item);
                }
            }
        });
    }

    public void setOnTypeSelectedListener(OnTypeSelectedListener listener) {
        this.onTypeSelectedListener = listener;
    }

    public interface OnTypeSelectedListener {
        void onChoose(HouseBaseTypes houseBaseTypes);
    }
}
