/*
 * Adds nothing to MySpinnerAdapter; it takes the same industry list.
 */
package com.lorritor.adpater;

import android.content.Context;

import com.lorritor.bean.WorkType;
import com.utils.base.MySpinnerAdapter;

import java.util.List;

/**
 * The industry lists of the choose-an-industry dialog.
 */
public class ReleaseZWTypeAdapter extends MySpinnerAdapter {

    public ReleaseZWTypeAdapter(Context context, List<WorkType.DataBean.CurrentPageDataBean> list) {
        super(context, list);
    }
}
