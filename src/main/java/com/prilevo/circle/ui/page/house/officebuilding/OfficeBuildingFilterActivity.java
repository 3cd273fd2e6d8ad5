/*
 * Runs a filter page for office-building listings. It reads tabs, the tab to open, a
 * HouseSearchFilter5, a page tag and a trade type from the intent, lets the user change choices,
 * then posts the result over EventBus. Tabs 0 to 2 share one option list that changeTopFilter
 * reloads, and picks are written into searchFilter according to currentPosition. Tab 3 swaps in a
 * panel of extra option lists. Submit posts the tabs and the filter tagged with the page; both
 * cancel controls just close.
 */
package com.prilevo.circle.ui.page.house.officebuilding;

import android.content.Intent;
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
import com.prilevo.circle.data.bean.HouseSearchFilter5;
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

/**
 * desc: 写字楼列表更多筛选页<br/>
 */
public class OfficeBuildingFilterActivity extends BaseActivity {
    @BindView(R.id.header_layout)
    LinearLayout headerLayout;
    @BindView(R.id.cancel_btn)
    ImageView cancelBtn;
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
    @BindView(R.id.meijie_recyclerview)
    RecyclerView meijieRecyclerview;
    @BindView(R.id.more_filter_container)
    FrameLayout moreFilterContainer;
    @BindView(R.id.xiezilouleixing_recyclerview)
    RecyclerView xiezilouleixingRecyclerview;
    @BindView(R.id.zhuangxiu_recyclerview)
    RecyclerView zhuangxiuRecyclerview;
    @BindView(R.id.peitao_recyclerview)
    RecyclerView peitaoRecyclerview;
    @BindView(R.id.xingzhi_recyclerview)
    RecyclerView xingzhiRecyclerview;
    @BindView(R.id.cancel_bt)
    TextView cancelBt;
    @BindView(R.id.bt_submit)
    TextView btSubmit;
    @BindView(R.id.fukuan_title)
    TextView fukuanTitle;
    @BindView(R.id.xingzhi_title)
    TextView xingzhiTitle;

