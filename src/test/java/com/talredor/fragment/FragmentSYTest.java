/*
 * Robolectric tests of the home board FragmentSY, hosted by MainActivity's MainFragment, and of
 * the older FragmentHome board, run against the tables of TestHost's server. startApp finds the
 * board among MainFragment's child fragments and waits for its first page of 15 rows. The helpers
 * then read rows by laying out the RecyclerView at a fixed size, click board views, pick filter
 * list items and drag the pull view to change pages. Expected view counts are read from the
 * server's shops_listing table, so they follow the data rather than fixed numbers.
 */
package com.talredor.fragment;

import static com.prilevo.circle.TestHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.prilevo.circle.R;
import com.prilevo.circle.TestHost;
import com.prilevo.circle.ui.page.MainActivity;
import com.prilevo.circle.ui.page.MainFragment;
import com.talredor.activity.SYZRSearchActivity;
import com.talredor.activity.YSZRDetailActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FragmentSYTest {
    private AppCompatActivity activity;
    /**
     * Set only by startApp; tests that host a board through host() leave it null and reassign
     * board themselves.
     */
    private FragmentSY sy;
    private View board;

    /** Starts the app and waits for the home tab's first page. */
    private void startApp() {
        // The returned server is not kept; the call comes before the activity is built, as it does
        // in host().
        TestHost.server();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Both lookups go by class-name tags: MainFragment in the activity's manager, then the
        // board in MainFragment's child manager.
        FragmentManager tabs = activity.getSupportFragmentManager().findFragmentByTag(MainFragment.class.getName()).getChildFragmentManager();
        sy = (FragmentSY) tabs.findFragmentByTag(FragmentSY.class.getName());
        board = sy.getView();
        // The first page holds 15 rows; paging back in springViewPagesForwardAndBack waits for
        // this same count.
        waitFor(() -> rows() == 15);
    }

    private RecyclerView list() {
        return board.findViewById(R.id.recyclerView);
    }

    private int rows() {
        // Gives -1 while no adapter is set, so a wait such as rows() == 15 stays false instead of
        // throwing on a null adapter.
        return list().getAdapter() == null ? -1 : list().getAdapter().getItemCount();
    }

    /** A view of a laid-out row: its text, or null when it is hidden. */
    private View rowView(RecyclerView list, int position, int id) {
        // A RecyclerView binds view holders only when laid out; an exact 480 by 4000 pixel layout
        // fits the low positions these tests read, and a position outside it has no holder, so the
        // next line would throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private String row(int position, int id) {
        TextView view = (TextView) rowView(list(), position, id);
        // Returns null for GONE or INVISIBLE text, which lets a test assert that a label is
        // hidden.
        return view.getVisibility() == View.VISIBLE ? view.getText().toString() : null;
    }

    private void click(int id) {
        board.findViewById(id).performClick();
        // The condition is true from the start, so the click's results are left to the waits that
        // follow it.
        waitFor(() -> true);
    }

    private void pick(int listId, int position) {
        ListView listView = board.findViewById(listId);
        // Waits until the list has an item at position, since filter options can arrive after the
        // click; the position is passed as the item id as well.
        waitFor(() -> listView.getAdapter() != null && listView.getAdapter().getCount() > position);
        listView.performItemClick(null, position, position);
    }

    private static void drag(View spring, float dy) {
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            // Every event is at x 100 with time 0; DOWN is at y 1000 and MOVE and UP at 1000 + dy,
            // so dy -600 drags up to y 400 (next page) and 600 drags down (previous page).
            spring.onTouchEvent(MotionEvent.obtain(0, 0, action, 100, action == MotionEvent.ACTION_DOWN ? 1000 : 1000 + dy, 0));
        }
    }

    private static JsonObject listing(String id) {
        for (com.google.gson.JsonElement row : TestHost.server().table("shops_listing")) {
            if (row.getAsJsonObject().get("id").getAsString().equals(id)) {
                return row.getAsJsonObject();
            }
        }
        // A listing id missing from the table fails the test with that id as the message.
        throw new AssertionError(id);
    }

    @Test
    public void homeTabShowsBannerAndListings() {
        startApp();
        ViewPager banner = (ViewPager) ((ViewGroup) board.findViewById(R.id.syzr_top_banner)).getChildAt(0);
        waitFor(() -> banner.getAdapter() != null && banner.getAdapter().getCount() == 3);
        assertEquals("泉城路临街中餐馆转让", row(0, R.id.tvTitle));
        // the row counts the listing's views; a worded price (面议) has no unit
        assertEquals(listing("1").get("views").getAsInt() + "浏览", row(0, R.id.tv_visits));
        // Listing 1 has a numeric price with its unit shown; row 1 has a worded price, so its unit
        // view is hidden and row() gives null.
        assertEquals("万", row(0, R.id.tv_wan));
        assertEquals("面议", row(1, R.id.tvZRF));
        assertNull(row(1, R.id.tv_wan));
    }

    @Test
    public void keywordSearchNarrowsTheList() {
        startApp();
        TextView search = board.findViewById(R.id.etSearch);
        search.setText("奶茶");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> rows() == 2);
        assertEquals("大学城奶茶店转让", row(0, R.id.tvTitle));
    }

    @Test
    public void areaIndustryAndSizeFiltersReload() {
        startApp();
        click(R.id.tvQY);
        pick(R.id.lv_qu, 1);
        // Each pick narrows the previous result: area index 1 gives 4 rows, the second industry
        // level 2, size option 4 just 1.
        waitFor(() -> rows() == 4);
        assertEquals("历下区", ((TextView) board.findViewById(R.id.tvQY)).getText().toString());
        click(R.id.tvHYLX);
        pick(R.id.lv_hylx1, 1);
        pick(R.id.lv_hylx2, 0);
        waitFor(() -> rows() == 2);
        click(R.id.tvMJ);
        pick(R.id.lv_mj, 4);
        waitFor(() -> rows() == 1);
        assertEquals("泉城路临街中餐馆转让", row(0, R.id.tvTitle));
    }

    @Test
    public void moreDialogFiltersReload() {
        startApp();
        // The "more" dialog is opened only after all four of the board's type fields are set.
        waitFor(() -> sy.KLRQType != null && sy.ZRFType != null && sy.SPLXType != null && sy.SPPTType != null);
        click(R.id.tvMore);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Shop type, fee and opening-date options are clicked first; tv_sure then applies them
        // together.
        for (int id : new int[]{R.id.dplx2, R.id.zrf4, R.id.klrq6, R.id.tv_sure}) {
            dialog.findViewById(id).performClick();
        }
        waitFor(() -> rows() == 1);
        assertEquals("泉城路临街中餐馆转让", row(0, R.id.tvTitle));
    }

    @Test
    public void moreDialogHidesAFeeButtonWithoutAnOption() {
        JsonArray types = TestHost.server().table("shops_basic_type");
        JsonElement last = null;
        for (JsonElement row : types) {
            // Keeps the last row whose id is 306.
            last = row.getAsJsonObject().get("id").getAsInt() == 306 ? row : last;
        }
        types.remove(last);
        try {
            startApp();
            waitFor(() -> sy.KLRQType != null && sy.ZRFType != null && sy.SPLXType != null && sy.SPPTType != null);
            click(R.id.tvMore);
            assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.zrf7).getVisibility());
        } finally {
            // The removed row is put back, at the end of the array, even when startApp or the
            // assertion fails.
            types.add(last);
        }
    }

    @Test
    public void springViewPagesForwardAndBack() {
        startApp();
        View spring = board.findViewById(R.id.xrefreshview);
        drag(spring, -600);
        // A page replaces the list rather than adding to it: page two shows 6 rows, not 21.
        waitFor(() -> rows() == 6);
        // past the last page the list and the page stay
        drag(spring, -600);
        waitFor(() -> "没有更多信息了...".equals(ShadowToast.getTextOfLatestToast()));
        drag(spring, 600);
        waitFor(() -> rows() == 15);
    }

    @Test
    public void aFilterChosenOnALaterPageStartsAtItsFirstPage() {
        startApp();
        drag(board.findViewById(R.id.xrefreshview), -600);
        waitFor(() -> rows() == 6);
        click(R.id.tvQY);
        pick(R.id.lv_qu, 1);
        // The same 4 rows that area index 1 gives from the first page, so the filter did not stay
        // on page two.
        waitFor(() -> rows() == 4);
    }

    @Test
    public void aListingOpenedOnALaterPageLeavesThatPageWithItsViews() {
        startApp();
        drag(board.findViewById(R.id.xrefreshview), -600);
        waitFor(() -> rows() == 6);
        rowView(list(), 0, R.id.ll).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The views are read before the detail opens, as the baseline for the +1 below.
        int views = listing(intent.getStringExtra("resourceId")).get("views").getAsInt();
        Robolectric.buildActivity(YSZRDetailActivity.class, intent).setup();
        // the detail's "SYZR_update" reloads the page the board is on
        waitFor(() -> rows() == 6 && ((views + 1) + "浏览").equals(row(0, R.id.tv_visits)));
    }

    @Test
    public void rowOpensItsDetail() {
        startApp();
        int views = listing("4").get("views").getAsInt();
        // Position 1 on the first page is listing "4".
        rowView(list(), 1, R.id.ll).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("4", intent.getStringExtra("resourceId"));
        AppCompatActivity detail = Robolectric.buildActivity(YSZRDetailActivity.class, intent).setup().get();
        TextView title = detail.findViewById(R.id.tv_title);
        waitFor(() -> "万达商场服装店转让".equals(title.getText().toString()));
        assertEquals("市中区·万达广场二层B12", ((TextView) detail.findViewById(R.id.tv_address)).getText().toString());
        // reading it counted a view; the detail's "SYZR_update" reloads the board
        waitFor(() -> ((views + 1) + "浏览").equals(row(1, R.id.tv_visits)));
    }

    @Test
    public void searchScreenFindsAndOpensAListing() {
        startApp();
        click(R.id.ll_search);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SYZRSearchActivity.class.getName(), intent.getComponent().getClassName());
        AppCompatActivity search = Robolectric.buildActivity(SYZRSearchActivity.class, intent).setup().get();
        ((TextView) search.findViewById(R.id.et_search)).setText("干洗");
        search.findViewById(R.id.tv_search).performClick();
        RecyclerView results = search.findViewById(R.id.recyclerView);
        waitFor(() -> results.getAdapter().getItemCount() == 1);
        // the row shows size, facilities and views as the board's rows do
        assertEquals("25m²", ((TextView) rowView(results, 0, R.id.tvMJ)).getText().toString());
        assertFalse(((TextView) rowView(results, 0, R.id.tvDPPT)).getText().toString().isEmpty());
        assertEquals(listing("9").get("views").getAsInt() + "浏览", ((TextView) rowView(results, 0, R.id.tv_visits)).getText().toString());
        rowView(results, 0, R.id.ll).performClick();
        assertEquals("9", shadowOf(search).getNextStartedActivity().getStringExtra("resourceId"));
    }

    private AppCompatActivity host(Fragment fragment) {
        TestHost.server();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return host;
    }

    @Test
    public void olderBoardOpensRowsOfLaterPagesToo() {
        // FragmentHome shows 20 rows a page; its second page holds one row, listing "21".
        FragmentHome home = FragmentHome.getInstance();
        activity = host(home);
        board = home.getView();
        waitFor(() -> rows() == 20);
        drag(board.findViewById(R.id.xrefreshview), -600);
        waitFor(() -> rows() == 1);
        rowView(list(), 0, R.id.ll).performClick();
        assertEquals("21", shadowOf(activity).getNextStartedActivity().getStringExtra("resourceId"));
    }

    @Test
    public void boardsLetGoOfEventBusWithTheirView() {
        for (Fragment fragment : new Fragment[]{FragmentSY.getInstance(), FragmentHome.getInstance()}) {
            FragmentManager fm = host(fragment).getSupportFragmentManager();
            fm.beginTransaction().detach(fragment).commitNow();
            // Detaching the fragment destroys its view, and the board must unregister with it.
            assertFalse(EventBus.getDefault().isRegistered(fragment));
            // a new view registers again, which throws while an old registration stands
            fm.beginTransaction().attach(fragment).commitNow();
        }
    }
}
