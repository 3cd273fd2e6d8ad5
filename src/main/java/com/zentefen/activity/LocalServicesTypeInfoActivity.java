/*
 * Shows a paged, searchable list of local services, filtered by keyword, area, parent type and
 * service type and loaded from the API ten items at a time. The launching intent picks the
 * starting filter, and onCreate wires the views and fires the first refresh. From then on, refresh
 * replaces the shared list with page 1 while loadMore appends later pages, and listGeneration
 * keeps stale pages out. The area and type pickers fetch their options once, cache them in fields,
 * and refresh with the chosen filter. Opening an item starts a details screen whose result updates
 * that item's collect flag in place.
 */
package com.zentefen.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zentefen.adapter.LocalServicesAdapter;
import com.zentefen.bean.LocalServicesBean;
import com.zentefen.bean.ServicesTypeBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.prilevo.architecture.utils.BarUtils;
import com.prilevo.circle.R;
import com.prilevo.circle.data.bean.AreaBean;
import com.prilevo.circle.data.bean.PageList;
import com.prilevo.circle.data.http.RetrofitUtil;
import com.prilevo.circle.data.http.SObserver;
import com.prilevo.circle.data.repository.AreaRepository;
import com.prilevo.circle.data.repository.BaseRepository;
import com.prilevo.circle.ui.base.BaseActivity;
import com.prilevo.circle.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import razerdp.util.KeyboardUtils;

