/*
 * Binds a list of strings to rows inflated from search_tag_item_layout, writing each string into
 * the tag_tv text view.
 */
package com.prilevo.circle.ui.page.house.wholerent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prilevo.circle.R;

import java.util.List;

/**
 * Tags shown as small labels in a row.
 */
public class SearchTagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SearchTagAdapter(List<String> data) {
        super(R.layout.search_tag_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tag_tv, item);
    }
}
