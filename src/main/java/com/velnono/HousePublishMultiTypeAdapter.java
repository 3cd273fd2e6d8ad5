/*
 * Shows a list of house types as toggleable labels and lets several be active at once. convert
 * binds each row's label text and selected look from the item, and its click handler flips that
 * item's active flag, schedules a full redraw, then gathers every active item from the adapter's
 * data, in list order, into a new list for the listener set through setOnTypeSelectedListener.
 * Selection state lives in the HouseBaseTypes items themselves, so it is kept when rows are
 * rebound.
 */
package com.velnono;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prilevo.circle.R;
import com.prilevo.circle.data.bean.HouseBaseTypes;

import java.util.ArrayList;
import java.util.List;

public class HousePublishMultiTypeAdapter extends BaseQuickAdapter<HouseBaseTypes, BaseViewHolder> {
    public HousePublishMultiTypeAdapter(@LayoutRes int layoutResId, @Nullable List<HouseBaseTypes> data) {
        super(layoutResId, data);
    }

    public HousePublishMultiTypeAdapter(@Nullable List<HouseBaseTypes> data) {
        super(R.layout.publish_type_selcet_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseBaseTypes item) {
        helper.setText(R.id.label_tv, item.getTypeName());
        helper.getView(R.id.label_tv).setSelected(item.isActive());
        helper.getView(R.id.label_tv).setOnClickListener(v -> {
            item.setActive(!item.isActive());
            // The redraw is posted to run after the click handler returns, and it rebinds every
            // row so all labels pick up their current active flags.
            v.post(() -> HousePublishMultiTypeAdapter.this.notifyDataSetChanged());
            // With no listener set, a click still toggles the flag and redraws; it just reports
            // nothing.
            if (onTypeSelectedListener != null) {
                List<HouseBaseTypes> result = new ArrayList<>();
                for (HouseBaseTypes houseBaseTypes : getData()) {
                    if (houseBaseTypes.isActive()) {
                        result.add(houseBaseTypes);
                    }
                }
                onTypeSelectedListener.onChoose(result);
            }
        });
    }

    private OnTypeSelectedListener onTypeSelectedListener;

    public void setOnTypeSelectedListener(OnTypeSelectedListener onTypeSelectedListener) {
        this.onTypeSelectedListener = onTypeSelectedListener;
    }

    public interface OnTypeSelectedListener {
        void onChoose(List<HouseBaseTypes> choose);
    }
}
