/*
 * Robolectric tests for the publishing side of the house pages: the bottom-bar shell, the screens
 * that choose a create form, each create form publishing what fill() entered, edits and refusals,
 * and the user's own-listings screen. All of them share the server from TestHost.server() and its
 * house_listings table. Tests add copied rows under fresh ids and remove them again, and publish()
 * also adjusts the jobs_quota row. fill() walks a form's view tree, entering values and working
 * through picture, address and dialog flows as it reaches them, and shownWhole() then checks the
 * resulting detail screen. click() and confirm() idle the main looper after each action, so the
 * next assertion sees its effect.
 */
package com.prilevo.circle.ui.page.house;

import static com.prilevo.circle.TestHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelectorActivity;
import com.prilevo.circle.R;
import com.prilevo.circle.TestHost;
import com.prilevo.circle.stub.server.StandInServer;
import com.prilevo.circle.ui.page.ConversationFragment;
import com.prilevo.circle.ui.page.house.choose.ChooseStatusActivity;
import com.prilevo.circle.ui.page.house.choose.ChooseTypeActivity;
import com.prilevo.circle.ui.page.house.dayrent.DayRentActivity;
import com.prilevo.circle.ui.page.house.dayrent.DayRentCreateActivity;
import com.prilevo.circle.ui.page.house.mine.MineHouseActivity;
import com.prilevo.circle.ui.page.house.mine.MineHouseFragment;
import com.prilevo.circle.ui.page.house.newhouse.NewHouseDetailActivity;
import com.prilevo.circle.ui.page.house.newhouse.NewHousePublishCreateActivity;
import com.prilevo.circle.ui.page.house.officebuilding.OfficeBuildActivity;
import com.prilevo.circle.ui.page.house.officebuilding.OfficeBuildingCreateActivity;
import com.prilevo.circle.ui.page.house.secondhand.AddPicActivity;
import com.prilevo.circle.ui.page.house.secondhand.SecHandActivity;
import com.prilevo.circle.ui.page.house.secondhand.SecHandCreateActivity;
import com.prilevo.circle.ui.page.house.shop.ShopDetailActivity;
import com.prilevo.circle.ui.page.house.shop.ShopPublishCreateActivity;
import com.prilevo.circle.ui.page.house.wholerent.WholeRentCreateActivity;
import com.prilevo.circle.ui.page.house.wholerent.WholeRentDetailActivity;
import com.prilevo.circle.ui.page.house.workshop.WorkShopDetailActivity;
import com.prilevo.circle.ui.page.house.workshop.WorkShopPublishActivity;
import com.prilevo.circle.ui.page.mine.fragment.MineFragment;
import com.prilevo.circle.utils.SpUtils;
import com.talredor.activity.TopPlacementActivity;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class HousePublishTest {
    private final StandInServer server = TestHost.server();

    @After
    public void tearDown() {
        // Runs queued main-looper tasks so nothing from this test runs during the next one.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theShellShowsOneTabAtATimeAndThePublishChoicesLeadToACreateScreen() {
        var shell = Robolectric.buildActivity(HouseMainActivity.class).setup().get();
        Class<?>[] tabs = {HouseMainFragment.class, HousePublishMainFragment.class, ConversationFragment.class, MineFragment.class};
        for (int i : new int[]{3, 2, 1}) {
            click(child(shell.findViewById(R.id.bottomBar), i));
            for (int j = 0; j < 4; j++) {
                assertEquals(i != j, shell.getSupportFragmentManager().findFragmentByTag(tabs[j].getName()).isHidden());
            }
        }
        var mine = shell.getSupportFragmentManager().findFragmentByTag(MineFragment.class.getName());
        assertTrue(mine.getChildFragmentManager().findFragmentByTag(MineHouseFragment.class.getName()).isAdded());
        // The personal choice on the mine tab starts a screen with mediaType "1".
        click(shell.findViewById(R.id.geren_type_btn));
        assertEquals("1", shadowOf(shell).getNextStartedActivity().getStringExtra("mediaType"));

        var status = Robolectric.buildActivity(ChooseStatusActivity.class).setup().get();
        status.findViewById(R.id.jingjiren_type_bt).performClick();
        // The type screen is built from the intent the status screen started, so it receives
        // whatever extras the agent choice put there.
        var types = Robolectric.buildActivity(ChooseTypeActivity.class, shadowOf(status).getNextStartedActivity()).setup().get();
        assertFalse(types.findViewById(R.id.day_rent_container).isShown());
        types.findViewById(R.id.single).performClick();
        // Tapping single starts nothing until the dialog it shows is confirmed.
        assertNull(shadowOf(types).getNextStartedActivity());
        confirm(ShadowDialog.getLatestDialog());
        Intent create = shadowOf(types).getNextStartedActivity();
        assertEquals(1, create.getIntExtra("rentType", 0));
        // After confirming, the create screen gets rentType 1 and the mediaType "2" set by the
        // agent choice.
        assertEquals("2", create.getStringExtra("mediaType"));
    }

    @Test
    public void eachCreateScreenPublishesWhatWasEntered() throws Exception {
        // Copies three images into the shared pictures directory so the picture selector has items
        // to list; REPLACE_EXISTING allows the copy to be repeated.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        for (String name : new String[]{"house_room.png", "house_plan.png", "house_outdoor.png"}) {
            Files.copy(new File("stubs/data/img", name).toPath(), new File(pictures, name).toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // The second-hand form's stored picture path starts with the upload prefix.
        assertTrue(publish(SecHandCreateActivity.class, "3").get("img50url").getAsString().startsWith("img/upload/"));
        publish(NewHousePublishCreateActivity.class, "6");
        publish(WorkShopPublishActivity.class, "8");
        publish(DayRentCreateActivity.class, "7");
        publish(ShopPublishCreateActivity.class, "4");
        publish(OfficeBuildingCreateActivity.class, "5");
        publish(WholeRentCreateActivity.class, "1");
    }

    @Test
    public void editReplacesTheListingAndAnEmptyFieldOrFullQuotaPublishNothing() {
        // Edits a copy of row 301 under id 9301, so the seeded row stays as it was.
        JsonObject copy = find("id", "301").deepCopy();
        copy.addProperty("id", "9301");
        server.table("house_listings").add(copy);
        var form = Robolectric.buildActivity(SecHandCreateActivity.class, new Intent().putExtra("editId", "9301")).setup().get();
        EditText title = form.findViewById(R.id.head_input);
        waitFor(() -> title.getText().toString().equals("名士豪庭"));
        title.setText("");
        click(form.findViewById(R.id.publish_bt));
        // An empty title is refused with a toast, and the form stays open.
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        title.setText("名士豪庭南向");
        // Waits more than a second of wall time, so the second publish tap does not fall within a
        // second of the first.
        long shaken = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > shaken);
        click(form.findViewById(R.id.publish_bt));
        waitFor(form::isFinishing);
        // The edited row is found by its new title; the assertion checks its picture field after
        // only the title was changed.
        JsonObject edited = find("communityName", "名士豪庭南向");
        server.table("house_listings").remove(edited);
        assertEquals("img/house_3.png", edited.get("img21url").getAsString());

        // a whole rent is refused until its floor is picked
        JsonObject noFloor = find("id", "101").deepCopy();
        noFloor.addProperty("id", "9101");
        // The owner is set to 10001, the user id restored at the end of this test.
        noFloor.addProperty("addUser", "10001");
        noFloor.remove("currFloor");
        server.table("house_listings").add(noFloor);
        var rent = Robolectric.buildActivity(WholeRentCreateActivity.class, new Intent().putExtra("editId", "9101")).setup().get();
        waitFor(() -> !((TextView) rent.findViewById(R.id.head_input)).getText().toString().isEmpty());
        click(rent.findViewById(R.id.publish_bt));
        assertEquals("请选择楼层", ShadowToast.getTextOfLatestToast());
        server.table("house_listings").remove(noFloor);

        // As user 10002, tapping publish on a new workshop form raises an alert titled 发布提示
        // instead of publishing; the id is then set back.
        SpUtils.getInstance().putString(SpUtils.USER_ID, "10002");
        click(Robolectric.buildActivity(WorkShopPublishActivity.class).setup().get().findViewById(R.id.publish_bt));
        waitFor(() -> "发布提示".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle()));
        SpUtils.getInstance().putString(SpUtils.USER_ID, "10001");
    }

    @Test
    public void anEditFormWhoseListingHasNotLoadedPublishesNothing() {
        for (Class<? extends Activity> form : List.of(DayRentCreateActivity.class, NewHousePublishCreateActivity.class, OfficeBuildingCreateActivity.class,
                SecHandCreateActivity.class, ShopPublishCreateActivity.class, WholeRentCreateActivity.class)) {
            Activity screen = Robolectric.buildActivity(form, new Intent().putExtra("editId", "9999")).setup().get();
            waitFor(TestHost::quiet);
            click(screen.findViewById(R.id.publish_bt));
            assertFalse(screen.isFinishing());
        }
    }

    @Test
    public void myListingsOpenEditRefreshPinUnpaidAndDeleteTheirOwnRows() {
        for (String id : new String[]{"9801", "9802", "9803"}) {
            JsonObject mine = find("id", "803").deepCopy();
            mine.addProperty("id", id);
            mine.addProperty("communityName", id);
            mine.addProperty("sort", Integer.parseInt(server.nextId()));
            mine.addProperty("isTop", id.equals("9803") ? "是" : "否");
            server.table("house_listings").add(mine);
        }
        var controller = Robolectric.buildActivity(MineHouseActivity.class).setup();
        var screen = controller.get();
        RecyclerView list = screen.findViewById(R.id.house_list_recyclerview);
        waitFor(() -> row(list, "9801") != null);
        // Tapping the info text opens the listing by houseId, and the edit button passes the same
        // id as editId.
        click(row(list, "9801").findViewById(R.id.infos_tv));
        assertEquals("9801", shadowOf(screen).getNextStartedActivity().getStringExtra("houseId"));
        click(row(list, "9801").findViewById(R.id.edit_btn));
        assertEquals("9801", shadowOf(screen).getNextStartedActivity().getStringExtra("editId"));
        click(row(list, "9801").findViewById(R.id.refresh_bt));
        waitFor(() -> "刷新成功".equals(ShadowToast.getTextOfLatestToast()));
        // Refreshing 9801 must lift its sort above 9803's, which was the highest before the
        // refresh.
        assertTrue(find("id", "9801").get("sort").getAsInt() > find("id", "9803").get("sort").getAsInt());

        click(row(list, "9802").findViewById(R.id.zhiding_bt));
        // The pin button starts the placement screen; paying there closes it.
        var placement = Robolectric.buildActivity(TopPlacementActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        placement.findViewById(R.id.btn_pay).performClick();
        waitFor(placement::isFinishing);
        // paid elsewhere: once pinned, no row offers the pin again
        find("id", "9802").addProperty("isTop", "是");
        // Pausing and resuming makes the screen reload, so the row picks up the isTop change made
        // in the table.
        controller.pause().resume();
        waitFor(() -> ((TextView) row(list, "9802").findViewById(R.id.zhiding_bt)).getText().toString().equals("已置顶"));
        click(row(list, "9802").findViewById(R.id.zhiding_bt));
        click(row(list, "9803").findViewById(R.id.zhiding_bt));
        // Tapping pin on either pinned row starts no screen.
        assertNull(shadowOf(screen).getNextStartedActivity());

        // two deletes in flight each remove their own row
        for (View mine : new View[]{row(list, "9802"), row(list, "9801")}) {
            mine.findViewById(R.id.delete_btn).performClick();
            // Confirms the delete by clicking the view at that child path of the dialog's content;
            // both deletes are issued before either has finished.
            child(ShadowDialog.getLatestDialog().findViewById(android.R.id.content), 0, 2, 1).performClick();
        }
        // Both deleted rows leave the list, which ends with 10 items and still holds 9803.
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        assertTrue(row(list, "9801") == null && row(list, "9803") != null);
        server.table("house_listings").remove(find("id", "9803"));
    }

    /**
     * Maps each houseType code used by publish() to its detail screen.
     */
    private static final Map<String, Class<? extends Activity>> DETAILS = Map.of("1", WholeRentDetailActivity.class, "3", SecHandActivity.class,
            "4", ShopDetailActivity.class, "5", OfficeBuildActivity.class, "6", NewHouseDetailActivity.class, "7", DayRentActivity.class,
            "8", WorkShopDetailActivity.class);

    /** Publishes the filled screen on a free listing given for it; its detail shows every group and no "null". */
    private JsonObject publish(Class<? extends Activity> screen, String houseType) {
        JsonObject quota = StandInServer.rows(server.table("jobs_quota")).get(0);
        int left = quota.get("left").getAsInt();
        quota.addProperty("left", left + 1);
        Activity form = Robolectric.buildActivity(screen, new Intent().putExtra("mediaType", "2")).setup().get();
        fill(form, form.getWindow().getDecorView());
        ((TextView) form.findViewById(R.id.head_input)).setText("测试" + houseType);
        click(form.findViewById(R.id.publish_bt));
        waitFor(form::isFinishing);
        JsonObject stored = find("communityName", "测试" + houseType);
        Activity detail = Robolectric.buildActivity(DETAILS.get(houseType), new Intent().putExtra("houseId", stored.get("id").getAsString())
                .putExtra("tradeType", stored.has("tradeType") ? stored.get("tradeType").getAsString() : null)).setup().get();
        // Waits for the detail screen to load, shown by a non-empty company name, before walking
        // its views.
        waitFor(() -> !((TextView) detail.findViewById(R.id.company_name_tv)).getText().toString().isEmpty());
        shownWhole(detail.getWindow().getDecorView());
        server.table("house_listings").remove(stored);
        assertEquals(houseType, stored.get("houseType").getAsString());
        assertEquals("36.66", stored.get("latitude").getAsString());
        assertEquals(left, quota.get("left").getAsInt());
        return stored;
    }

    /** Inputs "12", selectors, chips, dates their first choice, an address, pictures four to a row. */
    private static void fill(Activity form, View view) {
        // The id name is read before the visibility check; views without an id get an empty name.
        String name = view.getId() == View.NO_ID ? "" : form.getResources().getResourceEntryName(view.getId());
        // Hidden views and their whole subtrees are skipped, so options shown only after an
        // earlier choice are filled only if that choice revealed them.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            waitFor(() -> list.getChildCount() > 0);
            // Each of the first three upload cells opens AddPicActivity. Cell 1 gets one picture
            // and the others get three, and the title bar's right text returns the result to the
            // form.
            for (int i = 0; name.equals("upload_list_recyclerview") && i < 3; i++) {
                list.getChildAt(i).performClick();
                Intent started = shadowOf(form).getNextStartedActivity();
                var addPic = Robolectric.buildActivity(AddPicActivity.class, started).setup().get();
                addPictures(addPic, addPic.findViewById(R.id.select_img), i == 1 ? 1 : 3);
                ((CommonTitleBar) addPic.findViewById(R.id.titleBar)).getRightTextView().performClick();
                shadowOf(form).receiveResult(started, shadowOf(addPic).getResultCode(), shadowOf(addPic).getResultIntent());
            }
            // An rv_image grid gets three pictures straight from the selector. Neither picture
            // list is walked further.
            if (name.equals("rv_image")) {
                addPictures(form, list, 3);
            }
            if (name.matches("upload_list_recyclerview|rv_image")) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // The ViewGroup check comes before the EditText check, and EditText before
                // TextView, because EditText is itself a TextView.
                fill(form, ((ViewGroup) view).getChildAt(i));
            }
        } else if (view instanceof EditText) {
            ((EditText) view).setText("12");
        } else if (view instanceof TextView && !(view instanceof CompoundButton) && !name.matches("|title|publish_bt")) {
            if (name.matches(".*_btn?")) {
                // Views whose names end in _bt or _btn may get their listener later, so they are
                // tapped only once one exists.
                waitFor(view::hasOnClickListeners);
            }
            click(view);
            if (name.equals("address_detail_input")) {
                // Answers the address picker with a location at 36.66, 117.0.
                shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK,
                        new Intent().putExtra("location", new PoiItem("1", new LatLonPoint(36.66, 117.0), "泉城广场", "")));
            }
            // Confirms dialogs until none is showing, since confirming one may open the next.
            for (Dialog dialog = ShadowDialog.getLatestDialog(); dialog != null && dialog.isShowing(); dialog = ShadowDialog.getLatestDialog()) {
                confirm(dialog);
            }
        }
    }

    /**
     * No TextView anywhere in the tree, hidden or not, may contain "null". A shown list with an
     * adapter must have laid-out children exactly when the adapter has items.
     */
    private static void shownWhole(View view) {
        if (view instanceof TextView) {
            assertFalse(((TextView) view).getText().toString(), ((TextView) view).getText().toString().contains("null"));
        }
        if (view instanceof RecyclerView && view.isShown() && ((RecyclerView) view).getAdapter() != null) {
            assertEquals(((RecyclerView) view).getAdapter().getItemCount() > 0, ((RecyclerView) view).getChildCount() > 0);
        }
        // a day rent's facility group shows at least one facility
        assertTrue(view.getId() != R.id.container1 || view.getVisibility() == View.VISIBLE);
        // Recurses into every child, whether or not it is visible.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            shownWhole(((ViewGroup) view).getChildAt(i));
        }
    }

    /**
     * Waits for the grid to hold a single cell, taps it to open the picture selector, and taps the
     * first count items there. It then taps the view at path 0,0,2 and hands the selector's result
     * back to the asker. The last wait requires at least count cells with the last one on the same
     * row as the first.
     */
    private static void addPictures(Activity asker, RecyclerView grid, int count) {
        waitFor(() -> grid.getChildCount() == 1);
        grid.getChildAt(0).performClick();
        Intent started = shadowOf(asker).getNextStartedActivity();
        var gallery = Robolectric.buildActivity(PictureSelectorActivity.class, started).setup().get();
        View root = gallery.findViewById(android.R.id.content);
        waitFor(() -> ((ViewGroup) child(root, 0, 1)).getChildCount() >= count);
        for (int i = 0; i < count; i++) {
            child(root, 0, 1, i).performClick();
        }
        child(root, 0, 0, 2).performClick();
        shadowOf(asker).receiveResult(started, shadowOf(gallery).getResultCode(), shadowOf(gallery).getResultIntent());
        waitFor(() -> grid.getChildCount() >= count && grid.getChildAt(grid.getChildCount() - 1).getTop() == grid.getChildAt(0).getTop());
    }

    private static void confirm(Dialog dialog) {
        // AlertDialogs are confirmed through the positive button; other dialogs through the view
        // at path 0,0,2 of their content.
        if (dialog instanceof AlertDialog) {
            ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        } else {
            child(dialog.findViewById(android.R.id.content), 0, 0, 2).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Follows child indexes downward; each step except the last must land on a ViewGroup.
     */
    private static View child(View view, int... path) {
        for (int i : path) {
            view = ((ViewGroup) view).getChildAt(i);
        }
        return view;
    }

    private static View row(RecyclerView list, String title) {
        // Idles first so pending adapter updates are bound before the laid-out rows are read.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < list.getChildCount(); i++) {
            // A row matches when its info text ends with the title. Only laid-out children are
            // checked, so a row scrolled out of view gives null.
            if (((TextView) list.getChildAt(i).findViewById(R.id.infos_tv)).getText().toString().endsWith(title)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Returns the first row whose field equals value as a string; if no row matches, it throws an
     * AssertionError naming the value, which fails the test.
     */
    private JsonObject find(String field, String value) {
        for (JsonObject row : StandInServer.rows(server.table("house_listings"))) {
            if (value.equals(row.get(field).getAsString())) {
                return row;
            }
        }
        throw new AssertionError(value);
    }
}
