/*
 * Fills the icon and name views of pei_tao_item_layout from each PeiTaoBean.
 */
package com.prilevo.circle.ui.page.house.detail;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prilevo.circle.R;

import java.util.List;

/**
 * A listing's facilities, each an icon over its name.
 */
public class PeiTaoAdapter extends BaseQuickAdapter<PeiTaoBean, BaseViewHolder> {

    public PeiTaoAdapter(List<PeiTaoBean> data) {
        super(R.layout.pei_tao_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PeiTaoBean item) {
        // An icon of 0 falls back to R.drawable.tv, so a facility without a local icon still shows
        // one.
        helper.setImageResource(R.id.icon, item.getIcon() == 0 ? R.drawable.tv : item.getIcon());
        helper.setText(R.id.name, item.getName());
    }
}
