/*
 * Builds the car screens' pickers as static helpers that keep no state. Most fetch a car
 * dictionary asynchronously through CarRepository.getCarBaseTypes and RetrofitUtil.execute, then
 * fill a chip list or arm a CarSelectWidget once the response arrives. Chip lists go through the
 * house filter adapters, while single choices pass through bindChooseSheet and showChooseDialog,
 * which set the widget's text and report the entry. Every picker's choice reaches the caller as a
 * HouseBaseTypes through ResultCall, except the multi-select, which reports through
 * MainUtil.MultilResultCall. Dates and the yes/no choice are built locally and need no request.
 */
package com.prilevo.circle.ui.page.car.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.prilevo.circle.data.bean.AreaBean;
import com.prilevo.circle.data.bean.HouseBaseTypes;
import com.prilevo.circle.data.bean.PageList;
import com.prilevo.circle.data.http.RetrofitUtil;
import com.prilevo.circle.data.http.SObserver;
import com.prilevo.circle.data.repository.AreaRepository;
import com.prilevo.circle.data.repository.CarRepository;
import com.prilevo.circle.ui.page.car.CarSelectWidget;
import com.prilevo.circle.ui.page.house.filters.HouseFilterMultiAdapter;
import com.prilevo.circle.ui.page.house.filters.HouseFilterSingleAdapter;
import com.utils.utils.MainUtil;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * The car screens' choices over the car dictionaries (1 brand, 7 车型, 8 变速箱, 9 排量, 10 里程,
 * 11 驱动, 12 颜色, 13 配置, 14 排放标准, 15 座位数, 16 能源, 17 进气, 18 结构, 19 品牌所属, 20 价格,
 * 21 车源, 22 代办业务, 549 牌照所在地, 598 过户次数): filter chips, choice sheets, dates, areas.
 */
public class CarFilterUtil {

    /**
     * Receives the one entry a picker produced.
     */
    public interface ResultCall {
        void onResult(HouseBaseTypes types);
    }

    /** The dictionary as single-choice chips behind a "不限" chip (empty id); selId starts chosen. */
    public static void bindSingleShowFilter(String selId, Activity activity, RecyclerView list, int baseType, ResultCall call) {
        list.setLayoutManager(flexbox(activity));
        HouseFilterSingleAdapter adapter = new HouseFilterSingleAdapter(new ArrayList<>());
        // A tap on a chip reaches call through the adapter's own result callback.
        adapter.setResultCall(call::onResult);
        list.setAdapter(adapter);
        // The list stays empty until this response arrives.
        RetrofitUtil.execute(new CarRepository().getCarBaseTypes(baseType), new SObserver<PageList<HouseBaseTypes>>() {
            @Override
            public void onSuccess(PageList<HouseBaseTypes> page) {
                List<HouseBaseTypes> types = new ArrayList<>();
                types.add(new HouseBaseTypes("", "不限"));
                types.addAll(page.getCurrentPageData());
                for (HouseBaseTypes types1 : types) {
                    // A null selId counts as the empty id, so with no prior choice the 不限 chip is
                    // the active one; an id missing from the dictionary leaves no chip active, not
                    // even 不限.
                    types1.setActive(types1.getId().equals(selId == null ? "" : selId));
                }
                // The new list, with 不限 always first, replaces whatever the adapter held.
                adapter.setNewData(types);
            }
        });
    }

    /** A tap on the widget picks one entry of the dictionary; the entry selId is shown first. */
    public static void showBootChooseSheet(String selId, CarSelectWidget widget, Activity activity, String title, int baseType, ResultCall call) {
        // Nothing is bound until the dictionary arrives, so until then the widget keeps whatever
        // click listener it had before.
        RetrofitUtil.execute(new CarRepository().getCarBaseTypes(baseType), new SObserver<PageList<HouseBaseTypes>>() {
            @Override
            public void onSuccess(PageList<HouseBaseTypes> page) {
                bindChooseSheet(selId, widget, activity, title, page.getCurrentPageData(), call);
            }
        });
    }

    public static void showYesNoChooseSheet(String cur, String title, CarSelectWidget widget, Activity activity, ResultCall call) {
        // Fixed entries with no request: id "1" for 是 and "0" for 否; cur must be one of these ids
        // for the widget to show a starting name.
        bindChooseSheet(cur, widget, activity, title, Arrays.asList(new HouseBaseTypes("1", "是"), new HouseBaseTypes("0", "否")), call);
    }

    public static void showAreaChooseSheet(String cid, CarSelectWidget widget, Activity activity, ResultCall call) {
        // Areas come from AreaRepository, not the car dictionaries; each AreaBean is recast as an
        // entry with its id and area name so the shared choice sheet can show it.
        RetrofitUtil.execute(new AreaRepository().areaList(), new SObserver<PageList<AreaBean>>() {
            @Override
            public void onSuccess(PageList<AreaBean> page) {
                List<HouseBaseTypes> areas = new ArrayList<>();
                for (AreaBean area : page.getCurrentPageData()) {
                    areas.add(new HouseBaseTypes(area.getId(), area.getAreaName()));
                }
                bindChooseSheet(cid, widget, activity, "所在地区", areas, call);
            }
        });
    }

