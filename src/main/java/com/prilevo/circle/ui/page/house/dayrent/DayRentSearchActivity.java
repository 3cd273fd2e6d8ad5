/*
 * Shows a searchable, paged list of day-rent houses. A keyword from the top search box and filter
 * choices returned over EventBus both feed one shared HouseSearchFilter7. refreshData empties the
 * list and refetches through HouseRepository, while load-more asks for the next page of the same
 * filter. Each successful response is appended to the houses list that listAdapter renders, so the
 * list, the filter and the adapter must stay in step. Tapping a filter header opens
 * DayRentFilterActivity with the current filter and the header labels.
 */
package com.prilevo.circle.ui.page.house.dayrent;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.prilevo.architecture.utils.BarUtils;
import com.prilevo.circle.R;
import com.prilevo.circle.data.MessageEvent;
import com.prilevo.circle.data.bean.HoseSearchSeriBean;
import com.prilevo.circle.data.bean.HouseDayRentListBean;
import com.prilevo.circle.data.bean.HouseSearchFilter7;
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

public class DayRentSearchActivity extends BaseActivity implements OnRefreshLoadMoreListener {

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
     * Backing list shared by reference with listAdapter; pages are appended here and item clicks
     * index into it, so it is cleared in place and never replaced.
     */
    private List<HouseDayRentListBean> houses = new ArrayList<>();
    private DayRentListAdapter listAdapter;
    /**
     * Header labels for the filter row; they are also sent to the filter screen and refilled in
     * place from its result, so filterTopAdapter keeps working on this same list.
     */
    private ArrayList<HouseFilterTopBean> filterTopBeans;
    private HouseFilterTopAdapter filterTopAdapter;
    /**
     * The single query state for every request, holding keyword, filter choices and paging; it is
     * replaced as a whole when a filter result arrives.
     */
    private HouseSearchFilter7 houseSearchFilter = new HouseSearchFilter7();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_day_rent_list_adapter);
        ButterKnife.bind(this);
        nameInput.setHint("搜索日租房");
        StatusBarUtils.setDarkMode(getWindow());
        BarUtils.setStatusBarColor(this, Color.WHITE);
        com.tencent.qcloud.tim.uikit.utils.BarUtils.addMarginTopEqualStatusBarHeight(container);
        // Registration is what lets onMessageEvent receive filter results.
        EventBus.getDefault().register(this);
        smartRefreshLayout.setPrimaryColorsId(R.color.white, android.R.color.white);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        houseListRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        listAdapter = new DayRentListAdapter(houses);
        // position indexes houses directly, which holds because the adapter was built on that same
        // list.
        listAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(this, DayRentActivity.class);
            intent.putExtra("houseId", houses.get(position).getId());
            startActivity(intent);
        });
        DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.global_divider));
        houseListRecyclerview.addItemDecoration(decoration);
        houseListRecyclerview.setAdapter(listAdapter);
        // This listener is set after ButterKnife.bind, so it replaces the debounced one the
        // binding put on the back view; both end in finish().
        findViewById(R.id.back).setOnClickListener(v -> {
            finish();
        });
        // The tag row gets an adapter and four labels but stays hidden.
        tagsRecyclerview.setVisibility(View.GONE);
        tagsRecyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        List<String> tagsList = new ArrayList<>();
        tagsList.add("个人");
        tagsList.add("精装修");
        tagsList.add("豪华公寓");
        tagsList.add("有阳台");
        SearchTagAdapter tagsAdapter = new SearchTagAdapter(tagsList);
        tagsRecyclerview.setAdapter(tagsAdapter);
        initFilterViews();
        // The first callback only stores the chosen label's type name as the keyword; the second
        // starts a fresh search from the first page.
        MainUtil.bindTopSearch(nameInput, LabelType -> {
            houseSearchFilter.setKeyword(LabelType.getTypeName());
        }, this, LabelType -> refreshData());
    }

    private void initFilterViews() {
        filterTopBeans = new ArrayList<>();
        filterTopBeans.add(new HouseFilterTopBean("全济南", false));
        filterTopBeans.add(new HouseFilterTopBean("房屋类型", false));
        filterTopBeans.add(new HouseFilterTopBean("租金", false));
        filterTopBeans.add(new HouseFilterTopBean("更多", false));
        filterTopAdapter = new HouseFilterTopAdapter(filterTopBeans);
        filterTopAdapter.setActiveShow(false);
        filterRecyclerview.setHasFixedSize(true);
        // Four columns put the four headers in one row, and vertical scrolling is turned off so
        // the row never scrolls inside the page.
        filterRecyclerview.setLayoutManager(new GridLayoutManager(this, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        filterRecyclerview.setAdapter(filterTopAdapter);
        // The page tag "DayRentList" sent here is the tag onMessageEvent matches when the filter
        // result comes back.
        filterTopAdapter.setActiveCall((bean, position) -> {
            Intent intent = new Intent(this, DayRentFilterActivity.class);
            intent.putExtra("position", position);
            intent.putExtra("filter", houseSearchFilter);
            intent.putExtra("items", filterTopBeans);
            intent.putExtra("page", "DayRentList");
            startActivity(intent);
        });
        // First fetch of the screen; it runs once, since this method is called only from onCreate.
        loadData(false);
    }


    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onMessageEvent(MessageEvent event) {
        // Only events carrying the page tag given to the filter screen are handled, and their data
        // is expected to be a HoseSearchSeriBean.
        if (event.getPage().equals("DayRentList")) {
            HoseSearchSeriBean bean = (HoseSearchSeriBean) event.getData();
            // Refilled in place because filterTopAdapter holds this list.
            filterTopBeans.clear();
            filterTopBeans.addAll(bean.getFilterTopBeans());
            filterTopAdapter.notifyDataSetChanged();
            // The filter object is replaced rather than merged, so the returned bean supplies the
            // keyword and choices before refreshData resets paging.
            houseSearchFilter = bean.getSearchFilter7();
            refreshData();
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // More pages are assumed only when the loaded count is a nonzero exact multiple of the
        // page size; e.g. with a page size of 10, 20 loaded houses request page 20 / 10 + 1 = 3,
        // while 25 houses or an empty list end loading with no more data.
        if (houses.size() % houseSearchFilter.getPageSize() == 0 && !houses.isEmpty()) {
            houseSearchFilter.setCurrentPage(houses.size() / houseSearchFilter.getPageSize() + 1);
            loadData(false);
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshData();
    }

    /**
     * Starts over: the list is emptied and redrawn first so old rows never sit beside new ones,
     * clearPage runs on the filter before the request, and the no-more-data state set by
     * onLoadMore is lifted so load-more works again.
     */
    private void refreshData() {
        houses.clear();
        listAdapter.notifyDataSetChanged();
        houseSearchFilter.clearPage();
        loadData(false);
        smartRefreshLayout.setNoMoreData(false);
    }

    /**
     * Fetches one page for the current houseSearchFilter and appends it; every caller here passes
     * false, so the progress dialog branch is not taken.
     */
    private void loadData(boolean showLoading) {
        if (showLoading) {
            ProgressDialogUtil.startLoad(this, "正在加载");
        }
        HouseRepository repository = new HouseRepository();
        RetrofitUtil.execute(repository.getHouseDataInfo7(houseSearchFilter), new SObserver<PageList<HouseDayRentListBean>>() {
            @Override
            public void onError(String e) {
                super.onError(e);
                showShortToast(e);
                // Both refresh and load-more are finished as failed because this callback does not
                // know which of them started the request.
                smartRefreshLayout.finishRefresh(false);
                smartRefreshLayout.finishLoadMore(false);
                ProgressDialogUtil.stopLoad();
            }

            @Override
            public void onSuccess(PageList<HouseDayRentListBean> data) {
                // Appends rather than replaces, so a new search relies on refreshData having
                // cleared houses first.
                houses.addAll(data.getCurrentPageData());
                houseSearchFilter.setRecoderCount(data.getRecoderCount());
                listAdapter.notifyDataSetChanged();
                // The empty view is attached only when nothing at all has loaded, not when a later
                // page comes back empty.
                if (houses.isEmpty()) {
                    View emptyView = LayoutInflater.from(DayRentSearchActivity.this).inflate(R.layout.empty_layout, null);
                    listAdapter.setEmptyView(emptyView);
                }
                // Both are finished for the same reason as in onError: either gesture may have
                // started this request.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                if (showLoading) {
                    ProgressDialogUtil.stopLoad();
                }
            }
        });
    }
}
