/*
 * Hosts four tab pages in one container and switches the visible page as the bottom tab selection
 * changes. onCreate fills the tabs from tabEntities. If the fragment manager holds no
 * CarMainFragment, it creates and loads all four fragments; otherwise it looks up the instances
 * already held. Either way, mFragments[i] pairs with tab i. prePosition records the visible index
 * and is shared by the tab listener and the EventBus handler, which jumps to the second tab when a
 * "toSold" message arrives.
 */
package com.prilevo.circle.ui.page.car;

import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.prilevo.circle.R;
import com.prilevo.circle.ui.base.BaseActivity;
import com.prilevo.circle.ui.page.ConversationFragment;
import com.prilevo.circle.ui.page.car.entity.CarMainTabEntity;
import com.prilevo.circle.ui.page.car.fragment.CarMainFragment;
import com.prilevo.circle.ui.page.car.fragment.CarSaleFragment;
import com.prilevo.circle.ui.page.mine.fragment.MineFragment;
import com.tencent.qcloud.tim.uikit.utils.BarUtils;

import java.util.ArrayList;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CarMainActivity extends BaseActivity {

    /**
     * Indexed by FIRST to FOURTH, which are the same numbers as the tab positions 0 to 3.
     */
    private SupportFragment[] mFragments = new SupportFragment[4];

    @BindView(R.id.fl_tab_container)
    FrameLayout flTabContainer;
    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
    /**
     * Index of the fragment currently shown; it starts at FIRST because loading shows that
     * fragment first.
     */
    int prePosition = 0;
    public static final int FIRST = 0;
    public static final int SECOND = 1;
    public static final int THIRD = 2;
    public static final int FOURTH = 3;

    /**
     * Array order fixes the tab order: entry i becomes tab i and must match mFragments[i]. Each
     * entry holds a title and two drawables.
     */
    CustomTabEntity[] tabEntities = new CarMainTabEntity[]{
            new CarMainTabEntity("买车", R.drawable.car_buy, R.drawable.car_buy_no),
            new CarMainTabEntity("发布", R.drawable.car_sale, R.drawable.car_sale_no),
            new CarMainTabEntity("消息", R.drawable.car_message, R.drawable.car_message_no),
            new CarMainTabEntity("我的", R.drawable.car_mine, R.drawable.car_mine_no)
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_main);
        ButterKnife.bind(this);
        BarUtils.setStatusBarLightMode(this, true);
        // Registering lets onMessageEvent receive String events posted on the default bus.
        EventBus.getDefault().register(this);
        // The four entries are added in index order, so tab positions match the FIRST to FOURTH
        // constants.
        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        tabs.add(tabEntities[0]);
        tabs.add(tabEntities[1]);
        tabs.add(tabEntities[2]);
        tabs.add(tabEntities[3]);
        tabLayout.setTabData(tabs);
        // Reusing existing fragments prevents a second set from being loaded on top of the ones
        // the fragment manager already holds.
        SupportFragment firstFragment = findFragment(CarMainFragment.class);
        if (firstFragment == null) {
            mFragments[FIRST] = CarMainFragment.getInstance();
            mFragments[SECOND] = CarSaleFragment.getInstance();
            mFragments[THIRD] = ConversationFragment.getInstance();
            mFragments[FOURTH] = MineFragment.getInstance();

            // FIRST makes the first fragment visible; the other three are added hidden.
            loadMultipleRootFragment(R.id.fl_tab_container, FIRST,
                    mFragments[FIRST],
                    mFragments[SECOND],
                    mFragments[THIRD],
                    mFragments[FOURTH]);
        } else {
            // 这里我们需要拿到mFragments的引用
            mFragments[FIRST] = firstFragment;
            // Each lookup fills its slot with the instance the fragment manager already holds, so
            // the show/hide calls act on the attached fragments.
            mFragments[SECOND] = findFragment(CarSaleFragment.class);
            mFragments[THIRD] = findFragment(ConversationFragment.class);
            mFragments[FOURTH] = findFragment(MineFragment.class);
        }
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Selecting a different tab shows its fragment and hides the one at prePosition.
                // For example, going from 0 to 2 shows mFragments[2], hides mFragments[0] and sets
                // prePosition to 2.
                if (prePosition != position) {
                    showHideFragment(mFragments[position], mFragments[prePosition]);
                    prePosition = position;
                }
            }

            // Re-tapping the current tab is left with no effect.
            @Override
            public void onTabReselect(int position) {

            }
        });


    }


    /**
     * Delivered on the main thread because the handler changes tab and fragment state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String message) {
        // Any string other than "toSold" is ignored.
        if (message.equals("toSold")) {
            // The tab indicator is moved, then the fragments are swapped by hand and prePosition
            // is updated, so the next tab change hides the correct fragment.
            tabLayout.setCurrentTab(SECOND);
            showHideFragment(mFragments[SECOND], mFragments[prePosition]);
            prePosition = SECOND;
        }
    }
}
