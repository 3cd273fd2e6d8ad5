/*
 * Shows a paged, filterable list of shop listings with two trade-type tabs, a keyword search box
 * and a four-entry filter bar. Every change of search criteria clears the shared houses list and
 * reloads through loadData, which appends each server page to that list. That covers a tab switch,
 * pull-to-refresh, a keyword search, and a filter result posted over EventBus. One
 * HouseSearchFilter4 instance carries trade type, keyword, paging and filter choices to the
 * repository. onLoadMore derives the next page number from how many items are already loaded.
 * onMessageEvent accepts only events tagged ShopList, the same tag this screen passes to
 * ShopFilterActivity.
 */
package com.prilevo.circle.ui.page.house.shop;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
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
import com.prilevo.circle.data.bean.HouseBaseTypes;
import com.prilevo.circle.data.bean.HouseSearchFilter4;
import com.prilevo.circle.data.bean.HouseShopListBean;
import com.prilevo.circle.data.bean.PageList;
import com.prilevo.circle.data.http.RetrofitUtil;
import com.prilevo.circle.data.http.SObserver;
import com.prilevo.circle.data.repository.HouseRepository;
import com.prilevo.circle.ui.base.BaseActivity;
import com.prilevo.circle.ui.page.house.HouseFilterTopAdapter;
import com.prilevo.circle.ui.page.house.HouseFilterTopBean;
import com.prilevo.circle.ui.page.house.wholerent.SearchTagAdapter;
import com.utils.base.ProgressDialogUtil;
import com.utils.utils.MainUtil;
import com.wuhenzhizao.titlebar.statusbar.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShopSearchActivity extends BaseActivity implements OnRefreshLoadMoreListener {
    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
    @BindView(R.id.filter_recyclerview)
    RecyclerView filterRecyclerview;
    @BindView(R.id.tags_recyclerview)
    RecyclerView tagsRecyclerview;
    @BindView(R.id.house_list_recyclerview)
    RecyclerView houseListRecyclerview;
    /**
     * Backing list shared with listAdapter. Adapter positions index straight into it, and its size
     * drives paging in onLoadMore.
     */
    private List<HouseShopListBean> houses = new ArrayList<>();
    private ShopListAdapter listAdapter;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.container)
    LinearLayout container;
    /**
     * Current search criteria. onMessageEvent replaces the whole object, so other code must not
     * keep its own reference to it.
     */
    private HouseSearchFilter4 houseSearchFilter;
    private HouseFilterTopAdapter filterTopAdapter;
    /**
     * Labels shown in the filter bar. They are passed to the filter screen and refilled in place
     * from its result, so filterTopAdapter keeps the same list object.
     */
    private ArrayList<HouseFilterTopBean> filterTopBeans;
    @BindView(R.id.name_input)
    EditText nameInput;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_search);
        ButterKnife.bind(this);
        StatusBarUtils.setDarkMode(getWindow());
        BarUtils.setStatusBarColor(this, Color.WHITE);
        // Adds a top margin equal to the status bar height so the content sits below the white
        // status bar.
        com.tencent.qcloud.tim.uikit.utils.BarUtils.addMarginTopEqualStatusBarHeight(container);
        // Registration is what lets onMessageEvent receive filter results on the main thread.
        EventBus.getDefault().register(this);
        nameInput.setHint("搜索商铺");
        houseSearchFilter = new HouseSearchFilter4();

        // initTabLayout runs before listAdapter is created. Its listener is attached after
        // setTabData and reads listAdapter only when a tab is later selected.
        initTabLayout();
        smartRefreshLayout.setPrimaryColorsId(R.color.white, android.R.color.white);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        houseListRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        listAdapter = new ShopListAdapter(houses);

        // position indexes houses directly because the adapter wraps the same list. The detail
        // screen gets the listing's id and trade type.
        listAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(this, ShopDetailActivity.class);
            intent.putExtra("houseId", houses.get(position).getId());
            intent.putExtra("tradeType", houses.get(position).getTradeType());
            startActivity(intent);
        });
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, RecyclerView.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.global_divider));
        houseListRecyclerview.addItemDecoration(itemDecoration);
        houseListRecyclerview.setAdapter(listAdapter);
        // The tag row is filled with fixed labels but stays hidden.
        tagsRecyclerview.setVisibility(View.GONE);
        tagsRecyclerview.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        List<String> houseProperties = new ArrayList<>();
        houseProperties.add("个人");
        houseProperties.add("精装修");
        houseProperties.add("豪华公寓");
        houseProperties.add("有阳台");
        SearchTagAdapter tagAdapter = new SearchTagAdapter(houseProperties);
        tagsRecyclerview.setAdapter(tagAdapter);

        // initFilterViews also starts the first load, after the list adapter and refresh listener
        // are in place.
        initFilterViews();
        // initHomeSearch copies the chosen type's name into the filter keyword, and the last
        // callback reloads the list from page one through refreshData.
        MainUtil.bindTopSearch(nameInput, this::initHomeSearch, this,
            histoType -> refreshData());
    }

    private void initHomeSearch(HouseBaseTypes types) {
        houseSearchFilter.setKeyWord(types.getTypeName());
    }

    /**
     * Fetches the page named by houseSearchFilter and appends it to houses, so callers that want a
     * fresh list must clear houses first. showloading only controls the blocking progress dialog.
     */
    private void loadData(boolean showloading) {
        if(showloading){
            ProgressDialogUtil.startLoad(this, "正在加载..");
        }
        RetrofitUtil.execute(new HouseRepository().getHouseInfo4(houseSearchFilter), new SObserver<PageList<HouseShopListBean>>() {
            @Override
            public void onError(String e) {
                super.onError(e);
                showShortToast(e);
                // The dialog is stopped even when showloading was false. The refresh and load-more
                // spinners are finished as well.
                ProgressDialogUtil.stopLoad();
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onSuccess(PageList<HouseShopListBean> houseListBean) {
                // Appending rather than replacing is what lets load-more build up the list. The
                // server's record count is stored back on the filter.
                houses.addAll(houseListBean.getCurrentPageData());
                houseSearchFilter.setRecoderCount(Integer.valueOf(houseListBean.getRecoderCount()));
                listAdapter.notifyDataSetChanged();
                // The empty layout is attached only when nothing at all is loaded, for example
                // when the first page of a search returns no rows.
                if (houses.isEmpty()) {
                    listAdapter.setEmptyView(LayoutInflater.from(ShopSearchActivity.this).inflate(R.layout.empty_layout, null));
                }
                // One callback serves both refresh and load-more, so both spinners are finished
                // whichever one started the request.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                if(showloading){
                    ProgressDialogUtil.stopLoad();
                }
            }
        });
    }

    private void initFilterViews() {
        filterTopBeans = new ArrayList<>();
        // Four fixed entries match the four-column grid below, so the bar fills exactly one row.
        filterTopBeans.add(new HouseFilterTopBean("全济南", false));
        filterTopBeans.add(new HouseFilterTopBean("价格", false));
        filterTopBeans.add(new HouseFilterTopBean("面积", false));
        filterTopBeans.add(new HouseFilterTopBean("更多", false));

        filterTopAdapter = new HouseFilterTopAdapter(filterTopBeans);
        filterTopAdapter.setActiveShow(false);
        filterRecyclerview.setHasFixedSize(true);
        // Vertical scrolling is disabled so the one-row bar never scrolls inside the page.
        filterRecyclerview.setLayoutManager(new GridLayoutManager(this, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

        });
        filterRecyclerview.setAdapter(filterTopAdapter);
        // Tapping an entry opens ShopFilterActivity at that index, with the current filter, the
        // labels, the trade type and the page tag ShopList that onMessageEvent later checks.
        filterTopAdapter.setActiveCall((bean, index) -> {
            Intent intent = new Intent(this, ShopFilterActivity.class);
            intent.putExtra("position", index);
            intent.putExtra("filter", houseSearchFilter);
            intent.putExtra("items", filterTopBeans);
            intent.putExtra("tradeType", houseSearchFilter.getTradeType());
            intent.putExtra("page", "ShopList");
            startActivity(intent);
        });
        // First load, without the dialog.
        loadData(false);
    }

    private void initTabLayout() {
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        tabEntities.add(new ShopSearchTabBean("出租"));
        tabEntities.add(new ShopSearchTabBean("出售"));
        tabLayout.setTabData(tabEntities);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab 0 selects rent mode with trade type "1", and tab 1 selects trade type "2".
                // The list and paging are reset, and the new type is loaded with the dialog shown.
                listAdapter.setRent(position == 0);
                houseSearchFilter.setTradeType(position == 0 ? "1" : "2");
                houseSearchFilter.clearPage();
                houses.clear();
                listAdapter.notifyDataSetChanged();
                // Re-enables load-more, which the previous tab's last page may have switched off.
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
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Another page is requested only when the loaded count is a non-zero multiple of the page
        // size. With a page size of 10, 20 items give page 20 / 10 + 1 = 3. With 25 items the last
        // page came back short, so load-more ends with no more data. 0 items also end it.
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
     * Clears the list before loadData because loadData appends. setNoMoreData(false) lets
     * load-more run again after an earlier end of list.
     */
    private void refreshData() {
        houses.clear();
        listAdapter.notifyDataSetChanged();
        houseSearchFilter.clearPage();
        loadData(false);
        smartRefreshLayout.setNoMoreData(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onMessageEvent(MessageEvent event) {
        // Only events tagged ShopList are handled, and the cast assumes such events carry a
        // HoseSearchSeriBean. The labels are replaced in place so filterTopAdapter keeps its list,
        // and the filter object is swapped before the reload.
        if (event.getPage().equals("ShopList")) {
            HoseSearchSeriBean data = (HoseSearchSeriBean) event.getData();
            filterTopBeans.clear();
            filterTopBeans.addAll(data.getFilterTopBeans());
            filterTopAdapter.notifyDataSetChanged();
            houseSearchFilter = data.getSearchFilter4();
            refreshData();
        }
    }


}
