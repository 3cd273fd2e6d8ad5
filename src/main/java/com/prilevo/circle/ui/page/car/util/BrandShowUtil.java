/*
 * Shows two bottom popups for picking a car brand and then one of its sub-types, and reports each
 * choice through two ResultCall callbacks. Each method fetches the brand list through
 * CarRepository and RetrofitUtil, converts each name with CarFilterUtil.chineseToChars, sorts by
 * that string and fills a WaveSideBar index of first characters. A brand click fires brandCall and
 * loads that brand's sub-types into a second list. A sub-type click fires typeCall and dismisses
 * the popup. The built popups are kept in two fields, so later calls reshow them with their
 * earlier state instead of fetching again.
 */
package com.prilevo.circle.ui.page.car.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilevo.circle.R;
import com.prilevo.circle.data.bean.HouseBaseTypes;
import com.prilevo.circle.data.bean.PageList;
import com.prilevo.circle.data.http.RetrofitUtil;
import com.prilevo.circle.data.http.SObserver;
import com.prilevo.circle.data.repository.CarRepository;
import com.prilevo.circle.ui.page.car.adapter.BrandAdapter;
import com.prilevo.circle.ui.page.car.adapter.BrandItemsAdapter;
import com.prilevo.circle.ui.page.car.entity.BrandEntity;
import com.prilevo.circle.ui.view.WaveSideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.util.KeyboardUtils;
import razerdp.widget.QuickPopup;

/**
 * Each BrandShowUtil object holds at most one popup of each kind; both fields start null and are
 * assigned inside the network success callbacks.
 */
public class BrandShowUtil {

    /**
     * Sheet built by showBrandSelectSheet; once it is non-null, its lists and listeners already
     * exist and later calls just show it again.
     */
    QuickPopup brandBottomSheet;
    /**
     * Anchored popup built by showBrandFilterPop; once it is non-null, later calls reuse it,
     * including its list contents and highlighted rows.
     */
    QuickPopup dropSheet;

