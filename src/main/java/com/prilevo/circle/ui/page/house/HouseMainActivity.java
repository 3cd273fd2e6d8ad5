/*
 * Hosts the four-tab house home screen. The position of each bottom bar tab indexes into an array
 * of four root fragments, and the Fragmentation library shows one fragment in the container while
 * the rest stay hidden. On a fresh start the fragments are created and loaded; after recreation
 * they are looked up again. Only after that is the bottom bar wired to switch between them.
 */
package com.prilevo.circle.ui.page.house;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prilevo.architecture.utils.BarUtils;
import com.prilevo.circle.R;
import com.prilevo.circle.ui.base.BaseActivity;
import com.prilevo.circle.ui.page.ConversationFragment;
import com.prilevo.circle.ui.page.mine.fragment.MineFragment;
import com.prilevo.circle.ui.view.BottomBar;
import com.prilevo.circle.ui.view.BottomBarTab;

import me.yokeyword.fragmentation.SupportFragment;

public class HouseMainActivity extends BaseActivity {
    /**
     * Indices into mFragments; they must match the order in which initView adds the tabs.
     */
    public static final int FIRST = 0;
    public static final int SECOND = 1;
    public static final int THIRD = 2;
    public static final int FOURTH = 3;

    @BindView(R.id.bottomBar)
    BottomBar mBottomBar;

    private SupportFragment[] mFragments = new SupportFragment[4];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_main);
        ButterKnife.bind(this);

        //设置状态栏字体暗色
        BarUtils.setStatusBarVisibility(this, true);
        BarUtils.setStatusBarLightMode(this, true);

        // If no HouseMainFragment is found, nothing was restored, so all four fragments are
        // created. Otherwise the restored instances are reused.
        SupportFragment firstFragment = findFragment(HouseMainFragment.class);
        if (firstFragment == null) {
            mFragments[FIRST] = HouseMainFragment.getInstance();
            mFragments[SECOND] = HousePublishMainFragment.getInstance();
            mFragments[THIRD] = ConversationFragment.getInstance();
            mFragments[FOURTH] = MineFragment.getInstance();


            // Adds all four fragments to the container in one call and shows the one at FIRST,
            // keeping the others hidden until their tab is chosen.
            loadMultipleRootFragment(R.id.fl_tab_container, FIRST,
                    mFragments[FIRST],
                    mFragments[SECOND],
                    mFragments[THIRD],
                    mFragments[FOURTH]);

        } else {
            // 这里库已经做了Fragment恢复,只需重新拿到mFragments的引用
            mFragments[FIRST] = firstFragment;
            mFragments[SECOND] = findFragment(HousePublishMainFragment.class);
            mFragments[THIRD] = findFragment(ConversationFragment.class);
            mFragments[FOURTH] = findFragment(MineFragment.class);
        }

        initView();


    }

    private void initView() {
        mBottomBar
                .addItem(new BottomBarTab(this, R.drawable.house_main_index_no,"首页",R.color.house_main_tab_clolor))
                .addItem(new BottomBarTab(this, R.drawable.house_main_kandian_no,"发布",R.color.house_main_tab_clolor))
                .addItem(new BottomBarTab(this, R.drawable.house_main_msg_no,"消息",R.color.house_main_tab_clolor))
                .addItem(new BottomBarTab(this, R.drawable.house_main_mine_no,"我的",R.color.house_main_tab_clolor));

        mBottomBar.setOnTabSelectedListener(new BottomBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position, int prePosition) {
                // Shows the new tab's fragment and hides the previous one. For example, moving
                // from tab 0 to tab 3 shows MineFragment and hides HouseMainFragment.
                showHideFragment(mFragments[position], mFragments[prePosition]);
            }

            @Override
            public void onTabUnselected(int position) {
            }

            @Override
            public void onTabReselected(int position) {
            }
        });
    }
}
