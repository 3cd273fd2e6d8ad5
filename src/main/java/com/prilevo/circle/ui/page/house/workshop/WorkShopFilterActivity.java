/*
 * Shows a filter screen for workshop listings and edits a filter object passed in through the
 * intent. The caller also passes the top filter tabs, the selected tab index and a page tag. A row
 * of tabs switches between a single-choice option list for tabs 0 to 2 and a panel of extra
 * filters for tab 3. Each choice writes an id into the shared filter, and choices in tabs 0 to 2
 * also retitle their tab. On submit the edited tabs and filter are posted on the default EventBus,
 * tagged with the page, and the screen closes.
 */
package com.prilevo.circle.ui.page.house.workshop;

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
import com.prilevo.circle.data.bean.HouseSearchFilter8;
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

public class WorkShopFilterActivity extends BaseActivity {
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
    @BindView(R.id.pay_type_recyclerview)
    RecyclerView payTypeRecyclerview;
    @BindView(R.id.more_filter_container)
    FrameLayout moreFilterContainer;
    @BindView(R.id.meijie_recyclerview)
    RecyclerView meijieRecyclerview;
    @BindView(R.id.cancel_btn)
    ImageView cancelBtn;
    @BindView(R.id.mianji_recyclerview)
    RecyclerView mianjiRecyclerview;
    @BindView(R.id.cancel_bt)
    TextView cancelBt;
    @BindView(R.id.bt_submit)
    TextView btSubmit;

