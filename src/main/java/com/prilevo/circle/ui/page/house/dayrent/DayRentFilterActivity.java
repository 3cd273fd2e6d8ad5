/*
 * Lets the user refine a day-rent house search and hands the result back over EventBus. onCreate
 * reads four things from the launching Intent: the top filter tabs, the selected tab index, the
 * current HouseSearchFilter7 and a page tag. It then builds a four-column tab grid, a
 * single-choice option list and a more-filters panel. Each choice writes straight into the shared
 * searchFilter and, for the first three tabs, also renames the active tab. The index in
 * currentPosition decides which filter field a choice updates and which panel is visible.
 * Submitting posts both objects in a MessageEvent tagged with the page and then closes the screen.
 */
package com.prilevo.circle.ui.page.house.dayrent;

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
import com.prilevo.circle.data.bean.HouseSearchFilter7;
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

public class DayRentFilterActivity extends BaseActivity {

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
    @BindView(R.id.huxing_recyclerview)
    RecyclerView huxingRecyclerview;
    @BindView(R.id.peitao_recyclerview)
    RecyclerView peitaoRecyclerview;
    @BindView(R.id.cancel_bt)
    TextView cancelBt;
    @BindView(R.id.bt_submit)
    TextView btSubmit;
    /**
     * Index of the active tab: 0 to 2 show a single-choice option list for one filter field, and 3
     * shows the more-filters panel. It starts from the Intent's position extra and must be a valid
     * index into filterTopBeans.
     */
    private int currentPosition;
    /**
     * Tab beans read from the Intent. Their titles are rewritten in place as options are chosen,
     * and this same list is posted back on submit.
     */
    private ArrayList<HouseFilterTopBean> filterTopBeans;
    private String page;
    private HouseFilterSingleAdapter houseFilterSingleAdapter;
    /**
     * Filter state read from the Intent and changed by every option callback. It is posted only on
     * submit; cancelling closes without sending it anywhere.
     */
    private HouseSearchFilter7 searchFilter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_day_rent_filter);
        ButterKnife.bind(this);
        // 状态栏深色模式，并为头部留出状态栏高度
        StatusBarUtils.setDarkMode(getWindow());
        if (StatusBarUtils.supportTransparentStatusBar()) {
            // The cast assumes headerLayout's parent is a LinearLayout; any other parent would
            // throw ClassCastException here.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) headerLayout.getLayoutParams();
            layoutParams.topMargin = BarUtils.getStatusBarHeight();
            headerLayout.setLayoutParams(layoutParams);
        }
        // Order matters: the extras must be read before initFilters and initMoreContainer, which
        // dereference filterTopBeans and searchFilter and would throw NullPointerException if the
        // items or filter extras were absent.
        getIntentExtras();
        initFilters();
        initMoreContainer();
    }

    /**
     * 初始化多级排布
     */
    private void initFilters() {
        // Clears every tab's active flag so that only the tab at currentPosition is highlighted,
        // whatever state the beans arrived in.
        for (HouseFilterTopBean bean : filterTopBeans) bean.setActive(false);
        filterTopBeans.get(currentPosition).setActive(true);
        HouseFilterTopAdapter topAdapter = new HouseFilterTopAdapter(filterTopBeans);
        // Four columns put four tabs in a single row. Vertical scrolling is disabled so the grid
        // never scrolls on its own inside the header.
        GridLayoutManager manager = new GridLayoutManager(this, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        topArrowsRecyclerview.setLayoutManager(manager);
        topArrowsRecyclerview.setAdapter(topAdapter);
        // The callback delivers the bean first and its index second, so the lambda swaps them into
        // changeTopFilter's (index, bean) order.
        topAdapter.setActiveCall((bean, integer) -> changeTopFilter(integer, bean));

        // Options wrap left to right like tags. Scrolling is disabled so this list does not scroll
        // independently.
        FlexboxLayoutManager managerType = new FlexboxLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        managerType.setFlexDirection(FlexDirection.ROW);
        managerType.setJustifyContent(JustifyContent.FLEX_START);
        typesRecyclerview.setLayoutManager(managerType);
        // Starts with an empty list and is handed to MainUtil.changeTypes on every tab switch. The
        // result callback below is shared by all three option tabs.
        houseFilterSingleAdapter = new HouseFilterSingleAdapter(new ArrayList<>());
        typesRecyclerview.setAdapter(houseFilterSingleAdapter);
        // A chosen option renames the active tab and stores its id in that tab's field; for
        // example, a pick while tab 1 is active sets taxTypeId. At index 3 this list is hidden,
        // and any other index changes only the title.
        houseFilterSingleAdapter.setResultCall(types -> {
            filterTopBeans.get(currentPosition).setTitle(types.getTypeName());
            topAdapter.notifyDataSetChanged();
            switch (currentPosition) {
                case 0:
                    searchFilter.setYardId(types.getId());
                    break;
                case 1:
                    searchFilter.setTaxTypeId(types.getId());
                    break;
                case 2:
                    searchFilter.setMoneyAreaId(types.getId());
                    break;
            }
        });
        // Runs last so that the adapter and its callback already exist when the initial tab's
        // options are loaded and its panel is shown.
        changeTopFilter(currentPosition, filterTopBeans.get(currentPosition));
    }


    /**
     * 获取界面信息
     */
    private void getIntentExtras() {
        filterTopBeans = (ArrayList<HouseFilterTopBean>) getIntent().getSerializableExtra("items");
        currentPosition = getIntent().getIntExtra("position", 0);
        searchFilter = (HouseSearchFilter7) getIntent().getSerializableExtra("filter");
        page = getIntent().getStringExtra("page");
    }

    /**
     * 切换过滤条件
     */
    private void changeTopFilter(int currentPosition, HouseFilterTopBean bean) {
        // The parameter shadows the field, so it is copied here first; the result callback and
        // initFilterContinaer both read the field.
        this.currentPosition = currentPosition;
        // Tabs 0 to 2 each pass the label view, a fixed numeric code, the id already stored for
        // that tab and the shared adapter, so the saved choice is carried in. Tab 0 uses a fixed
        // label instead of the bean's.
        switch (currentPosition) {
            case 0:
                MainUtil.changeTypes(labelTv, "全济南", 0, searchFilter.getYardId(), houseFilterSingleAdapter);
                break;
            case 1:
                MainUtil.changeTypes(labelTv, bean.getLabel(), 1000, searchFilter.getTaxTypeId(), houseFilterSingleAdapter);
                break;
            case 2:
                MainUtil.changeTypes(labelTv, bean.getLabel(), 676, searchFilter.getMoneyAreaId(), houseFilterSingleAdapter);
                break;
            case 3:
                // Tab 3 has no option list; only the panel swap below applies.
                break;
        }
        initFilterContinaer();
    }

    /**
     * 初始化更多筛选
     */
    private void initMoreContainer() {
        //媒介
        FilterUtil.initMediaFilter(this, meijieRecyclerview, searchFilter.getMediaType(), types -> searchFilter.setMediaType(types.getId()));
        //户型
        FilterUtil.bindSingleShowFilter(this, huxingRecyclerview, 268, types -> searchFilter.setRoomId(types.getId()), searchFilter.getRoomId());
        //配套
        FilterUtil.bindSingleShowFilter(this, peitaoRecyclerview, 495, types -> searchFilter.setBaseInfoId(types.getId()), searchFilter.getBaseInfoId());
    }

    /**
     * 切换过滤区域的显示
     */
    private void initFilterContinaer() {
        // Exactly one of the two panels is visible: the more-filters panel for index 3, and the
        // single-choice panel for any other index.
        if (currentPosition == 3) {
            mainFliterContainer.setVisibility(View.GONE);
            moreFilterContainer.setVisibility(View.VISIBLE);
        } else {
            mainFliterContainer.setVisibility(View.VISIBLE);
            moreFilterContainer.setVisibility(View.GONE);
        }

    }

    /**
     * All three buttons share this handler through the debounced listeners set up in the binding
     * class.
     */
    @OnClick({ R.id.bt_submit, R.id.cancel_bt, R.id.cancel_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_submit:
                // The tab list and the filter travel together so the receiver gets both the tab
                // titles and the chosen ids. The page tag is the value the launching screen passed
                // in.
                MessageEvent messageEvent = new MessageEvent();
                HoseSearchSeriBean searchSeriBean = new HoseSearchSeriBean();
                searchSeriBean.setFilterTopBeans(filterTopBeans);
                searchSeriBean.setSearchFilter7(searchFilter);
                messageEvent.setPage(page);
                messageEvent.setData(searchSeriBean);
                // There is no break here, so submitting falls through to finish() and closes the
                // screen just as cancelling does; the cancel paths post nothing.
                EventBus.getDefault().post(messageEvent);
            case R.id.cancel_bt:
            case R.id.cancel_btn:
                finish();
                break;
        }
    }
}
