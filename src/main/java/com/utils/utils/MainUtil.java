/*
 * Static helpers the listing screens share: dialing, image preview, banner indicators, picture
 * lists from beans, title spans, and filter and publish selectors. Most selectors fetch a
 * dictionary or area list through RetrofitUtil first and only then set texts and click listeners,
 * so the view stays unbound until the answer arrives. Chosen entries travel as HouseBaseTypes, and
 * a selector shows its first choice by matching an id given by the caller. checkObject reads
 * @JValidate rules and throws the first failed rule's message for the form to show.
 */
package com.utils.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.previewlibrary.GPreviewBuilder;
import com.prilevo.circle.R;
import com.prilevo.circle.data.anotation.JValidate;
import com.prilevo.circle.data.bean.AreaBean;
import com.prilevo.circle.data.bean.CheckBean;
import com.prilevo.circle.data.bean.HouseBaseTypes;
import com.prilevo.circle.data.bean.MediaInfo;
import com.prilevo.circle.data.bean.PageList;
import com.prilevo.circle.data.bean.ThumbImgInfo;
import com.prilevo.circle.data.http.RetrofitUtil;
import com.prilevo.circle.data.http.SObserver;
import com.prilevo.circle.data.repository.AreaRepository;
import com.prilevo.circle.data.repository.HouseRepository;
import com.prilevo.circle.ui.page.car.entity.CarSpecial;
import com.prilevo.circle.ui.page.house.HousePublishMultiTypeAdapter;
import com.prilevo.circle.ui.page.house.HousePublishTypeAdapter;
import com.prilevo.circle.ui.page.house.detail.PeiTaoAdapter;
import com.prilevo.circle.ui.page.house.detail.PeiTaoBean;
import com.prilevo.circle.ui.page.house.filters.HouseFilterMultiAdapter;
import com.prilevo.circle.ui.page.house.filters.HouseFilterSingleAdapter;
import com.prilevo.circle.ui.view.Banner;
import com.prilevo.circle.utils.XUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Helpers the screens share.
 */
public class MainUtil {