    private static void bindChooseSheet(String selId, CarSelectWidget widget, Activity activity, String title, List<HouseBaseTypes> types, ResultCall call) {
        // A null or unknown selId matches nothing, so the widget's text is left untouched; if ids
        // repeat, the last match's name wins because the loop does not stop.
        for (HouseBaseTypes types1 : types) {
            if (types1.getId().equals(selId)) {
                widget.setTypeName(types1.getTypeName());
            }
        }
        // Each tap opens a fresh dialog over the same list; the choice updates the widget's text
        // first, then reaches call. Binding again replaces this listener.
        widget.setOnClickListener(v -> showChooseDialog(activity, title, types, types1 -> {
            widget.setTypeName(types1.getTypeName());
            call.onResult(types1);
        }));
    }

    /** A list dialog of the entries; the tapped one goes to call. */
    public static void showChooseDialog(Activity activity, String title, List<HouseBaseTypes> types, ResultCall call) {
        // names keeps the order of types, so the dialog's which index picks the matching entry
        // from types.
        String[] names = new String[types.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = types.get(i).getTypeName();
        }
        new AlertDialog.Builder(activity).setTitle(title).setItems(names, (dialog, which) -> call.onResult(types.get(which))).show();
    }

    /** A tap on the widget picks a day up to today ("2024-05-01", as the type's id and name). */
    public static void showDatePicker(Activity activity, CarSelectWidget widget, ResultCall call) {
        showDatePicker(activity, widget, call, false);
    }

    /** The same; future true picks a day from today on (an expiry date). */
    public static void showDatePicker(Activity activity, CarSelectWidget widget, ResultCall call, boolean future) {
        // The dialog is built at tap time, so today means the day of the tap, not the day of
        // binding.
        widget.setOnClickListener(v -> {
            Calendar today = Calendar.getInstance();
            DatePickerDialog dialog = new DatePickerDialog(activity, (picker, year, month, day) -> {
                // DatePicker months are zero-based, hence month + 1; Locale.ROOT keeps the digits
                // ASCII, and the padding turns month 0, day 7 into -01-07.
                String date = String.format(Locale.ROOT, "%04d-%02d-%02d", year, month + 1, day);
                widget.setTypeName(date);
                call.onResult(new HouseBaseTypes(date, date));
            }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
            if (future) {
                // The lower bound sits one second before now, so today, the dialog's starting day,
                // stays within the range.
                dialog.getDatePicker().setMinDate(today.getTimeInMillis() - 1000);
            } else {
                // In past mode the range ends at now, so no later day can be picked.
                dialog.getDatePicker().setMaxDate(today.getTimeInMillis());
            }
            dialog.show();
        });
    }

    /** The dictionary as chips to choose several of; selIds (comma separated) start chosen. */
    public static void showMultilSelector(String selIds, Activity activity, int baseType, RecyclerView list, MainUtil.MultilResultCall call) {
        list.setLayoutManager(flexbox(activity));
        HouseFilterMultiAdapter adapter = new HouseFilterMultiAdapter(new ArrayList<>());
        adapter.setResultCall(call);
        list.setAdapter(adapter);
        // Splits on commas without trimming, so "3,5" selects ids 3 and 5 but "3, 5" misses 5;
        // null or empty selects nothing.
        List<String> ids = TextUtils.isEmpty(selIds) ? new ArrayList<>() : Arrays.asList(selIds.split(","));
        RetrofitUtil.execute(new CarRepository().getCarBaseTypes(baseType), new SObserver<PageList<HouseBaseTypes>>() {
            @Override
            public void onSuccess(PageList<HouseBaseTypes> page) {
                for (HouseBaseTypes types : page.getCurrentPageData()) {
                    // Flags are set on the server's entries before they reach the adapter, so the
                    // chips first appear already chosen.
                    types.setActive(ids.contains(types.getId()));
                }
                // Unlike the single-choice filter, no 不限 entry is added here.
                adapter.setNewData(page.getCurrentPageData());
            }
        });
    }

    /** The text in upper-case pinyin, without tones ("奥迪" gives "AODI"); other characters as they are. */
    public static String chineseToChars(String text) {
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        StringBuilder chars = new StringBuilder();
        // Works one char at a time; text must not be null.
        for (char c : text.toCharArray()) {
            String[] pinyin = null;
            try {
                // Gives null for a char that is not a Chinese character, and several readings for
                // one that has more than one.
                pinyin = PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                e.printStackTrace();
            }
            // A many-reading char takes its first reading; a char with no reading, or one hit by a
            // format error, is upper-cased instead, so "a4" becomes "A4".
            chars.append(pinyin != null && pinyin.length > 0 ? pinyin[0] : String.valueOf(Character.toUpperCase(c)));
        }
        return chars.toString();
    }

    private static FlexboxLayoutManager flexbox(Activity activity) {
        // Turning off vertical scrolling stops the chip list from scrolling on its own, so it can
        // sit inside a scrolling page; chips run in rows from the start edge.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(activity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        return layoutManager;
    }
}