    /**
     * Shows the brand filter popup at anchor, with a brand list that starts with an active 不限
     * entry; picking that entry, or a brand whose sub-type reply is empty, reports 不限 through
     * typeCall and closes the popup. The context is cast to Activity to close the keyboard, so
     * callers must pass an Activity.
     */
    public void showBrandFilterPop(final Context context , View anchor, final CarFilterUtil.ResultCall brandCall, final CarFilterUtil.ResultCall typeCall) {

        // A popup built on an earlier call is reshown at the given anchor; its brand and sub-type
        // lists keep the data and selection from that earlier use.
        if (dropSheet != null) {
            KeyboardUtils.close((Activity) context);
            dropSheet.showPopupWindow(anchor);
            return;
        }

        //分割线
        final DividerItemDecoration decoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        // The same decoration object is added to both RecyclerViews below.
        decoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.global_divider));
        // Nothing is built until onSuccess runs, so a second call made before then still finds
        // dropSheet null and starts another request.
        RetrofitUtil.execute(new CarRepository().getCarBaseTypes(1),
                new SObserver<PageList<HouseBaseTypes>>() {
                    @Override
                    public void onSuccess(PageList<HouseBaseTypes> res_hionBaseTypes) {
                        //车品牌集合
                        final List<BrandEntity> brandEntities = new ArrayList<>();
                        // Each HouseBaseTypes becomes a BrandEntity: typeName becomes the brand
                        // text, id is carried over and remark is stored as the image.
                        for (HouseBaseTypes types : res_hionBaseTypes.getCurrentPageData()) {
                            BrandEntity brandEntity = new BrandEntity(types.getTypeName());
                            brandEntity.setId(types.getId());
                            brandEntity.setImg(types.getRemark());
                            brandEntities.add(brandEntity);
                        }

                        // The keyboard is closed just before the popup appears, matching the
                        // reshow path above.
                        KeyboardUtils.close((Activity) context);
                        //弹出底部选择
                        dropSheet =
                                QuickPopupBuilder.with(context)
                                        .contentView(R.layout.car_only_brand_layout)
                                        .config(new QuickPopupConfig()
                                                .gravity(Gravity.BOTTOM)
                                                .alignBackground(true)
                                                .alignBackgroundGravity(Gravity.TOP)
                                        )
                                        .show(anchor);//附着的view

                        //索引view
                        final WaveSideBar sideBar = dropSheet.findViewById(R.id.side_bar);
                        //品牌RecyclerView
                        final RecyclerView brandRvBrand = dropSheet.findViewById(R.id.brand_recyclerview);
                        brandRvBrand.addItemDecoration(decoration);
                        brandRvBrand.setLayoutManager(new LinearLayoutManager(context));
                        // chars must be set on every entity before the sort and the
                        // first-character step, because both read getChars().
                        for (BrandEntity str : brandEntities) {
                            //汉字转换成拼音
                            String pinyin = CarFilterUtil.chineseToChars(str.getBrand());
                            str.setChars(pinyin);
                        }

                        // String.compareTo orders by UTF-16 code units of the converted string, so
                        // for example baoma sorts before benchi.
                        Collections.sort(brandEntities, (Comparator<BrandEntity>) (t1, t2) -> t1.getChars().compareTo(t2.getChars()));
                        //索引 title集合
                        Set<String> indexs = new LinkedHashSet<>();
                        for (BrandEntity entity : brandEntities) {
                            // substring(0, 1) needs a non-empty chars string; an empty one would
                            // throw here.
                            final String firstChar = entity.getChars().substring(0, 1);
                            entity.setFirstChar(firstChar);
                            // The LinkedHashSet keeps keys in sorted encounter order and flags
                            // only the first entity of each key; for example sorted chars aodi,
                            // baoma, benchi give keys a and b, with isFirst set on aodi and baoma.
                            if (!indexs.contains(firstChar)) {
                                entity.setFirst(true);
                                indexs.add(firstChar);
                            }
                        }

                        // The header array keeps the set's order, so the side-bar letters follow
                        // the same sequence as the list.
                        final String[] headers = new String[indexs.size()];
                        indexs.toArray(headers);
                        //设置索引栏数据
                        sideBar.setIndexItems(headers);
                        //默认选中“不限”品牌
                        BrandEntity carDefBrand = new BrandEntity("不限");
                        carDefBrand.setActive(true);
                        // The default entry is inserted after indexing, so it has no firstChar or
                        // isFirst flag and is never a scroll target; every other entity moves down
                        // one position, which the side-bar scan handles because it searches this
                        // same list.
                        brandEntities.add(0,carDefBrand);
                        //车品牌列表适配器
                        final BrandAdapter brandAdapter = new BrandAdapter(brandEntities);
                        brandRvBrand.setAdapter(brandAdapter);
                        //车品牌之下 车型列表
                        final List<BrandEntity> brands = new ArrayList<>();
                        final RecyclerView brandRvTypes = dropSheet.findViewById(R.id.brand_items_recyclerview);
                        brandRvTypes.setLayoutManager(new LinearLayoutManager(context));
                        brandRvTypes.addItemDecoration(decoration);
                        final BrandItemsAdapter brandItemsAdapter = new BrandItemsAdapter(brands);
                        brandRvTypes.setAdapter(brandItemsAdapter);

                        // 车型点击
                        brandItemsAdapter.setOnItemClickListener((adapter1, view, position) -> {
                            // Single selection: every entry is cleared before the tapped one is
                            // marked.
                            for (BrandEntity entity : brands) {
                                entity.setActive(false);
                            }
                            brands.get(position).setActive(true);
                            brandItemsAdapter.notifyDataSetChanged();
                            typeCall.onResult((new HouseBaseTypes(brands.get(position).getId(),brands.get(position).getBrand())));
                            // Dismissing does not clear brands, so the sub-type list and its
                            // highlight are still there when the popup is reshown.
                            dropSheet.dismiss();
                        });

                        //品牌点击事件处理
                        final int[] brandRequest = {0};
                        brandAdapter.setOnItemClickListener((adapter1, view, position) -> {
                            // For example, clicking brand A sets the counter to 1 and brand B sets
                            // it to 2; if A's reply arrives after that, its request 1 no longer
                            // equals 2 and the reply is dropped.
                            final int request = ++brandRequest[0];

                            // 选择“不限”时品牌id为空
                            brandCall.onResult((new HouseBaseTypes(brandEntities.get(position).getId(),brandEntities.get(position).getBrand())));

                            for (BrandEntity entity : brandEntities) {
                                entity.setActive(false);
                            }
                            brandEntities.get(position).setActive(true);
                            brandAdapter.notifyDataSetChanged();

                            // The default entry never has setId called. An empty id skips the
                            // sub-type request, empties the sub-type list and closes the popup.
                            if (TextUtils.isEmpty(brandEntities.get(position).getId())){
                                //选择品牌“不限”
                                typeCall.onResult((new HouseBaseTypes("","不限")));
                                brands.clear();
                                brandItemsAdapter.notifyDataSetChanged();
                                dropSheet.dismiss();
                                return;
                            }

                            // 品牌点击之后 变换车型数据并刷新
                            RetrofitUtil.execute(new CarRepository().getCarSonBaseTypes(Integer.parseInt(brandEntities.get(position).getId())),
                                    new SObserver<PageList<HouseBaseTypes>>() {
                                        @Override
                                        public void onSuccess(PageList<HouseBaseTypes> res_hionBaseTypes) {
                                            // 已点击其他品牌 忽略旧的车型数据
                                            if (request != brandRequest[0]) {
                                                return;
                                            }
                                            if (res_hionBaseTypes.getCurrentPageData() !=null && !res_hionBaseTypes.getCurrentPageData().isEmpty()){
                                                // A non-empty reply replaces the sub-types with a 不限
                                                // entry followed by the returned items, and the
                                                // popup stays open for a sub-type pick.
                                                brands.clear();
                                                //tag 品牌下 默认选择不限
                                                if (res_hionBaseTypes.getCurrentPageData() !=null && !res_hionBaseTypes.getCurrentPageData().isEmpty()){
                                                    BrandEntity entity = new BrandEntity("不限");
                                                    brands.add(entity);
                                                    for (HouseBaseTypes types1 : res_hionBaseTypes.getCurrentPageData()) {
                                                        BrandEntity brandEntity = new BrandEntity();
                                                        brandEntity.setId(types1.getId());
                                                        brandEntity.setBrand(types1.getTypeName());
                                                        brands.add(brandEntity);
                                                    }
                                                }
                                                // The same brands list that the adapter was
                                                // constructed with is passed back in after being
                                                // refilled.
                                                brandItemsAdapter.setNewData(brands);
                                                return;
                                            }
                                            // 品牌下无车型 按“不限”返回并关闭
                                            typeCall.onResult((new HouseBaseTypes("","不限")));
                                            brands.clear();
                                            brandItemsAdapter.notifyDataSetChanged();
                                            dropSheet.dismiss();
                                        }
                                    });

                        });

                        sideBar.setLazyRespond(true);//延迟标志位,索引变化处理，减少点击频率
                        // 索引点击 listener
                        sideBar.setOnSelectIndexItemListener(index -> {
                            // Scans the whole list and scrolls to the entity flagged isFirst for
                            // the tapped key, putting it at the top with zero offset; each key
                            // flags one entity, so at most one scroll happens per tap.
                            for (int i = 0; i < brandEntities.size(); i++) {
                                BrandEntity city = brandEntities.get(i);
                                if (index.equals(city.getFirstChar()) && city.isFirst()) {
                                    ((LinearLayoutManager) brandRvBrand.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                                }
                            }
                        });
                    }
                });
    }

    /**
     * Shows a bottom sheet with a cancel button and the same brand and sub-type lists, but without
     * a 不限 entry. The first sorted brand is preselected, reported through brandCall and its
     * sub-types loaded at once. A sub-type click reports through typeCall and dismisses the sheet,
     * while a brand click reports the brand and reloads the sub-types. The context must be an
     * Activity for the keyboard cast.
     */
    public void showBrandSelectSheet(final Context context, final CarFilterUtil.ResultCall brandCall,final CarFilterUtil.ResultCall typeCall) {

        // The built sheet is reshown without an anchor and keeps the previous selection.
        if (brandBottomSheet != null) {
            KeyboardUtils.close((Activity) context);
            brandBottomSheet.showPopupWindow();
            return;
        }

        //分割线
        final DividerItemDecoration decoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        // Both RecyclerViews below share this one decoration object.
        decoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.global_divider));
        RetrofitUtil.execute(new CarRepository().getCarBaseTypes(1),
                new SObserver<PageList<HouseBaseTypes>>() {
                    @Override
                    public void onSuccess(PageList<HouseBaseTypes> res_hionBaseTypes) {
                        //车品牌集合
                        final List<BrandEntity> brandEntities = new ArrayList<>();
                        // Same mapping as in the filter popup: typeName becomes the brand, id is
                        // copied and remark becomes the image.
                        for (HouseBaseTypes types : res_hionBaseTypes.getCurrentPageData()) {
                            BrandEntity brandEntity = new BrandEntity(types.getTypeName());
                            brandEntity.setId(types.getId());
                            brandEntity.setImg(types.getRemark());
                            brandEntities.add(brandEntity);
                        }

                        KeyboardUtils.close((Activity) context);
                        //弹出底部选择
                        brandBottomSheet =
                        QuickPopupBuilder.with(context)
                                .contentView(R.layout.car_brand_show_layout)
                                .config(new QuickPopupConfig()
                                        .gravity(Gravity.BOTTOM)
                                )
                                .show();
                        // Cancel only dismisses the sheet; neither callback is invoked.
                        brandBottomSheet.findViewById(R.id.cancel_btn).setOnClickListener(v -> {
                            brandBottomSheet.dismiss();
                        });
                        //索引view
                        final WaveSideBar sideBar = brandBottomSheet.findViewById(R.id.side_bar);
                        //品牌RecyclerView
                        final RecyclerView brandRvBrand = brandBottomSheet.findViewById(R.id.brand_recyclerview);
                        brandRvBrand.addItemDecoration(decoration);
                        brandRvBrand.setLayoutManager(new LinearLayoutManager(context));
                        for (BrandEntity str : brandEntities) {
                            //汉字转换成拼音
                            String pinyin = CarFilterUtil.chineseToChars(str.getBrand());
                            str.setChars(pinyin);
                        }

                        Collections.sort(brandEntities, (Comparator<BrandEntity>) (t1, t2) -> t1.getChars().compareTo(t2.getChars()));
                        //索引 title集合
                        Set<String> indexs = new LinkedHashSet<>();
                        // first is true on the first pass only, so the first entity in sorted
                        // order becomes active, which matches the brand reported through brandCall
                        // below.
                        boolean first = true;
                        for (BrandEntity entity : brandEntities) {
                            entity.setActive(first);
                            first = false;
                            final String firstChar = entity.getChars().substring(0, 1);
                            entity.setFirstChar(firstChar);
                            if (!indexs.contains(firstChar)) {
                                entity.setFirst(true);
                                indexs.add(firstChar);
                            }
                        }

                        // The header order follows the sorted list because the LinkedHashSet keeps
                        // insertion order.
                        final String[] headers = new String[indexs.size()];
                        indexs.toArray(headers);
                        //设置索引栏数据
                        sideBar.setIndexItems(headers);

                        //车品牌列表适配器
                        final BrandAdapter brandAdapter = new BrandAdapter(brandEntities);
                        brandRvBrand.setAdapter(brandAdapter);
                        // With no brands the sheet stays open on an empty list with a toast. The
                        // sub-type list, click handlers and side-bar listener are not set up, and
                        // because brandBottomSheet is already assigned, later calls reshow this
                        // same empty sheet.
                        if (brandEntities.isEmpty()){
                            Toast.makeText(context, "无数据", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        //车品牌之下 车型列表
                        final List<BrandEntity> brands = new ArrayList<>();
                        final RecyclerView brandRvTypes = brandBottomSheet.findViewById(R.id.brand_items_recyclerview);
                        brandRvTypes.setLayoutManager(new LinearLayoutManager(context));
                        brandRvTypes.addItemDecoration(decoration);
                        final BrandItemsAdapter brandItemsAdapter = new BrandItemsAdapter(brands);
                        brandRvTypes.setAdapter(brandItemsAdapter);
                        //默认选择品牌
                        brandCall.onResult((new HouseBaseTypes(brandEntities.get(0).getId(),brandEntities.get(0).getBrand())));

                        // 车品牌之下 车型 同步更新数据
                        RetrofitUtil.execute(new CarRepository().getCarSonBaseTypes(Integer.parseInt(brandEntities.get(0).getId())),
                                new SObserver<PageList<HouseBaseTypes>>() {
                                    @Override
                                    public void onSuccess(PageList<HouseBaseTypes> res_hionSonBaseTypes) {
                                        brands.clear();
                                        for (HouseBaseTypes types1 : res_hionSonBaseTypes.getCurrentPageData()) {
                                            BrandEntity brandEntity = new BrandEntity();
                                            brandEntity.setId(types1.getId());
                                            brandEntity.setBrand(types1.getTypeName());
                                            brands.add(brandEntity);
                                        }
                                        brandItemsAdapter.notifyDataSetChanged();
                                    }
                                });

                        // 车型点击 回调后关闭
                        brandItemsAdapter.setOnItemClickListener((adapter1, view, position) -> {
                            // Single selection: every sub-type is cleared before the tapped one is
                            // marked, and the list is redrawn before the callback fires.
                            for (BrandEntity entity : brands) {
                                entity.setActive(false);
                            }
                            brands.get(position).setActive(true);
                            brandItemsAdapter.notifyDataSetChanged();

                            typeCall.onResult((new HouseBaseTypes(brands.get(position).getId(),brands.get(position).getBrand())));

                            brandBottomSheet.dismiss();
                        });

                        //品牌点击事件处理
                        final int[] brandRequest = {0};
                        // Here the highlight is updated before brandCall fires, and there is no
                        // empty-id branch, so every brand click goes on to the sub-type request.
                        brandAdapter.setOnItemClickListener((adapter1, view, position) -> {
                            // Uses the same counter scheme as the filter popup: the click takes
                            // the next number and its reply is kept only while that number is
                            // still the latest.
                            final int request = ++brandRequest[0];
                            for (BrandEntity entity : brandEntities) {
                                entity.setActive(false);
                            }
                            brandEntities.get(position).setActive(true);
                            brandAdapter.notifyDataSetChanged();

                            // 品牌点击之后 返回品牌回调
                            brandCall.onResult((new HouseBaseTypes(brandEntities.get(position).getId(),brandEntities.get(position).getBrand())));

                            // 品牌点击之后 变换车型数据并刷新
                            RetrofitUtil.execute(new CarRepository().getCarSonBaseTypes(Integer.parseInt(brandEntities.get(position).getId())),
                                    new SObserver<PageList<HouseBaseTypes>>() {
                                        @Override
                                        public void onSuccess(PageList<HouseBaseTypes> res_hionBaseTypes) {
                                            // 已点击其他品牌 忽略旧的车型数据
                                            if (request != brandRequest[0]) {
                                                return;
                                            }
                                            // The reply replaces the sub-types entirely, even when
                                            // it is empty, and the sheet stays open either way.
                                            brands.clear();
                                            for (HouseBaseTypes types1 : res_hionBaseTypes.getCurrentPageData()) {
                                                BrandEntity brandEntity = new BrandEntity();
                                                brandEntity.setId(types1.getId());
                                                brandEntity.setBrand(types1.getTypeName());
                                                brands.add(brandEntity);
                                            }
                                            brandItemsAdapter.setNewData(brands);
                                        }
                                    });
                        });

                        sideBar.setLazyRespond(true);//延迟标志位,索引变化处理，减少点击频率
                        // 索引点击 listener
                        sideBar.setOnSelectIndexItemListener(index -> {
                            for (int i = 0; i < brandEntities.size(); i++) {
                                BrandEntity city = brandEntities.get(i);
                                if (index.equals(city.getFirstChar()) && city.isFirst()) {
                                    ((LinearLayoutManager) brandRvBrand.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                                }
                            }
                        });
                    }
                });
    }
}
