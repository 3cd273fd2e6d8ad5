/*
 * Feeds a list of BrandEntity items into BaseQuickAdapter, which builds each row from the
 * item_activity_my_wallet layout.
 */
package com.prilevo.circle.ui.page.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prilevo.circle.R;
import com.prilevo.circle.ui.page.car.entity.BrandEntity;

import java.util.List;

public class CashOutStatusAdapter extends BaseQuickAdapter<BrandEntity, BaseViewHolder> {

    /**
     * The list is passed straight to BaseQuickAdapter together with the row layout id.
     */
    public CashOutStatusAdapter(List<BrandEntity> list) {
        super(R.layout.item_activity_my_wallet, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, BrandEntity item) {

    }
}
