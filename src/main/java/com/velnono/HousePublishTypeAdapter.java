/*
 * Shows house types as labels of which one at a time may be active, like a radio group. A click on
 * an inactive label clears every item's active flag, sets the clicked one, posts a full redraw and
 * hands that single item to the listener set through setOnTypeSelectedListener. Selection state is
 * kept in the HouseBaseTypes items, so rebinding restores it.
 */
package com.velnono;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prilevo.circle.R;
import com.prilevo.circle.data.bean.HouseBaseTypes;

import java.util.List;

public class HousePublishTypeAdapter extends BaseQuickAdapter<HouseBaseTypes, BaseViewHolder> {

    public HousePublishTypeAdapter(int layoutResId, @Nullable List<HouseBaseTypes> data) {
        super(layoutResId, data);
    }

    public HousePublishTypeAdapter(@Nullable List<HouseBaseTypes> data) {
        super(R.layout.publish_type_selcet_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseBaseTypes item) {
        helper.setText(R.id.label_tv, item.getTypeName());
        helper.getView(R.id.label_tv).setSelected(item.isActive());
        helper.getView(R.id.label_tv).setOnClickListener(v -> {

            // A click on the label that is already active does nothing, so the choice can't be
            // cleared by tapping it again and the listener hears only of changes.
            if (!item.isActive()) {
                for (HouseBaseTypes houseBaseTypes : getData()) {
                    houseBaseTypes.setActive(false);
                }

                item.setActive(true);
                v.post(() -> HousePublishTypeAdapter.this.notifyDataSetChanged());

                if (onTypeSelectedListener != null) {
                    onTypeSelectedListener.onChoose(item);

                }

            }

        });
    }

    private OnTypeSelectedListener onTypeSelectedListener;

    public void setOnTypeSelectedListener(OnTypeSelectedListener onTypeSelectedListener) {
        this.onTypeSelectedListener = onTypeSelectedListener;
    }


    public interface OnTypeSelectedListener {
        void onChoose(HouseBaseTypes choose);
    }

}
