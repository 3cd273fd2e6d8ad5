/*
 * Keeps a row of tabs, each with an equal share of the width, and tracks the selected one by its
 * position. A click on a tab goes through select, which flips the selected state of the old and
 * new tabs and then tells the listener.
 */
package com.prilevo.circle.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of {@link BottomBarTab}s with one selected; the first tab starts selected.
 */
public class BottomBar extends LinearLayout {
    private final List<BottomBarTab> tabs = new ArrayList<>();
    private OnTabSelectedListener listener;
    private int currentPosition = 0;

    public BottomBar(Context context) {
        this(context, null);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public BottomBar addItem(final BottomBarTab tab) {
        // The click listener reads the position only when the tab is clicked, so it can be set
        // before setTabPosition. Positions follow add order, and setTabPosition marks position 0
        // selected, which matches currentPosition starting at 0.
        tab.setOnClickListener(v -> select(tab.getTabPosition()));
        tab.setTabPosition(tabs.size());
        tabs.add(tab);
        addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        return this;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener onTabSelectedListener) {
        listener = onTabSelectedListener;
    }

    private void select(int position) {
        // Tapping the current tab changes nothing and only calls onTabReselected.
        if (position == currentPosition) {
            if (listener != null) listener.onTabReselected(position);
            return;
        }
        int prePosition = currentPosition;
        tabs.get(prePosition).setSelected(false);
        tabs.get(position).setSelected(true);
        currentPosition = position;
        // onTabSelected gets the new and old positions and runs before onTabUnselected for the old
        // one.
        if (listener != null) {
            listener.onTabSelected(position, prePosition);
            listener.onTabUnselected(prePosition);
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int position, int prePosition);

        void onTabUnselected(int position);

        void onTabReselected(int position);
    }
}
