package com.utils.views;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * The left column of a two-column filter panel.
 */
public class ViewLeft extends LinearLayout {

    public ViewLeft(Context context) {
        super(context);
    }
}
