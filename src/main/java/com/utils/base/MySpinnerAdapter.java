/*
 * Spinner adapter over dictionary beans, each shown as one line of text.
 */
package com.utils.base;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.lorritor.bean.WorkType;

import java.util.List;

/**
 * Shows dictionary entries by name.
 */
public class MySpinnerAdapter extends ArrayAdapter<WorkType.DataBean.CurrentPageDataBean> {

    public MySpinnerAdapter(Context context, List<WorkType.DataBean.CurrentPageDataBean> list) {
        // ArrayAdapter shows each item's toString() in simple_list_item_1's text view, so the
        // row's text depends on the bean's toString.
        super(context, android.R.layout.simple_list_item_1, list);
    }
}
