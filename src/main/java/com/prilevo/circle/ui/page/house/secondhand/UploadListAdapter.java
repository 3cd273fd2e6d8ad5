/*
 * Shows UPloadListBean rows with BaseQuickAdapter. convert fills the label and description text
 * and passes uploadedtag to setGone for the have_tag view. The one-argument constructor uses
 * publish_sec_hand_upload_layout, while the other takes a caller-chosen layout expected to contain
 * label_tv, have_tag and description.
 */
package com.prilevo.circle.ui.page.house.secondhand;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prilevo.circle.R;

import java.util.List;

public class UploadListAdapter extends BaseQuickAdapter<UPloadListBean, BaseViewHolder> {


    public UploadListAdapter(int layoutResId, List<UPloadListBean> data) {
        super(layoutResId, data);
    }

    public UploadListAdapter(List<UPloadListBean> data) {
        super(R.layout.publish_sec_hand_upload_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UPloadListBean item) {
        helper.setText(R.id.label_tv, item.getLable());
        helper.setGone(R.id.have_tag, item.uploadedtag);
        helper.setText(R.id.description, item.getDesc());
    }
}