public class LocalServicesTypeInfoActivity extends BaseActivity {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tv_type_name)
    TextView tvTypeName;

    LocalServicesAdapter mAdapter;
    /**
     * Handed to mAdapter by reference, so refresh and loadMore change it in place and then notify;
     * assigning a new list to this field would leave the adapter showing the old one.
     */
    List<LocalServicesBean.CurrentPageDataBean> list = new ArrayList<>();
    /**
     * parentServerType, servicesType and areaId are sent with every page request; a picker change
     * takes effect through the refresh it triggers.
     */
    private int parentServerType;
    private int servicesType = 0;
    /**
     * Keyword used by loadMore; refresh sets it only on success, so later pages follow the last
     * search that actually loaded.
     */
    private String keyWords = "";
    /**
     * Last page requested; loadMore raises it before asking and lowers it again when that page
     * comes back empty or fails.
     */
    private int currentPage = 1;
    /**
     * Bumped each time refresh replaces the list, so a loadMore started before that is ignored.
     */
    private int listGeneration;
    private int pageSize = 10;
    private String typeName;
    private int areaId = 0;

    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_type)
    TextView tvType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_local_services_type_info);
        ButterKnife.bind(this);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        BarUtils.setStatusBarVisibility(LocalServicesTypeInfoActivity.this, true);
        BarUtils.setStatusBarLightMode(LocalServicesTypeInfoActivity.this, true);

        // The keyword extra takes priority: when keyWords is present, servicesType and
        // parentServerType stay 0 even if the intent carries them.
        if (getIntent().getStringExtra("keyWords") != null) {
            keyWords = getIntent().getStringExtra("keyWords");
            etSearch.setText(keyWords);
            tvTypeName.setVisibility(View.GONE);
        }
        else if (getIntent().getIntExtra("servicesType", 0) != 0) {
            parentServerType = getIntent().getIntExtra("parentServerType", 0);
            servicesType = getIntent().getIntExtra("servicesType", 0);
            tvTypeName.setVisibility(View.GONE);
        }
        else {
            parentServerType = getIntent().getIntExtra("parentServerType", 0);
            typeName = getIntent().getStringExtra("typeName");
            tvTypeName.setText(typeName);
        }


        // init must run first so mAdapter and the refresh layout listeners exist when the first
        // response arrives; the first load uses the intent keyword or an empty one.
        init();
        refresh(null, keyWords);
    }

    private void init() {
        mAdapter = new LocalServicesAdapter(this, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean send = false;
                // Only an Enter key-down with a non-null event triggers a search; an editor action
                // that arrives without a KeyEvent returns false.
                if(event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN){
                    // Blank input shows a toast and sends nothing, but still consumes the key.
                    if (TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                        Toast.makeText(com.zentefen.activity.LocalServicesTypeInfoActivity.this, "请输入搜索内容", Toast.LENGTH_SHORT).show();
                        send = true;
                    } else {
                        // A search reloads page 1 with the trimmed text, then hides the keyboard.
                        refresh(null, etSearch.getText().toString().trim());
                        send = true;
                        InputMethodManager imm = ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE));
                        imm.hideSoftInputFromWindow(etSearch.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
                return send;
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(LocalServicesTypeInfoActivity.this, ServicesDetailsActivity.class);
                // The tapped bean goes to the details screen; request code 123 is what
                // onActivityResult checks for.
                intent.putExtra("CurrentPageDataBean", list.get(position));
                startActivityForResult(intent, 123);
            }
        });

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads with an empty keyword, so on success keyWords becomes
                // empty and the search filter is dropped while the area and type filters stay.
                refresh(null, "");
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore(null);
            }
        });

    }

    /**
     * Fetches page 1 with the given keyword and the current filters. The listener, if any, is
     * called with a null view after success or failure so a caller can end a loading state; every
     * caller in this class passes null. On failure the list, page counter and keyword are left as
     * they were.
     */
    public void refresh(View.OnClickListener onClickListener, String searchName) {
        // a refresh always reloads the first page
        RetrofitUtil.execute2(new BaseRepository().getApiService().getLocalServerDataInfo(SpUtils.getInstance().getUserId(), 0, 0, searchName, areaId, parentServerType, servicesType, 1, pageSize), new SObserver<LocalServicesBean>() {
            @Override
            public void onSuccess(LocalServicesBean pageList) {
                currentPage = 1;
                // Bumping the generation makes any loadMore already in flight drop its result. For
                // example, a page 3 request captured generation 2; this sets 3, so that page is
                // discarded instead of being appended after the new page 1.
                listGeneration++;
                keyWords = searchName;
                list.clear();
                list.addAll(pageList.getCurrentPageData());
                mAdapter.notifyDataSetChanged();

                if (onClickListener != null) onClickListener.onClick(null);
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (onClickListener != null) onClickListener.onClick(null);
                smartRefreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Requests the page after currentPage using the keyword of the last successful refresh.
     * Example: after a refresh currentPage is 1, so this asks for page 2; an empty page 2 puts the
     * counter back to 1, so the next pull asks for page 2 again.
     */
    public void loadMore(View.OnClickListener onClickListener) {
        currentPage++;
        // Captured before the request so the callbacks can tell whether a refresh has since
        // replaced the list.
        final int generation = listGeneration;
        // Later pages keep the keyword and area of the last refresh.
        RetrofitUtil.execute2(new BaseRepository().getApiService().getLocalServerDataInfo(SpUtils.getInstance().getUserId(), 0, 0, keyWords, areaId, parentServerType, servicesType, currentPage, pageSize), new SObserver<LocalServicesBean>() {
            @Override
            public void onSuccess(LocalServicesBean pageList) {
                if (generation != listGeneration) {
                    // A refresh replaced the list while this page was loading, so the page is
                    // dropped.
                } else if (pageList.getCurrentPageData().size() > 0) {
                    list.addAll(pageList.getCurrentPageData());
                    mAdapter.notifyDataSetChanged();
                }
                else {
                    currentPage--;
                }

                if (onClickListener != null) onClickListener.onClick(null);
                smartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A stale failure leaves the counter alone because the refresh already reset it to
                // 1.
                if (generation == listGeneration) {
                    currentPage--;
                }
                if (onClickListener != null) onClickListener.onClick(null);
                smartRefreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only result code 120 from the details screen started with 123 is handled. The first item
        // with a matching id gets the returned collect flag copied in, and its other fields stay
        // unchanged.
        if (requestCode == 123 && resultCode == 120) {
            if (data != null) {
                if (data.getParcelableExtra("mCurrentPageDataBean") != null) {
                    LocalServicesBean.CurrentPageDataBean mCurrentPageDataBean = data.getParcelableExtra("mCurrentPageDataBean");
                    for (LocalServicesBean.CurrentPageDataBean bean : list) {
                        if (bean.getId() == mCurrentPageDataBean.getId()) {
                            bean.setIsCollect(mCurrentPageDataBean.getIsCollect());
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Picker options are cached after the first fetch, so later taps reuse them with no network
     * call.
     */
    PageList<AreaBean> areas;
    List<ServicesTypeBean.CurrentPageDataBean> typeList;

    @OnClick({R.id.iv_back, R.id.tv_area, R.id.tv_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_area:
                // The first tap fetches areas, caches them and opens the picker; option1 is the
                // index of the chosen area in currentPageData.
                if (areas == null)
                    RetrofitUtil.execute(new AreaRepository().areaList(), new SObserver<PageList<AreaBean>>() {
                        @Override
                        public void onSuccess(PageList<AreaBean> areaBeanPageList) {
                            areas = areaBeanPageList;
                            KeyboardUtils.close(LocalServicesTypeInfoActivity.this);
                            OptionsPickerView pvOptions = new OptionsPickerBuilder(LocalServicesTypeInfoActivity.this, (option1, option2, option3, v) -> {
                                tvArea.setText(areaBeanPageList.getCurrentPageData().get(option1).getAreaName());
                                // The area id arrives as a string and is parsed to the int that
                                // page requests send; the list then reloads from page 1 with an
                                // empty keyword.
                                areaId = Integer.parseInt(areaBeanPageList.getCurrentPageData().get(option1).getId());
                                refresh(null, "");
                            }).build();
                            pvOptions.setPicker(areaBeanPageList.getCurrentPageData());
                            pvOptions.show();
                        }
                    });
                else {
                    KeyboardUtils.close(LocalServicesTypeInfoActivity.this);
                    OptionsPickerView pvOptions = new OptionsPickerBuilder(LocalServicesTypeInfoActivity.this, (option1, option2, option3, v) -> {
                        tvArea.setText(areas.getCurrentPageData().get(option1).getAreaName());
                        areaId = Integer.parseInt(areas.getCurrentPageData().get(option1).getId());
                        refresh(null, "");
                    }).build();
                    pvOptions.setPicker(areas.getCurrentPageData());
                    pvOptions.show();
                }
                break;
            case R.id.tv_type:
                // Service types are loaded for parentServerType, which is only set in onCreate, so
                // the cached list matches this screen for its whole life.
                if (typeList == null)
                    RetrofitUtil.execute2(new BaseRepository().getApiService().getLocalServerBaseType(SpUtils.getInstance().getUserId(), parentServerType), new SObserver<ServicesTypeBean>() {
                        @Override
                        public void onSuccess(ServicesTypeBean servicesTypeBeanPageList) {
                            typeList = servicesTypeBeanPageList.getCurrentPageData();
                            KeyboardUtils.close(LocalServicesTypeInfoActivity.this);
                            OptionsPickerView pvOptions = new OptionsPickerBuilder(LocalServicesTypeInfoActivity.this, (option1, option2, option3, v) -> {
                                tvType.setText(typeList.get(option1).getTypeName());
                                // Choosing a type replaces servicesType and reloads page 1, again
                                // with the keyword cleared.
                                servicesType = typeList.get(option1).getId();
                                refresh(null, "");
                            }).build();
                            pvOptions.setPicker(typeList);
                            pvOptions.show();
                        }
                    });
                else {
                    KeyboardUtils.close(LocalServicesTypeInfoActivity.this);
                    OptionsPickerView pvOptions = new OptionsPickerBuilder(LocalServicesTypeInfoActivity.this, (option1, option2, option3, v) -> {
                        tvType.setText(typeList.get(option1).getTypeName());
                        servicesType = typeList.get(option1).getId();
                        refresh(null, "");
                    }).build();
                    pvOptions.setPicker(typeList);
                    pvOptions.show();
                }
                break;
        }
    }
}
