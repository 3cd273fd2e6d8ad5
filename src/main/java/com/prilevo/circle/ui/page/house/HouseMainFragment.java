/*
 * Runs the housing home screen. It shows a banner, a menu grid that opens a search or list
 * activity per category, a row of four filter tabs, and a paged list of rental listings with
 * pull-to-refresh and load-more. One HouseSearchFilter1 instance holds the keyword, paging and
 * filter state. Every list load, refresh and filter hand-off reads or replaces it. Filter edits
 * happen in HouseMainFilterActivity, and the result returns through an EventBus event tagged
 * "houseMain", which replaces the tab labels and the filter and then reloads from page one.
 */
package com.prilevo.circle.ui.page.house;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.prilevo.circle.R;
import com.prilevo.circle.data.MessageEvent;
import com.prilevo.circle.data.bean.HoseSearchSeriBean;
import com.prilevo.circle.data.bean.HouseBanner;
import com.prilevo.circle.data.bean.HouseSearchFilter1;
import com.prilevo.circle.data.bean.HouseWholeRentListBean;
import com.prilevo.circle.data.bean.PageList;
import com.prilevo.circle.data.http.RetrofitUtil;
import com.prilevo.circle.data.http.SObserver;
import com.prilevo.circle.data.repository.HouseRepository;
import com.prilevo.circle.ui.base.BaseFragment;
import com.prilevo.circle.ui.page.house.dayrent.DayRentSearchActivity;
import com.prilevo.circle.ui.page.house.newhouse.NewHouseSearchActivity;
import com.prilevo.circle.ui.page.house.officebuilding.OfficeBuildingSearchActivity;
import com.prilevo.circle.ui.page.house.secondhand.SecSearchActivity;
import com.prilevo.circle.ui.page.house.shop.ShopSearchActivity;
import com.prilevo.circle.ui.page.house.wholerent.WholeRentDetailActivity;
import com.prilevo.circle.ui.page.house.wholerent.WholeRentListActivity;
import com.prilevo.circle.ui.page.house.workshop.WorkShopSearchActivity;
import com.prilevo.circle.ui.view.Banner;
import com.tencent.qcloud.tim.uikit.utils.BarUtils;
import com.utils.base.ProgressDialogUtil;
import com.utils.utils.MainUtil;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 房产主页
 */
