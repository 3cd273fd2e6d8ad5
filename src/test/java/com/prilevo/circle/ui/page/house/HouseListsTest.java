/*
 * Robolectric tests that drive the house home screen and every listing-type search screen against
 * the server returned by TestHost.server(). The private helpers act as a small driver. more()
 * seeds extra rows into the house_listings table and records them in added, so tearDown can take
 * them out again. rows, find, shows and click read or operate the rendered views. pull, search,
 * filter and row perform a load-more, a keyword search, a trip through the filter screen and a tap
 * into a detail screen. list() chains these helpers in a fixed order for one screen type, and the
 * tests call it once per type with that type's expected counts and result names.
 */
package com.prilevo.circle.ui.page.house;

import static com.prilevo.circle.TestHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.prilevo.circle.R;
import com.prilevo.circle.TestHost;
import com.prilevo.circle.stub.server.HouseRoutes;
import com.prilevo.circle.stub.server.StandInServer;
import com.prilevo.circle.ui.page.house.dayrent.DayRentActivity;
import com.prilevo.circle.ui.page.house.dayrent.DayRentSearchActivity;
import com.prilevo.circle.ui.page.house.newhouse.NewHouseDetailActivity;
import com.prilevo.circle.ui.page.house.newhouse.NewHouseSearchActivity;
import com.prilevo.circle.ui.page.house.officebuilding.OfficeBuildActivity;
import com.prilevo.circle.ui.page.house.officebuilding.OfficeBuildingSearchActivity;
import com.prilevo.circle.ui.page.house.secondhand.SecHandActivity;
import com.prilevo.circle.ui.page.house.secondhand.SecSearchActivity;
import com.prilevo.circle.ui.page.house.shop.ShopDetailActivity;
import com.prilevo.circle.ui.page.house.shop.ShopSearchActivity;
import com.prilevo.circle.ui.page.house.wholerent.WholeRentDetailActivity;
import com.prilevo.circle.ui.page.house.wholerent.WholeRentListActivity;
import com.prilevo.circle.ui.page.house.workshop.WorkShopDetailActivity;
import com.prilevo.circle.ui.page.house.workshop.WorkShopSearchActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HouseListsTest {
    /**
     * Rows inserted by more() during this test. tearDown removes each one from the shared table,
     * so the next test starts from the seeded rows only.
     */
    private final List<JsonObject> added = new ArrayList<>();

    @After
    public void tearDown() {
        added.forEach(TestHost.server().table("house_listings")::remove);
        // Runs any main-looper tasks still queued before the next test starts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Copies of a listing of this type that no keyword finds, so that the list has more pages. */
    private void more(String houseType, int copies) {
        JsonArray table = TestHost.server().table("house_listings");
        JsonObject model = null;
        for (JsonElement row : table) {
            // Once model is set, the condition short-circuits, so the first match is kept rather
            // than the last.
            model = model == null && houseType.equals(row.getAsJsonObject().get("houseType").getAsString()) ? row.getAsJsonObject() : model;
        }
        for (int i = 0; i < copies; i++) {
            // Each copy is made with deepCopy, so changing its properties leaves the template row
            // in the table unchanged.
            JsonObject copy = model.deepCopy();
            copy.addProperty("id", TestHost.server().nextId());
            copy.addProperty("communityName", "加页");
            copy.addProperty("address", "");
            copy.addProperty("houseDesc", "");
            table.add(copy);
            added.add(copy);
        }
    }

    private static List<?> rows(RecyclerView list) {
        // getData is the adapter's whole backing list, not just the laid-out children, so sizes
        // here count every loaded row.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    /** Waits until the list shows just these rows. */
    private static void shows(RecyclerView list, String... names) {
        // This requires an exact count as well as every name, so a list that holds the expected
        // rows plus others does not pass.
        waitFor(() -> rows(list).size() == names.length && Arrays.stream(names).allMatch(name -> find(list, name) != null));
    }

    /**
     * Depth-first search that returns the first TextView whose text matches exactly, or null when
     * no view in the tree matches.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // The loop condition re-checks for ViewGroup, so a leaf view never enters the loop.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void click(View view) {
        // Climbs from a label to the nearest ancestor that handles clicks, such as the row or tab
        // that contains the label.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** Pulls up once; the list settles at this many rows. */
    private static void pull(SmartRefreshLayout layout, RecyclerView list, int size) {
        // autoLoadMore returns false once the layout has no more to load, as the tests assert
        // after the last page. Asserting true here makes a pull past the end fail at once.
        assertTrue(layout.autoLoadMore());
        boolean[] pulled = {false};
        waitFor(() -> {
            // Each poll advances the main looper by 100 ms, so the layout's delayed callbacks and
            // animations can progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // This sticky flag records that the layout left None at least once. Without it, a poll
            // taken before loading starts would pass with the old row count.
            pulled[0] |= layout.getState() != RefreshState.None;
            // For example, pull(layout, list, 12) on a list of 10 rows passes only after the
            // spinner has started, stopped again, and the list holds 12 rows.
            return pulled[0] && layout.getState() == RefreshState.None && rows(list).size() == size;
        });
    }

    private static void search(EditText input, RecyclerView list, String keyword, int size) {
        input.setText(keyword);
        // Sends the search action, the way a keyboard's search key would.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> rows(list).size() == size);
    }

    /** Opens a filter tab, chooses in the filter screen (and in its "more" tab when given) and submits. */
    private static void filter(Activity host, RecyclerView tabs, int tab, String choice, String more) throws Exception {
        // Waits until the four filter tabs are laid out; the tab argument picks one of them by
        // index.
        waitFor(() -> tabs.getChildCount() == 4);
        tabs.getChildAt(tab).performClick();
        // the host hands the extras over as copies
        Parcel parcel = Parcel.obtain();
        // Writing to a Parcel and reading back from position 0 rebuilds the intent, so the filter
        // screen gets its own extras rather than the host's objects.
        shadowOf(host).getNextStartedActivity().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent intent = Intent.CREATOR.createFromParcel(parcel);
        // The screen class comes from the intent's component, so one helper opens whichever filter
        // screen the tab started. setup() takes the screen through create, start and resume.
        Activity screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        View types = screen.findViewById(R.id.types_recyclerview);
        waitFor(() -> find(types, choice) != null);
        click(find(types, choice));
        if (more != null) {
            RecyclerView top = screen.findViewById(R.id.top_arrows_recyclerview);
            // Waits until the fourth laid-out child is bound to adapter position 3 before tapping
            // it as the "more" tab.
            waitFor(() -> top.getChildAdapterPosition(top.getChildAt(3)) == 3);
            top.getChildAt(3).performClick();
            View panel = screen.findViewById(R.id.more_filter_container);
            waitFor(() -> find(panel, more) != null);
            click(find(panel, more));
        }
        screen.findViewById(R.id.bt_submit).performClick();
        // Submitting must close the filter screen; the caller then checks the host's list.
        assertTrue(screen.isFinishing());
    }

    /** Taps the first row: the detail screen of its listing. */
    private static Intent row(Activity activity, RecyclerView list, Class<?> detail) throws Exception {
        // Taps the first row. The started intent must name the given detail class and carry as
        // houseId the getId() of the first data row. getId() is called by reflection because the
        // row type differs on each screen.
        waitFor(() -> list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(detail.getName(), intent.getComponent().getClassName());
        assertEquals(rows(list).get(0).getClass().getMethod("getId").invoke(rows(list).get(0)), intent.getStringExtra("houseId"));
        return intent;
    }

    @Test
    public void homeShowsBannerAndRowsOpensListsPagesFiltersAndFindsNothing() throws Exception {
        TestHost.server();
        HouseMainActivity host = Robolectric.buildActivity(HouseMainActivity.class).setup().get();
        HouseMainFragment home = (HouseMainFragment) host.getSupportFragmentManager().findFragmentByTag(HouseMainFragment.class.getName());
        RecyclerView list = home.houseRecyclerview;
        ViewPager banner = (ViewPager) home.houseTopBanner.getChildAt(0);
        // The home page's first load holds 10 rows, and the banner needs an adapter before its
        // page count can be read.
        waitFor(() -> rows(list).size() == 10 && banner.getAdapter() != null);
        assertEquals(3, banner.getAdapter().getCount());
        waitFor(() -> list.getChildCount() > 0);
        // In the first row, the visits label must start to the right of where the date label ends.
        assertTrue(list.getChildAt(0).findViewById(R.id.tv_visits).getLeft() > list.getChildAt(0).findViewById(R.id.date).getRight());

        waitFor(() -> find(home.gridMenuListContianer, "合租") != null);
        click(find(home.gridMenuListContianer, "合租"));
        // The grid entry with this label opens the rent list with rentType 1.
        Intent shared = shadowOf(host).getNextStartedActivity();
        assertEquals(WholeRentListActivity.class.getName(), shared.getComponent().getClassName());
        assertEquals(1, shared.getIntExtra("rentType", 0));

        // The home list's rows open the whole-rent detail screen.
        row(host, list, WholeRentDetailActivity.class);
        // The first pull takes the list from 10 rows to 12. The second pull adds nothing, after
        // which load-more reports that it is finished.
        pull(home.smartRefreshLayout, list, 12);
        pull(home.smartRefreshLayout, list, 12);
        assertFalse(home.smartRefreshLayout.autoLoadMore());

        // layout 二室 (5 rows), and in "more" the lease term 半年租
        filter(host, home.filterRecyclerview, 1, "二室", "半年租");
        shows(list, "融创玖樟台", "恒大绿洲");
        // After submitting, the filter tab shows the chosen layout as its label.
        waitFor(() -> find(home.filterRecyclerview, "二室") != null);

        findsNothingTwice(home.searchInput, list, "融创玖樟台", 1);
        // None of the searches above may raise a toast.
        assertNull(ShadowToast.getLatestToast());
    }

    /** Two searches in a row that find nothing each show their new empty view; a third finds rows again. */
    private static void findsNothingTwice(EditText input, RecyclerView list, String keyword, int found) {
        View[] empty = {find(list, "暂无数据")};
        for (String nothing : new String[] {"无此房源", "无此小区"}) {
            View shown = empty[0];
            input.setText(nothing);
            input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            // The assignment inside the lambda keeps the view that was found, so the next round
            // compares against it.
            waitFor(() -> (empty[0] = find(list, "暂无数据")) != null && empty[0] != shown);
        }
        // A keyword with results must bring the list back to exactly found rows.
        search(input, list, keyword, found);
    }

    /** First page, row to detail, load-more to the end, keyword, filter screen; closing leaves EventBus. */
    private Intent list(Class<? extends Activity> screen, Intent intent, String type, int copies, int listId, Class<?> detail,
                        String keyword, int found, int tab, String choice, String result) throws Exception {
        // Seeds the copies before the screen is built, so its first load already sees them.
        more(type, copies);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen, intent).setup();
        Activity activity = controller.get();
        RecyclerView list = activity.findViewById(listId);
        SmartRefreshLayout layout = activity.findViewById(R.id.smart_refresh_layout);
        // The first page holds 10 rows.
        waitFor(() -> rows(list).size() == 10);
        Intent open = row(activity, list, detail);
        // a failed load-more ends its spinner, and the next pull asks for the same page
        TestHost.server().route("api/house/list", request -> StandInServer.fail("网络异常"));
        try {
            pull(layout, list, 10);
        } finally {
            HouseRoutes.register(TestHost.server());
        }
        // Worked case from the workshop list, with 18 copies and 3 found: the loop pulls to 20,
        // the next call pulls to 21, and a last pull stays at 21. With 8 copies and 3 found, the
        // loop body never runs and the list goes from 10 rows straight to 11.
        for (int size = 20; size < copies + found; size += 10) {
            pull(layout, list, size);
        }
        pull(layout, list, copies + found);
        // A pull at the end must leave the count unchanged, after which autoLoadMore reports that
        // nothing is left.
        pull(layout, list, copies + found);
        assertFalse(layout.autoLoadMore());
        findsNothingTwice(activity.findViewById(R.id.name_input), list, keyword, found);
        filter(activity, activity.findViewById(R.id.filter_recyclerview), tab, choice, null);
        // The filtered list must hold exactly the one expected listing.
        shows(list, result);
        controller.destroy();
        // Destroying the screen must remove it from the default EventBus.
        assertFalse(EventBus.getDefault().isRegistered(activity));
        return open;
    }

    @Test
    public void sharedRentList() throws Exception {
        // Rows of houseType "2" with rentType 1: 8 copies plus 3 matching rows give pages of 10
        // and then 11.
        Intent open = list(WholeRentListActivity.class, new Intent().putExtra("rentType", 1), "2", 8, R.id.house_list_recyclerview,
                WholeRentDetailActivity.class, "合租", 3, 1, "主卧", "名士豪庭");
        // The rentType reaches the detail screen through the row tap.
        assertEquals(1, open.getIntExtra("rentType", 0));
    }

    @Test
    public void shopListRentsAndSales() throws Exception {
        Intent open = list(ShopSearchActivity.class, new Intent(), "4", 9, R.id.house_list_recyclerview, ShopDetailActivity.class,
                "人流量大", 2, 1, "3000-5000元", "泉城路商铺");
        // The first row comes from the rent tab, so its detail intent carries tradeType "1".
        assertEquals("1", open.getStringExtra("tradeType"));
        // rents by the month, sales in units of ten thousand yuan
        Activity shops = Robolectric.buildActivity(ShopSearchActivity.class).setup().get();
        RecyclerView list = shops.findViewById(R.id.house_list_recyclerview);
        // The rent tab's prices carry the per-month unit; once the sale tab is chosen, no row
        // shows it.
        waitFor(() -> rows(list).size() == 10 && find(list, "元/月") != null);
        click(find(shops.findViewById(R.id.tab_layout), "出售"));
        shows(list, "万达金街", "购物中心铺位");
        assertNull(find(list, "元/月"));
        // a sale price leaves the rent tab's listings showing, and a rent price the sale tab's
        filter(shops, shops.findViewById(R.id.filter_recyclerview), 1, "150-200万", null);
        // The sale-price filter narrows the sale tab to one listing.
        shows(list, "万达金街");
        click(find(shops.findViewById(R.id.tab_layout), "出租"));
        // Going back to the rent tab brings back a full first page with monthly prices.
        waitFor(() -> rows(list).size() == 10 && find(list, "元/月") != null);
        Activity offices = Robolectric.buildActivity(OfficeBuildingSearchActivity.class).setup().get();
        RecyclerView officeList = offices.findViewById(R.id.house_list_recyclerview);
        // Waits until TestHost reports quiet before the office screen's filter is used.
        waitFor(TestHost::quiet);
        filter(offices, offices.findViewById(R.id.filter_recyclerview), 1, "1000元以下", null);
        // The rent price filter empties the office rent tab, while the sale tab below still shows
        // two listings.
        waitFor(() -> find(officeList, "暂无数据") != null);
        click(find(offices.findViewById(R.id.tab_layout), "出售"));
        shows(officeList, "绿地中心", "舜泰广场");
    }

    /** The workshop list has 21 rows: load-more goes on past the second page. */
    @Test
    public void otherLists() throws Exception {
        list(SecSearchActivity.class, new Intent(), "3", 7, R.id.house_list_recyclerview, SecHandActivity.class,
                "满五唯一", 4, 1, "150-200万", "名士豪庭");
        list(OfficeBuildingSearchActivity.class, new Intent(), "5", 9, R.id.house_list_recyclerview, OfficeBuildActivity.class,
                "甲级写字楼", 2, 0, "历下区", "中润世纪广场");
        list(NewHouseSearchActivity.class, new Intent(), "6", 8, R.id.house_list_recyclerview, NewHouseDetailActivity.class,
                "新盘开售", 3, 1, "12000-16000元/㎡", "万科未来城");
        list(DayRentSearchActivity.class, new Intent(), "7", 8, R.id.house_list_recyclerview, DayRentActivity.class,
                "干净整洁", 3, 1, "民宿", "泉城广场民宿");
        // The workshop list uses a different list id, and its 18 copies plus 3 matching rows need
        // three pages.
        list(WorkShopSearchActivity.class, new Intent(), "8", 18, R.id.changefang_recyclerview, WorkShopDetailActivity.class,
                "交通便利", 3, 1, "仓库", "物流园仓库");
    }
}
