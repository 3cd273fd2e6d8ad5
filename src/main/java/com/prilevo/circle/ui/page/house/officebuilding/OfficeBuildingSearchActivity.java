/*
 * Shows a searchable, paged list of office-building listings with a rent/sale tab strip and a
 * four-entry filter bar, all driven by one shared HouseSearchFilter5 that is posted to
 * HouseRepository. A fresh search (tab change, keyword, pull-to-refresh or a filter result
 * arriving over EventBus) clears the list, resets the page and calls loadData, whose callback
 * appends the returned page. Load-more instead derives the next page number from how many rows are
 * already held. The filter screen receives a copy of the filter and sends its result back as a
 * MessageEvent tagged with the same page string.
 */
package com.prilevo.circle.ui.page.house.officebuilding;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.prilevo.architecture.utils.BarUtils;
import com.prilevo.circle.R;
import com.prilevo.circle.data.MessageEvent;
import com.prilevo.circle.data.bean.HoseSearchSeriBean;
import com.prilevo.circle.data.bean.HouseSearchFilter5;
import com.prilevo.circle.data.bean.HouseWorkBuidingListBean;
import com.prilevo.circle.data.bean.PageList;
import com.prilevo.circle.data.http.RetrofitUtil;
import com.prilevo.circle.data.http.SObserver;
import com.prilevo.circle.data.repository.HouseRepository;
import com.prilevo.circle.ui.base.BaseActivity;
import com.prilevo.circle.ui.page.house.HouseFilterTopAdapter;
import com.prilevo.circle.ui.page.house.HouseFilterTopBean;
import com.prilevo.circle.ui.page.house.shop.ShopSearchTabBean;
import com.utils.base.ProgressDialogUtil;
import com.utils.utils.MainUtil;
import com.wuhenzhizao.titlebar.statusbar.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OfficeBuildingSearchActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
    @BindView(R.id.filter_recyclerview)
    RecyclerView filterRecyclerview;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.house_list_recyclerview)
    RecyclerView houseListRecyclerview;
    @BindView(R.id.name_input)
    EditText nameInput;


    private List<HouseWorkBuidingListBean> houses = new ArrayList<>();
    private HouseFilterTopAdapter filterTopAdapter;
    private ArrayList<HouseFilterTopBean> filterTopBeans;
    private HouseSearchFilter5 houseSearchFilter;
    private OfficeBuildListAdapter listAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_office_building_search);
        ButterKnife.bind(this);
        // The filter is created before the tab strip because the tab listener writes into it.
        nameInput.setHint("搜索写字楼");
        StatusBarUtils.setDarkMode(getWindow());
        BarUtils.setStatusBarColor(this, Color.WHITE);
        com.tencent.qcloud.tim.uikit.utils.BarUtils.addMarginTopEqualStatusBarHeight(container);
        EventBus.getDefault().register(this);
        houseSearchFilter = new HouseSearchFilter5();
        initTabLayout();
        smartRefreshLayout.setPrimaryColorsId(R.color.white, android.R.color.white);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        houseListRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        listAdapter = new OfficeBuildListAdapter(houses);
        // Opening a row passes that listing's id to the detail screen as the "houseId" extra.
        listAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(this, OfficeBuildActivity.class);
            intent.putExtra("houseId", houses.get(position).getId());
            startActivity(intent);
        });
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.global_divider));
        houseListRecyclerview.addItemDecoration(itemDecoration);
        houseListRecyclerview.setAdapter(listAdapter);
        initFilterViews();
        // The first callback copies the chosen entry's type name into the filter keyword and the
        // second reruns the search from the first page, so a keyword search always starts from an
        // empty list.
        MainUtil.bindTopSearch(nameInput, houseBaseTypes -> houseSearchFilter.setKeyword(houseBaseTypes.getTypeName()), this, houseBaseTypes -> refresh());
    }

    /**
     * Builds the four fixed filter labels and wires taps to the filter screen, then issues the
     * first load, which runs only after the list adapter exists.
     */
    private void initFilterViews() {
        filterTopBeans = new ArrayList<>();
        filterTopBeans.add(new HouseFilterTopBean("全济南", false));
        filterTopBeans.add(new HouseFilterTopBean("价格", false));
        filterTopBeans.add(new HouseFilterTopBean("面积", false));
        filterTopBeans.add(new HouseFilterTopBean("更多", false));
        filterTopAdapter = new HouseFilterTopAdapter(filterTopBeans);
        filterTopAdapter.setActiveShow(false);
        filterRecyclerview.setHasFixedSize(true);
        // Four columns fit the four labels in a single row.
        filterRecyclerview.setLayoutManager(new GridLayoutManager(this, 4) {
            //            will disable the vertical scroll
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        filterRecyclerview.setAdapter(filterTopAdapter);
        // Each tap sends the tapped index, the current filter, the label list and the trade type.
        // The "OfficeBuiling" page tag is the value onMessageEvent checks, so the result comes
        // back to this screen.
        filterTopAdapter.setActiveCall((t, position) -> {
            Intent intent = new Intent(this, OfficeBuildingFilterActivity.class);
            intent.putExtra("position", position);
            intent.putExtra("filter", houseSearchFilter);
            intent.putExtra("items", filterTopBeans);
            intent.putExtra("tradeType", houseSearchFilter.getTradeType());
            intent.putExtra("page", "OfficeBuiling");
            startActivity(intent);
        });
        loadData(false);
    }

    /**
     * 加载数据
     */
    private void loadData(boolean onShowLoad) {
        // The progress dialog is shown only when asked for, but onError stops it in every case.
        if (onShowLoad)
            ProgressDialogUtil.startLoad(this, "正在加载..");
        RetrofitUtil.execute(new HouseRepository().getHouseInfo5(houseSearchFilter), new SObserver<PageList<HouseWorkBuidingListBean>>() {
            @Override
            public void onError(String msg) {
                super.onError(msg);
                showShortToast(msg);
                ProgressDialogUtil.stopLoad();
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onSuccess(PageList<HouseWorkBuidingListBean> listBeans) {
                // Results are appended, never replaced, so a fresh search must clear houses
                // beforehand. The stored record count goes back into the shared filter.
                houses.addAll(listBeans.getCurrentPageData());
                houseSearchFilter.setRecoderCount(listBeans.getRecoderCount());
                listAdapter.notifyDataSetChanged();
                // The empty view is set only when the whole list is empty after the append.
                if (houses.isEmpty())
                    listAdapter.setEmptyView(LayoutInflater.from(OfficeBuildingSearchActivity.this).inflate(R.layout.empty_layout, null));
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                if (onShowLoad)
                    ProgressDialogUtil.stopLoad();
            }
        });
    }

    /**
     * 初始化tablaout
     */
    private void initTabLayout() {
        // Tab 0 maps to trade type "1" and tab 1 to "2". The adapter receives the same value as an
        // int.
        ArrayList<CustomTabEntity> entities = new ArrayList<>();
        entities.add(new ShopSearchTabBean("出租"));
        entities.add(new ShopSearchTabBean("出售"));
        tabLayout.setTabData(entities);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                houseSearchFilter.setTradeType(position == 0 ? "1" : "2");
                // Changing trade type restarts from page 1 with an empty list and re-enables
                // load-more, so rows of the two types never mix.
                houseSearchFilter.setCurrentPage(1);
                listAdapter.setTradeType(position == 0 ? 1 : 2);
                houses.clear();
                listAdapter.notifyDataSetChanged();
                smartRefreshLayout.setNoMoreData(false);
                loadData(true);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // More pages are requested only while the held count is a positive multiple of the page
        // size. With a page size of 10 and 20 rows, page 3 is requested. With 25 rows or with
        // none, the footer is marked as having no more data.
        if (houses.size() % houseSearchFilter.getPageSize() == 0 && !houses.isEmpty()) {
            houseSearchFilter.setCurrentPage(houses.size() / houseSearchFilter.getPageSize() + 1);
            loadData(false);
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refresh();
    }

    /**
     * Clears the rows, resets paging through clearPage and reloads without a dialog. It then
     * re-enables load-more, which a previous short page may have disabled.
     */
    private void refresh() {
        houses.clear();
        listAdapter.notifyDataSetChanged();
        houseSearchFilter.clearPage();
        loadData(false);
        smartRefreshLayout.setNoMoreData(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onMessageEvent(MessageEvent event) {
        // Only events tagged "OfficeBuiling" are handled. Their data is cast to
        // HoseSearchSeriBean, which supplies the updated labels and a new filter object that
        // replaces the old one before the reload.
        if (event.getPage().equals("OfficeBuiling")) {
            HoseSearchSeriBean data = (HoseSearchSeriBean) event.getData();
            filterTopBeans.clear();
            filterTopBeans.addAll(data.getFilterTopBeans());
            filterTopAdapter.notifyDataSetChanged();
            houseSearchFilter = data.getSearchFilter5();
            refresh();
        }
    }
}
