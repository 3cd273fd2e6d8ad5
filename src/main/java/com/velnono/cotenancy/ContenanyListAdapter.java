/*
 * Adapter for a list of strings using the whole-rent search item layout; convert binds nothing, so
 * every row appears exactly as inflated.
 */
package com.velnono.cotenancy;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prilevo.circle.R;

import java.util.List;

public class ContenanyListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ContenanyListAdapter( List<String> data) {
        super(R.layout.house_search_whole_rent_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
