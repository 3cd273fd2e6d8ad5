/*
 * Shows a paged, pull-to-refresh list of rental houses whose search and paging state lives in one
 * HouseSearchFilter1 object. The rentType intent extra picks the search hint, the room filter
 * label and which repository query loadData issues. Keyword search, pull-to-refresh and filter
 * results posted as a MessageEvent tagged whoreRentList all go through refreshData, which empties
 * the list and reloads from the first page. Load-more works out the next page number from how many
 * houses are held. Filter results arrive through EventBus, so the activity registers in onCreate
 * and unregisters in onDestroy.
 */
package com.prilevo.circle.ui.page.house.wholerent;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.prilevo.circle.data.bean.HouseSearchFilter1;
import com.prilevo.circle.data.bean.HouseWholeRentListBean;
import com.prilevo.circle.data.bean.PageList;
import com.prilevo.circle.data.http.RetrofitUtil;
import com.prilevo.circle.data.http.SObserver;
import com.prilevo.circle.data.repository.HouseRepository;
import com.prilevo.circle.ui.base.BaseActivity;
import com.prilevo.circle.ui.page.house.HouseFilterTopAdapter;
import com.prilevo.circle.ui.page.house.HouseFilterTopBean;
import com.prilevo.circle.ui.page.house.HouseHomeAdapter;
import com.prilevo.circle.ui.page.house.HouseMainFilterActivity;
import com.utils.base.ProgressDialogUtil;
import com.utils.utils.MainUtil;
import com.wuhenzhizao.titlebar.statusbar.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 整租/合租房源列表
 */
public class WholeRentListActivity extends BaseActivity implements OnRefreshLoadMoreListener {

  @BindView(R.id.back)
  ImageView back;
  @BindView(R.id.filter_recyclerview)
  RecyclerView filterRecyclerview;
  @BindView(R.id.tags_recyclerview)
  RecyclerView tagsRecyclerview;
  @BindView(R.id.house_list_recyclerview)
  RecyclerView houseListRecyclerView;
  @BindView(R.id.smart_refresh_layout)
  SmartRefreshLayout smartRefreshLayout;
  @BindView(R.id.container)
  LinearLayout container;
  @BindView(R.id.name_input)
  EditText nameInput;
  /**
   * Backing list shared with houseHomeAdapter; each successful page is appended to it, and only
   * refreshData clears it.
   */
  private List<HouseWholeRentListBean> houses = new ArrayList<>();
  private HouseHomeAdapter houseHomeAdapter;
  //租房类型
  private int rentType = 0;

