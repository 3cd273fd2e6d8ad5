/*
 * Shows DetailItemBean label and value pairs. When its list uses a GridLayoutManager, the
 * positions registered in oneLineIndexes span the full row and every other item takes a single
 * cell.
 */
package com.prilevo.circle.ui.page.house.detail;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prilevo.circle.R;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The facts of a detail screen in a grid; the facts at the one-line indexes (a long value) take a
 * whole row.
 */
public class HouseDetailAdapter extends BaseQuickAdapter<DetailItemBean, BaseViewHolder> {
    /**
     * Adapter positions that take a full row. Because it is a HashSet, adding a position twice has
     * no effect.
     */
    private final Set<Integer> oneLineIndexes = new HashSet<>();

    public HouseDetailAdapter(List<DetailItemBean> data) {
        super(R.layout.house_detail_item_layout, data);
    }

    public HouseDetailAdapter(List<DetailItemBean> data, int oneLineIndex) {
        this(data);
        addOneLineIndex(oneLineIndex);
    }

    /**
     * The set is read each time the grid asks for a span, so a position added after attach applies
     * from the next layout.
     */
    public void addOneLineIndex(int index) {
        oneLineIndexes.add(index);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // With any other layout manager no lookup is installed, and the indexes have no effect.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager manager = (GridLayoutManager) recyclerView.getLayoutManager();
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // For example, with a span count of 2 and index 3 registered, item 3 fills its
                    // row alone and every other item takes one of the two cells.
                    return oneLineIndexes.contains(position) ? manager.getSpanCount() : 1;
                }
            });
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, DetailItemBean item) {
        helper.setText(R.id.label_tv, item.getLabel());
        helper.setText(R.id.detail_tv, item.getDetail());
    }
}
