/*
 * Shows the options of a dictionary reply, one platform simple_list_item_1 row per option with its
 * typeName. The list is kept by reference, so the owner can change it and then notify the adapter.
 */
package com.talredor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talredor.bean.BasicTypeEntry;

import java.util.List;

/**
 * The options of one dictionary, one name a row.
 */
public class BasicTypeAdapter extends BaseAdapter {
    private final Context context;
    private final List<BasicTypeEntry.DataBean.CurrentPageDataBean> list;

    public BasicTypeAdapter(Context context, List<BasicTypeEntry.DataBean.CurrentPageDataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A recycled row is reused as it is. The cast relies on simple_list_item_1's root
            // being a TextView.
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) convertView).setText(list.get(position).getTypeName());
        return convertView;
    }
}
