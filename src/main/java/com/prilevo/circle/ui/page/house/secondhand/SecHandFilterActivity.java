/*
 * Lets the user refine a second-hand house search and hands the result back over EventBus. It
 * reads the tab list, the starting tab, a HouseSearchFilter3 and a page tag from the intent, then
 * shows a row of top tabs. Tabs 0 to 2 reuse one single-choice list in mainFliterContainer, while
 * tab 3 swaps in moreFilterContainer with its own lists. Every pick is written straight into
 * searchFilter, and for tabs 0 to 2 also into that tab's title. Submit posts the tabs and the
 * filter tagged with page; either cancel button just finishes and posts nothing.
 */
package com.prilevo.circle.ui.page.house.secondhand;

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
import com.prilevo.circle.data.bean.HouseSearchFilter3;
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

public class SecHandFilterActivity extends BaseActivity {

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
    @BindView(R.id.mianji_recyclerview)
    RecyclerView mianjiRecyclerview;
    @BindView(R.id.tese_recyclerview)
    RecyclerView teseRecyclerview;
    @BindView(R.id.nianxian_recyclerview)
    RecyclerView nianxianRecyclerview;
    @BindView(R.id.changquan_leixing_recyclerview)
    RecyclerView changquanLeixingRecyclerview;
    @BindView(R.id.chaoxiang_recyclerview)
    RecyclerView chaoxiangRecyclerview;
    @BindView(R.id.cancel_bt)
    TextView cancelBt;
    @BindView(R.id.bt_submit)
    TextView btSubmit;
    /**
     * Tab models from the intent; the same list is shown by the top adapter and posted on submit,
     * so title changes made here go out with the event.
     */
    private ArrayList<HouseFilterTopBean> filterTopBeans;
    /**
     * Index of the tab whose options are showing; the shared adapter's result callback reads it at
     * pick time to choose which setter of searchFilter gets the id.
     */
    private int currentPosition;
    /**
     * One adapter shared by tabs 0 to 2; changeTopFilter refills it through MainUtil.changeTypes
     * for each tab.
     */
    private HouseFilterSingleAdapter houseFilterSingleAdapter;
    private HouseSearchFilter3 searchFilter;
    /**
     * Copied unchanged onto the posted event's page on submit.
     */
    private String page;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sec_hand_filter);
        ButterKnife.bind(this);
        StatusBarUtils.setDarkMode(getWindow());
        // With a transparent status bar the header would be drawn under the bar, so its top margin
        // is set to the bar's height.
        if (StatusBarUtils.supportTransparentStatusBar()) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) headerLayout.getLayoutParams();
            lp.topMargin = BarUtils.getStatusBarHeight();
            headerLayout.setLayoutParams(lp);
        }
        // Order matters: the extras must be read first, because both init methods use
        // filterTopBeans and searchFilter.
        getIntentExtras();
        initFilters();
        initMoreContainer();
    }


    private void initMoreContainer() {
        // Each list is preselected with the filter's current value and writes the chosen id back
        // into searchFilter at once; none of these picks changes a tab title.
        FilterUtil.initMediaFilter(this, meijieRecyclerview, searchFilter.getMediaType(), types -> searchFilter.setMediaType(types.getId()));
        FilterUtil.bindSingleShowFilter(this, mianjiRecyclerview, 269, types -> searchFilter.setAreaSizeId(types.getId()), searchFilter.getAreaSizeId());
        FilterUtil.bindSingleShowFilter(this, teseRecyclerview, 505, types -> searchFilter.setLightId(types.getId()), searchFilter.getLightId());
        FilterUtil.bindSingleShowFilter(this, nianxianRecyclerview, 504, types -> searchFilter.setRightYears(types.getId()), searchFilter.getRightYears());
        FilterUtil.bindSingleShowFilter(this, changquanLeixingRecyclerview, 427, types -> searchFilter.setRightId(types.getId()), searchFilter.getRightId());
        FilterUtil.bindSingleShowFilter(this, chaoxiangRecyclerview, 15, types -> searchFilter.setForward(types.getId()), searchFilter.getForward());
    }

    private void getIntentExtras() {
        // Requires the items and filter extras; if either is absent, the later get and getter
        // calls fail with a NullPointerException. The position defaults to 0.
        filterTopBeans = (ArrayList<HouseFilterTopBean>) getIntent().getSerializableExtra("items");
        currentPosition = getIntent().getIntExtra("position", 0);
        searchFilter = (HouseSearchFilter3) getIntent().getSerializableExtra("filter");
        page = getIntent().getStringExtra("page");
    }

    private void initFilters() {
        // currentPosition must be a valid index into filterTopBeans; the starting tab is marked
        // active before the adapter is built, so it is highlighted from the first draw.
        for (HouseFilterTopBean bean : filterTopBeans) bean.setActive(false);
        filterTopBeans.get(currentPosition).setActive(true);
        HouseFilterTopAdapter topAdapter = new HouseFilterTopAdapter(filterTopBeans);
        // Four columns with vertical scrolling turned off, so the tabs sit in a fixed grid; four
        // tabs fill exactly one row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        topArrowsRecyclerview.setLayoutManager(layoutManager);
        topArrowsRecyclerview.setAdapter(topAdapter);
        topAdapter.setActiveCall((bean, position) -> {
            changeTopFilter(position, bean);
        });


        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        typesRecyclerview.setLayoutManager(flexboxLayoutManager);
        houseFilterSingleAdapter = new HouseFilterSingleAdapter(new ArrayList<>());
        typesRecyclerview.setAdapter(houseFilterSingleAdapter);
        // currentPosition is read when the pick happens, so after switching to tab 1 a choice goes
        // to setSalePriceId and becomes that tab's title. There is no case for 3 because tab 3's
        // lists live in the other container.
        houseFilterSingleAdapter.setResultCall(types -> {
            filterTopBeans.get(currentPosition).setTitle(types.getTypeName());
            topAdapter.notifyDataSetChanged();
            switch (currentPosition) {
                case 0:
                    searchFilter.setYardId(types.getId());
                    break;
                case 1:
                    searchFilter.setSalePriceId(types.getId());
                    break;
                case 2:
                    searchFilter.setRoomId(types.getId());
                    break;
            }
        });
        // Must run after houseFilterSingleAdapter is created, since changeTopFilter passes it to
        // MainUtil.changeTypes.
        changeTopFilter(currentPosition, filterTopBeans.get(currentPosition));
    }

    private void changeTopFilter(int position, HouseFilterTopBean bean) {
        // Stored before anything else so the result callback and initFilterContinaer both see the
        // new tab.
        currentPosition = position;
        switch (position) {
            // Each case hands MainUtil.changeTypes the label, a type number, this tab's current id
            // in searchFilter and the shared adapter. Tab 0 uses a fixed label instead of the
            // bean's label, and case 3 leaves label and adapter untouched.
            case 0:
                MainUtil.changeTypes(labelTv, "全济南", 0, searchFilter.getYardId(), houseFilterSingleAdapter);
                break;
            case 1:
                MainUtil.changeTypes(labelTv, bean.getLabel(), 267, searchFilter.getSalePriceId(), houseFilterSingleAdapter);
                break;
            case 2:
                MainUtil.changeTypes(labelTv, bean.getLabel(), 268, searchFilter.getRoomId(), houseFilterSingleAdapter);
                break;
            case 3:
                break;
        }
        initFilterContinaer();
    }

    private void initFilterContinaer() {
        // Only tab 3 shows the extra lists; any other index shows the single-choice list.
        if (currentPosition == 3) {
            mainFliterContainer.setVisibility(View.GONE);
            moreFilterContainer.setVisibility(View.VISIBLE);
        } else {
            mainFliterContainer.setVisibility(View.VISIBLE);
            moreFilterContainer.setVisibility(View.GONE);
        }
    }


    @OnClick(R.id.cancel_btn)
    public void onCancelBtnClicked() {
        finish();
    }

    @OnClick(R.id.cancel_bt)
    public void onCancelBtClicked() {
        finish();
    }

    @OnClick(R.id.bt_submit)
    public void onBtSubmitClicked() {
        // searchFilter already holds every pick, so submit only wraps it with the tabs in a
        // HoseSearchSeriBean and posts it on the default bus before closing.
        MessageEvent<HoseSearchSeriBean> messageEvent = new MessageEvent<>();
        HoseSearchSeriBean seriBean = new HoseSearchSeriBean();
        seriBean.setFilterTopBeans(filterTopBeans);
        seriBean.setSearchFilter3(searchFilter);
        messageEvent.setPage(page);
        messageEvent.setData(seriBean);
        EventBus.getDefault().post(messageEvent);
        finish();
    }
}
