/*
 * Shows a searchable, paged list of workshop listings with a keyword box, a four-tab filter bar
 * and a pull-to-refresh list. All query state lives in one HouseSearchFilter8 object that holds
 * the keyword, filter values and page. loadData sends that object to HouseRepository and appends
 * each returned page to the houses list behind the adapter. Tapping a filter tab opens
 * WorkShopFilterActivity with the current filter and tabs. The choice comes back as an EventBus
 * MessageEvent tagged "WorkShopList", which replaces the filter and calls refreshData; refreshData
 * empties the list and resets the page before loading again.
 */
package com.prilevo.circle.ui.page.house.workshop;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.prilevo.architecture.utils.BarUtils;
import com.prilevo.circle.R;
import com.prilevo.circle.data.MessageEvent;
import com.prilevo.circle.data.bean.HoseSearchSeriBean;
import com.prilevo.circle.data.bean.HouseSearchFilter8;
import com.prilevo.circle.data.bean.HouseWorkShopListBean;
import com.prilevo.circle.data.bean.PageList;
import com.prilevo.circle.data.http.RetrofitUtil;
import com.prilevo.circle.data.http.SObserver;
import com.prilevo.circle.data.repository.HouseRepository;
import com.prilevo.circle.ui.base.BaseActivity;
import com.prilevo.circle.ui.page.house.HouseFilterTopAdapter;
import com.prilevo.circle.ui.page.house.HouseFilterTopBean;
import com.utils.base.ProgressDialogUtil;
import com.utils.utils.MainUtil;
import com.wuhenzhizao.titlebar.statusbar.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * SmartRefreshLayout calls onRefresh and onLoadMore through this interface, registered in
 * onCreate.
 */
