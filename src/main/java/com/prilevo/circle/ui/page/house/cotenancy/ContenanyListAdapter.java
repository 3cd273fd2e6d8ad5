/*
 * List adapter for shared-rent search rows that inflates the whole-rent search row layout for each
 * string item.
 */
package com.prilevo.circle.ui.page.house.cotenancy;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prilevo.circle.R;

import java.util.List;

public class ContenanyListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ContenanyListAdapter(List<String> datas) {
        super(R.layout.house_search_whole_rent_item_layout, datas);
    }

    /**
     * Nothing is bound, so every row shows the layout exactly as inflated, whatever the item
     * string.
     */
    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
