/*
 * Lists districts by areaName for the board's area drop-down, reusing recycled simple_list_item_1
 * rows whose root TextView is written to directly.
 */
package com.talredor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorritor.bean.Address;

import java.util.List;

/**
 * The districts of the board's area drop-down, one name a row.
 */
public class FragmentAddressAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Kept by reference, so the owner's later changes appear once the adapter is notified.
     */
    private final List<Address.DataBean.CurrentPageDataBean> list;

    public FragmentAddressAdapter(Context context, List<Address.DataBean.CurrentPageDataBean> list) {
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
        // The position stands in as the id, so ids follow order and change when the list does.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) convertView).setText(list.get(position).getAreaName());
        return convertView;
    }
}
