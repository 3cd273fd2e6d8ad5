/*
 * Shows three buttons and a car list. Each button opens CarListActivity with its own type code,
 * and tapping a row in the list opens CarDetailActivity for that car. The list and its adapter
 * share the cars list: loadLatest fetches through CarRepository.getSecCars with an empty filter,
 * replaces the contents and notifies the adapter. Loading happens once when the view is created
 * and again each time the fragment is shown after being hidden, so loadLatest must run only after
 * onViewCreated has made the adapter.
 */
package com.prilevo.circle.ui.page.car.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilevo.circle.R;
import com.prilevo.circle.data.bean.PageList;
import com.prilevo.circle.data.http.RetrofitUtil;
import com.prilevo.circle.data.http.SObserver;
import com.prilevo.circle.data.repository.CarRepository;
import com.prilevo.circle.ui.base.BaseFragment;
import com.prilevo.circle.ui.page.car.CarDetailActivity;
import com.prilevo.circle.ui.page.car.CarListActivity;
import com.prilevo.circle.ui.page.car.adapter.CarMainAdapter;
import com.prilevo.circle.ui.page.car.entity.CarMainEntity;
import com.prilevo.circle.ui.page.car.entity.SecCarFilterBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The car shell's buy tab: the used, new and agency lists, and the latest used cars.
 */
public class CarMainFragment extends BaseFragment {
    /**
     * This is the same instance the adapter draws from; it is refilled in place and never
     * replaced, so the adapter always sees the current rows.
     */
    final List<CarMainEntity> cars = new ArrayList<>();
    CarMainAdapter adapter;

    public static CarMainFragment getInstance() {
        return new CarMainFragment();
    }

    @Override
    public int resourceId() {
        return R.layout.fragment_car_main;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each button passes its code as the "type" extra; the code is the only difference between
        // the three lists opened.
        view.findViewById(R.id.sec_car_btn).setOnClickListener(v -> openList("1"));
        view.findViewById(R.id.new_car_btn).setOnClickListener(v -> openList("2"));
        view.findViewById(R.id.daiban_btn).setOnClickListener(v -> openList("3"));
        RecyclerView list = view.findViewById(R.id.car_main_recyclerview);
        list.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new CarMainAdapter(cars);
        list.setAdapter(adapter);
        // position indexes cars directly because the adapter shows that list; the car's id goes to
        // the detail screen as "carId".
        adapter.setOnItemClickListener((adapter1, view1, position) ->
                startActivity(new Intent(mActivity, CarDetailActivity.class).putExtra("carId", cars.get(position).getId())));
        loadLatest();
    }

    /** Shown as a tab again: a car published meanwhile is among the latest. */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // onHiddenChanged fires on both show and hide; only a show reloads, so hiding the tab
        // costs no request.
        if (!hidden) {
            loadLatest();
        }
    }

    private void loadLatest() {
        // A fresh SecCarFilterBean sets no conditions; the current page of the response becomes
        // the whole list.
        RetrofitUtil.execute(new CarRepository().getSecCars(new SecCarFilterBean()), new SObserver<PageList<CarMainEntity>>() {
            @Override
            public void onSuccess(PageList<CarMainEntity> page) {
                // Clearing before addAll means a reload never duplicates rows, and
                // notifyDataSetChanged is needed because the list changed without per-item
                // notices.
                cars.clear();
                cars.addAll(page.getCurrentPageData());
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void openList(String type) {
        startActivity(new Intent(mActivity, CarListActivity.class).putExtra("type", type));
    }
}
