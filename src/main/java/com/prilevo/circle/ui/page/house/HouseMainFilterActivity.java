/*
 * Lets the user edit house search filters on a separate screen and returns the result through
 * EventBus. The caller passes the tab beans, the starting tab position, a HouseSearchFilter1, a
 * page string and the rent type in the intent. Picking one of the first three tabs loads its
 * options from the server into one shared list; the fourth tab shows a panel of further filters
 * instead. Each choice is written into searchFilter straight away. Submitting posts the tabs and
 * the filter; cancelling only closes the screen.
 */
package com.prilevo.circle.ui.page.house;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.prilevo.architecture.utils.BarUtils;
import com.prilevo.circle.R;
import com.prilevo.circle.data.MessageEvent;
import com.prilevo.circle.data.bean.AreaBean;
import com.prilevo.circle.data.bean.HoseSearchSeriBean;
import com.prilevo.circle.data.bean.HouseBaseTypes;
import com.prilevo.circle.data.bean.HouseSearchFilter1;
import com.prilevo.circle.data.bean.PageList;
import com.prilevo.circle.data.http.RetrofitUtil;
import com.prilevo.circle.data.http.SObserver;
import com.prilevo.circle.data.repository.AreaRepository;
import com.prilevo.circle.data.repository.HouseRepository;
import com.prilevo.circle.ui.base.BaseActivity;
import com.prilevo.circle.ui.page.house.filters.HouseFilterSingleAdapter;
import com.prilevo.circle.ui.page.house.utils.FilterUtil;
import com.wuhenzhizao.titlebar.statusbar.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HouseMainFilterActivity extends BaseActivity {
    @BindView(R.id.cancel_btn)
    ImageView cancelBtn;
    @BindView(R.id.cancel_bt)
    TextView cancelBt;
    @BindView(R.id.bt_submit)
    TextView btSubmit;
    @BindView(R.id.meijie_recyclerview)
    RecyclerView meijieRecyclerview;
    @BindView(R.id.fangyuantese_recyclerview)
    RecyclerView fangyuanteseRecyclerview;
    @BindView(R.id.chaoxiang_recyclerview)
    RecyclerView chaoxiangRecyclerview;
    @BindView(R.id.zuqi_recyclerview)
    RecyclerView zuqiRecyclerview;

    @BindView(R.id.header_layout)
    LinearLayout headerLayout;
    @BindView(R.id.anchor)
    View anchor;
    @BindView(R.id.main_fliter_container)
    LinearLayout mainFliterContainer;


    @BindView(R.id.label_tv)
    TextView labelTv;
    @BindView(R.id.types_recyclerview)
    RecyclerView typesRecyclerview;
    @BindView(R.id.more_filter_container)
    FrameLayout moreFilterContainer;

    @BindView(R.id.top_arrows_recyclerview)
    RecyclerView topArrowsRecyclerview;
    /**
     * Tab beans received from the caller. Their titles change as options are picked, and the whole
     * list is sent back on submit.
     */
    private ArrayList<HouseFilterTopBean> filterTopBeans;
    /**
     * Index of the tab whose options are shown: 0 area, 1 room layout, 2 amount, 3 more filters.
     * It also decides which searchFilter field a picked option fills.
     */
    private int currentPosition;
    private ArrayList<HouseBaseTypes> baseTypesList;
    private HouseFilterSingleAdapter houseFilterSingleAdapter;
    /**
     * Raised on every tab change, including a change to tab 3, so that only the latest options
     * request may fill the list.
     */
    private int typesRequestSeq; //当前类型列表请求序号
    //入参数
    private HouseSearchFilter1 searchFilter; //过滤条件
    private int rentType; //出租单品or合租
    private String page; //界面

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_main_filter);
        ButterKnife.bind(this);
        BarUtils.setStatusBarColor(this, Color.WHITE);
        StatusBarUtils.setDarkMode(getWindow());
        if (StatusBarUtils.supportTransparentStatusBar()) {
            //支持透明状态栏
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) headerLayout.getLayoutParams();
            layoutParams.topMargin = com.tencent.qcloud.tim.uikit.utils.BarUtils.getStatusBarHeight();
            headerLayout.setLayoutParams(layoutParams);
        }
        cancelBtn.setOnClickListener(v -> finish());
        // The items extra must be present and position must be a valid index into it, or the lines
        // below throw.
        filterTopBeans = (ArrayList<HouseFilterTopBean>) getIntent().getSerializableExtra("items");
        currentPosition = getIntent().getIntExtra("position", 0);
        //初始化过滤条件
        searchFilter = (HouseSearchFilter1) getIntent().getSerializableExtra("filter");
        page = getIntent().getStringExtra("page");
        rentType = getIntent().getIntExtra("rentType", 0);
        // Only the starting tab is marked active, whatever active states arrived with the beans.
        for (HouseFilterTopBean bean : filterTopBeans) bean.setActive(false);
        filterTopBeans.get(currentPosition).setActive(true);
        // Runs before the adapters exist. changeTopFilter touches only the label and container
        // views directly, and houseFilterSingleAdapter is used only inside the response handlers.
        changeTopFilter(currentPosition, filterTopBeans.get(currentPosition));
        //初始化筛选Tops
        HouseFilterTopAdapter topAdapter = new HouseFilterTopAdapter(filterTopBeans);
        // Four equal columns with vertical scrolling turned off, so the tabs sit in one fixed
        // grid.
        topArrowsRecyclerview.setLayoutManager(new GridLayoutManager(this, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        topArrowsRecyclerview.setAdapter(topAdapter);
        // The top adapter updates its own active state; this callback only switches the option
        // list and the visible panel.
        topAdapter.setActiveCall((houseFilterTopBean, position) -> {
            changeTopFilter(position, houseFilterTopBean);
        });
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        //设置主轴排列方式
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        //设置子项与子项之间的间距
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);

        typesRecyclerview.setLayoutManager(flexboxLayoutManager);
        baseTypesList = new ArrayList<>();
        houseFilterSingleAdapter = new HouseFilterSingleAdapter(baseTypesList);

        typesRecyclerview.setAdapter(houseFilterSingleAdapter);
        houseFilterSingleAdapter.setResultCall(houseBaseTypes -> {
            // Storing the picked name as the tab title makes the tab show the choice.
            filterTopBeans.get(currentPosition).setTitle(houseBaseTypes.getTypeName());
            topAdapter.notifyDataSetChanged();

            // For example, picking an entry with id "7" on tab 1 stores "7" as roomId, while the
            // leading entry's empty id resets the field to empty.
            switch (currentPosition) {
                case 0:
                    searchFilter.setYardId(houseBaseTypes.getId());
                    break;
                case 1:
                    searchFilter.setRoomId(houseBaseTypes.getId());
                    break;
                case 2:
                    searchFilter.setMoneyAreaId(houseBaseTypes.getId());
                    break;
            }


        });
        initMoreContainer();

        // Sends the edited tab beans and filter, tagged with the page value from the intent, then
        // closes the screen.
        btSubmit.setOnClickListener((view1) -> {
            MessageEvent<HoseSearchSeriBean> messageEvent = new MessageEvent<>();
            HoseSearchSeriBean ds = new HoseSearchSeriBean();
            ds.setFilterTopBeans(filterTopBeans);
            ds.setSearchFilter(searchFilter);
            messageEvent.setPage(page);
            messageEvent.setData(ds);
            EventBus.getDefault().post(messageEvent);
            finish();


        });

        // Closes without posting anything, so the caller receives none of the edits made here.
        cancelBt.setOnClickListener(view1 -> {
            finish();
        });

    }

    private void changeTopFilter(int position, HouseFilterTopBean houseFilterTopBean) {
        currentPosition = position;
        // Incrementing before any request starts invalidates a response still pending for the
        // previous tab. This also holds when moving to tab 3, which starts no request of its own.
        typesRequestSeq++;
        switch (position) {
            case 0:
                //区域
                changeTypes("全济南", 0, searchFilter.getYardId());
                break;
            case 1:
                if (rentType == 0) {
                    //合租户型
                    changeTypes(houseFilterTopBean.getLabel(), 268, searchFilter.getRoomId());
                } else {
                    //单套户型
                    changeTypes(houseFilterTopBean.getLabel(), 506, searchFilter.getRoomId());
                }

                break;
            case 2:
                //金额
                changeTypes(houseFilterTopBean.getLabel(), 350, searchFilter.getMoneyAreaId());
                break;
            case 3:
                //更多
                break;
        }
        initFilterContinaer();
    }

    /**
     * 初始化筛选条件UI
     */
    private void initMoreContainer() {
        // Each list starts from the value already in searchFilter and writes a pick straight back
        // into it, independently of the tab options above.
        FilterUtil.initMediaFilter(this, meijieRecyclerview,searchFilter.getMediaType() ,houseBaseTypes -> {
            searchFilter.setMediaType(houseBaseTypes.getId());
        });

        FilterUtil.bindSingleShowFilter(this,
                fangyuanteseRecyclerview,
                392,
                houseBaseTypes -> {
                    searchFilter.setLightId(houseBaseTypes.getId());
                },searchFilter.getLightId());
        FilterUtil.bindSingleShowFilter(this,
                chaoxiangRecyclerview,
                15,
                houseBaseTypes -> {
                    searchFilter.setForward(houseBaseTypes.getId());
                },searchFilter.getForward());

        FilterUtil.bindSingleShowFilter(this,
                zuqiRecyclerview,
                501,
                houseBaseTypes -> {
                    searchFilter.setZuqi(houseBaseTypes.getId());
                },searchFilter.getZuqi());


    }

    /**
     * 渲染不同的筛选界面
     */
    private void initFilterContinaer() {
        if (currentPosition == 3) {
            mainFliterContainer.setVisibility(View.GONE);
            moreFilterContainer.setVisibility(View.VISIBLE);
        } else {
            mainFliterContainer.setVisibility(View.VISIBLE);
            moreFilterContainer.setVisibility(View.GONE);
        }
    }

    /**
     * The list is loaded asynchronously and swapped into the shared adapter. Responses from a
     * tab that is no longer current are ignored.
     */
    private void changeTypes(String typeName, int type, String initId) {
        // Example: a tap on tab 1 sets the counter to 5, then a tap on tab 2 sets it to 6. When
        // tab 1's response arrives, its captured 5 differs from 6, so it is dropped.
        final int requestSeq = typesRequestSeq;
        labelTv.setText(typeName);
        List<HouseBaseTypes> houseBaseTypes = new ArrayList<>();
        // Only the area tab passes this literal, so the name alone selects the area source.
        if (typeName.equals("全济南")) {
            labelTv.setText("区域选择");
            //选择了区域
            RetrofitUtil.execute(new AreaRepository().areaList(), new SObserver<PageList<AreaBean>>() {
                @Override
                public void onSuccess(PageList<AreaBean> areaBeanPageList) {
                    if (requestSeq != typesRequestSeq) {
                        return;
                    }
                    if (areaBeanPageList.getCurrentPageData() != null) {
                        // With data present, the list begins with a 全济南 entry whose empty id means
                        // no area restriction. An area returned under that name also gets an empty
                        // id.
                        HouseBaseTypes dd = new HouseBaseTypes("", "全济南");
                        houseBaseTypes.add(dd);
                        for (AreaBean ds : areaBeanPageList.getCurrentPageData()
                        ) {
                            HouseBaseTypes dds = new HouseBaseTypes();
                            dds.setTypeName(ds.getAreaName());
                            dds.setId(ds.getId());
                            if (ds.getAreaName().equals("全济南")) {
                                dds.setId("");
                            }
                            houseBaseTypes.add(dds);
                        }
                    }
                    // Marks at most one entry. With an empty or null initId it marks the first 全济南
                    // entry; otherwise it marks the first entry whose id equals initId. If nothing
                    // matches, no entry is selected, and null page data leaves the list empty.
                    for (HouseBaseTypes ds :
                            houseBaseTypes) {
                       if (TextUtils.isEmpty(initId) && ds.getTypeName().equals("全济南")) {
                            ds.setActive(true);
                            break;
                        }
                        if (ds.getId().equals(initId)) {
                            ds.setActive(true);
                            break;
                        }

                    }
                    houseFilterSingleAdapter.setNewData(houseBaseTypes);
                }
            });


        } else {
            RetrofitUtil.execute(new HouseRepository().getHouseBaseTypes(type), new SObserver<PageList<HouseBaseTypes>>() {
                @Override
                public void onSuccess(PageList<HouseBaseTypes> houseBaseTypesPageList) {
                    if (requestSeq != typesRequestSeq) {
                        return;
                    }
                    // Unlike the area branch, the 不限 entry with its empty id is added even when no
                    // page data comes back.
                    HouseBaseTypes dd = new HouseBaseTypes("", "不限");
                    houseBaseTypes.add(dd);
                    if (houseBaseTypesPageList.getCurrentPageData() != null) {
                        houseBaseTypes.addAll(houseBaseTypesPageList.getCurrentPageData());
                    }

                    // An empty or null initId selects 不限. Otherwise every entry whose id equals
                    // initId is marked; for example, initId "12" over ids ["", "3", "12"] marks
                    // only the third entry.
                    if (TextUtils.isEmpty(initId)) {
                        dd.setActive(true);
                    }else {
                        for (HouseBaseTypes dds :
                                houseBaseTypes) {
                            if (dds.getId().equals(initId)) {
                                dds.setActive(true);
                            }
                        }
                    }
                    // setNewData replaces the adapter's whole list, dropping the previous tab's
                    // options.
                    houseFilterSingleAdapter.setNewData(houseBaseTypes);
                }
            });

        }

    }
}
