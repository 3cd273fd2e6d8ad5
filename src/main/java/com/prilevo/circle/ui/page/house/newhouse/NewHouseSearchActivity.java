/*
 * Shows a searchable, paged list of new-house listings with a row of four filter tabs above it. A
 * single HouseSearchFilter6 holds the keyword, paging and filter choices, and every load sends it
 * to HouseRepository and appends the returned page to the houses list behind listAdapter. Tapping
 * a tab opens NewHouseFilterActivity with the current filter. A MessageEvent tagged "NewHousePage"
 * brings back a new filter and tab state, which replace the old ones and restart the list from the
 * first page. Pull-to-refresh and the search box also restart the list, while load-more requests
 * the next page only when the last page came back full.
 */
package com.prilevo.circle.ui.page.house.newhouse;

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
import com.prilevo.circle.data.bean.HouseNewListBean;
import com.prilevo.circle.data.bean.HouseSearchFilter6;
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

public class NewHouseSearchActivity extends BaseActivity implements OnRefreshLoadMoreListener {


    @BindView(R.id.filter_recyclerview)
    RecyclerView filterRecyclerview;
    @BindView(R.id.house_list_recyclerview)
    RecyclerView houseListRecyclerview;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Backs listAdapter and grows with each successful load; click positions index straight into
     * it.
     */
    private List<HouseNewListBean> houses = new ArrayList<>();
    /**
     * Request state for every load; it is replaced outright when a filter event arrives.
     */
    private HouseSearchFilter6 houseSearchFilter = new HouseSearchFilter6();
    private ArrayList<HouseFilterTopBean> filterTopBeans;
    private HouseFilterTopAdapter filterTopAdapter;
    private NewHouseListAdapter listAdapter;

    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.name_input)
    EditText nameInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_house_search);
        // Binding has to come before any use of the annotated fields. The later findViewById
        // listener on the back view then replaces the one ButterKnife attached, and both of them
        // finish the activity.
        ButterKnife.bind(this);
        nameInput.setHint("搜索新房");
        StatusBarUtils.setDarkMode(getWindow());
        BarUtils.setStatusBarColor(this, Color.WHITE);
        // Adds top margin equal to the status bar height to the container, so the content starts
        // below the white status bar.
        com.tencent.qcloud.tim.uikit.utils.BarUtils.addMarginTopEqualStatusBarHeight(container);
        // Registration lets onMessageEvent receive filter results posted for this page.
        EventBus.getDefault().register(this);
        smartRefreshLayout.setPrimaryColorsId(R.color.white, android.R.color.white);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        houseListRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        listAdapter = new NewHouseListAdapter(houses);
        // Opens the detail screen for the tapped row, passing that listing's id under the
        // "houseId" key.
        listAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(this, NewHouseDetailActivity.class);
            intent.putExtra("houseId", houses.get(position).getId());
            startActivity(intent);
        });
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.global_divider));
        houseListRecyclerview.addItemDecoration(itemDecoration);
        houseListRecyclerview.setAdapter(listAdapter);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        initFilterViews();
    }

    private void initFilterViews() {
        filterTopBeans = new ArrayList<>();
        filterTopBeans.add(new HouseFilterTopBean("全济南", false));
        filterTopBeans.add(new HouseFilterTopBean("均价", false));
        filterTopBeans.add(new HouseFilterTopBean("户型", false));
        filterTopBeans.add(new HouseFilterTopBean("更多", false));
        filterTopAdapter = new HouseFilterTopAdapter(filterTopBeans);
        filterTopAdapter.setActiveShow(false);
        filterRecyclerview.setHasFixedSize(true);
        // Four columns for four tabs keep them on one row, and turning off vertical scrolling
        // stops the tab strip from scrolling.
        filterRecyclerview.setLayoutManager(new GridLayoutManager(this, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        filterRecyclerview.setAdapter(filterTopAdapter);
        // Passes the tapped position, the current filter and the tab list so the filter screen can
        // start from the current state; the "page" value matches the tag that onMessageEvent
        // checks.
        filterTopAdapter.setActiveCall((bean, position) -> {
            Intent intent = new Intent(this, NewHouseFilterActivity.class);
            intent.putExtra("position", position);
            intent.putExtra("filter", houseSearchFilter);
            intent.putExtra("items", filterTopBeans);
            intent.putExtra("page", "NewHousePage");
            startActivity(intent);
        });
        // Initial load, using whatever page the new filter starts on.
        loadData(false);
        // The first callback only stores the typed name as the keyword; the second calls refresh,
        // which reloads from the first page using that keyword.
        MainUtil.bindTopSearch(nameInput, types -> {
            houseSearchFilter.setKeyword(types.getTypeName());
        }, this, types -> {
            refresh();
        });

    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Events for other pages are ignored. The tabs are refilled in place and redrawn, and the
        // received filter replaces the current one before the list refreshes.
        if (event.getPage().equals("NewHousePage")) {
            HoseSearchSeriBean searchSeriBean = (HoseSearchSeriBean) event.getData();
            filterTopBeans.clear();
            filterTopBeans.addAll(searchSeriBean.getFilterTopBeans());
            filterTopAdapter.notifyDataSetChanged();
            this.houseSearchFilter = searchSeriBean.getSearchFilter6();
            refresh();
        }
    }
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // A short page marks the end. With a page size of 10, 20 loaded gives 20 % 10 = 0, so page
        // 20 / 10 + 1 = 3 is requested, while 25 loaded leaves remainder 5 and stops. An empty
        // list also stops loading more.
        if (houses.size() % houseSearchFilter.getPageSize() != 0 || houses.isEmpty()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            houseSearchFilter.setCurrentPage(houses.size() / houseSearchFilter.getPageSize() + 1);
            loadData(false);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refresh();
    }

    private void refresh() {
        // Clears the rows and resets the filter's page before loading, so the first page is not
        // appended to old results; setNoMoreData(false) turns load-more back on after an earlier
        // end.
        houses.clear();
        listAdapter.notifyDataSetChanged();
        houseSearchFilter.clearPage();
        loadData(false);
        smartRefreshLayout.setNoMoreData(false);
    }

    private void loadData(boolean showPb) {
        // Every call in this class passes false, so the progress dialog is never started from
        // here.
        if (showPb) {
            ProgressDialogUtil.startLoad(this, "正在加载");
        }
        RetrofitUtil.execute(new HouseRepository().getHouseInfo6(houseSearchFilter),
                new SObserver<PageList<HouseNewListBean>>() {
                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        NewHouseSearchActivity.this.showShortToast(msg);
                        // Both finish calls run because one callback serves both refresh and
                        // load-more, and whichever indicator is active has to stop.
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                        ProgressDialogUtil.stopLoad();
                    }

                    @Override
                    public void onSuccess(PageList<HouseNewListBean> houseNewListBeanPageList) {
                        // Appends rather than replaces; refresh is what empties the list before a
                        // first-page load.
                        houses.addAll(houseNewListBeanPageList.getCurrentPageData());
                        houseSearchFilter.setRecoderCount(houseNewListBeanPageList.getRecoderCount());
                        listAdapter.notifyDataSetChanged();
                        // The empty view is set only when nothing has been loaded at all, not when
                        // a later page comes back empty.
                        if (houses.isEmpty()) {
                            listAdapter.setEmptyView(LayoutInflater.from(NewHouseSearchActivity.this).inflate(R.layout.empty_layout, null));
                        }
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                        if (showPb) {
                            ProgressDialogUtil.stopLoad();
                        }
                    }
                });
    }
}
