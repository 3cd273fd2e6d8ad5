/*
 * Shows each string of its list as one tag row, using the string directly as the row's text.
 */
package com.prilevo.circle.ui.page.car.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prilevo.circle.R;

import java.util.List;

public class CarDaiBanFanweiAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public CarDaiBanFanweiAdapter(@Nullable List<String> data) {
        super(R.layout.car_daiban_fanwei_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // A null string in the list yields a blank tag.
        helper.setText(R.id.tag_tv, item);
    }
}