public class WorkShopSearchActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    @BindView(R.id.changefang_recyclerview)
    RecyclerView changefangRecyclerview;
    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.filter_recyclerview)
    RecyclerView filterRecyclerview;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * This list is handed to WorkShopListAdapter and indexed by the item click handler; here it is
     * only cleared or appended to, and notifyDataSetChanged follows.
     */
    private List<HouseWorkShopListBean> houses = new ArrayList<>();
    /**
     * Holds the tab labels and states; it is sent to the filter screen and refilled in place when
     * a result event arrives.
     */
    private ArrayList<HouseFilterTopBean> filterTopBeans;
    private WorkShopListAdapter listAdapter;
    /**
     * This is the one request object for every query; onMessageEvent may replace it with the
     * filter screen's copy.
     */
    private HouseSearchFilter8 houseSearchFilter = new HouseSearchFilter8();
    private HouseFilterTopAdapter filterTopAdapter;
    @BindView(R.id.name_input)
    EditText nameInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_shop_search);
        // Binding has to follow setContentView, because the bound views are looked up in the
        // content just set, and it has to precede any use of the @BindView fields below.
        ButterKnife.bind(this);
        StatusBarUtils.setDarkMode(getWindow());
        BarUtils.setStatusBarColor(this, Color.WHITE);
        // Pushes the container down by the status bar height, so the white status bar set above
        // does not overlap the search bar.
        com.tencent.qcloud.tim.uikit.utils.BarUtils.addMarginTopEqualStatusBarHeight(container);
        EventBus.getDefault().register(this);
        smartRefreshLayout.setPrimaryColorsId(R.color.white, android.R.color.white);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, RecyclerView.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.global_divider));
        changefangRecyclerview.addItemDecoration(dividerItemDecoration);
        changefangRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        listAdapter = new WorkShopListAdapter(houses);
        listAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(WorkShopSearchActivity.this, WorkShopDetailActivity.class);
            // The click position indexes houses directly, so the list must match the rows the
            // adapter shows.
            intent.putExtra("houseId", houses.get(position).getId());
            startActivity(intent);
        });
        changefangRecyclerview.setAdapter(listAdapter);
        // initFilterViews also starts the first page load.
        initFilterViews();

        nameInput.setHint("搜索厂房");
        // The first callback copies types.getTypeName() into the filter keyword, and the second
        // reloads from the first page with it.
        MainUtil.bindTopSearch(nameInput, types -> {
            houseSearchFilter.setKeyword(types.getTypeName());
        }, this, types -> refreshData());

    }

    private void initFilterViews() {
        filterTopBeans = new ArrayList<>();
        filterTopBeans.add(new HouseFilterTopBean("全济南", false));
        filterTopBeans.add(new HouseFilterTopBean("厂房类型", false));
        filterTopBeans.add(new HouseFilterTopBean("租金", false));
        filterTopBeans.add(new HouseFilterTopBean("更多", false));
        filterTopAdapter = new HouseFilterTopAdapter(filterTopBeans);
        // The tab bar is built with four tabs, all inactive.
        filterTopAdapter.setActiveShow(false);
        filterRecyclerview.setHasFixedSize(true);
        // A span count of 4 puts the four tabs in one row, and turning off vertical scrolling
        // keeps the bar fixed.
        filterRecyclerview.setLayoutManager(new GridLayoutManager(this, 4){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        filterRecyclerview.setAdapter(filterTopAdapter);
        filterTopAdapter.setActiveCall((item, position) -> {
            Intent intent = new Intent(WorkShopSearchActivity.this, WorkShopFilterActivity.class);
            intent.putExtra("position", position);
            intent.putExtra("filter",houseSearchFilter);
            intent.putExtra("items",filterTopBeans);
            // The page tag "WorkShopList" is the same tag onMessageEvent checks before it accepts
            // the returned filter.
            intent.putExtra("page","WorkShopList");
            startActivity(intent);
        });
        // The initial load uses the default filter and shows no progress dialog.
        loadData(false);
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Events tagged for other pages are ignored.
        if(event.getPage().equals("WorkShopList")){
            HoseSearchSeriBean searchSeriBean = (HoseSearchSeriBean) event.getData();
            // The list is refilled in place, so filterTopAdapter and later filter intents keep
            // using the same list object.
            filterTopBeans.clear();
            filterTopBeans.addAll(searchSeriBean.getFilterTopBeans());
            filterTopAdapter.notifyDataSetChanged();
            // The new filter replaces the old one entirely, page included, and refreshData then
            // resets the page.
            houseSearchFilter = searchSeriBean.getSearchFilter8();
            refreshData();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // A further page is requested while the rows held fill whole pages; otherwise the footer
        // is switched to no-more-data.
        if (houses.size() % houseSearchFilter.getPageSize() == 0 && !houses.isEmpty()) {
            houseSearchFilter.setCurrentPage(houses.size() / houseSearchFilter.getPageSize() + 1);
            loadData(false);
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshData();
    }

    /**
     * Clears the rows, resets the page and reloads, then clears the no-more-data state so
     * load-more works again after an earlier finishLoadMoreWithNoMoreData.
     */
    private void refreshData() {
        houses.clear();
        listAdapter.notifyDataSetChanged();
        houseSearchFilter.clearPage();
        loadData(false);
        smartRefreshLayout.setNoMoreData(false);
    }

    /**
     * When show is true a blocking progress dialog wraps the request; every call in this class
     * passes false.
     */
    private void loadData(boolean show) {
        if (show) {
            ProgressDialogUtil.startLoad(this, "正在加载");
        }
        // The request takes houseSearchFilter as it stands at call time: keyword, filters and
        // current page.
        RetrofitUtil.execute(new HouseRepository().getHouseDataInfo8(houseSearchFilter), new SObserver<PageList<HouseWorkShopListBean>>() {
            @Override
            public void onError(String message) {
                super.onError(message);
                showShortToast(message);
                // stopLoad runs here whatever the value of show.
                ProgressDialogUtil.stopLoad();
                smartRefreshLayout.finishRefresh(false);
                smartRefreshLayout.finishLoadMore(false);
            }

            @Override
            public void onSuccess(PageList<HouseWorkShopListBean> result) {
                // Rows are appended rather than replaced; refreshData has already emptied the list
                // for page one.
                houses.addAll(result.getCurrentPageData());
                houseSearchFilter.setRecoderCount(result.getRecoderCount());
                listAdapter.notifyDataSetChanged();
                // The empty-state view is attached only when no rows exist after the load.
                if (houses.isEmpty())
                    listAdapter.setEmptyView(LayoutInflater.from(WorkShopSearchActivity.this).inflate(R.layout.empty_layout, null));
                // Both finish calls run, because this one callback serves both a pull-to-refresh
                // and a load-more.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                if (show)
                    ProgressDialogUtil.stopLoad();
            }

        });
    }
}