    /** Opens the dialer on the number. */
    public static void callPhone(Context context, String phone) {
        // ACTION_DIAL only fills in the dialer and does not place the call; NEW_TASK lets a
        // context that is not an Activity start it.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** A tap on the banner previews its images full screen, from the tapped one. */
    public static void showImgPreview(List<String> urls, Banner banner, Activity activity) {
        // The listener reads urls at tap time and receives the tapped page's index, so the preview
        // opens on that picture.
        banner.setOnBannerListener(position -> preview(urls, position, activity));
    }

    public static void showImgPreview(String url, Activity activity) {
        // A single picture previewed on its own, at index 0.
        preview(Collections.singletonList(url), 0, activity);
    }

    private static void preview(List<String> urls, int position, Activity activity) {
        List<ThumbImgInfo> images = new ArrayList<>();
        for (String url : urls) {
            // Each url is passed through XUtils.getImagePath before the preview gets it.
            images.add(new ThumbImgInfo(XUtils.getImagePath(url)));
        }
        // Starts the preview at position with scaling turned on.
        GPreviewBuilder.from(activity).setData(images).setCurrentIndex(position).setIsScale(true).start();
    }

    // ---- callbacks

    /** One choice of a single-choice list. */
    public interface ResultCall {
        void onResult(HouseBaseTypes types);
    }

    /** The chosen entries of a multiple-choice list, possibly none. */
    public interface MultilResultCall {
        void onResult(List<HouseBaseTypes> types);
    }

    /**
     * Also used for a typed keyword and for dates, where the HouseBaseTypes is built by hand.
     */
    public interface onTypeSelected {
        void selected(HouseBaseTypes houseBaseTypes);
    }

    /**
     * Receives the whole current selection of a multiple-choice list.
     */
    public interface onIdsSelected {
        void selected(List<HouseBaseTypes> houseBaseTypes);
    }

    public interface onAreaSelected {
        void selected(AreaBean areaBean);
    }

    /**
     * The two picks of showDoublePicker, in the order they were made.
     */
    public interface onTypeDoubleSelected {
        void selected(HouseBaseTypes houseBaseTypes1, HouseBaseTypes houseBaseTypes2);
    }

    /** The answer to the notice before publishing: true when the user agreed. */
    public interface onDialogResult {
        void result(boolean agreed);
    }

    // ---- listings

    /** Counts one view of the listing; type is the listing type (1..8 houses, 12..14 cars). */
    public static void updateViews(String id, String type) {
        // Fire and forget: the answer's body is ignored and nothing is reported back.
        RetrofitUtil.execute(new HouseRepository().updateViews(id, type), new SObserver<Object>() {
            @Override
            public void onSuccess(Object o) {
            }
        });
    }

    /** The indicator shows the banner's page as "position/size". */
    public static void bindBannerAndIndicator(Banner banner, TextView indicator, int size) {
        // Shows "1/size" before any page change and "0/0" for an empty banner.
        indicator.setText(size == 0 ? "0/0" : "1/" + size);
        banner.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // position is zero-based, so the third page of five shows "3/5".
                indicator.setText((position + 1) + "/" + size);
            }
        });
    }

    /** The facilities as a grid of icons with their names. */
    public static void showPeitao(RecyclerView list, Activity activity, List<CarSpecial> maching) {
        // Six icons a row; vertical scrolling is off, so the grid never scrolls on its own.
        list.setLayoutManager(new GridLayoutManager(activity, 6) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        List<PeiTaoBean> beans = new ArrayList<>();
        if (maching != null) {
            for (CarSpecial special : maching) {
                // Each facility gets the same icon and only its name differs; a null list leaves
                // the grid empty.
                beans.add(new PeiTaoBean(special.getName(), R.drawable.tv));
            }
        }
        list.setAdapter(new PeiTaoAdapter(beans));
    }

    /** A listing's pictures (img1url..img9url) as full URLs. */
    public static List<String> generateImgs(Object bean) {
        // Defaults to the fields img1url to img9url.
        return generateImgs(bean, "img", "url");
    }

    /** The pictures in the fields prefix+1+suffix..prefix+9+suffix as full URLs. */
    public static List<String> generateImgs(Object bean, String prefix, String suffix) {
        List<String> urls = new ArrayList<>();
        // Empty or missing fields are skipped, so a bean with pictures in img1url and img3url
        // gives two URLs.
        for (String path : ImgParser.values(bean, prefix, suffix, 1, 9)) {
            urls.add(XUtils.getImagePath(path));
        }
        return urls;
    }

    /** The pictures a stored one-group form holds (img1url..img9url), as the server gave them. */
    public static List<String> generateImgsForEdit(Object dto) {
        // Paths stay as stored, with no getImagePath applied, so they can be sent back unchanged.
        return ImgParser.values(dto, "img", "url", 1, 9);
    }

    /** One picture group (0, 1 or 2, see ImgParser) of a stored three-group form. */
    public static List<MediaInfo> generateImgsForHouse(Object dto, int group) {
        List<MediaInfo> images = new ArrayList<>();
        for (String path : ImgParser.group(dto, group)) {
            // Each stored path is wrapped as a URL MediaInfo without getImagePath.
            images.add(MediaInfo.newURLMediaInfo("", path, "11"));
        }
        return images;
    }

    /** A pinned listing's title: a "置顶" tag before the bold title. */
    public static CharSequence generateTopTag(String title) {
        SpannableStringBuilder builder = new SpannableStringBuilder(" 置顶 ");
        // Both spans are set before the title is appended, and SPAN_EXCLUSIVE_EXCLUSIVE keeps them
        // from growing onto text added at their edges, so only the padded tag gets the orange
        // background and white text.
        builder.setSpan(new BackgroundColorSpan(Color.parseColor("#FFF57C00")), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(Color.WHITE), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(" ").append(generateBolderTitle(title));
        return builder;
    }

    public static CharSequence generateBolderTitle(String title) {
        SpannableStringBuilder builder = new SpannableStringBuilder(title == null ? "" : title);
        // A null title is treated as empty; the bold span covers the whole title.
        builder.setSpan(new StyleSpan(Typeface.BOLD), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /** The day of a server time ("2024-05-01 10:20:30" gives "2024-05-01"). */
    public static String formatDate(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        // Text of ten characters or fewer comes back unchanged; null or empty gives "".
        return time.length() > 10 ? time.substring(0, 10) : time;
    }

    /** The words of a space separated list, none for an empty one. */
    public static ArrayList<String> splitInfo(String info) {
        ArrayList<String> words = new ArrayList<>();
        if (!TextUtils.isEmpty(info)) {
            // Runs of whitespace split once. "  a  b " trims to "a  b" and gives [a, b]; an
            // all-blank string trims to "", whose one empty piece the check below drops.
            for (String word : info.trim().split("\\s+")) {
                if (!word.isEmpty()) {
                    words.add(word);
                }
            }
        }
        return words;
    }

    /** The ids of the chosen entries, comma separated. */
    public static String getIds(List<HouseBaseTypes> types) {
        // Ids of chosen entries, such as 3 and 7, give "3,7"; an empty list gives "".
        List<String> ids = new ArrayList<>();
        for (HouseBaseTypes type : types) {
            ids.add(type.getId());
        }
        return TextUtils.join(",", ids);
    }

    // ---- search and filters

    /**
     * The search key of the keyboard searches: the typed text goes to keyword as a type name, then
     * search runs.
     */
    public static void bindTopSearch(EditText input, onTypeSelected keyword, Activity activity, onTypeSelected search) {
        input.setSingleLine(true);
        input.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        input.setOnEditorActionListener((v, actionId, event) -> {
            // Also accepts a hardware Enter key-down, which arrives with an event instead of the
            // search action.
            boolean enter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN;
            // Returning false for other actions lets the editor handle them as usual.
            if (actionId != EditorInfo.IME_ACTION_SEARCH && !enter) {
                return false;
            }
            // The typed text becomes the name of an entry with an empty id, and the same object
            // goes to keyword and then to search.
            HouseBaseTypes types = new HouseBaseTypes("", input.getText().toString().trim());
            keyword.selected(types);
            InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // The keyboard is hidden before the search runs.
            manager.hideSoftInputFromWindow(input.getWindowToken(), 0);
            search.selected(types);
            return true;
        });
    }

    /**
     * Fills a filter panel: the areas (typeName "全济南") or dictionary type, behind a first "no
     * limit" entry with an empty id; the entry whose id is initId starts chosen. A list that
     * answers after another panel was asked for is dropped.
     */
    public static void changeTypes(TextView labelTv, String typeName, int type, String initId, HouseFilterSingleAdapter adapter) {
        labelTv.setText(typeName);
        List<HouseBaseTypes> houseBaseTypes = new ArrayList<>();
        // The new empty list is stored as the label's tag. A later changeTypes on the same label
        // replaces the tag, and answers are checked against it.
        labelTv.setTag(houseBaseTypes);
        // Only this exact type name switches to the area list; the label then reads "区域选择" in
        // place of the name.
        if (typeName.equals("全济南")) {
            labelTv.setText("区域选择");
            RetrofitUtil.execute(new AreaRepository().areaList(), new SObserver<PageList<AreaBean>>() {
                @Override
                public void onSuccess(PageList<AreaBean> areas) {
                    // Identity check: if the tag is no longer this call's list, a newer request
                    // owns the panel and this answer is dropped.
                    if (labelTv.getTag() != houseBaseTypes) return;
                    // The first entry has an empty id, so an empty initId marks it chosen.
                    houseBaseTypes.add(new HouseBaseTypes("", "全济南"));
                    for (AreaBean area : areas.getCurrentPageData()) {
                        houseBaseTypes.add(new HouseBaseTypes(area.getId(), area.getAreaName()));
                    }
                    markActive(houseBaseTypes, initId);
                    // The adapter gets the list only after it is filled and marked.
                    adapter.setNewData(houseBaseTypes);
                }
            });
        } else {
            RetrofitUtil.execute(new HouseRepository().getHouseBaseTypes(type), new SObserver<PageList<HouseBaseTypes>>() {
                @Override
                public void onSuccess(PageList<HouseBaseTypes> types) {
                    if (labelTv.getTag() != houseBaseTypes) return;
                    // Same empty-id first entry for dictionary types, named "不限".
                    houseBaseTypes.add(new HouseBaseTypes("", "不限"));
                    houseBaseTypes.addAll(types.getCurrentPageData());
                    markActive(houseBaseTypes, initId);
                    adapter.setNewData(houseBaseTypes);
                }
            });
        }
    }

    /** Marks the entry whose id is id (the first, "no limit" one, for an empty id). */
    private static void markActive(List<HouseBaseTypes> types, String id) {
        for (HouseBaseTypes type : types) {
            // A null id counts as "", so with no initId the empty-id first entry is marked and the
            // others are cleared.
            type.setActive(type.getId().equals(id == null ? "" : id));
        }
    }

    // ---- form input

    /** A number with at most one decimal. */
    public static void onePointNumberInput(EditText input) {
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        addFilter(input, (source, start, end, dest, dstart, dend) -> {
            // Builds the text the edit would produce: dest before the replaced range, then the new
            // characters, then dest after it.
            String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                    + dest.subSequence(dend, dest.length());
            // "12", "12." and ".5" match, and so does "" after deleting everything. "12.55" or
            // "1.2.3" do not match, so "" is returned to reject the edit; null keeps it.
            return result.matches("\\d*(\\.\\d?)?") ? null : "";
        });
    }

    /** At most max characters, counted in counter as "length/max". */
    public static void bindINputANdWatcher(EditText input, TextView counter, int max) {
        // The length limit is added alongside any filters already on the field.
        addFilter(input, new InputFilter.LengthFilter(max));
        // Starts from the current length, for example "0/200" when empty, before any change fires
        // the watcher.
        counter.setText(input.length() + "/" + max);
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Updated after each change; the filter keeps the count at max or below.
                counter.setText(s.length() + "/" + max);
            }
        });
    }

    private static void addFilter(EditText input, InputFilter filter) {
        // setFilters replaces all filters, so the existing ones are copied and the new one is
        // appended to them.
        List<InputFilter> filters = new ArrayList<>(Arrays.asList(input.getFilters()));
        filters.add(filter);
        input.setFilters(filters.toArray(new InputFilter[0]));
    }

    public static int dip2px(Context context, float dpValue) {
        // Rounds half up, so 10dp at density 2.75 gives 27.5 + 0.5 = 28 pixels.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Checks the form's {@link JValidate} fields in their order: the first empty one throws "请选择"
     * (a chosen value: an id, type, date...) or "请输入" with its label, a shorter one than its
     * minLength throws that it is too short.
     */
    public static void checkObject(CheckBean bean) throws Exception {
        List<Class<?>> types = new ArrayList<>();
        // Walks from the bean's class up to, but not including, CheckBean; a bean of class
        // CheckBean itself has no fields checked.
        for (Class<?> type = bean.getClass(); type != CheckBean.class && type != null; type = type.getSuperclass()) {
            // Inserting at the front puts superclasses first, so their fields are checked before a
            // subclass's.
            types.add(0, type);
        }
        for (Class<?> type : types) {
            for (Field field : type.getDeclaredFields()) {
                JValidate rule = field.getAnnotation(JValidate.class);
                if (rule == null) {
                    continue;
                }
                // Needed to read private fields.
                field.setAccessible(true);
                Object value = field.get(bean);
                // Null counts as empty, and the value is trimmed, so a blank string fails as empty
                // and spaces do not count toward minLength.
                String text = value == null ? "" : value.toString().trim();
                if (text.isEmpty()) {
                    // Field names are lowercased and matched at the end: "areaId" becomes
                    // "areaid", ends in id and gets "请选择", while "title" matches none and gets
                    // "请输入".
                    boolean chosen = field.getName().toLowerCase(Locale.ROOT).matches(".*(id|ids|type|years|date|from|forward|floor)");
                    throw new Exception((chosen ? "请选择" : "请输入") + rule.value());
                }
                // With minLength 10, "abc" has length 3 and throws; a rule with no larger
                // minLength passes any non-empty text.
                if (text.length() < rule.minLength()) {
                    throw new Exception(rule.value() + "不能少于" + rule.minLength() + "个字");
                }
            }
        }
    }

    // ---- dialogs, selectors and pickers

    /** Shown when the user may publish no more listings. */
    public static void showNaDialog(Activity activity) {
        // Only an acknowledging button, with no callback.
        new AlertDialog.Builder(activity)
                .setTitle("发布提示")
                .setMessage("您可发布的信息条数已用完，暂时不能发布新的信息。")
                .setPositiveButton("知道了", null)
                .show();
    }

    /** The notice before publishing; agreeing calls call with true. */
    public static void showNaDialog(Activity activity, onDialogResult call) {
        // Only the agree button calls call, and always with true; cancelling or closing the dialog
        // reports nothing.
        new AlertDialog.Builder(activity)
                .setTitle("发布须知")
                .setMessage("请发布真实有效的信息，虚假、重复或违法的信息将被删除。发布即表示您同意以上规定。")
                .setNegativeButton("取消", null)
                .setPositiveButton("同意并发布", (dialog, which) -> call.result(true))
                .show();
    }

    /** A tap on view picks one entry of the dictionary type; initId is the entry shown first. */
    public static void showBaseTypeSelector(Activity activity, TextView view, int type, String initId, onTypeSelected call) {
        RetrofitUtil.execute(new HouseRepository().getHouseBaseTypes(type), new SObserver<PageList<HouseBaseTypes>>() {
            @Override
            public void onSuccess(PageList<HouseBaseTypes> types) {
                // The answer's entries go on to showSettedTypeSelector, which binds the view.
                showSettedTypeSelector(activity, view, initId, types.getCurrentPageData(), call);
            }
        });
    }

    /** A tap on view picks one of the given entries; initId is the entry shown first. */
    public static void showSettedTypeSelector(Activity activity, TextView view, String initId, List<HouseBaseTypes> types, onTypeSelected call) {
        // A one-element array so the click lambdas can change the chosen index; -1 when initId
        // matches no entry.
        int[] chosen = {indexOf(types, initId)};
        // With no match, the view keeps its current text.
        if (chosen[0] >= 0) {
            view.setText(types.get(chosen[0]).getTypeName());
        }
        // Each tap builds a new picker that opens on the last choice.
        view.setOnClickListener(v -> showPicker(activity, types, chosen[0], (options1, options2, options3, v1) -> {
            chosen[0] = options1;
            view.setText(types.get(options1).getTypeName());
            call.selected(types.get(options1));
        }));
    }

    /** A tap on view picks one area; initId is the area shown first. */
    public static void showAreaPickerWithCall(Activity activity, TextView view, String initId, onAreaSelected call) {
        RetrofitUtil.execute(new AreaRepository().areaList(), new SObserver<PageList<AreaBean>>() {
            @Override
            public void onSuccess(PageList<AreaBean> page) {
                List<AreaBean> areas = page.getCurrentPageData();
                // -1 means no area matches, and the picker then opens on the first one.
                int[] chosen = {-1};
                for (int i = 0; i < areas.size(); i++) {
                    // The loop does not stop at a match, so if ids repeat the last match wins.
                    if (areas.get(i).getId().equals(initId)) {
                        chosen[0] = i;
                        view.setText(areas.get(i).getAreaName());
                    }
                }
                view.setOnClickListener(v -> showPicker(activity, areas, chosen[0], (options1, options2, options3, v1) -> {
                    chosen[0] = options1;
                    view.setText(areas.get(options1).getAreaName());
                    call.selected(areas.get(options1));
                }));
            }
        });
    }

    /**
     * Two picks from one dictionary in turn (a floor and the total floors), shown as "first/second".
     */
    public static void showDoublePicker(Activity activity, TextView view, int type, String initId1, String initId2, onTypeDoubleSelected call) {
        RetrofitUtil.execute(new HouseRepository().getHouseBaseTypes(type), new SObserver<PageList<HouseBaseTypes>>() {
            @Override
            public void onSuccess(PageList<HouseBaseTypes> page) {
                List<HouseBaseTypes> types = page.getCurrentPageData();
                // Both starting choices are looked up separately; the text is set only if both ids
                // are found.
                int[] chosen = {indexOf(types, initId1), indexOf(types, initId2)};
                if (chosen[0] >= 0 && chosen[1] >= 0) {
                    view.setText(types.get(chosen[0]).getTypeName() + "/" + types.get(chosen[1]).getTypeName());
                }
                // The second picker opens only after the first is confirmed, and the choices, text
                // and callback change only after the second. Closing the second picker keeps the
                // old pair.
                view.setOnClickListener(v -> showPicker(activity, types, chosen[0], (first, o2, o3, v1) ->
                        showPicker(activity, types, chosen[1], (second, p2, p3, v2) -> {
                            chosen[0] = first;
                            chosen[1] = second;
                            view.setText(types.get(first).getTypeName() + "/" + types.get(second).getTypeName());
                            call.selected(types.get(first), types.get(second));
                        })));
            }
        });
    }

    /** Picks a day from today on; view shows it and call gets it as id and name ("2024-05-01"). */
    public static void showDatePickerWithStartDate(Activity activity, TextView view, onTypeSelected call) {
        Calendar today = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(activity, (picker, year, month, day) -> {
            // DatePicker months are zero-based, hence month + 1: May 1st of 2024 arrives as month
            // 4 and becomes "2024-05-01".
            String date = String.format(Locale.ROOT, "%04d-%02d-%02d", year, month + 1, day);
            view.setText(date);
            call.selected(new HouseBaseTypes(date, date));
        }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        // The earliest day is set one second before the moment the dialog was built, so the
        // earliest day offered is today.
        dialog.getDatePicker().setMinDate(today.getTimeInMillis() - 1000);
        dialog.show();
    }

    /** The dictionary type as chips to choose several of; initIds (comma separated) start chosen. */
    public static void showMultilSelector(Activity activity, int type, RecyclerView list, String initIds, onIdsSelected call) {
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(activity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        list.setLayoutManager(layoutManager);
        HouseFilterMultiAdapter adapter = new HouseFilterMultiAdapter(new ArrayList<>());
        // The adapter reports selections straight to call.
        adapter.setResultCall(call::selected);
        list.setAdapter(adapter);
        // "3,7" gives [3, 7]; an empty or null initIds marks nothing.
        List<String> ids = TextUtils.isEmpty(initIds) ? new ArrayList<>() : Arrays.asList(initIds.split(","));
        RetrofitUtil.execute(new HouseRepository().getHouseBaseTypes(type), new SObserver<PageList<HouseBaseTypes>>() {
            @Override
            public void onSuccess(PageList<HouseBaseTypes> page) {
                for (HouseBaseTypes types : page.getCurrentPageData()) {
                    // Entries are marked before the adapter gets them, so the first draw already
                    // shows the initial choices.
                    types.setActive(ids.contains(types.getId()));
                }
                adapter.setNewData(page.getCurrentPageData());
            }
        });
    }

    /**
     * The dictionary type as the publish forms' chips: one choice, or several when multi; the
     * entries initIds names (ids comma separated, or names space separated) start chosen.
     */
    public static void showPublishSelector(Activity activity, int type, RecyclerView list, String initIds, boolean multi, onIdsSelected call) {
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(activity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager.setFlexDirection(FlexDirection.ROW);
        list.setLayoutManager(layoutManager);
        // Splits on a comma or a single space, so ids like "3,7" and names joined by getNames both
        // work.
        List<String> ids = TextUtils.isEmpty(initIds) ? new ArrayList<>() : Arrays.asList(initIds.split("[, ]"));
        RetrofitUtil.execute(new HouseRepository().getHouseBaseTypes(type), new SObserver<PageList<HouseBaseTypes>>() {
            @Override
            public void onSuccess(PageList<HouseBaseTypes> page) {
                List<HouseBaseTypes> types = page.getCurrentPageData();
                for (HouseBaseTypes item : types) {
                    // An entry starts chosen if its id or its name is in the list.
                    item.setActive(ids.contains(item.getId()) || ids.contains(item.getTypeName()));
                }
                // The adapter is chosen only after the answer arrives, so the list shows nothing
                // until then.
                if (multi) {
                    HousePublishMultiTypeAdapter adapter = new HousePublishMultiTypeAdapter(types);
                    adapter.setOnTypeSelectedListener(call::selected);
                    list.setAdapter(adapter);
                } else {
                    HousePublishTypeAdapter adapter = new HousePublishTypeAdapter(types);
                    // A single choice is wrapped into a one-item list so both modes report through
                    // onIdsSelected.
                    adapter.setOnTypeSelectedListener(item -> call.selected(Collections.singletonList(item)));
                    list.setAdapter(adapter);
                }
            }
        });
    }

    /** The names of the chosen entries, space separated. */
    public static String getNames(List<HouseBaseTypes> types) {
        List<String> names = new ArrayList<>();
        for (HouseBaseTypes item : types) {
            names.add(item.getTypeName());
        }
        // The space-separated result can be passed back as initIds to showPublishSelector, which
        // matches names as well as ids.
        return TextUtils.join(" ", names);
    }

    /**
     * The index of the first entry whose id equals id, or -1; a null id matches nothing.
     */
    private static int indexOf(List<HouseBaseTypes> types, String id) {
        for (int i = 0; i < types.size(); i++) {
            if (types.get(i).getId().equals(id)) {
                return i;
            }
        }
        return -1;
    }

    private static <T> void showPicker(Activity activity, List<T> items, int selected, OnOptionsSelectListener listener) {
        OptionsPickerView<T> picker = new OptionsPickerBuilder(activity, listener)
                .setTitleText("请选择")
                .setSelectOptions(Math.max(selected, 0), 0)
                .build();
        picker.setPicker(items);
        picker.show();
    }
}