  /**
   * Header labels for the filter grid; the same list is sent to the filter screen and refilled
   * from filter events.
   */
  private ArrayList<HouseFilterTopBean> filterTopBeans;
  private HouseFilterTopAdapter filterTopAdapter;
  /**
   * Holds keyword, paging and record count for queries; onMessageEvent replaces the whole object,
   * so no other code should keep a reference to the old one.
   */
  private HouseSearchFilter1 houseSearchFilter = new HouseSearchFilter1();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_whole_renet_list);
    ButterKnife.bind(this);
    StatusBarUtils.setDarkMode(getWindow());
    BarUtils.setStatusBarColor(this, Color.WHITE);
    com.tencent.qcloud.tim.uikit.utils.BarUtils.addMarginTopEqualStatusBarHeight(container);
    // Paired with the unregister in onDestroy; without it filter events would never reach
    // onMessageEvent.
    EventBus.getDefault().register(this);
    // A missing extra defaults to 0; any non-zero value is treated as the second rent type
    // throughout this class.
    rentType =  getIntent().getIntExtra("rentType",0);
    if(rentType == 0){
      nameInput.setHint("搜索整租");
    }else {
      nameInput.setHint("搜索合租");
    }
    smartRefreshLayout.setOnRefreshLoadMoreListener(this);
    houseListRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    houseHomeAdapter = new HouseHomeAdapter(houses);
    houseHomeAdapter.setRentType(rentType);
    houseHomeAdapter.setOnItemClickListener((adapter,view,position)->{
      Intent intent = new Intent(this,WholeRentDetailActivity.class);
      // position indexes houses, the list handed to the adapter, so houses must not change between
      // display and click without a notify.
      intent.putExtra("houseId",houses.get(position).getId());
      intent.putExtra("rentType",rentType);
      startActivity(intent);
    });
    houseListRecyclerView.setAdapter(houseHomeAdapter);
    DividerItemDecoration decoration = new DividerItemDecoration(this, LinearLayout.VERTICAL);
    decoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.global_divider));
    houseListRecyclerView.addItemDecoration(decoration);

    // The tag strip gets a fixed adapter but is hidden, so these tags are never shown.
    tagsRecyclerview.setVisibility(View.GONE);
    tagsRecyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    List<String> tag = new ArrayList<>();
    tag.add("个人");
    tag.add("精装修");
    tag.add("豪华公寓");
    tag.add("有阳台");
    SearchTagAdapter tagAdapter = new SearchTagAdapter(tag);
    tagsRecyclerview.setAdapter(tagAdapter);
    initFilterViews();
    // The first load runs without the progress dialog and uses the filter's initial page.
    loadData(false);
    // The first callback only stores the typed keyword in the filter; the second reloads from page
    // one through refreshData.
    MainUtil.bindTopSearch(nameInput,(types)-> {
      houseSearchFilter.setKeyWord(types.getTypeName());
    },this,(types)->{
      refreshData();
    });
  }

  /**
   * showLoading selects whether a blocking progress dialog is shown; onSuccess dismisses it only
   * when showLoading is true.
   */
  private void loadData(boolean showLoading) {
      if (showLoading) {
        ProgressDialogUtil.startLoad(this, "正在加载..");
      }
    // rentType 0 calls getHouseDataInfo and any other value calls getHouseDataInfo2, both with the
    // shared filter.
    RetrofitUtil.execute(
            rentType == 0?new HouseRepository().getHouseDataInfo(houseSearchFilter):new HouseRepository().getHouseDataInfo2(houseSearchFilter), new SObserver<PageList<HouseWholeRentListBean>>() {
              @Override
              public void onError(String msg) {
                super.onError(msg);
                showShortToast(msg);
                // stopLoad is called on error even when no dialog was started; both refresh and
                // load-more indicators are finished as failed on this path.
                ProgressDialogUtil.stopLoad();
                smartRefreshLayout.finishRefresh(false);
                smartRefreshLayout.finishLoadMore(false);
              }

              @Override
              public void onSuccess(PageList<HouseWholeRentListBean> houseWholeRentBeanPageList) {
                // Pages are appended, not replaced; refreshData clears houses beforehand when a
                // fresh list is wanted.
                houses.addAll(houseWholeRentBeanPageList.getCurrentPageData());
                houseSearchFilter.setRecoderCount(houseWholeRentBeanPageList.getRecoderCount());
                houseHomeAdapter.notifyDataSetChanged();
                if (houses.isEmpty()) {
                  // The empty view is set only when nothing is held at all, as after an empty
                  // first page.
                  houseHomeAdapter.setEmptyView(LayoutInflater.from(WholeRentListActivity.this).inflate(R.layout.empty_layout, null));
                }
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                if (showLoading) {
                  ProgressDialogUtil.stopLoad();
                }
              }
            });
  }

  private void initFilterViews() {
    filterTopBeans = new ArrayList<>();
    filterTopBeans.add(new HouseFilterTopBean("全济南", false));
    if(rentType == 0){
      filterTopBeans.add(new HouseFilterTopBean("户型", false));
    }else {
      filterTopBeans.add(new HouseFilterTopBean("卧室", false));
    }
    filterTopBeans.add(new HouseFilterTopBean("租金", false));
    filterTopBeans.add(new HouseFilterTopBean("更多", false));
    filterTopAdapter = new HouseFilterTopAdapter(filterTopBeans);
    filterTopAdapter.setActiveShow(false);
    filterRecyclerview.setHasFixedSize(true);
    // Four fixed columns hold the four headers in one row, with vertical scrolling turned off.
    filterRecyclerview.setLayoutManager(new GridLayoutManager(this, 4) {
      @Override
      public boolean canScrollVertically() {
        return false;
      }
    });
    filterRecyclerview.setAdapter(filterTopAdapter);
    // Tapping a header opens the filter screen at that position, passing the current filter, the
    // headers and the page tag that onMessageEvent matches on.
    filterTopAdapter.setActiveCall((bean, position) -> {
      Intent intent = new Intent(WholeRentListActivity.this, HouseMainFilterActivity.class);
      intent.putExtra("position", position);
      intent.putExtra("filter", houseSearchFilter);
      intent.putExtra("items", filterTopBeans);
      intent.putExtra("rentType", rentType);
      intent.putExtra("page", "whoreRentList");
      startActivity(intent);
    });
  }

  @OnClick({R.id.back})
  void setBackOn() {
    finish();
  }

  @Override
  public void onDestroy() {
    EventBus.getDefault().unregister(this);
    super.onDestroy();
  }

  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    // Only a non-empty list that is an exact multiple of the page size can have more; e.g. page
    // size 10 with 20 houses requests page 3, while 25 houses means the last page was short, so no
    // more data is reported.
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

  private void refreshData() {
    houses.clear();
    houseHomeAdapter.notifyDataSetChanged();
    // Paging is reset on the filter before loadData, which reads the page to fetch from it.
    houseSearchFilter.clearPage();
    loadData(false);
    // Re-enables load-more after an earlier finishLoadMoreWithNoMoreData.
    smartRefreshLayout.setNoMoreData(false);
  }

  @Override
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(MessageEvent event) {
    // Only events tagged whoreRentList, the tag initFilterViews sends, are handled; their data is
    // then cast to HoseSearchSeriBean.
    if(event.getPage().equals("whoreRentList")){
      HoseSearchSeriBean hoseSearchSeriBean = (HoseSearchSeriBean) event.getData();
      filterTopBeans.clear();
      filterTopBeans.addAll(hoseSearchSeriBean.getFilterTopBeans());
      filterTopAdapter.notifyDataSetChanged();
      // The filter is replaced, not merged, so keyword and paging now come from the event's
      // filter.
      houseSearchFilter = hoseSearchSeriBean.getSearchFilter();
      refreshData();
    }
  }
}
