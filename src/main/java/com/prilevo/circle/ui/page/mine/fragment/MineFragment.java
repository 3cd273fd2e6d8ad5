/*
 * Shows a strip of text tabs above a container and switches the user's own house and car pages in
 * it. onViewCreated restores the shown index and registers each page through addPage. addPage
 * reuses a page the fragment manager brought back and adds a tab that calls show with its index.
 * All pages are loaded as roots only when none came back. show hides the current page, shows the
 * chosen one and moves the selected state, keeping mShown in step for onSaveInstanceState.
 */
package com.prilevo.circle.ui.page.mine.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.prilevo.circle.R;
import com.prilevo.circle.ui.base.BaseFragment;
import com.prilevo.circle.ui.page.car.fragment.MyCarFragment;
import com.prilevo.circle.ui.page.house.mine.MineHouseFragment;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportFragment;

/**
 * The mine tab of the house and car shells: the user's own posts, one page each, switched by a
 * tab strip.
 */
public class MineFragment extends BaseFragment {
    /**
     * Pages and tabs share indexes, and mShown indexes both lists.
     */
    private final List<SupportFragment> mPages = new ArrayList<>();
    private final List<TextView> mTabs = new ArrayList<>();
    private LinearLayout mTabStrip;
    private static final String KEY_SHOWN = "mine_shown";
    /**
     * Index of the visible page: 0 on a fresh start, or the saved value after recreation.
     */
    private int mShown;
    /**
     * True once any page was found among the restored children, which makes onViewCreated skip
     * loading the pages again.
     */
    private boolean restored;

    public static MineFragment getInstance() {
        return new MineFragment();
    }

    @Override
    public int resourceId() {
        return R.layout.fragment_mine_posts;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mTabStrip = view.findViewById(R.id.ll_mine_tabs);
        if (savedInstanceState != null) {
            // Read before addPage runs, so the tab of the restored page gets its selected state.
            mShown = savedInstanceState.getInt(KEY_SHOWN, mShown);
        }
        // The pages, each added by addPage(page, title): my houses, my cars.
        addPage(MineHouseFragment.getInstance(), "我的房源");
        addPage(MyCarFragment.getInstance(), "我的车辆");
        if (!restored && !mPages.isEmpty()) {
            // Adds every page at once with index 0 shown, matching mShown 0 on a fresh start.
            loadMultipleRootFragment(R.id.fl_mine_container, 0, mPages.toArray(new ISupportFragment[0]));
        }
    }

    /** A page with its tab; after a recreation the page the fragment manager restored is kept. */
    private void addPage(SupportFragment page, String title) {
        // Looks for a child of the same class restored after recreation; using it keeps that
        // instance instead of adding a second one.
        SupportFragment old = findChildFragment(page.getClass());
        restored |= old != null;
        // The index is taken before adding, so the first page gets 0 and each click handler keeps
        // its own index.
        int position = mPages.size();
        mPages.add(old != null ? old : page);
        TextView tab = new TextView(mActivity);
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setPadding(0, 24, 0, 24);
        tab.setTextColor(ContextCompat.getColorStateList(mActivity, R.color.house_main_tab_clolor));
        tab.setSelected(position == mShown);
        tab.setOnClickListener(v -> show(position));
        // Zero width with weight 1 makes the tabs share the strip equally.
        mTabStrip.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        mTabs.add(tab);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_SHOWN, mShown);
    }

    private void show(int position) {
        if (position == mShown) {
            return;
        }
        // For example, on the house page (0), tapping the car tab calls show(1). That shows page
        // 1, hides page 0, moves the selection and sets mShown to 1, while tapping the current tab
        // returns early.
        showHideFragment(mPages.get(position), mPages.get(mShown));
        mTabs.get(mShown).setSelected(false);
        mTabs.get(position).setSelected(true);
        mShown = position;
    }
}
