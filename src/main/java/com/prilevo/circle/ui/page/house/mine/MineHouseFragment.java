/*
 * Fragment that lists the user's listings and carries out the row actions. Every onResume reloads
 * the list from the server into the houses list, which the adapter also holds. The adapter's
 * action strings are dispatched to edit, refresh, delete, pin-to-top or detail. Edit, pin and
 * detail open other screens; refresh and delete call the repository directly. Pull-to-refresh and
 * load-more are both turned off, so onResume is the only point that reloads.
 */
package com.prilevo.circle.ui.page.house.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.prilevo.circle.R;
import com.prilevo.circle.data.bean.HouseMineBean;
import com.prilevo.circle.data.bean.PageList;
import com.prilevo.circle.data.http.RetrofitUtil;
import com.prilevo.circle.data.http.SObserver;
import com.prilevo.circle.data.repository.HouseRepository;
import com.prilevo.circle.ui.base.BaseFragment;
import com.talredor.activity.TopPlacementActivity;
import com.tencent.qcloud.tim.uikit.component.dialog.TUIKitDialog;
import com.utils.base.ProgressDialogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @name: MineHouseFragment
 * @pack: com.prilevo.circle.ui.page.house.mine
 * @describe: 我的房源
 */
public class MineHouseFragment extends BaseFragment {


    @BindView(R.id.house_list_recyclerview)
    RecyclerView houseListRecyclerview;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;

    public static MineHouseFragment getInstance() {
        return new MineHouseFragment();
    }

    /**
     * Shared with the adapter as its backing list, so it is always changed in place and followed
     * by a notify call.
     */
    List<HouseMineBean> houses = new ArrayList<>();

    MineHouseAdapter mineHouseAdapter;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        houseListRecyclerview.setLayoutManager(new LinearLayoutManager(mActivity));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mActivity,
                DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(mActivity,R.drawable.global_divider));
        houseListRecyclerview.addItemDecoration(dividerItemDecoration);
        // The adapter is given the houses list itself, so later clear and addAll calls on houses
        // show up after a notify.
        mineHouseAdapter = new MineHouseAdapter(houses);
        houseListRecyclerview.setAdapter(mineHouseAdapter);
        // Both gestures are turned off, so the list only reloads in onResume.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);
        mineHouseAdapter.setOnHandleClick((bean, state, id) -> {
            switch (state){
                case MineHouseAdapter.EDIT:
                    edit(bean);
                    break;
                case MineHouseAdapter.REFRESH:
                    refresh(bean);
                    break;
                case MineHouseAdapter.DELETE:
                    // Deletion is a two-step flow: a confirmation dialog, then a server call.
                    delete(bean, id);
                    break;
                case MineHouseAdapter.UP:
                    zhiding(bean);
                    break;
                case MineHouseAdapter.DETAIL:
                    // The bean's type info supplies a ready-made Intent for the detail screen
                    // matching the listing's type.
                    startActivity(bean.getTypeInfo(mActivity).getDetailRefer());
                    break;
            }
        });
    }

    /**
     * 刷新
     * @param bean 数据源
     */
    private void refresh(HouseMineBean bean) {
        // Sends the listing id and type id; on success only a toast is shown and the list is not
        // reloaded.
        RetrofitUtil.execute(new HouseRepository().refreshHouse(bean.getId(),bean.getTypeId()), new SObserver() {
            @Override
            public void onSuccess(Object o) {
                showShortToast("刷新成功");
            }
        });
    }

    /**
     * 编辑管理
     * @param bean 数据源
     */
    private void edit(HouseMineBean bean) {
        // The type info also supplies the create or edit Intent, so each listing type opens its
        // own form.
        startActivity(bean.getTypeInfo(mActivity).getCreateRefer());
    }

    /**
     * 删除
     * @param bean 数据源
     * @param position 编号
     */
    private void delete(HouseMineBean bean, int position) {
        // The dialog is 75% of the screen width and can be dismissed by back or by tapping
        // outside, which deletes nothing.
        new TUIKitDialog(getActivity()).builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle("确定要删除此条房源？")
                .setDialogWidth(0.75f)
                .setPositiveButton("确定", v -> {
                    RetrofitUtil.execute(new HouseRepository().delHouse(bean.getId(),bean.getTypeId()), new SObserver() {
                        @Override
                        public void onSuccess(Object o) {
                            // Removes by the bean object rather than the passed position, then
                            // redraws the whole list.
                            houses.remove(bean);
                            mineHouseAdapter.notifyDataSetChanged();
                        }
                    });
                })
                .setNegativeButton("取消", v -> {
                })
                .show();
    }

    /**
     * 置顶
     * @param bean 数据源
     */
    private void zhiding(HouseMineBean bean) {
        // The three extras are read by the receiving screen under these exact keys.
        Intent intent = new Intent(getActivity(), TopPlacementActivity.class);
        intent.putExtra("resourceId", bean.getResourceId());
        intent.putExtra("newResourcetype", bean.getNewResourcetype());
        intent.putExtra("recoderId", bean.getId());
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the list after returning from the edit, pin or
        // detail screens. No progress dialog is shown.
        loadData(false);
    }

    /**
     * 获取房源列表
     *
     * @param hasDialog 显示弹窗
     */
    private void loadData(boolean hasDialog) {
        if (hasDialog)
            ProgressDialogUtil.startLoad(mActivity, "正在加载");
        // Only the current page of results is used; no further pages are requested.
        RetrofitUtil.execute(new HouseRepository().getMyHouse(), new SObserver<PageList<HouseMineBean>>() {
            @Override
            public void onError(String message) {
                super.onError(message);
                showShortToast(message);
                // Stops the progress dialog on error whether or not this call started it.
                ProgressDialogUtil.stopLoad();
            }

            @Override
            public void onSuccess(PageList<HouseMineBean> houseMineBeanPageList) {
                // Replaces the contents in place so the adapter keeps the same list reference.
                houses.clear();
                houses.addAll(houseMineBeanPageList.getCurrentPageData());
                // The empty view is attached only when the result is empty. The adapter draws it
                // only while the data list has no rows.
                if (houses.isEmpty()) {
                    View emptyView = LayoutInflater.from(mActivity).inflate(R.layout.empty_layout, null);
                    // The height is 400 pixels, since LayoutParams sizes are in pixels.
                    emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 400));
                    mineHouseAdapter.setEmptyView(emptyView);
                }
                mineHouseAdapter.notifyDataSetChanged();
                smartRefreshLayout.finishRefresh();
                // Stops the dialog only if this call started it.
                if (hasDialog)
                    ProgressDialogUtil.stopLoad();
            }
        });
    }

    @Override
    public int resourceId() {
        // Layout inflated by the base fragment; it must contain both bound views.
        return R.layout.house_miney_framgnet_layout;
    }
}
