/*
 * Lists one level of industry types by name, painting the row at selectedPosition in
 * dialog_checked and every other row black. setSelectedPosition does not notify, so the caller
 * must refresh the list for the colours to change.
 */
package com.talredor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.prilevo.circle.R;
import com.talredor.bean.BusiTransferIndustryTypeEntry;

import java.util.List;

/**
 * One column of the industry drop-down; the selected row is shown in the checked colour.
 */
public class BusiTransferIndustryTypeAdapter extends BaseAdapter {
    private final Context context;
    private final List<BusiTransferIndustryTypeEntry.DataBean.CurrentPageDataBean> list;
    /**
     * -1 means nothing is selected: no position matches, and every row is black.
     */
    private int selectedPosition = -1;

    public BusiTransferIndustryTypeAdapter(Context context, List<BusiTransferIndustryTypeEntry.DataBean.CurrentPageDataBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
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
        // The position serves as the id, so ids are tied to order, not to the type.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        TextView name = (TextView) convertView;
        name.setText(list.get(position).getTypeName());
        // Colour is set on every bind, not only for the selected row, because a recycled row keeps
        // whatever colour its previous position gave it.
        name.setTextColor(context.getResources().getColor(position == selectedPosition ? R.color.dialog_checked : R.color.black));
        return convertView;
    }
}
