/*
 * Spinner adapter over district beans, each shown as one line of text.
 */
package com.utils.base;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.lorritor.bean.Address;

import java.util.List;

/**
 * Shows districts by name.
 */
public class MyAddressSpinnerAdapter extends ArrayAdapter<Address.DataBean.CurrentPageDataBean> {

    public MyAddressSpinnerAdapter(Context context, List<Address.DataBean.CurrentPageDataBean> list) {
        // ArrayAdapter writes each item's toString() into the single text view of
        // simple_list_item_1, so the text of a row comes from the bean's toString.
        super(context, android.R.layout.simple_list_item_1, list);
    }
}