    /**
     * Tab beans from the intent; the entry at currentPosition is marked active and renamed to the
     * chosen option, and the whole list is sent back on submit.
     */
    private ArrayList<HouseFilterTopBean> filterTopBeans;
    private HouseFilterSingleAdapter houseFilterSingleAdapter;
    /**
     * Index of the tab being edited: 0 to 2 select an option list, 3 shows the extra-filters
     * panel.
     */
    private int currentPosition;
    /**
     * Filter received from the intent and changed in place by every selection callback; this same
     * object is placed in the submitted event.
     */
    private HouseSearchFilter8 searchFilter;
    /**
     * Copied unchanged onto the posted event as its page tag.
     */
    private String page;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_shop_filter);

        ButterKnife.bind(this);
        // Dark status bar icons; when the bar can be transparent, the header's top margin is set
        // to the status bar height so the header sits below it.
        StatusBarUtils.setDarkMode(getWindow());
        if (StatusBarUtils.supportTransparentStatusBar()) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) headerLayout.getLayoutParams();
            params.topMargin = BarUtils.getStatusBarHeight();
            headerLayout.setLayoutParams(params);
        }
        // Order matters: initFilters and initMoreContainer both dereference the tab list and
        // filter, which only getIntentExtras fills.
        getIntentExtras();
        initFilters();
        initMoreContainer();

    }

    private void initFilters() {
        // Requires the "items" extra to hold an entry at currentPosition; the tab is marked active
        // before the list is handed to the adapter.
        for (HouseFilterTopBean bean : filterTopBeans) bean.setActive(false);
        filterTopBeans.get(currentPosition).setActive(true);
        HouseFilterTopAdapter topAdapter = new HouseFilterTopAdapter(filterTopBeans);
        // Lays the tabs out four per row with vertical scrolling turned off.
        topArrowsRecyclerview.setLayoutManager(new GridLayoutManager(this, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        topArrowsRecyclerview.setAdapter(topAdapter);
        // Tapping a tab goes through changeTopFilter, which updates currentPosition, reloads the
        // options and switches panels.
        topAdapter.setActiveCall((item, position) -> changeTopFilter(position, item));

        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        typesRecyclerview.setLayoutManager(flexboxLayoutManager);
        // Starts with an empty list; the adapter is handed to MainUtil.changeTypes on every tab
        // change, together with the tab's current id.
        houseFilterSingleAdapter = new HouseFilterSingleAdapter(new ArrayList<>());
        typesRecyclerview.setAdapter(houseFilterSingleAdapter);
        // When an option is picked, the active tab's title becomes the option name and its id goes
        // into the field for that tab: 0 yard, 1 room, 2 money-area. For example, with
        // currentPosition 1, picking an option with id 7 sets roomId to 7. Any other index only
        // retitles the tab.
        houseFilterSingleAdapter.setResultCall((typeChildBeans -> {
            filterTopBeans.get(currentPosition).setTitle(typeChildBeans.getTypeName());
            topAdapter.notifyDataSetChanged();
            switch (currentPosition) {
                case 0:
                    searchFilter.setYardId(typeChildBeans.getId());
                    break;
                case 1:
                    searchFilter.setRoomId(typeChildBeans.getId());
                    break;
                case 2:
                    searchFilter.setMoneyAreaId(typeChildBeans.getId());
                    break;
            }
        }));
        // Loads the options for the starting tab and sets which panel is visible.
        changeTopFilter(currentPosition, filterTopBeans.get(currentPosition));
    }


    /**
     * The casts assume the extras hold an ArrayList of tab beans and a HouseSearchFilter8;
     * position defaults to 0 when absent.
     */
    private void getIntentExtras() {
        filterTopBeans = (ArrayList<HouseFilterTopBean>) getIntent().getSerializableExtra("items");
        currentPosition = getIntent().getIntExtra("position", 0);
        searchFilter = (HouseSearchFilter8) getIntent().getSerializableExtra("filter");
        page = getIntent().getStringExtra("page");
    }


    /**
     * Stores the index first so later selection callbacks write to the matching field. For tabs 0
     * to 2 it then passes a label, a fixed number and the filter's current id to
     * MainUtil.changeTypes; tab 0 uses a fixed label instead of the bean's. Tab 3 only switches
     * panels.
     */
    private void changeTopFilter(int position, HouseFilterTopBean bean) {
        currentPosition = position;
        switch (position) {
            case 0: {
                MainUtil.changeTypes(labelTv, "全济南",
                        0, searchFilter.getYardId(), houseFilterSingleAdapter);
            }
            break;
            case 1: {
                MainUtil.changeTypes(labelTv, bean.getLabel(),
                        433, searchFilter.getRoomId(), houseFilterSingleAdapter);
            }
            break;
            case 2: {
                MainUtil.changeTypes(labelTv, bean.getLabel(),
                        684, searchFilter.getMoneyAreaId(), houseFilterSingleAdapter);
            }
            break;
            case 3:
                break;
        }
        // Runs for every index, including 3, so panel visibility always follows currentPosition.
        initFilterContinaer();
    }

    /**
     * Binds the three extra filters once at startup: media type, pay type and area size. Each is
     * seeded from the filter's current value and writes the chosen id back into it.
     */
    private void initMoreContainer() {
        FilterUtil.initMediaFilter(this, meijieRecyclerview, searchFilter.getMediaType(),
                typeChildBeans -> searchFilter.setMediaType(typeChildBeans.getId()));
        FilterUtil.bindSingleShowFilter(this, payTypeRecyclerview,
                503, typeChildBeans -> searchFilter.setPayTypeId(typeChildBeans.getId()),
                searchFilter.getPayTypeId());
        FilterUtil.bindSingleShowFilter(this, mianjiRecyclerview, 269,
                typeChildBeans -> searchFilter.setAreaSizeId(typeChildBeans.getId()),
                searchFilter.getAreaSizeId());

    }

    /**
     * Exactly one panel is visible: the extra filters for index 3, the option list for any other
     * index.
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

    @OnClick({R.id.cancel_btn, R.id.cancel_bt, R.id.bt_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel_btn:
            // Both cancel controls finish without posting any event.
            case R.id.cancel_bt:
                finish();
                break;
            case R.id.bt_submit:
                // Submit wraps the tab list and filter in a HoseSearchSeriBean, tags the event
                // with page, posts it on the default bus, then finishes.
                MessageEvent<HoseSearchSeriBean> event=new MessageEvent<>();
                HoseSearchSeriBean hoseSearchSeriBean=new HoseSearchSeriBean();
                hoseSearchSeriBean.setFilterTopBeans(filterTopBeans);
                hoseSearchSeriBean.setSearchFilter8(searchFilter);
                event.setPage(page);
                event.setData(hoseSearchSeriBean);
                EventBus.getDefault().post(event);
                finish();
                break;
        }
    }
}
