/*
 * Searches second-hand house listings and shows them in a paged, pull-to-refresh list under a
 * four-item filter bar and a keyword input. Tapping a filter item opens SecHandFilterActivity with
 * the current filter and bar items. The result comes back as an EventBus MessageEvent tagged
 * "SecHandList", which replaces the bar items and the filter and reloads from the first page.
 * Every load goes through loadData, which appends the returned page to the shared houses list.
 * refreshData clears that list and the paging before loading, and onLoadMore derives the next page
 * number from the list size. houseSearchFilter is the single mutable query state shared by the
 * keyword input, filter results, paging and loads.
 */
package com.prilevo.circle.ui.page.house.secondhand;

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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.prilevo.architecture.utils.BarUtils;
import com.prilevo.circle.R;
import com.prilevo.circle.data.MessageEvent;
import com.prilevo.circle.data.bean.HoseSearchSeriBean;
import com.prilevo.circle.data.bean.HouseBaseTypes;
import com.prilevo.circle.data.bean.HouseSearchFilter3;
import com.prilevo.circle.data.bean.HouseSecHandListBean;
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

public class SecSearchActivity extends BaseActivity implements OnRefreshLoadMoreListener {
    /**
     * Holds every page loaded since the last refresh. onLoadMore derives the next page from its
     * size, and item clicks index into it by position.
     */
    private List<HouseSecHandListBean> houses = new ArrayList<>();
    private SecHandListAdapter listAdapter;
    @BindView(R.id.filter_recyclerview)
    RecyclerView filterRecyclerview;
    @BindView(R.id.tags_recyclerview)
    RecyclerView tagsRecyclerview;
    @BindView(R.id.house_list_recyclerview)
    RecyclerView houseListRecyclerview;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.name_input)
    EditText nameInput;
    /**
     * The query sent on every load, carrying keyword, paging and record count. onMessageEvent
     * swaps in a new instance, so callbacks always read the field rather than keeping their own
     * copy.
     */
    HouseSearchFilter3 houseSearchFilter = new HouseSearchFilter3();
    private HouseFilterTopAdapter filterTopAdapter; 
    /**
     * Filter bar items, sent to the filter screen on tap and refilled from its result in
     * onMessageEvent.
     */
    private ArrayList<HouseFilterTopBean> filterTopBeans;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sec_search);
        ButterKnife.bind(this);
        nameInput.setHint("搜索二手房");
        StatusBarUtils.setDarkMode(this.getWindow());
        BarUtils.setStatusBarColor(this, Color.WHITE);
        com.tencent.qcloud.tim.uikit.utils.BarUtils.addMarginTopEqualStatusBarHeight(container);
        // Registration lets onMessageEvent receive the filter screen's result, and onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);
        smartRefreshLayout.setPrimaryColorsId(R.color.white, android.R.color.white);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        houseListRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        listAdapter = new SecHandListAdapter(houses);
        listAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(SecSearchActivity.this, SecHandActivity.class);
            // The clicked row's id is read from houses at the same position and passed to the
            // detail screen as "houseId".
            intent.putExtra("houseId",houses.get(position).getId());
            startActivity(intent);
        });
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.global_divider));
        houseListRecyclerview.addItemDecoration(dividerItemDecoration);
        houseListRecyclerview.setAdapter(listAdapter);
        // initFilterViews also starts the first load, which is why it runs after the list adapter
        // and refresh layout are set up.
        initFilterViews();
        // The tag strip is fully built below but stays hidden.
        tagsRecyclerview.setVisibility(View.GONE);
        tagsRecyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        List<String> tags = new ArrayList<>();
        tags.add("个人");
        tags.add("精装修");
        tags.add("豪华公寓");
        tags.add("有阳台");
        SearchTagAdapter tagAdapter = new SearchTagAdapter(tags);
        tagsRecyclerview.setAdapter(tagAdapter);
        // The first callback stores the chosen type's name as the filter keyword, and the second
        // reloads from the first page via refreshData.
        MainUtil.bindTopSearch(nameInput,
                (HouseBaseTypes types) -> {
                    houseSearchFilter.setKeyword(types.getTypeName());
                }, this, (string)->{
            refreshData();
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onMessageEvent(MessageEvent event) {
        // Only events tagged "SecHandList" are handled, which is the same "page" value
        // initFilterViews sends to the filter screen, and all others are ignored.
        if (event.getPage().equals("SecHandList")) {
            HoseSearchSeriBean seriBean = (HoseSearchSeriBean) event.getData();
            // The list is refilled in place rather than replaced, because filterTopAdapter was
            // built with this list object.
            filterTopBeans.clear();
            filterTopBeans.addAll(seriBean.getFilterTopBeans());
            filterTopAdapter.notifyDataSetChanged();
            // The filter is replaced wholesale, so a keyword set earlier survives only if the
            // returned filter carries it.
            houseSearchFilter = seriBean.getSearchFilter3();
            refreshData();
        }
    }
    private void initFilterViews(){
        filterTopBeans = new ArrayList<>();
        filterTopBeans.add(new HouseFilterTopBean("全济南", false));
        filterTopBeans.add(new HouseFilterTopBean("售价", false));
        filterTopBeans.add(new HouseFilterTopBean("户型", false));
        filterTopBeans.add(new HouseFilterTopBean("更多", false));
        filterTopAdapter = new HouseFilterTopAdapter(filterTopBeans);
        filterTopAdapter.setActiveShow(false);
        filterRecyclerview.setHasFixedSize(true);
        // Four columns match the four items, so the bar is one fixed row, and vertical scrolling
        // is turned off.
        filterRecyclerview.setLayoutManager(new GridLayoutManager(this,4){
            @Override
            public boolean canScrollVertically() {
                return false;
            }

        });
        filterRecyclerview.setAdapter(filterTopAdapter);
        // Tapping any item opens the filter screen at that item's position, passing the current
        // filter, all bar items, and the tag onMessageEvent checks for.
        filterTopAdapter.setActiveCall((bean, position) -> {
            Intent intent = new Intent(SecSearchActivity.this, SecHandFilterActivity.class);
            intent.putExtra("position",position);
            intent.putExtra("filter",houseSearchFilter);
            intent.putExtra("items",filterTopBeans);
            intent.putExtra("page","SecHandList");
            startActivity(intent);
        });
        loadData(false);
    }
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Fetches the page currently set in houseSearchFilter and appends it to houses, and
     * showLoading only controls the progress dialog. Every caller here passes false.
     */
    private void loadData(boolean showLoading) {
        if (showLoading) {
            ProgressDialogUtil.startLoad(this, "正在加载");
        }

        RetrofitUtil.execute(new HouseRepository().getHouseInfo3(houseSearchFilter), new SObserver<PageList<HouseSecHandListBean>>() {
            @Override
            public void onError(String msg) {
                super.onError(msg);
                // On error the rows are left as they are, and both refresh and load-more are
                // finished because this method serves both gestures.
                showShortToast(msg);
                ProgressDialogUtil.stopLoad();
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onSuccess(PageList<HouseSecHandListBean> t) {
                // Appends rather than replaces, so a refresh yields just the first page only
                // because refreshData clears houses first.
                houses.addAll(t.getCurrentPageData());
                listAdapter.notifyDataSetChanged();
                // The empty view is set only when nothing at all has been loaded.
                if (houses.isEmpty()) {
                    listAdapter.setEmptyView(LayoutInflater.from(SecSearchActivity.this).inflate(R.layout.empty_layout, null));
                }
                // Keeps the total count reported by the server on the filter.
                houseSearchFilter.setRecoderCount(t.getRecoderCount());
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                // The dialog is stopped here only if it was started, while onError stops it
                // unconditionally.
                if (showLoading){
                    ProgressDialogUtil.stopLoad();
                }
            }
        });
    }
    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // With page size 10 and 20 rows, 20 % 10 == 0, so page 20/10+1 = 3 is requested. With 15
        // rows the last page was short, so loading ends with no more data. An empty list also ends
        // loading.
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
     * Clears rows and paging, then reloads from the first page.
     */
    private void refreshData() {
        houses.clear();
        listAdapter.notifyDataSetChanged();
        // Paging is reset through the filter's clearPage before the load reads it.
        houseSearchFilter.clearPage();
        loadData(false);
        // Re-enables load-more, which finishLoadMoreWithNoMoreData in onLoadMore may have switched
        // off.
        smartRefreshLayout.setNoMoreData(false);
    }
}
