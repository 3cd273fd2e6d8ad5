/*
 * Splits the given text with MainUtil.splitInfo once, in the constructor, and shows the resulting
 * names four to a page in a ViewPager. Each page is a row of equally wide, centred labels, built
 * on demand in instantiateItem and removed in destroyItem. The page view itself is the key the
 * pager tracks.
 */
package com.prilevo.circle.ui.page.car.util;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.utils.utils.MainUtil;

import java.util.List;

/**
 * A car's configuration names (space separated, as the server sends them) in pages of four.
 */
public class PeizhiPagerAdapter extends PagerAdapter {
    private static final int PER_PAGE = 4;
    private final List<String> names;
    private final Context context;

    public PeizhiPagerAdapter(String specialName, Context context) {
        this.names = MainUtil.splitInfo(specialName);
        this.context = context;
    }

    @Override
    public int getCount() {
        // Ceiling division: 9 names give (9 + 3) / 4 = 3 pages, the last holding one name, and no
        // names give 0 pages.
        return (names.size() + PER_PAGE - 1) / PER_PAGE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        LinearLayout page = new LinearLayout(context);
        // Page p shows names 4p to 4p + 3 and stops early at the end of the list.
        for (int i = position * PER_PAGE; i < names.size() && i < (position + 1) * PER_PAGE; i++) {
            TextView name = new TextView(context);
            name.setText(names.get(i));
            name.setTextColor(Color.parseColor("#333333"));
            name.setGravity(Gravity.CENTER);
            // Width 0 with weight 1 splits the row equally among the page's labels, so a last page
            // with one name gives that name the whole width.
            page.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        // The pager expects the page to be added to container here and the same object returned,
        // which isViewFromObject then compares.
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
