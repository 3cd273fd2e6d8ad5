/*
 * Builds the housing home screen: a search bar placed below the status bar, a banner filled from
 * the server, a 4-column grid of category entries that start activities, a row of four filter tabs
 * that open popups, and a paged list of whole-rent houses. Every list request goes through
 * loadData with the shared houseSearchFilter, which carries the keyword, page and record count.
 * refresh clears the rows and the page before reloading, while onLoadMore advances the page and
 * appends. The search bar and the filter popups edit or replace houseSearchFilter and then call
 * refresh.
 */
package com.velnono;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.velnono.dayrent.DayRentSearchActivity;
import com.velnono.newhouse.NewHouseSearchActivity;
import com.velnono.officebuilding.OfficeBuildingSearchActivity;
import com.velnono.secondhand.SecSearchActivity;
import com.velnono.shop.ShopSearchActivity;
import com.velnono.utils.PopupWindowUtil;
import com.velnono.wholerent.WholeRentDetailActivity;
import com.velnono.wholerent.WholeRentListActivity;
import com.velnono.workshop.WorkShopSearchActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.prilevo.circle.R;
import com.prilevo.circle.data.bean.HouseBanner;
import com.prilevo.circle.data.bean.HouseSearchFilter1;
import com.prilevo.circle.data.bean.HouseWholeRentListBean;
import com.prilevo.circle.data.bean.PageList;
import com.prilevo.circle.data.http.RetrofitUtil;
import com.prilevo.circle.data.http.SObserver;
import com.prilevo.circle.data.repository.HouseRepository;
import com.prilevo.circle.ui.base.BaseFragment;
import com.prilevo.circle.ui.view.Banner;
import com.tencent.qcloud.tim.uikit.utils.BarUtils;
import com.utils.base.ProgressDialogUtil;
import com.utils.utils.MainUtil;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

