/*
 * Shows the user's own car listings in a vertical, divided RecyclerView and reloads them from
 * CarRepository.getMyCar every time the fragment resumes. The cars list is the same instance
 * handed to MineCarAdapter, so loadData and delete change it in place and then notify the adapter.
 * Row actions reach the fragment from the adapter as a type string. Each is dispatched to edit,
 * server refresh, top placement, delete with confirmation, or the detail page.
 */
package com.prilevo.circle.ui.page.car.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.prilevo.circle.R;
import com.prilevo.circle.data.bean.PageList;
import com.prilevo.circle.data.http.RetrofitUtil;
import com.prilevo.circle.data.http.SObserver;
import com.prilevo.circle.data.repository.CarRepository;
import com.prilevo.circle.ui.base.BaseFragment;
import com.prilevo.circle.ui.page.car.adapter.MineCarAdapter;
import com.prilevo.circle.ui.page.car.entity.CarMineBean;
import com.talredor.activity.TopPlacementActivity;
import com.tencent.qcloud.tim.uikit.component.dialog.TUIKitDialog;
import com.utils.base.ProgressDialogUtil;

import java.util.ArrayList;
import java.util.List;

public class MyCarFragment extends BaseFragment {
    public static MyCarFragment getInstance() {
        return new MyCarFragment();
    }

    @Override
    public int resourceId() {
        // The layout must hold house_list_recyclerview and smart_refresh_layout, because the
        // binding requires both ids.
        return R.layout.house_miney_framgnet_layout;
    }

    @BindView(R.id.house_list_recyclerview)
    RecyclerView houseListRecyclerview;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;


    /**
     * Backing list shared with the adapter; replacing the list object instead of mutating it would
     * leave the adapter showing stale rows.
     */
    List<CarMineBean> cars = new ArrayList<>();
    MineCarAdapter mineCarAdapter;
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        houseListRecyclerview.setLayoutManager(new LinearLayoutManager(mActivity));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(mActivity, R.drawable.global_divider));
        houseListRecyclerview.addItemDecoration(dividerItemDecoration);
        mineCarAdapter = new MineCarAdapter(cars);
        houseListRecyclerview.setAdapter(mineCarAdapter);
        // Pull-to-refresh and load-more are both off, so the list is only reloaded through
        // onResume.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);
        // A type string matching none of the five cases does nothing.
        mineCarAdapter.setOnHandleClick((item,type,position) -> {
            switch (type){
                case "edit":{
                    edit(item);
                    break;
                }
                case "refresh":{
                    refresh(item);
                    break;
                }
                case "up":{
                    zhiding(item);
                    break;
                }
                case "delete":{
                    delete(item,position);
                    break;
                }
                case "detail":{
                    // The item's type info supplies the intent for its detail screen.
                    startActivity(item.getTypeInfo(mActivity).getDetailRefer());
                    break;
                }
            }
        });
    }

    private void refresh(CarMineBean item) {
        // Asks the server to refresh this listing by id and type id; on success it only shows a
        // toast and does not reload the list.
        RetrofitUtil.execute(new CarRepository().refreshCar(item.getId(),item.getTypeId()), new SObserver<Object>() {
            @Override
            public void onSuccess(Object result) {
                showShortToast("刷新成功");
            }
        });
    }

    private void edit(CarMineBean item) {
        startActivity(item.getTypeInfo(mActivity).getCreateRefer());
    }

    /**
     * The delete request is sent only when the positive button is pressed. On success the item is
     * removed by List.remove(Object), which matches with equals, so position plays no part here.
     */
    private void delete(CarMineBean item,int position) {
        new TUIKitDialog(getActivity())
                .builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle("确认要删除此条数据？")
                .setDialogWidth(0.75f)
                .setPositiveButton("确定", (View v) -> RetrofitUtil.execute(new CarRepository().delCar(item.getId(),item.getTypeId()), new SObserver<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        cars.remove(item);
                        mineCarAdapter.notifyDataSetChanged();
                    }
                }))
                .setNegativeButton("取消", (View v) -> {

                })
                .show();
    }

    private void zhiding(CarMineBean item) {
        // TopPlacementActivity receives the listing's resource id, resource type and record id as
        // extras.
        Intent intent=new Intent(getActivity(), TopPlacementActivity.class);
        intent.putExtra("resourceId", item.getResourceId());
        intent.putExtra("newResourcetype", item.getNewResourcetype());
        intent.putExtra("recoderId", item.getId());
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Passing false reloads quietly with no progress dialog each time the fragment comes back.
        loadData(false);
    }

    /**
     * loading decides whether a progress dialog is started before the request and stopped after
     * success.
     */
    private void loadData(boolean loading) {
        if (loading) ProgressDialogUtil.startLoad(mActivity,"正在加载");
        RetrofitUtil.execute(new CarRepository().getMyCar(), new SObserver<PageList<CarMineBean>>() {
            @Override
            public void onSuccess(PageList<CarMineBean> result) {
                // Clearing first makes the list hold exactly the current page, with no duplicates
                // from earlier loads.
                cars.clear();
                cars.addAll(result.getCurrentPageData());
                // The empty view is only set when the page has no items; it fills the width and is
                // 400 px tall.
                if (cars.isEmpty()){
                    View view = LayoutInflater.from(mActivity).inflate(R.layout.empty_layout, null);
                    view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 400));
                    mineCarAdapter.setEmptyView(view);
                }
                mineCarAdapter.notifyDataSetChanged();
                smartRefreshLayout.finishRefresh();
                if (loading)ProgressDialogUtil.stopLoad();
            }

            @Override
            public void onError(String message) {
                super.onError(message);
                showShortToast(message);
                // stopLoad runs on error whether or not loading started a dialog.
                ProgressDialogUtil.stopLoad();
            }
        });
    }
}