    /**
     * Tab models shown in the top row. Their titles are overwritten as options are picked, and the
     * list is sent back on submit.
     */
    private ArrayList<HouseFilterTopBean> filterTopBeans;
    /**
     * Index of the open tab. The option-list callback reads it to choose which searchFilter field
     * to set.
     */
    private int currentPosition;
    private HouseFilterSingleAdapter houseFilterSingleAdapter;
    private HouseSearchFilter5 searchFilter;
    private String page;
    /**
     * Starts as "1", but getIntentExtras overwrites it with the extra, which is null when absent;
     * a null value follows every else branch, the same as sale.
     */
    private String tradeType = "1";/// 1 租；2，出售

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_office_building_filter);
        ButterKnife.bind(this);
        StatusBarUtils.setDarkMode(getWindow());
        // With a transparent status bar, the header is pushed down by the bar's height so it is
        // not drawn under the bar.
        if (StatusBarUtils.supportTransparentStatusBar()) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) headerLayout.getLayoutParams();
            layoutParams.topMargin = BarUtils.getStatusBarHeight();
            headerLayout.setLayoutParams(layoutParams);
        }
        // Must run first: initFilters and initMoreContainer read filterTopBeans, currentPosition,
        // searchFilter and tradeType, which are set here.
        getIntentExtras();
        initFilters();
        initMoreContainer();
    }

    /**
     * Shows the pay-type row for rent and the xingzhi row otherwise. It then binds every extra
     * option list, including hidden ones, passing the current value from searchFilter and a
     * callback that stores the picked id back into it.
     */
    private void initMoreContainer() {
        if ("1".equals(tradeType)) {
            payTypeRecyclerview.setVisibility(View.VISIBLE);
            fukuanTitle.setVisibility(View.VISIBLE);
            xingzhiRecyclerview.setVisibility(View.GONE);
            xingzhiTitle.setVisibility(View.GONE);
        } else {
            payTypeRecyclerview.setVisibility(View.GONE);
            fukuanTitle.setVisibility(View.GONE);
            xingzhiRecyclerview.setVisibility(View.VISIBLE);
            xingzhiTitle.setVisibility(View.VISIBLE);
        }
        FilterUtil.initMediaFilter(this, meijieRecyclerview, searchFilter.getMediaType(),
                types -> searchFilter.setMediaType(types.getId()));
        FilterUtil.bindSingleShowFilter(OfficeBuildingFilterActivity.this, payTypeRecyclerview, 503,
                types -> searchFilter.setPayTypeId(types.getId()), searchFilter.getPayTypeId());
        FilterUtil.bindSingleShowFilter(OfficeBuildingFilterActivity.this, xiezilouleixingRecyclerview, 445,
                types -> searchFilter.setTypeId(types.getId()), searchFilter.getTypeId());
        FilterUtil.bindSingleShowFilter(OfficeBuildingFilterActivity.this, zhuangxiuRecyclerview, 10,
                types -> searchFilter.setFitId(types.getId()), searchFilter.getFitId());
        FilterUtil.bindSingleShowFilter(OfficeBuildingFilterActivity.this, peitaoRecyclerview, 42,
                types -> searchFilter.setMachingId(types.getId()), searchFilter.getMachingId());
        FilterUtil.bindSingleShowFilter(OfficeBuildingFilterActivity.this, xingzhiRecyclerview, 111,
                types -> searchFilter.setProperId(types.getId()), searchFilter.getProperId());
    }

    private void getIntentExtras() {
        Intent intent = getIntent();
        // Unchecked cast. initFilters needs this list to be non-null and "position" to be a valid
        // index into it, otherwise it throws.
        filterTopBeans = (ArrayList) intent.getSerializableExtra("items");
        currentPosition = getIntent().getIntExtra("position", 0);
        searchFilter = (HouseSearchFilter5) intent.getSerializableExtra("filter");
        page = intent.getStringExtra("page");
        tradeType = getIntent().getStringExtra("tradeType");
    }

    private void initFilters() {
        // Clearing every tab first leaves exactly one active tab: the one at currentPosition.
        for (HouseFilterTopBean bean : filterTopBeans) bean.setActive(false);
        filterTopBeans.get(currentPosition).setActive(true);
        HouseFilterTopAdapter adapter = new HouseFilterTopAdapter(filterTopBeans);
        // Grid of four columns with vertical scrolling turned off.
        topArrowsRecyclerview.setLayoutManager(new GridLayoutManager(this, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        topArrowsRecyclerview.setAdapter(adapter);
        // Tapping a tab reloads the shared option list for that tab through changeTopFilter.
        adapter.setActiveCall((bean, position) -> changeTopFilter(position, bean));
        // Options are laid out in wrapping rows packed to the start.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        typesRecyclerview.setLayoutManager(flexboxLayoutManager);
        // Starts empty; changeTopFilter fills it for the open tab.
        houseFilterSingleAdapter = new HouseFilterSingleAdapter(new ArrayList<>());
        typesRecyclerview.setAdapter(houseFilterSingleAdapter);
        // On a pick, the open tab's title becomes the option name and the top row is redrawn. The
        // id goes to the field for that tab: 0 is yard, 1 is money or sale area depending on
        // tradeType, 2 is area size. For example, with tradeType "2" and tab 1 open, a pick sets
        // saleAreaId. Any other position sets no field.
        houseFilterSingleAdapter.setResultCall(types -> {
            filterTopBeans.get(currentPosition).setTitle(types.getTypeName());
            adapter.notifyDataSetChanged();
            switch (currentPosition) {
                case 0:
                    searchFilter.setYardId(types.getId());
                    break;
                case 1:
                    if ("1".equals(tradeType)) {/// 租
                        searchFilter.setMoneyAreaId(types.getId());
                    } else {/// 出售
                        searchFilter.setSaleAreaId(types.getId());
                    }
                    break;
                case 2:
                    searchFilter.setAreaSizeId(types.getId());
                    break;
                default:
                    break;
            }
        });
        // Loads the list for the tab the caller asked to open and sets which container is visible.
        changeTopFilter(currentPosition, filterTopBeans.get(currentPosition));
    }

    /**
     * Tabs 1 and 2 take their label from bean, while tab 0 uses a fixed label. Each case passes
     * changeTypes the label, a number, the current id from searchFilter and the shared adapter.
     * Tab 3 and above load nothing and only switch containers.
     */
    private void changeTopFilter(int position, HouseFilterTopBean bean) {
        // Set before the reload so that later picks are written to this tab's field.
        currentPosition = position;
        switch (currentPosition) {
            case 0:
                MainUtil.changeTypes(labelTv, "全济南", 0, searchFilter.getYardId(), houseFilterSingleAdapter);
                break;
            case 1:
                if ("1".equals(tradeType)) {
                    MainUtil.changeTypes(labelTv, bean.getLabel(), 350, searchFilter.getMoneyAreaId(), houseFilterSingleAdapter);
                } else {
                    MainUtil.changeTypes(labelTv, bean.getLabel(), 267, searchFilter.getSaleAreaId(), houseFilterSingleAdapter);
                }

                break;
            case 2:
                MainUtil.changeTypes(labelTv, bean.getLabel(), 269, searchFilter.getAreaSizeId(), houseFilterSingleAdapter);
                break;
            default:
                break;
        }
        initFilterContinaer();
    }

    /**
     * Tab 3 hides the single option list and shows the extra-options panel; any other index does
     * the reverse.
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
     * Closes without posting an event.
     */
    @OnClick(R.id.cancel_btn)
    public void onCancelBtnClicked() {
        finish();
    }

    /**
     * Same as the header close icon: it finishes without posting.
     */
    @OnClick(R.id.cancel_bt)
    public void onCancelBtClicked() {
        finish();
    }

    /**
     * Wraps the tabs, with their updated titles, and searchFilter into one bean, and sets the page
     * tag on the event alongside it. The event is posted to the default bus before the activity
     * finishes.
     */
    @OnClick(R.id.bt_submit)
    public void onBtSubmitClicked() {
        MessageEvent<HoseSearchSeriBean> messageEvent = new MessageEvent<>();
        HoseSearchSeriBean bean = new HoseSearchSeriBean();
        bean.setFilterTopBeans(filterTopBeans);
        bean.setSearchFilter5(searchFilter);
        messageEvent.setPage(page);
        messageEvent.setData(bean);
        EventBus.getDefault().post(messageEvent);
        finish();
    }
}