public class HouseMainFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    @BindView(R.id.house_recyclerview)
    RecyclerView houseRecyclerview;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.search_input)
    EditText searchInput;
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
     * Rows of every page loaded so far: onSuccess appends each new page and refresh empties it. It
     * is handed to HouseHomeAdapter and indexed by click position, so change it only together with
     * notifyDataSetChanged.
     */
    private List<HouseWholeRentListBean> houses = new ArrayList<>();
    private HouseHomeAdapter houseHomeAdapter;
    /**
     * Query state sent with every list request: keyword, page, page size and the record count of
     * the last response. Created in initWidget, and replaced by the object a filter popup returns.
     */
    HouseSearchFilter1 houseSearchFilter;
    HouseFilterTopAdapter filterTopAdapter;
    /**
     * The four tab entries, in the order the popup switch in initFilterViews expects: index 0 to
     * 3.
     */
    ArrayList<HouseFilterTopBean> filterTopBeans;
    PopupWindowUtil mPopupWindowUtil;

    /**
     * Returns a new fragment on every call; nothing is cached.
     */
    public static HouseMainFragment getInstance() {
        return new HouseMainFragment();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Header wiring comes first. Its lambdas read houseSearchFilter only when they fire, so it
        // does not matter that initWidget has not created it yet.
        initHeaderView();
        loadHouseMainBanner();

        // initWidget must run before loadData because it creates houseSearchFilter and
        // houseHomeAdapter, which loadData and its callback use.
        initWidget();
        // The first load passes false, so no progress dialog is shown.
        loadData(false);

    }


    private void initWidget() {


        // The fragment itself receives the pull-to-refresh and load-more callbacks below.
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);

        houseSearchFilter = new HouseSearchFilter1();

        houseRecyclerview.setLayoutManager(new LinearLayoutManager(mActivity));
        houseHomeAdapter = new HouseHomeAdapter(houses);
        houseRecyclerview.setAdapter(houseHomeAdapter);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mActivity,DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(mActivity,R.drawable.global_divider));
        houseRecyclerview.addItemDecoration(dividerItemDecoration);

        // position indexes houses directly, and that house's id goes to the detail screen under
        // "houseId".
        houseHomeAdapter.setOnItemClickListener((adapter, view, position) -> {

            Intent intent = new Intent(mActivity,WholeRentDetailActivity.class);
            intent.putExtra("houseId",houses.get(position).getId());
            startActivity(intent);

        });
    }


    private void loadHouseMainBanner(){
        HouseRepository repository = new HouseRepository();

        // The banner is configured and started only inside onSuccess, so a failed request leaves
        // it untouched.
        RetrofitUtil.execute(repository.getHouseBanner(), new SObserver<PageList<HouseBanner>>() {
            @Override
            public void onSuccess(PageList<HouseBanner> houseBanners) {

                houseTopBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR); //设置显示样式
                houseTopBanner.setBannerAnimation(Transformer.Default);  //设置动画类型
                houseTopBanner.setImageLoader(new HouseTopBannerImageLoader());   //设置图片加载器
                houseTopBanner.isAutoPlay(true);    //设置自动播放
                houseTopBanner.setDelayTime(3000);  //设置自动轮播的间隔时间（ms  毫秒）
                // Only the current page of the banner response is shown.
                houseTopBanner.setImages(houseBanners.getCurrentPageData());  //设置图片地址（可以为url地址）
                houseTopBanner.start();

            }
        });

    }


    private void initHeaderView() {
        //状态栏
        BarUtils.addMarginTopEqualStatusBarHeight(searchContainer);

        back.setOnClickListener(v -> mActivity.finish());
        // The first callback stores the chosen type's name as the keyword on houseSearchFilter.
        // The second reloads the list from the first page through refresh.
        MainUtil.bindTopSearch(searchInput, type -> houseSearchFilter
                .setKeyWord(type.getTypeName()), mActivity, type -> refresh());
        // Four columns, so the eight entries below fill two rows.
        gridMenuListContianer.setLayoutManager(new GridLayoutManager(mActivity, 4));
        gridMenuListContianer.setHasFixedSize(true);
        List<HomeMenu> menus = new ArrayList<>();


        menus.add(new HomeMenu("整租", R.drawable.zhengzu,WholeRentListActivity.class));
        menus.add(new HomeMenu("合租", R.drawable.hezu,WholeRentListActivity.class));
        menus.add(new HomeMenu("二手房", R.drawable.ershoufang, SecSearchActivity.class));
        menus.add(new HomeMenu("商铺", R.drawable.shangpu, ShopSearchActivity.class));
        menus.add(new HomeMenu("写字楼", R.drawable.xiezilou, OfficeBuildingSearchActivity.class));
        menus.add(new HomeMenu("新房", R.drawable.xinfang, NewHouseSearchActivity.class));
        menus.add(new HomeMenu("日租公寓", R.drawable.rizugongyu, DayRentSearchActivity.class));
        menus.add(new HomeMenu("厂房仓库", R.drawable.changfangcangku, WorkShopSearchActivity.class));
        HomeMenuAdapter menuAdapter = new HomeMenuAdapter(menus);
        // Each entry starts its own activity class. Only "合租" adds rentType = 1, which is what
        // sets it apart from "整租", since both open WholeRentListActivity.
        menuAdapter.setOnItemClickListener((adapter, view, position) -> {

            Intent intent = new Intent(mActivity,menus.get(position).getActivity());
            if("合租".equals(menus.get(position).getName())){
                intent.putExtra("rentType",1);
            }
            startActivity(intent);
        });
        gridMenuListContianer.setAdapter(menuAdapter);


        initFilterViews();
    }

    /**
     * 初始化筛选框
     */
    private void initFilterViews(){
        filterTopBeans = new ArrayList<>();
        filterTopBeans.add(new HouseFilterTopBean("全济南",false));
        filterTopBeans.add(new HouseFilterTopBean("户型",false));
        filterTopBeans.add(new HouseFilterTopBean("租金",false));
        filterTopBeans.add(new HouseFilterTopBean("更多",false));


        filterTopAdapter = new HouseFilterTopAdapter(filterTopBeans);
        filterTopAdapter.setActiveShow(false);
        filterRecyclerview.setHasFixedSize(true);
        // Four columns hold the four tabs in one row, and vertical scrolling is turned off so that
        // row never scrolls.
        filterRecyclerview.setLayoutManager(new GridLayoutManager(mActivity,4){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        filterRecyclerview.setAdapter(filterTopAdapter);
        filterTopAdapter.setActiveCall((filter, position) -> {

            // Collapsing the app bar without animation brings the filter row to the top. The popup
            // is posted rather than shown at once, so it opens after that change, anchored to
            // filterRecyclerview.
            appbarLayout.setExpanded(false,false);

            filterRecyclerview.postDelayed(() -> {

                // A new popup helper is built on every tap. When a choice is made, its listener
                // redraws the tabs, adopts the returned filter as houseSearchFilter and reloads
                // from the first page.
                PopupWindowUtil popupWindowUtil = new PopupWindowUtil(mActivity,filterTopAdapter);
                popupWindowUtil.setListener(filter1 -> {
                    filterTopAdapter.notifyDataSetChanged();
                    houseSearchFilter = filter1;
                    refresh();
                });
                // Positions follow the order of filterTopBeans. Any index outside 0 to 3 opens no
                // popup.
                switch (position){
                    case 0://全济南
                        popupWindowUtil.showAllAreaPop(filterRecyclerview);
                        break;
                    case 1://户型
                        popupWindowUtil.showHouseStyle(filterRecyclerview);
                        break;
                    case 2://租金
                        popupWindowUtil.showRentPop(filterRecyclerview);
                        break;
                    case 3://更多
                        popupWindowUtil.showMoreData(filterRecyclerview);
                        break;
                }
            },1);

        });
    }

    @Override
    public int resourceId() {
        return R.layout.fragment_house_main_layout;
    }




    /**
     * Requests one page with the current houseSearchFilter and appends it. It never clears houses
     * itself, so a fresh list must go through refresh. showDialog decides whether the progress
     * dialog is started here and closed on success.
     */
    private void loadData(boolean showDialog){

        if (showDialog)
            ProgressDialogUtil.startLoad(mActivity,"正在加载..");

        HouseRepository houseRepository = new HouseRepository();
        RetrofitUtil.execute(houseRepository.getHouseDataInfo(houseSearchFilter), new SObserver<PageList<HouseWholeRentListBean>>() {
            @Override
            public void onError(String message) {
                super.onError(message);
                showShortToast(message);
                // The dialog is stopped on error even when it was never started. Refresh and
                // load-more are finished on this path too.
                ProgressDialogUtil.stopLoad();
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onSuccess(PageList<HouseWholeRentListBean> houseListPageList) {



                // Appending keeps earlier pages. After refresh the list is empty, so this page
                // becomes the first.
                houses.addAll(houseListPageList.getCurrentPageData());

                // The server's total count is stored on the same filter that made the request.
                houseSearchFilter.setRecoderCount(houseListPageList.getRecoderCount());

                houseHomeAdapter.notifyDataSetChanged();

                // An empty list after appending means the first page came back with no rows. The
                // adapter is then given a 180 dp-high empty view, with header-and-empty mode
                // turned on first.
                if(houses.isEmpty()){
                    houseHomeAdapter.setHeaderAndEmpty(true);
                    View emptyView = LayoutInflater.from(mActivity).inflate(R.layout.empty_layout,null);
                    emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            MainUtil.dip2px(mActivity,180)));
                    houseHomeAdapter.setEmptyView(emptyView);
                }


                // Both finish calls run whatever started the load, so this single callback serves
                // the initial load, refresh and load-more.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();

                if (showDialog)
                    ProgressDialogUtil.stopLoad();

            }
        });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

        refresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

        // A full last page suggests more rows may exist. With a page size of 10, 20 rows gives 20
        // % 10 == 0, so the next page is requested. 15 rows means the last page was short, so
        // no-more-data is shown. An empty list also stops, even though 0 % 10 is 0. getPageSize()
        // must not be 0, or the modulo throws ArithmeticException.
        if (houses.size() % houseSearchFilter.getPageSize() == 0 && !houses.isEmpty()){

            houseSearchFilter.addPage();
            loadData(false);

        }else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }

    }

    /**
     * Resets to the first page: empties houses, redraws, clears the page on houseSearchFilter and
     * starts a load. It then re-enables load-more, which finishLoadMoreWithNoMoreData may have
     * switched off.
     */
    final void refresh(){
        houses.clear();
        houseHomeAdapter.notifyDataSetChanged();
        houseSearchFilter.clearPage();
        loadData(false);
        smartRefreshLayout.setNoMoreData(false);
    }
}
