// Stand-in for the liaoinstan SpringView library (not served by any registry): only the members this app calls.
package com.liaoinstan.springview.container;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/**
 * The pull-up footer of a SpringView: one line of text that SpringView sets per state.
 */
public class DefaultFooter extends TextView {

    public DefaultFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextColor(Color.GRAY);
        setTextSize(14);
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
    }
}
