/*
 * Shows one paged list of listings, choosing the adapter, title, visible filter buttons and detail
 * screen from the "type" extra once in onCreate. A single SecCarFilterBean holds the area, brand,
 * series, price and page. Every filter change writes into it and calls load(true), which copies
 * the filter, converts the copy to the new-car or agency filter shape when needed, and sends one
 * request. That request's Rows observer fills the shared rows list. The more filter screen gets
 * the filter as an extra and sends back a whole new one through EventBus, tagged with PAGE.
 */
package com.prilevo.circle.ui.page.car;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.prilevo.circle.R;
import com.prilevo.circle.data.MessageEvent;
import com.prilevo.circle.data.bean.AreaBean;
import com.prilevo.circle.data.bean.HouseBaseTypes;
import com.prilevo.circle.data.bean.PageList;
import com.prilevo.circle.data.http.RetrofitUtil;
import com.prilevo.circle.data.http.SObserver;
import com.prilevo.circle.data.repository.AreaRepository;
import com.prilevo.circle.data.repository.CarRepository;
import com.prilevo.circle.ui.base.BaseActivity;
import com.prilevo.circle.ui.page.car.adapter.CarMainAdapter;
import com.prilevo.circle.ui.page.car.adapter.DaiBanListAdapter;
import com.prilevo.circle.ui.page.car.adapter.NewCarAdapter;
import com.prilevo.circle.ui.page.car.entity.CarMainEntity;
import com.prilevo.circle.ui.page.car.entity.DaiBanBean;
import com.prilevo.circle.ui.page.car.entity.DaiBanFilterBean;
import com.prilevo.circle.ui.page.car.entity.NewCarEntity;
import com.prilevo.circle.ui.page.car.entity.NewCarFilterBean;
import com.prilevo.circle.ui.page.car.entity.SecCarFilterBean;
import com.prilevo.circle.ui.page.car.util.BrandShowUtil;
import com.prilevo.circle.ui.page.car.util.CarFilterUtil;
import com.prilevo.circle.ui.view.Banner;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The car lists: extra "type" 1 used cars (the default), 2 new cars, 3 transfer agencies, filtered
 * by area, brand and price (used and new cars) and the more filter screen (used cars), refreshed
 * and paged; a row opens its detail.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class CarListActivity extends BaseActivity {
    /** The more filter screen's results for this screen carry this page. */
    public static final String PAGE = "carList";

    CommonTitleBar titleBar;
    Banner banner;
    TextView areaSelectTv;
    LinearLayout areaSelectBtn;
    TextView pinpaiSelectTv;
    LinearLayout pinpaiSelectBt;
    TextView priceSelectTv;
    LinearLayout priceSelectBtn;
    TextView moreSelectTv;
    LinearLayout moreSelectBtn;
    View achorView;
    AppBarLayout appbarLayout;
    RecyclerView carsRecyclerview;
    SmartRefreshLayout smartRefreshLayout;
    CoordinatorLayout scroller;

    // Holds "1", "2" or "3" after onCreate. Any other or missing extra is rewritten to "1", so
    // every later branch can fall through to used cars.
    String type;
    // The filter as of the last page that arrived. Its page counter moves only in Rows.onSuccess,
    // and the more filter screen's event replaces the whole object.
    SecCarFilterBean filter = new SecCarFilterBean();
    // The shown rows, shared with the adapter. Their element class depends on type, which is why
    // the list is raw.
    final List rows = new ArrayList();
    BaseQuickAdapter adapter;
    private final BrandShowUtil brandShowUtil = new BrandShowUtil();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_list);
        ButterKnife.bind(this);
        // Registration is what lets onMessageEvent receive the more filter screen's result.
        EventBus.getDefault().register(this);
        type = getIntent().getStringExtra("type");
        if ("2".equals(type)) {
            titleBar.getCenterTextView().setText("新车");
            adapter = new NewCarAdapter(rows);
            moreSelectBtn.setVisibility(View.GONE);
        } else if ("3".equals(type)) {
            titleBar.getCenterTextView().setText("过户代办");
            adapter = new DaiBanListAdapter(rows);
            pinpaiSelectBt.setVisibility(View.GONE);
            priceSelectBtn.setVisibility(View.GONE);
            moreSelectBtn.setVisibility(View.GONE);
        } else {
            // Normalizing the type here means later checks only need to compare against "2" and
            // "3".
            type = "1";
            titleBar.getCenterTextView().setText("二手车");
            adapter = new CarMainAdapter(rows);
        }
        carsRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        carsRecyclerview.setAdapter(adapter);
        // The detail screen is chosen by type and the id by the row's runtime class. The adapter
        // chosen above keeps the two in agreement, and every detail screen receives the id as
        // "carId".
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            Object row = rows.get(position);
            Intent intent = new Intent(this, "2".equals(type) ? NewCarDetailActivity.class
                    : "3".equals(type) ? DaiBanDetailActivity.class : CarDetailActivity.class);
            intent.putExtra("carId", row instanceof CarMainEntity ? ((CarMainEntity) row).getId()
                    : row instanceof NewCarEntity ? ((NewCarEntity) row).getId() : ((DaiBanBean) row).getId());
            startActivity(intent);
        });
        // Pulling down reloads the first page; pulling up asks for the next one.
        smartRefreshLayout.setOnRefreshListener(layout -> load(true));
        smartRefreshLayout.setOnLoadMoreListener(layout -> load(false));
        load(true);
    }

    // A refresh resets the filter's page before copying it. A load-more copies the filter and
    // advances only the copy, so the stored page moves forward only in Rows.onSuccess, and a
    // failed load-more asks for the same page again.
    private void load(boolean refresh) {
        if (refresh) {
            filter.clearPage();
        }
        // The JSON round trip makes an independent copy, so calling addPage on query leaves filter
        // untouched.
        SecCarFilterBean query = GsonUtils.fromJson(GsonUtils.toJson(filter), SecCarFilterBean.class);
        if (!refresh) {
            query.addPage();
        }
        CarRepository repository = new CarRepository();
        if ("2".equals(type)) {
            // The new-car and agency requests take their own filter classes. Converting through
            // JSON carries over the fields whose names match in the target class and drops the
            // rest.
            RetrofitUtil.execute(repository.getNewCarList(GsonUtils.fromJson(GsonUtils.toJson(query), NewCarFilterBean.class)), new Rows<>(refresh));
        } else if ("3".equals(type)) {
            RetrofitUtil.execute(repository.getTransfer(GsonUtils.fromJson(GsonUtils.toJson(query), DaiBanFilterBean.class)), new Rows<>(refresh));
        } else {
            RetrofitUtil.execute(repository.getSecCars(query), new Rows<>(refresh));
        }
    }

    /** A page of rows: a refresh replaces the list, a load-more adds to it. */
    private class Rows<T> extends SObserver<PageList<T>> {
        /**
         * True when the request was sent by load(true).
         */
        private final boolean refresh;

        Rows(boolean refresh) {
            this.refresh = refresh;
        }

        @Override
        public void onSuccess(PageList<T> page) {
            // Old rows are dropped only here, on success, so a failed refresh leaves the previous
            // list on screen.
            if (refresh) {
                rows.clear();
            } else {
                // Mirrors the addPage made on the request copy, so the next load-more asks for the
                // page after this one.
                filter.addPage();
            }
            rows.addAll(page.getCurrentPageData());
            adapter.notifyDataSetChanged();
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            // Compares the row count with the server's total record count. For example, with 25
            // records, once the pages bring the list to 25 rows the footer shows no more data; the
            // next refresh evaluates this again.
            smartRefreshLayout.setNoMoreData(rows.size() >= page.getRecoderCount());
        }

        @Override
        public void onError(String msg) {
            super.onError(msg);
            showShortToast(msg);
            // Passing false ends both gestures in their failed state.
            smartRefreshLayout.finishRefresh(false);
            smartRefreshLayout.finishLoadMore(false);
        }
    }

    // Fetches the areas on every tap, then lists them after a leading 不限 entry. That entry's empty
    // id clears the area filter and restores the label 区域.
    public void onAreaSelectBtnClicked() {
        RetrofitUtil.execute(new AreaRepository().areaList(), new SObserver<PageList<AreaBean>>() {
            @Override
            public void onSuccess(PageList<AreaBean> page) {
                List<HouseBaseTypes> areas = new ArrayList<>();
                areas.add(new HouseBaseTypes("", "不限"));
                for (AreaBean area : page.getCurrentPageData()) {
                    areas.add(new HouseBaseTypes(area.getId(), area.getAreaName()));
                }
                CarFilterUtil.showChooseDialog(CarListActivity.this, "区域", areas, types -> {
                    filter.setCid(types.getId());
                    areaSelectTv.setText(types.getId().isEmpty() ? "区域" : types.getTypeName());
                    load(true);
                });
            }
        });
    }

    public void onPinpaiSelectBtClicked() {
        // The first callback handles a brand pick and the second a series pick within the chosen
        // brand.
        brandShowUtil.showBrandFilterPop(this, achorView, brand -> {
            filter.setBrandId(brand.getId());
            // A new brand drops the series, which belonged to the previous brand.
            filter.setCarTypeId(null);
            pinpaiSelectTv.setText(TextUtils.isEmpty(brand.getId()) ? "品牌" : brand.getTypeName());
            load(true);
        }, series -> {
            filter.setCarTypeId(series.getId());
            // A series with an empty id keeps the brand's label, while its empty id still clears
            // the series filter.
            if (!TextUtils.isEmpty(series.getId())) {
                pinpaiSelectTv.setText(series.getTypeName());
            }
            load(true);
        });
    }

    // Follows the same pattern as the area button, using the base types fetched with code 20. Its
    // 不限 entry clears the sale price id.
    public void onPriceSelectBtnClicked() {
        RetrofitUtil.execute(new CarRepository().getCarBaseTypes(20), new SObserver<PageList<HouseBaseTypes>>() {
            @Override
            public void onSuccess(PageList<HouseBaseTypes> page) {
                List<HouseBaseTypes> prices = new ArrayList<>();
                prices.add(new HouseBaseTypes("", "不限"));
                prices.addAll(page.getCurrentPageData());
                CarFilterUtil.showChooseDialog(CarListActivity.this, "价格", prices, types -> {
                    filter.setSalePriceId(types.getId());
                    priceSelectTv.setText(types.getId().isEmpty() ? "价格" : types.getTypeName());
                    load(true);
                });
            }
        });
    }

    /** The more filter screen, with this list's filter. */
    public void onViewClicked() {
        // The more screen edits its own copy of this filter and reports back through
        // onMessageEvent, not through an activity result.
        Intent intent = new Intent(this, CarMainMoreFilterActivity.class);
        intent.putExtra("filter", filter);
        intent.putExtra("page", PAGE);
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onMessageEvent(MessageEvent event) {
        // Other pages' events share the bus, so only events tagged with PAGE are taken. The
        // received filter replaces the current one whole, and load(true) resets its page.
        if (PAGE.equals(event.getPage())) {
            filter = (SecCarFilterBean) event.getData();
            load(true);
        }
    }
}
