/*
 * Exercises the positions tab (FragmentZW) of MainActivity: its filter spinners, dialog filters,
 * search, pull-up paging, the full-time and part-time lists, row details, publishing, and the
 * prompts that depend on the signed-in user. Every test starts with board, which signs in a user
 * id and waits until the first page and the filter options have loaded. Later waits go through
 * shown, rows and appended, which run the main looper until no request is pending and the list is
 * laid out. This keeps an assertion from seeing a filter whose two requests are only half
 * answered.
 */
package com.lorritor.fragment;

import static com.prilevo.circle.TestHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowDialog.getLatestDialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorritor.activity.AdmissionSendActivityChange;
import com.lorritor.activity.ReleaseJZActivity;
import com.lorritor.activity.ReleaseQZActivity;
import com.lorritor.activity.ResumeGRXXEditActivity;
import com.lorritor.activity.ZWJZDetailActivity;
import com.lorritor.activity.ZWQZDetailActivity;
import com.lorritor.bean.Position.DataBean.CurrentPageDataBean;
import com.lorritor.bean.PositionJz;
import com.prilevo.circle.R;
import com.prilevo.circle.TestHost;
import com.prilevo.circle.ui.page.MainActivity;
import com.prilevo.circle.utils.SpUtils;
import com.talredor.activity.VIPPlacementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class JobBoardTest {
    /**
     * Controller from the latest board call: started reads the intents it launched, and tests
     * pause, resume or destroy it.
     */
    private ActivityController<MainActivity> main;

    @Test
    public void eachFilterNarrowsTheBoard() {
        FragmentZW zw = board("10001");
        // The first page holds twenty rows, and the first row's header shows that row's invite
        // name, so the adapter renders beanList in order.
        assertEquals(20, zw.beanList.size());
        assertEquals(zw.beanList.get(0).getInviteName(), ((TextView) zw.recyclerView.getChildAt(0).findViewById(R.id.tvHeader)).getText().toString());
        // Index 2 of the area spinner filters by one area; rows waits until every row carries that
        // area name.
        zw.spArea.setSelection(2);
        rows(zw, b -> b.getCName().equals("市中区"));
        // After index 0 the board returns to a full page of twenty.
        zw.spArea.setSelection(0);
        // one reply at a time: two requests in flight may answer in either order
        waitFor(() -> shown(zw) && zw.beanList.size() == 20);
        // Index 4 of the salary spinner must leave only rows in the salary band checked next.
        zw.spMoney.setSelection(4);
        rows(zw, b -> b.getSalaryName().equals("5000-8000"));
        zw.spMoney.setSelection(1);
        waitFor(() -> shown(zw) && zw.beanList.size() == 20);
        // The position-type filter opens a dialog with two lists. Picking the third entry of lv1
        // fills lv2 only after a reply, hence the wait for its adapter before picking.
        click(zw.getView().findViewById(R.id.llZW));
        ((ListView) getLatestDialog().findViewById(R.id.lv1)).performItemClick(null, 2, 0);
        ListView lv2 = getLatestDialog().findViewById(R.id.lv2);
        waitFor(() -> lv2.getAdapter() != null);
        lv2.performItemClick(null, 0, 0);
        rows(zw, b -> b.getInviteName().contains("厨师") || b.getInviteName().equals("面点师"));
    }

    @Test
    public void searchLoadMoreAndMoreFilterFromPageTwo() {
        FragmentZW zw = board("10001");
        // search sets the text and fires the editor's search action instead of typing a key.
        search(zw, "厨");
        rows(zw, b -> b.getInviteName().contains("厨"));
        // An empty keyword brings back the unfiltered first page of twenty.
        search(zw, "");
        waitFor(() -> shown(zw) && zw.beanList.size() == 20);
        // Page one's ids are kept so appended can check that the pull added new rows below them,
        // with no repeats.
        List<Integer> first = ids(zw);
        pullUp(zw);
        waitFor(() -> shown(zw) && appended(ids(zw), first));
        // The more-filter is applied while two pages are loaded. Choosing xl5 and confirming must
        // leave only rows with one education level.
        click(zw.rbSelect);
        getLatestDialog().findViewById(R.id.xl5).performClick();
        getLatestDialog().findViewById(R.id.tv_sure).performClick();
        rows(zw, b -> b.getEduName().equals("本科"));
    }

    @Test
    public void theMoreFilterOpensWithFewerExperienceLevels() {
        // Takes the sonInfo list of the sixth entry in the server's jobs_allinfo table. Removing
        // its last entry leaves the dialog's jy_8 label empty, so the labels follow this list in
        // order.
        JsonArray levels = TestHost.server().table("jobs_allinfo").get(5).getAsJsonObject().getAsJsonObject("key").getAsJsonArray("sonInfo");
        JsonElement last = levels.remove(levels.size() - 1);
        // The table is shared through the one server, so the entry goes back in finally even when
        // the assertion fails.
        try {
            click(board("10001").rbSelect);
            assertEquals("", ((TextView) getLatestDialog().findViewById(R.id.jy_8)).getText().toString());
        } finally {
            levels.add(last);
        }
    }

    @Test
    public void loadMoreKeepsTheSearch() {
        // Twenty copies of the first jobs_qz row, each with a fresh id and a name holding the
        // keyword, let the search match more than one page, so the pull-up has a second page to
        // fetch.
        JsonArray qz = TestHost.server().table("jobs_qz");
        List<JsonObject> copies = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            JsonObject copy = qz.get(0).getAsJsonObject().deepCopy();
            copy.addProperty("id", TestHost.server().nextId());
            copy.addProperty("inviteName", "仓储工程师" + i);
            copies.add(copy);
            qz.add(copy);
        }
        FragmentZW zw = board("10001");
        search(zw, "工程师");
        rows(zw, b -> b.getInviteName().contains("工程师"));
        List<Integer> first = ids(zw);
        // The rows added by the pull must still match the keyword, so the next-page request
        // carries the search.
        pullUp(zw);
        waitFor(() -> shown(zw) && appended(ids(zw), first));
        rows(zw, b -> b.getInviteName().contains("工程师"));
        // The copies are taken out of the shared table so later tests see the first data again.
        copies.forEach(qz::remove);
    }

    @Test
    public void aRowOpensItsDetailWhoseCollectAndSendTheBoardFollows() {
        FragmentZW zw = board("10001");
        CurrentPageDataBean row = zw.beanList.get(0);
        // The row click passes the row's id as resourceId and tag "1"; the test then builds the
        // detail activity from that intent.
        zw.recyclerView.getChildAt(0).performClick();
        Intent intent = started(ZWQZDetailActivity.class);
        assertEquals(row.getId() + "", intent.getStringExtra("resourceId"));
        assertEquals("1", intent.getStringExtra("tag"));
        Activity detail = Robolectric.buildActivity(ZWQZDetailActivity.class, intent).setup().get();
        TextView name = detail.findViewById(R.id.tv_name);
        waitFor(() -> name.getText().toString().equals(row.getInviteName()));
        detail.findViewById(R.id.tv_collect).performClick();
        // The test waits on the very bean taken from the board's list, so it passes only when the
        // detail's collect, and then its send, reach that same row.
        waitFor(() -> "是".equals(row.getIsCollect()));
        detail.findViewById(R.id.btn_send).performClick();
        waitFor(() -> "是".equals(row.getIsSend()));
    }

    @Test
    public void partTimeKeepsItsOwnPeriodAndPage() {
        // Thirty part-time rows are added: every fifth, i = 0, 5, …, 25, has time id 73, which
        // gives six rows, and the other twenty-four have id 72.
        for (int i = 0; i < 30; i++) {
            String period = i % 5 == 0 ? "\"73\",\"timeName\":\"晚上\"" : "\"72\",\"timeName\":\"工作日白天\"";
            TestHost.server().table("jobs_jz").add(JsonParser.parseString("{\"id\":" + TestHost.server().nextId() + ",\"inviteName\":\"理货员" + i
                    + "\",\"isTop\":\"否\",\"releaseTime\":\"2024-04-01 10:00\",\"timeId\":" + period + "}"));
        }
        FragmentZW zw = board("10001");
        // The full-time list is filtered before rb2 switches to part time, and the part-time list
        // still loads a full page of twenty.
        zw.spMoney.setSelection(4);
        rows(zw, b -> b.getSalaryName().equals("5000-8000"));
        click(zw.rb2);
        // a seeded position, once its rows are shown, opens with its fields
        waitFor(() -> shown(zw) && zw.beanJzList.size() == 20);
        zw.recyclerView.getChildAt(0).performClick();
        TextView name = Robolectric.buildActivity(ZWJZDetailActivity.class, started(ZWJZDetailActivity.class)).setup().get().findViewById(R.id.tv_name);
        waitFor(() -> name.getText().toString().equals(zw.beanJzList.get(0).getInviteName()));
        // Index 3 of the time spinner must pick the period named like time id 72, since every row
        // afterwards carries that name.
        zw.spTime.setSelection(3);
        jzRows(zw, b -> b.getTimeName().equals("工作日白天"));
        List<Integer> first = jzIds(zw);
        // The appended page must keep the period and, as the next checks show, hold only added
        // rows, whose names share the prefix.
        pullUp(zw);
        waitFor(() -> shown(zw) && appended(jzIds(zw), first));
        jzRows(zw, b -> b.getTimeName().equals("工作日白天"));
        assertTrue(zw.beanJzList.subList(first.size(), zw.beanJzList.size()).stream().allMatch(b -> b.getInviteName().startsWith("理货员")));
        // second holds both pages, so the tab switch can be checked against it.
        List<Integer> second = jzIds(zw);
        // Switching to rb1 and back reloads twenty part-time rows. One pull-up must then give
        // exactly the same ids, so the part-time period and page survive the switch.
        click(zw.rb1);
        click(zw.rb2);
        waitFor(() -> shown(zw) && zw.beanJzList.size() == 20);
        pullUp(zw);
        waitFor(() -> shown(zw) && jzIds(zw).equals(second));
        zw.recyclerView.getChildAt(0).performClick();
        Intent intent = started(ZWJZDetailActivity.class);
        assertEquals(second.get(0) + "", intent.getStringExtra("resourceId"));
        // Part-time rows open with tag "2", where full-time rows sent "1".
        assertEquals("2", intent.getStringExtra("tag"));
    }

    @Test
    public void aCertifiedCompanyPublishesBothKindsOntoTheBoard() {
        // For user 10001, rb3 opens a dialog offering tv_qz and tv_jz. Each published name must
        // then appear in its own list.
        FragmentZW zw = board("10001");
        publish(zw, R.id.tv_qz, ReleaseQZActivity.class, "仓库管理员");
        waitFor(() -> zw.beanList.stream().anyMatch(b -> b.getInviteName().equals("仓库管理员")));
        // The second kind is checked on the part-time list, so the board switches with rb2 first.
        click(zw.rb2);
        publish(zw, R.id.tv_jz, ReleaseJZActivity.class, "周末仓库分拣");
        waitFor(() -> zw.beanJzList.stream().anyMatch(b -> b.getInviteName().equals("周末仓库分拣")));
    }

    @Test
    public void noCertificationGoesToTheFormAndNoQuotaToVipWhichEndsUnpaid() {
        // For user 10003 the publish button goes straight to the AdmissionSendActivityChange form.
        click(board("10003").rb3);
        started(AdmissionSendActivityChange.class);
        // The first activity is torn down, so board builds a fresh one for user 10002 and started
        // reads only that one's intents.
        main.pause().stop().destroy();
        click(board("10002").rb3);
        // For 10002 a dialog opens; choosing tv_qz brings an AlertDialog whose positive button
        // starts the VIP page.
        waitFor(() -> getLatestDialog() != null);
        getLatestDialog().findViewById(R.id.tv_qz).performClick();
        waitFor(() -> getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Activity vip = Robolectric.buildActivity(VIPPlacementActivity.class, started(VIPPlacementActivity.class)).setup().get();
        // Paying here finishes the VIP page and shows the toast text checked below.
        vip.findViewById(R.id.btn_pay).performClick();
        assertTrue(vip.isFinishing());
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theResumeNudgeLeadsToTheResumeFormAndGoesOnceSaved() {
        FragmentZW zw = board("10003");
        // User 10003 is shown the llAdd prompt.
        assertEquals(View.VISIBLE, zw.llAdd.getVisibility());
        click(zw.ivAdd);
        Activity form = Robolectric.buildActivity(ResumeGRXXEditActivity.class, started(ResumeGRXXEditActivity.class)).setup().get();
        ((EditText) form.findViewById(R.id.et_rel_name)).setText("张伟");
        form.findViewById(R.id.btn_save).performClick();
        waitFor(form::isFinishing);
        // After the saved form finishes and the activity resumes, the prompt must disappear.
        main.pause().resume();
        waitFor(() -> zw.llAdd.getVisibility() == View.GONE);
    }

    /** The positions tab of the start screen, as the user with that id sees it (sign-in gives 10001). */
    private FragmentZW board(String userId) {
        // Preferences are written only when the id changes. Token and mobile derive from the id:
        // 10002 gives token-10002 and, from its fifth character, mobile 13800000002.
        SpUtils sp = SpUtils.getInstance();
        if (!userId.equals(sp.getUserId())) {
            sp.putString(SpUtils.USER_ID, userId);
            sp.putString(SpUtils.TOKEN, "token-" + userId);
            sp.putString("mobile", "1380000000" + userId.charAt(4));
        }
        // Called before building the activity, so the pending-task set is reset and bound clicks
        // are turned back on before new requests go out.
        TestHost.server();
        main = Robolectric.buildActivity(MainActivity.class).setup();
        // The tab is opened by its bottom-bar label. The fragment is then found by its class-name
        // tag in the child manager of the activity's first fragment.
        tab(main.get(), "职位").performClick();
        FragmentZW zw = (FragmentZW) main.get().getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().findFragmentByTag(FragmentZW.class.getName());
        // laid out whole, so that the spinners' first selections, made on layout, are answered too
        waitFor(() -> TestHost.quiet() && !zw.getView().isLayoutRequested() && zw.beanList.size() == 20 && zw.spTime.getCount() > 0 && zw.spArea.getCount() > 0 && zw.workZWType.size() > 0);
        return zw;
    }

    /**
     * Each bottom-bar child holds a box whose second child is the label; the child whose label
     * equals title is returned. The loop has no bound, so title must be present.
     */
    static View tab(Activity activity, String title) {
        ViewGroup bar = activity.findViewById(R.id.bottomBar);
        for (int i = 0; ; i++) {
            ViewGroup box = (ViewGroup) ((ViewGroup) bar.getChildAt(i)).getChildAt(0);
            if (((TextView) box.getChildAt(1)).getText().toString().equals(title)) {
                return bar.getChildAt(i);
            }
        }
    }

    /**
     * Runs the looper until main's activity records a started intent, then asserts its target
     * class. Each call consumes one intent, so calls must follow the launches in order.
     */
    private Intent started(Class<?> activity) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(main.get()).getNextStartedActivity()) != null);
        assertEquals(activity.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /** Clicks, then waits for what the click asked for; ButterKnife's click listeners take one click per turn of the looper. */
    static void click(View view) {
        view.performClick();
        waitFor(TestHost::quiet);
    }

    /**
     * The board's replies are all in and its rows laid out. The host's spinner tells its listener of a
     * selection twice, at once and on layout, so a filter sends two requests that may answer in either order.
     */
    private static boolean shown(FragmentZW zw) {
        return TestHost.quiet() && !zw.recyclerView.isLayoutRequested();
    }

    /**
     * Runs the main looper for 300 ms whatever its state, giving a scroll time to finish before
     * touch events arrive.
     */
    static void settle() {
        long end = System.currentTimeMillis() + 300;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    private static void search(FragmentZW zw, String keyword) {
        zw.etSearch.setText(keyword);
        zw.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /**
     * Opens the publish dialog and picks kind. Only the name is filled, and only once the area and
     * industry spinners have options. After releasing, the main activity is paused and resumed
     * before the caller waits for the new row.
     */
    private void publish(FragmentZW zw, int kind, Class<? extends ReleaseQZActivity> form, String name) {
        click(zw.rb3);
        waitFor(() -> getLatestDialog() != null && getLatestDialog().findViewById(kind) != null);
        getLatestDialog().findViewById(kind).performClick();
        Activity release = Robolectric.buildActivity(form, started(form)).setup().get();
        Spinner area = release.findViewById(R.id.sp_area);
        Spinner industry = release.findViewById(R.id.sp_industry2);
        waitFor(() -> area.getCount() > 0 && industry.getCount() > 0);
        ((EditText) release.findViewById(R.id.et_name)).setText(name);
        release.findViewById(R.id.btn_release).performClick();
        waitFor(release::isFinishing);
        main.pause().resume();
    }

    /** Pulls the end of the list up past the SpringView's footer. */
    private static void pullUp(FragmentZW zw) {
        // Scrolls to the last row first so the footer can be reached. The events press at y = 300,
        // move to 100 and then 0, and lift, all at x = 100: a 300-pixel upward drag.
        zw.recyclerView.scrollToPosition(zw.recyclerView.getAdapter().getItemCount() - 1);
        settle();
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 300}, {MotionEvent.ACTION_MOVE, 100}, {MotionEvent.ACTION_MOVE, 0}, {MotionEvent.ACTION_UP, 0}}) {
            zw.xrefreshview.dispatchTouchEvent(MotionEvent.obtain(0, 0, e[0], 100, e[1], 0));
        }
    }

    /**
     * The non-empty check stops an empty reply from passing allMatch, which holds on an empty
     * stream.
     */
    private static void rows(FragmentZW zw, Predicate<CurrentPageDataBean> match) {
        waitFor(() -> shown(zw) && !zw.beanList.isEmpty() && zw.beanList.stream().allMatch(match));
    }

    private static void jzRows(FragmentZW zw, Predicate<PositionJz.DataBean.CurrentPageDataBean> match) {
        waitFor(() -> shown(zw) && !zw.beanJzList.isEmpty() && zw.beanJzList.stream().allMatch(match));
    }

    private static List<Integer> ids(FragmentZW zw) {
        return zw.beanList.stream().map(CurrentPageDataBean::getId).collect(Collectors.toList());
    }

    /** True once a next page of new rows stands below the rows a pull started from. */
    private static boolean appended(List<Integer> ids, List<Integer> first) {
        // For example, with first = ids 1–20 and ids = 1–40, the list is longer, has the same
        // prefix and holds 40 distinct ids, so this is true. A repeated id shrinks the set and
        // makes it false.
        return ids.size() > first.size() && ids.subList(0, first.size()).equals(first) && new HashSet<>(ids).size() == ids.size();
    }

    private static List<Integer> jzIds(FragmentZW zw) {
        return zw.beanJzList.stream().map(PositionJz.DataBean.CurrentPageDataBean::getId).collect(Collectors.toList());
    }
}
