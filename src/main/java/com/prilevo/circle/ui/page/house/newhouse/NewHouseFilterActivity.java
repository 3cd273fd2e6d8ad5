/*
 * Lets the user edit a house search filter and sends the edited filter back to the screen that
 * opened it. The tab list, the starting tab, the filter object and a page value all come from the
 * intent and must be read before either init method runs, since both use them. Tabs 0 to 2 share
 * one single-choice list whose picks update that tab's title and one matching field of the filter.
 * Tab 3 swaps in a panel of separate single-choice lists that write their own filter fields.
 * Submit posts the tabs and filter on the default EventBus and closes, while either cancel control
 * just closes.
 */
package com.prilevo.circle.ui.page.house.newhouse;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.prilevo.circle.R;
import com.prilevo.circle.data.MessageEvent;
import com.prilevo.circle.data.bean.HoseSearchSeriBean;
import com.prilevo.circle.data.bean.HouseSearchFilter6;
import com.prilevo.circle.ui.base.BaseActivity;
import com.prilevo.circle.ui.page.house.HouseFilterTopAdapter;
import com.prilevo.circle.ui.page.house.HouseFilterTopBean;
import com.prilevo.circle.ui.page.house.filters.HouseFilterSingleAdapter;
import com.prilevo.circle.ui.page.house.utils.FilterUtil;
import com.tencent.qcloud.tim.uikit.utils.BarUtils;
import com.utils.utils.MainUtil;
import com.wuhenzhizao.titlebar.statusbar.StatusBarUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class NewHouseFilterActivity extends BaseActivity {

    @BindView(R.id.header_layout)
    LinearLayout headerLayout;
    @BindView(R.id.top_arrows_recyclerview)
    RecyclerView topArrowsRecyclerview;
    @BindView(R.id.anchor)
    View anchor;
    @BindView(R.id.label_tv)
    TextView labelTv;
    @BindView(R.id.types_recyclerview)
    RecyclerView typesRecyclerview;
    @BindView(R.id.main_fliter_container)
    LinearLayout mainFliterContainer;
    @BindView(R.id.meijie_recyclerview)
    RecyclerView meijieRecyclerview;
    @BindView(R.id.more_filter_container)
    FrameLayout moreFilterContainer;
    @BindView(R.id.cancel_btn)
    ImageView cancelBtn;
    @BindView(R.id.tese_recyclerview)
    RecyclerView teseRecyclerview;
    @BindView(R.id.mianji_recyclerview)
    RecyclerView mianjiRecyclerview;
    @BindView(R.id.chanquannianxian_recyclerview)
    RecyclerView chanquannianxianRecyclerview;
    @BindView(R.id.chanquanleixing_recyclerview)
    RecyclerView chanquanleixingRecyclerview;
    @BindView(R.id.cancel_bt)
    TextView cancelBt;
    @BindView(R.id.bt_submit)
    TextView btSubmit;

    /**
     * Tabs received from the intent; their active flags and titles are changed here and the whole
     * list is sent back on submit.
     */
    private ArrayList<HouseFilterTopBean> filterTopBeans;
    /**
     * Index of the open tab; it decides which filter field a pick in the shared list writes to and
     * which panel is shown.
     */
    private int currentPosition;
    private HouseFilterSingleAdapter houseFilterSingleAdapter;
    /**
     * Filter received from the intent; every selection callback writes into this object, and
     * submit posts it.
     */
    private HouseSearchFilter6 searchFilter;
    /**
     * Copied unchanged into the posted event.
     */
    private String page;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_house_filter);
        ButterKnife.bind(this);
        StatusBarUtils.setDarkMode(getWindow());
        // With a transparent status bar the header is pushed down by the status bar height so it
        // is not drawn under the bar.
        if (StatusBarUtils.supportTransparentStatusBar()) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) headerLayout.getLayoutParams();
            layoutParams.topMargin = BarUtils.getStatusBarHeight();
            headerLayout.setLayoutParams(layoutParams);
        }
        getIntentExtras();
        initFilters();
        initMoreContainer();
    }


    /**
     * Each list in the tab 3 panel is handed the id already stored in the filter as its current
     * choice, and its callback writes the picked item's id back to the matching filter field.
     */
    private void initMoreContainer() {
        FilterUtil.initMediaFilter(this, meijieRecyclerview, searchFilter.getMediaType(), types -> {
            searchFilter.setMediaType(types.getId());
        });
        FilterUtil.bindSingleShowFilter(this, mianjiRecyclerview, 269, types -> {
            searchFilter.setAreaSizeId(types.getId());
        }, searchFilter.getAreaSizeId());
        FilterUtil.bindSingleShowFilter(this, teseRecyclerview, 438, types -> {
            searchFilter.setMachingId(types.getId());
        }, searchFilter.getMachingId());
        FilterUtil.bindSingleShowFilter(this, chanquannianxianRecyclerview, 504, types -> {
            searchFilter.setRightYears(types.getId());
        }, searchFilter.getRightYears());
        FilterUtil.bindSingleShowFilter(this, chanquanleixingRecyclerview, 427, types -> {
            searchFilter.setRightId(types.getId());
        }, searchFilter.getRightId());
    }

    private void getIntentExtras() {
        filterTopBeans = (ArrayList<HouseFilterTopBean>) getIntent().getSerializableExtra("items");
        // Defaults to the first tab when no position extra is present.
        currentPosition = getIntent().getIntExtra("position", 0);
        searchFilter = (HouseSearchFilter6) getIntent().getSerializableExtra("filter");
        page = getIntent().getStringExtra("page");
    }

    private void initFilters() {
        // All flags are cleared before the starting tab is set, so only one tab is marked active
        // whatever state the tabs arrived in.
        for (HouseFilterTopBean bean : filterTopBeans) bean.setActive(false);
        filterTopBeans.get(currentPosition).setActive(true);
        HouseFilterTopAdapter adapter = new HouseFilterTopAdapter(filterTopBeans);
        // Four tabs per row, and the grid is kept from scrolling on its own.
        topArrowsRecyclerview.setLayoutManager(new GridLayoutManager(this, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        topArrowsRecyclerview.setAdapter(adapter);
        // A tap on a tab goes through the same path as the initial setup, with the tapped
        // position.
        adapter.setActiveCall((bean, position) -> changeTopFilter(position, bean));
        // Option items are laid out in rows starting from the left, and this list does not scroll
        // on its own.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        typesRecyclerview.setLayoutManager(flexboxLayoutManager);
        // Starts empty; it is passed to MainUtil.changeTypes on every switch to tabs 0 to 2.
        houseFilterSingleAdapter = new HouseFilterSingleAdapter(new ArrayList<>());
        typesRecyclerview.setAdapter(houseFilterSingleAdapter);
        // A pick renames the open tab to the chosen name, redraws the tab grid, then stores the id
        // by tab: 0 sets the yard id, 1 the unit price id, 2 the room id. On any other tab only
        // the title changes.
        houseFilterSingleAdapter.setResultCall(types-> {
            filterTopBeans.get(currentPosition).setTitle(types.getTypeName());
            adapter.notifyDataSetChanged();
            switch (currentPosition) {
                case 0:
                    searchFilter.setYardId(types.getId());
                    break;
                case 1:
                    searchFilter.setUnitPriceId(types.getId());
                    break;
                case 2:
                    searchFilter.setRoomId(types.getId());
                    break;
                default:
                    break;
            }
        });
        // Shows the starting tab's panel and content before any tap.
        changeTopFilter(currentPosition, filterTopBeans.get(currentPosition));
    }

    /**
     * currentPosition is set first because the result callback and the panel switch both read it.
     * For tabs 0 to 2 the label, a fixed number and that tab's stored id go to changeTypes with
     * the shared adapter; tab 0 uses a fixed label in place of the tab's own label.
     */
    private void changeTopFilter(int position, HouseFilterTopBean topfilter) {
        currentPosition = position;
        switch (currentPosition) {
            case 0:
                MainUtil.changeTypes(labelTv, "全济南", 0,searchFilter.getYardId(), houseFilterSingleAdapter);
                break;
            case 1:
                MainUtil.changeTypes(labelTv, topfilter.getLabel(), 669,searchFilter.getUnitPriceId(), houseFilterSingleAdapter);
                break;
            case 2:
                MainUtil.changeTypes(labelTv, topfilter.getLabel(), 268,searchFilter.getRoomId(), houseFilterSingleAdapter);
                break;
            default:
                break;

        }
        initFilterContinaer();
    }

    /**
     * Only index 3 shows the extra panel; every other index shows the shared list.
     */
    private void initFilterContinaer() {
        if (currentPosition == 3) {
            mainFliterContainer.setVisibility(View.GONE);
            moreFilterContainer.setVisibility(View.VISIBLE);
        } else {
            mainFliterContainer.setVisibility(View.VISIBLE);
            moreFilterContainer.setVisibility(View.GONE);
        }
    }


    /**
     * Closes without posting any event.
     */
    @OnClick(R.id.cancel_btn)
    public void onCancelBtnClicked() {
        finish();
    }

    @OnClick(R.id.cancel_bt)
    public void onCancelBtClicked() {
        finish();
    }

    /**
     * Bundles the tabs and the filter, tags the event with the page value, posts it on the default
     * EventBus and then closes.
     */
    @OnClick(R.id.bt_submit)
    public void onBtSubmitClicked() {
        MessageEvent event = new MessageEvent<HoseSearchSeriBean>();
        HoseSearchSeriBean hoseSearchSeriBean = new HoseSearchSeriBean();
        hoseSearchSeriBean.setFilterTopBeans(filterTopBeans);
        hoseSearchSeriBean.setSearchFilter6(searchFilter);
        event.setPage(page);
        event.setData(hoseSearchSeriBean);
        EventBus.getDefault().post(event);
        finish();
    }
}