public class HouseMainFragment extends BaseFragment implements OnRefreshLoadMoreListener {
    @BindView(R.id.search_input)
    EditText searchInput;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.house_recyclerview)
    RecyclerView houseRecyclerview;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.house_top_banner)
    Banner houseTopBanner;
    @BindView(R.id.grid_menu_list_contianer)
    RecyclerView gridMenuListContianer;
    @BindView(R.id.filter_recyclerview)
    RecyclerView filterRecyclerview;
    @BindView(R.id.appbarLayout)
    AppBarLayout appbarLayout;
    @BindView(R.id.scroller)
    CoordinatorLayout scroller;
    @BindView(R.id.search_container)
    LinearLayout searchContainer;
    /**
     * The adapter receives this same list object, so the code mutates it in place (clear, addAll)
     * and then notifies the adapter rather than passing the adapter a new list.
     */
    private List<HouseWholeRentListBean> houses = new ArrayList<>();
    /**
     * Created in initWidget and replaced wholesale by onMessageEvent; lambdas read this field when
     * they run, so they always see the current instance.
     */
    private HouseSearchFilter1 houseSearchFilter;
    /**
     * Passed as an intent extra to the filter activity and refilled in place from the returned
     * event, so the tab adapter keeps pointing at it.
     */
    private ArrayList<HouseFilterTopBean> filterTopBeans;
    private HouseFilterTopAdapter filterTopAdapter;
    private HouseHomeAdapter houseHomeAdapter;

    public static HouseMainFragment getInstance() {
        return new HouseMainFragment();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: initWidget must run before loadData because loadData reads
        // houseSearchFilter and houseHomeAdapter. The header's callbacks only use the filter
        // later, when they fire.
        initHeaderView();
        loadHouseMainBanner();
        initWidget();
        loadData(false);
    }

    private void initWidget() {
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        houseSearchFilter = new HouseSearchFilter1();

        houseRecyclerview.setLayoutManager(new LinearLayoutManager(mActivity));
        houseHomeAdapter = new HouseHomeAdapter(houses);
        houseRecyclerview.setAdapter(houseHomeAdapter);
        DividerItemDecoration divider = new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(mActivity, R.drawable.global_divider));
        houseRecyclerview.addItemDecoration(divider);
        // The click position indexes houses directly, so the adapter's rows must line up
        // one-to-one with that list.
        houseHomeAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(mActivity, WholeRentDetailActivity.class);
            intent.putExtra("houseId", houses.get(position).getId());
            startActivity(intent);
        });
    }

    /**
     * 加载banner数据
     */
    private void loadHouseMainBanner() {
        HouseRepository houseRepository = new HouseRepository();
        // Banner setup happens only on success; on failure the banner is never started and stays
        // empty.
        RetrofitUtil.execute(houseRepository.getHouseBanner(), new SObserver<PageList<HouseBanner>>() {
            @Override
            public void onSuccess(PageList<HouseBanner> homeInviteCodes) {
                houseTopBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
                houseTopBanner.setBannerAnimation(Transformer.Default);
                houseTopBanner.setImageLoader(new HouseTopBannerImageLoader());
                houseTopBanner.isAutoPlay(true);
                // Auto-play advances every 3000 ms.
                houseTopBanner.setDelayTime(3000);
                houseTopBanner.setImages(homeInviteCodes.getCurrentPageData());
                houseTopBanner.start();
            }
        });
    }

    /**
     * 初始化头部模块
     */
    private void initHeaderView() {
        BarUtils.addMarginTopEqualStatusBarHeight(searchContainer);
        back.setOnClickListener((v) -> mActivity.finish());
        // Of the two callbacks, the first stores the chosen type name as the search keyword and
        // the second reloads the list from page one.
        MainUtil.bindTopSearch(searchInput, types -> {
            houseSearchFilter.setKeyWord(types.getTypeName());
        }, mActivity, types -> {
            refresh();
        });
        // Eight entries in a four-column grid give two rows.
        gridMenuListContianer.setLayoutManager(new GridLayoutManager(mActivity, 4));
        gridMenuListContianer.setHasFixedSize(true);
        List<HomeMenu> list = new ArrayList<>();
        list.add(new HomeMenu("整租", R.drawable.zhengzu, WholeRentListActivity.class));
        list.add(new HomeMenu("合租", R.drawable.hezu, WholeRentListActivity.class));
        list.add(new HomeMenu("二手房", R.drawable.ershoufang, SecSearchActivity.class));
        list.add(new HomeMenu("商铺", R.drawable.shangpu, ShopSearchActivity.class));
        list.add(new HomeMenu("写字楼", R.drawable.xiezilou, OfficeBuildingSearchActivity.class));
        list.add(new HomeMenu("新房", R.drawable.xinfang, NewHouseSearchActivity.class));
        list.add(new HomeMenu("日租公寓", R.drawable.rizugongyu, DayRentSearchActivity.class));
        list.add(new HomeMenu("厂房仓库", R.drawable.changfangcangku, WorkShopSearchActivity.class));
        HomeMenuAdapter adapter = new HomeMenuAdapter(list);
        // Opens the activity class stored on the tapped entry. Both rent entries open
        // WholeRentListActivity, and only the 合租 entry adds rentType 1 to tell them apart.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            Intent intent = new Intent(mActivity, list.get(position).getActivity());
            if ("合租".equals(list.get(position).getName())) {
                intent.putExtra("rentType", 1);
            }
            startActivity(intent);
        });
        gridMenuListContianer.setAdapter(adapter);
        initFilterViews();
    }

    private void initFilterViews() {
        filterTopBeans = new ArrayList<>();
        filterTopBeans.add(new HouseFilterTopBean("全济南", false));
        filterTopBeans.add(new HouseFilterTopBean("户型", false));
        filterTopBeans.add(new HouseFilterTopBean("租金", false));
        filterTopBeans.add(new HouseFilterTopBean("更多", false));


        filterTopAdapter = new HouseFilterTopAdapter(filterTopBeans);
        filterTopAdapter.setActiveShow(false);
        filterRecyclerview.setHasFixedSize(true);
        // Vertical scrolling is disabled so the single row of four tabs never scrolls inside the
        // app bar.
        filterRecyclerview.setLayoutManager(new GridLayoutManager(mActivity, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        filterRecyclerview.setAdapter(filterTopAdapter);
        // A tap collapses the app bar with animation and opens the filter screen. It passes the
        // tapped index, the current filter, the tab beans and the page tag "houseMain", which
        // onMessageEvent matches when the result comes back.
        filterTopAdapter.setActiveCall((bean, i) -> {
            appbarLayout.setExpanded(false, true);
            Intent intent = new Intent(mActivity, HouseMainFilterActivity.class);
            intent.putExtra("position", i);
            intent.putExtra("filter", houseSearchFilter);
            intent.putExtra("items", filterTopBeans);
            intent.putExtra("page", "houseMain");
            startActivity(intent);
        });
    }

    @Override
    public int resourceId() {
        return R.layout.fragment_house_main_layout;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy keep one subscription per fragment
        // instance for its whole lifetime, including while the filter activity is in front.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    /**
     * Appends one page to houses using the filter's current page. Callers wanting a fresh list
     * must clear houses and reset paging first, as refresh() does.
     */
    private void loadData(boolean isShowProgress) {
        if (isShowProgress) {
            ProgressDialogUtil.startLoad(mActivity, "正在加载..");
        }
        HouseRepository houseRepository = new HouseRepository();
        RetrofitUtil.execute(houseRepository.getHouseDataInfo(houseSearchFilter), new SObserver<PageList<HouseWholeRentListBean>>() {
            @Override
            public void onError(String errorMsg) {
                // The error path always stops the progress dialog, even when none was started. It
                // also ends both refresh and load-more so the spinner does not hang.
                super.onError(errorMsg);
                showShortToast(errorMsg);
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                ProgressDialogUtil.stopLoad();
            }

            @Override
            public void onSuccess(PageList<HouseWholeRentListBean> houseWholeRentListBeanPageList) {
                // Results are appended, not swapped, which is what lets load-more grow the list
                // page by page.
                houses.addAll(houseWholeRentListBeanPageList.getCurrentPageData());
                // Keeps the server's record count on the filter object, so it travels with the
                // filter when it is passed to the filter activity.
                houseSearchFilter.setRecoderCount(houseWholeRentListBeanPageList.getRecoderCount());
                houseHomeAdapter.notifyDataSetChanged();
                // The empty view is set only when the list is still empty after a load, that is, a
                // first page with no rows. It is 180 dp tall and shown along with the header.
                if (houses.isEmpty()) {
                    houseHomeAdapter.setHeaderAndEmpty(true);
                    View view = LayoutInflater.from(mActivity).inflate(R.layout.empty_layout, null);
                    view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, MainUtil.dip2px(mActivity, 180)));
                    houseHomeAdapter.setEmptyView(view);
                }
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                if (isShowProgress) {
                    ProgressDialogUtil.stopLoad();
                }
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Infers whether more pages exist from the list length. With page size 10, twenty rows
        // means two full pages, so page 20/10+1 = 3 is requested. Twenty-five rows means the last
        // page was short, so no more data. An empty list also ends loading.
        if (houses.size() % houseSearchFilter.getPageSize() == 0 && !houses.isEmpty()) {
            houseSearchFilter.setCurrentPage(houses.size() / houseSearchFilter.getPageSize() + 1);
            loadData(false);
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refresh();
    }

    private void refresh() {
        // Clears first and notifies at once so the adapter never holds positions beyond the
        // emptied list while the request is in flight.
        houses.clear();
        houseHomeAdapter.notifyDataSetChanged();
        houseSearchFilter.clearPage();
        loadData(false);
        // Resets the no-more-data flag that onLoadMore may have set, so paging works again on the
        // new result set.
        smartRefreshLayout.setNoMoreData(false);
    }


    /**
     * Delivered on the main thread because it updates adapters and views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // Only events tagged "houseMain" apply; other pages' filter results share the same event
        // type and are ignored here.
        if (messageEvent.getPage().equals("houseMain")) {
            HoseSearchSeriBean seriBean = (HoseSearchSeriBean) messageEvent.getData();
            filterTopBeans.clear();
            filterTopBeans.addAll(seriBean.getFilterTopBeans());
            filterTopAdapter.notifyDataSetChanged();
            // Swaps in the filter object from the event; later filter launches and loads use it,
            // and refresh() then resets its page before loading.
            houseSearchFilter = seriBean.getSearchFilter();
            refresh();
        }
    }
}
