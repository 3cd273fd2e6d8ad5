/*
 * Full-screen filter picker for shop listings. It edits a HouseSearchFilter4 taken from the
 * launching Intent and hands it back over EventBus. onCreate reads the extras first, because
 * building the top tabs and the more-filters panel both depend on searchFilter, tradeType and
 * currentPosition. Tabs 0 to 2 share one chip list that is reloaded for each tab, while tab 3
 * swaps in a panel of separate lists. Each selection writes straight into searchFilter and the tab
 * titles, and only the submit button publishes them.
 */
package com.prilevo.circle.ui.page.house.shop;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.prilevo.circle.R;
import com.prilevo.circle.data.MessageEvent;
import com.prilevo.circle.data.bean.HoseSearchSeriBean;
import com.prilevo.circle.data.bean.HouseSearchFilter4;
import com.prilevo.circle.ui.base.BaseActivity;
import com.prilevo.circle.ui.page.house.HouseFilterTopAdapter;
import com.prilevo.circle.ui.page.house.HouseFilterTopBean;
import com.prilevo.circle.ui.page.house.filters.HouseFilterSingleAdapter;
import com.prilevo.circle.ui.page.house.utils.FilterUtil;
import com.tencent.qcloud.tim.uikit.utils.BarUtils;
import com.utils.utils.MainUtil;
import com.wuhenzhizao.titlebar.statusbar.StatusBarUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class ShopFilterActivity extends BaseActivity {

    @BindView(R.id.header_layout)
    LinearLayout headerLayout;
    @BindView(R.id.top_arrows_recyclerview)
    RecyclerView topArrowsRecyclerview;
    @BindView(R.id.anchor)
    View anchor;
    @BindView(R.id.label_tv)
    TextView labelTv;
    @BindView(R.id.types_recyclerview)
    RecyclerView typesRecyclerview;
    @BindView(R.id.main_fliter_container)
    LinearLayout mainFliterContainer;
    @BindView(R.id.pay_type_recyclerview)
    RecyclerView payTypeRecyclerview;
    @BindView(R.id.meijie_recyclerview)
    RecyclerView meijieRecyclerview;
    @BindView(R.id.more_filter_container)
    FrameLayout moreFilterContainer;
    @BindView(R.id.cancel_btn)
    ImageView cancelBtn;
    @BindView(R.id.shangpuleixing_recyclerview)
    RecyclerView shangpuleixingRecyclerview;
    @BindView(R.id.peitao_recyclerview)
    RecyclerView peitaoRecyclerview;
    @BindView(R.id.fukuan_title)
    TextView fukuanTitle;
    @BindView(R.id.cancel_bt)
    TextView cancelBt;
    @BindView(R.id.bt_submit)
    TextView btSubmit;
    /**
     * Tab models from the "items" extra; they are reset and retitled in place, and this same list
     * is sent back on submit.
     */
    private ArrayList<HouseFilterTopBean> filterTopBeans;
    /**
     * Index of the tab now shown; it decides both which chip list changeTopFilter loads and which
     * searchFilter field a chip click writes.
     */
    private int currentPosition;
    /**
     * One chip adapter handed to MainUtil.changeTypes for each of tabs 0 to 2, so those tabs share
     * a single list view.
     */
    private HouseFilterSingleAdapter houseFilterSingleAdapter;
    private HouseSearchFilter4 searchFilter;
    private String page;
    /**
     * Compared with "1" to pick between moneyAreaId and saleAreaId and to decide whether pay-type
     * controls appear; getIntentExtras replaces this default with the "tradeType" extra.
     */
    private String tradeType="1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_filter);
        ButterKnife.bind(this);
        StatusBarUtils.setDarkMode(getWindow());
        // With a transparent status bar the header's top margin is set to the bar height, so the
        // header is not drawn under the bar.
        if (StatusBarUtils.supportTransparentStatusBar()) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) headerLayout.getLayoutParams();
            layoutParams.topMargin = BarUtils.getStatusBarHeight();
            headerLayout.setLayoutParams(layoutParams);
        }
        // Must run before the two init calls, which read searchFilter, tradeType, filterTopBeans
        // and currentPosition.
        getIntentExtras();
        initFilters();
        initMoreContainer();
    }

    private void initMoreContainer() {
        // The pay-type list and its title are only shown when tradeType is "1", but the list is
        // still bound below in both cases.
        if ("1".equals(tradeType)) {
            payTypeRecyclerview.setVisibility(View.VISIBLE);
            fukuanTitle.setVisibility(View.VISIBLE);
        } else {
            payTypeRecyclerview.setVisibility(View.GONE);
            fukuanTitle.setVisibility(View.GONE);
        }
        // Each list starts from the value already stored in searchFilter and writes the picked id
        // back; these fields change only through this panel, never through the chip callback.
        FilterUtil.initMediaFilter(this, meijieRecyclerview, searchFilter.getMediaType(), houseFilterSingleAdapter1 -> {
            searchFilter.setMediaType(houseFilterSingleAdapter1.getId());
        });
        // 付款方式
        FilterUtil.bindSingleShowFilter(this, payTypeRecyclerview, 503, houseFilterSingleAdapter1 -> {
            searchFilter.setPayTypeId(houseFilterSingleAdapter1.getId());
        }, searchFilter.getPayTypeId());
        //商铺类型
        FilterUtil.bindSingleShowFilter(this, shangpuleixingRecyclerview, 499, houseFilterSingleAdapter1 -> {
            searchFilter.setTypeId(houseFilterSingleAdapter1.getId());
        }, searchFilter.getTypeId());
        //配套
        FilterUtil.bindSingleShowFilter(this, peitaoRecyclerview, 464, houseFilterSingleAdapter1 -> {
            searchFilter.setMachingId(houseFilterSingleAdapter1.getId());
        }, searchFilter.getMachingId());
    }

    private void getIntentExtras() {

        filterTopBeans = (ArrayList<HouseFilterTopBean>) getIntent().getSerializableExtra("items");
        currentPosition = getIntent().getIntExtra("position", 0);
        searchFilter = (HouseSearchFilter4) getIntent().getSerializableExtra("filter");
        page = getIntent().getStringExtra("page");
        tradeType = getIntent().getStringExtra("tradeType");
    }


    private void initFilters() {
        // Leaves exactly one tab active: all are cleared, then the one at currentPosition is set,
        // which must be a valid index into the list.
        for (HouseFilterTopBean bean : filterTopBeans) bean.setActive(false);
        filterTopBeans.get(currentPosition).setActive(true);
        HouseFilterTopAdapter houseFilterTopAdapter = new HouseFilterTopAdapter(filterTopBeans);
        // Tabs sit in a four-column grid with vertical scrolling turned off.
        topArrowsRecyclerview.setLayoutManager(new GridLayoutManager(this, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        topArrowsRecyclerview.setAdapter(houseFilterTopAdapter);
        // A tab tap goes through changeTopFilter with the tapped index, which moves
        // currentPosition before the next chip click is handled.
        houseFilterTopAdapter.setActiveCall((houseFilterTopBean, integer) -> {
            changeTopFilter(integer, houseFilterTopBean);
        });
        // Chips flow in rows from left to right, packed against the start edge.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(this);
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setJustifyContent(JustifyContent.FLEX_START);
        typesRecyclerview.setLayoutManager(manager);
        houseFilterSingleAdapter = new HouseFilterSingleAdapter(new ArrayList<>());
        typesRecyclerview.setAdapter(houseFilterSingleAdapter);
        // A chip click puts the chip name on the active tab and stores the chip id in the field
        // for currentPosition; for example, with currentPosition 1 and tradeType "2" the id goes
        // to saleAreaId. Position 3 has no case, since its values come from the more-filters
        // panel.
        houseFilterSingleAdapter.setResultCall(bean -> {
            filterTopBeans.get(currentPosition).setTitle(bean.getTypeName());
            houseFilterTopAdapter.notifyDataSetChanged();
            switch (currentPosition) {
                case 0:
                    searchFilter.setYardId(bean.getId());
                    break;
                case 1:
                    if (tradeType.equals("1")) {
                        searchFilter.setMoneyAreaId(bean.getId());
                    } else {
                        searchFilter.setSaleAreaId(bean.getId());
                    }
                    break;
                case 2:
                    searchFilter.setAreaId(bean.getId());
                    break;
            }
        });
        // Loads chips for the starting tab and sets which container is visible.
        changeTopFilter(currentPosition, filterTopBeans.get(currentPosition));
    }


    private void changeTopFilter(int position, HouseFilterTopBean houseFilterTopBean) {
        // Stored before the switch so later chip clicks target this tab.
        currentPosition = position;
        // Each case passes a label, a numeric category id and the id now stored in searchFilter to
        // MainUtil.changeTypes; position 3 has no case and leaves the chip list as it was.
        switch (position) {
            case 0:
                // Tab 0 uses a fixed label string instead of the tab's own label.
                MainUtil.changeTypes(labelTv, "全济南", 0, searchFilter.getYardId(), houseFilterSingleAdapter);
                break;
            case 1:
                // Same split as the chip callback: "1" reads moneyAreaId and any other value reads
                // saleAreaId, so reading and writing use the same field.
                if (tradeType.equals("1")) {
                    MainUtil.changeTypes(labelTv, houseFilterTopBean.getLabel(), 350, searchFilter.getMoneyAreaId(), houseFilterSingleAdapter);
                } else {
                    MainUtil.changeTypes(labelTv, houseFilterTopBean.getLabel(), 267, searchFilter.getSaleAreaId(), houseFilterSingleAdapter);
                }
                break;
            case 2:
                MainUtil.changeTypes(labelTv, houseFilterTopBean.getLabel(), 269, searchFilter.getAreaId(), houseFilterSingleAdapter);
                break;
        }
        initFilterContinaer();


    }

    private void initFilterContinaer() {
        // Index 3 shows the more-filters panel in place of the chip list; any other index shows
        // the chip list.
        if (currentPosition == 3) {
            mainFliterContainer.setVisibility(View.GONE);
            moreFilterContainer.setVisibility(View.VISIBLE);
        } else {
            mainFliterContainer.setVisibility(View.VISIBLE);
            moreFilterContainer.setVisibility(View.GONE);
        }
    }


    @OnClick(R.id.cancel_btn)
    public void onCancelBtnClicked() {
        // Closes without posting anything, so the edits made to searchFilter are not sent.
        finish();
    }

    @OnClick(R.id.cancel_bt)
    public void onCancelBtClicked() {
        // Same as the icon cancel: closes without posting an event.
        finish();
    }

    @OnClick(R.id.bt_submit)
    public void onBtSubmitClicked() {
        // Packs the tab list and searchFilter into one bean, tags the event with the page extra,
        // posts it on the default bus, then closes.
        MessageEvent<HoseSearchSeriBean> event = new MessageEvent<>();
        HoseSearchSeriBean hoseSearchSeriBean = new HoseSearchSeriBean();
        hoseSearchSeriBean.setFilterTopBeans(filterTopBeans);
        hoseSearchSeriBean.setSearchFilter4(searchFilter);
        event.setPage(page);
        event.setData(hoseSearchSeriBean);
        EventBus.getDefault().post(event);
        finish();
    }
}
