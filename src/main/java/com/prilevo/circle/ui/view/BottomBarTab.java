/*
 * Builds a tab from an icon resource, a title and a color-state-list resource. The icon is tinted
 * and the title colored from the same list, so both change with the tab's selected state, since a
 * ViewGroup passes setSelected on to its children.
 */
package com.prilevo.circle.ui.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

/**
 * One tab of a {@link BottomBar}: an icon over a title, both tinted by the selected state.
 */
public class BottomBarTab extends FrameLayout {
    private final ImageView icon;
    /**
     * Stays -1 until BottomBar.addItem gives the tab its place.
     */
    private int tabPosition = -1;

    public BottomBarTab(Context context, @DrawableRes int iconRes, String titleText, @ColorRes int colorRes) {
        super(context);
        ColorStateList colors = ContextCompat.getColorStateList(context, colorRes);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        // 24 dp in pixels, truncated by the int cast; at density 3 that is 72 px for both the
        // icon's width and height.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());
        icon = new ImageView(context);
        icon.setImageResource(iconRes);
        icon.setImageTintList(colors);
        box.addView(icon, new LinearLayout.LayoutParams(size, size));
        TextView title = new TextView(context);
        title.setText(titleText);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        title.setTextColor(colors);
        box.addView(title, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(box, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    public void setTabPosition(int position) {
        tabPosition = position;
        // Only the tab placed at 0 is marked selected here; any other position is set unselected.
        setSelected(position == 0);
    }

    public int getTabPosition() {
        return tabPosition;
    }
}
