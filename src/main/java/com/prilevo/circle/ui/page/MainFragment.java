/*
 * Builds four tab pages, each with one bottom-bar tab, then shows the first page and switches
 * pages as the bar's selection changes. mFragments and the bar's tabs share one index order, and
 * the selection listener relies on it. After a recreation, addTab reuses the pages the child
 * fragment manager restored, and restored keeps them from being loaded a second time.
 */
package com.prilevo.circle.ui.page;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorritor.fragment.FragmentWD;
import com.lorritor.fragment.FragmentZW;
import com.prilevo.circle.R;
import com.prilevo.circle.ui.base.BaseFragment;
import com.prilevo.circle.ui.view.BottomBar;
import com.prilevo.circle.ui.view.BottomBarTab;
import com.talredor.fragment.FragmentSY;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportFragment;

/**
 * The app's root page: the tab pages on a bottom bar. Pages a tab opens start from here, over the
 * tabs.
 */
public class MainFragment extends BaseFragment {
    @BindView(R.id.bottomBar)
    BottomBar mBottomBar;

    private final List<SupportFragment> mFragments = new ArrayList<>();
    /**
     * Set once any tab page is found among the restored child fragments.
     */
    private boolean restored;

    public static MainFragment newInstance() {
        return new MainFragment();
    }

    @Override
    public int resourceId() {
        return R.layout.fragment_main;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The tabs in order: home, positions, messages, mine.
        addTab(FragmentSY.getInstance(), R.drawable.house_main_index_no, "首页");
        addTab(FragmentZW.getInstance(), R.drawable.house_main_kandian_no, "职位");
        addTab(ConversationFragment.getInstance(), R.drawable.house_main_msg_no, "消息");
        addTab(FragmentWD.newInstance(), R.drawable.house_main_mine_no, "我的");
        // Adds every page and shows index 0 while hiding the rest. It is skipped after a restore
        // because the pages are already in the fragment manager.
        if (!restored && !mFragments.isEmpty()) {
            loadMultipleRootFragment(R.id.fl_tab_container, 0, mFragments.toArray(new ISupportFragment[0]));
        }
        mBottomBar.setOnTabSelectedListener(new BottomBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position, int prePosition) {
                // Both positions index mFragments, so the new page is shown and the previous one
                // hidden.
                showHideFragment(mFragments.get(position), mFragments.get(prePosition));
            }

            @Override
            public void onTabUnselected(int position) {
            }

            @Override
            public void onTabReselected(int position) {
            }
        });
    }

    /** A tab with its page; after a recreation the page the fragment manager restored is kept. */
    private void addTab(SupportFragment fragment, int icon, String title) {
        // Looks among this fragment's children for a page of the same class.
        SupportFragment old = findChildFragment(fragment.getClass());
        // The OR keeps the flag set once any single page has been found restored.
        restored |= old != null;
        mFragments.add(old != null ? old : fragment);
        mBottomBar.addItem(new BottomBarTab(mActivity, icon, title, R.color.house_main_tab_clolor));
    }

    /** Starts a page over the tabs. */
    public void startBrotherFragment(ISupportFragment fragment) {
        // Started on this fragment's own stack, so the new page covers the tabs and the bottom
        // bar.
        start(fragment);
    }
}
