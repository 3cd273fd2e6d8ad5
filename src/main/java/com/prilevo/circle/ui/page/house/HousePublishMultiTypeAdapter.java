/*
 * Renders house-type labels as multi-select chips, where each tap toggles that item's active flag
 * in place on the shared data objects. After each toggle, the registered listener gets a fresh
 * list of every active item, built by scanning the adapter's data.
 */
package com.prilevo.circle.ui.page.house;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prilevo.circle.R;
import com.prilevo.circle.data.bean.HouseBaseTypes;

import java.util.ArrayList;
import java.util.List;

public class HousePublishMultiTypeAdapter extends BaseQuickAdapter<HouseBaseTypes, BaseViewHolder> {
    /**
     * Optional callback; it stays null until set, and taps then only toggle and refresh.
     */
    private OnTypeSelectedListener onTypeSelectedListener;
    public HousePublishMultiTypeAdapter(int layoutResId, @Nullable List<HouseBaseTypes> data) {
        super(layoutResId, data);

    }

    public HousePublishMultiTypeAdapter(@Nullable List<HouseBaseTypes> data) {
        super(R.layout.publish_type_selcet_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseBaseTypes item) {
        helper.setText(R.id.label_tv,item.getTypeName());
        helper.getView(R.id.label_tv).setSelected(item.isActive());
        helper.getView(R.id.label_tv).setOnClickListener((view)->{
            // The flag is flipped on the bound item itself, so the caller's list objects carry the
            // selection state.
            item.setActive(!item.isActive());
            // The refresh is posted to the view's queue, so the full rebind runs after this click
            // handler returns rather than inside it.
            view.post(()-> notifyDataSetChanged());
            if(onTypeSelectedListener != null){
                // Collected in adapter order and includes the item just toggled; if the last
                // active item was switched off, the listener gets an empty list.
                List<HouseBaseTypes> houseBaseTypes = new ArrayList<>();
                for(HouseBaseTypes types : getData()){
                    if(types.isActive()){
                        houseBaseTypes.add(types);
                    }
                }
                onTypeSelectedListener.onChoose(houseBaseTypes);
            }
        });
    }

    public void setOnTypeSelectedListener(OnTypeSelectedListener listener) {
        this.onTypeSelectedListener = listener;
    }

    public interface OnTypeSelectedListener {
        void onChoose(List<HouseBaseTypes> houseBaseTypes);
    }
}
