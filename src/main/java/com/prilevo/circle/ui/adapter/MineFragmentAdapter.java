/*
 * Gives the mine page's ViewPager the supplied fragments in list order, and titles each tab from
 * TITLES by the same index. Only the current page's fragment is resumed; the others stay at most
 * started.
 */
package com.prilevo.circle.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The mine page's tabs: my recruitment, houses, cars and shop transfers, in that order.
 */
public class MineFragmentAdapter extends FragmentPagerAdapter {
    /**
     * Read by position, so the fragment list needs at most four entries in this order, or
     * getPageTitle throws ArrayIndexOutOfBoundsException.
     */
    private static final String[] TITLES = {"招聘", "房源", "车辆", "转让"};
    private final List<Fragment> fragments;

    public MineFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }
}
