/*
 * Fills a RecyclerView with a wrapping row of single-choice options for a filter panel. Both
 * public methods build a list of HouseBaseTypes that begins with an entry whose id is empty and
 * whose text is 不限. They then hand that list to show. show marks the preselected entry, lays the
 * list out with Flexbox and binds a HouseFilterSingleAdapter that carries the caller's ResultCall.
 * initMediaFilter binds a fixed list at once, while bindSingleShowFilter binds only after its
 * request for the given type succeeds.
 */
package com.prilevo.circle.ui.page.house.utils;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.prilevo.circle.data.bean.HouseBaseTypes;
import com.prilevo.circle.data.bean.PageList;
import com.prilevo.circle.data.http.RetrofitUtil;
import com.prilevo.circle.data.http.SObserver;
import com.prilevo.circle.data.repository.HouseRepository;
import com.prilevo.circle.ui.page.house.filters.HouseFilterSingleAdapter;
import com.utils.utils.MainUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The single-choice groups of the filter screens' "more" panel.
 */
public class FilterUtil {

    /** Who published: anyone, a person ("1") or an agent ("2"). */
    public static void initMediaFilter(Activity activity, RecyclerView list, String mediaType, MainUtil.ResultCall call) {
        List<HouseBaseTypes> types = new ArrayList<>();
        types.add(new HouseBaseTypes("", "不限"));
        types.add(new HouseBaseTypes("1", "个人"));
        types.add(new HouseBaseTypes("2", "经纪人"));
        show(activity, list, types, mediaType, call);
    }

    /** One dictionary type behind a "no limit" entry; the entry whose id is initId starts chosen. */
    public static void bindSingleShowFilter(Activity activity, RecyclerView list, int type, MainUtil.ResultCall call, String initId) {
        // The list is bound only inside onSuccess, so it stays empty until the server answers; the
        // server's entries follow the 不限 entry.
        RetrofitUtil.execute(new HouseRepository().getHouseBaseTypes(type), new SObserver<PageList<HouseBaseTypes>>() {
            @Override
            public void onSuccess(PageList<HouseBaseTypes> page) {
                List<HouseBaseTypes> types = new ArrayList<>();
                types.add(new HouseBaseTypes("", "不限"));
                types.addAll(page.getCurrentPageData());
                show(activity, list, types, initId, call);
            }
        });
    }

    private static void show(Activity activity, RecyclerView list, List<HouseBaseTypes> types, String initId, MainUtil.ResultCall call) {
        for (HouseBaseTypes type : types) {
            // An entry becomes active only when its id equals initId, and a null initId counts as
            // empty. So with null the 不限 entry is chosen, and initId "2" in the media filter
            // selects 经纪人.
            type.setActive(type.getId().equals(initId == null ? "" : initId));
        }
        // Vertical scrolling is turned off, so the list does not scroll on its own.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(activity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        list.setLayoutManager(layoutManager);
        HouseFilterSingleAdapter adapter = new HouseFilterSingleAdapter(types);
        adapter.setResultCall(call);
        list.setAdapter(adapter);
    }
}
