/*
 * Publishes, edits, refreshes, deletes and pins car listings through the real activities in
 * Robolectric, and checks the rows that appear in the tables of TestHost.server(). setUp sets the
 * shared free-listing quota of user 10001 to 5, and tearDown puts the old count back, so a test
 * that drains it with quota(0) does not affect the others. Form helpers build on each other:
 * inputs fills text widgets, choose answers the map picker and then picks the first entry of each
 * CarSelectWidget still empty, and seriesAndPictures chooses a series and sends one picture per
 * upload row. The row, press and delete helpers find the user's listings in MyCarFragment's list,
 * with idling, dialog and tap helpers taken from CarScreensTest.
 */
package com.prilevo.circle.ui.page.car;

import static com.prilevo.circle.ui.page.car.CarScreensTest.find;
import static com.prilevo.circle.ui.page.car.CarScreensTest.idle;
import static com.prilevo.circle.ui.page.car.CarScreensTest.pick;
import static com.prilevo.circle.ui.page.car.CarScreensTest.started;
import static com.prilevo.circle.ui.page.car.CarScreensTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.google.gson.JsonObject;
import com.luck.picture.lib.entity.LocalMedia;
import com.prilevo.circle.R;
import com.prilevo.circle.TestHost;
import com.prilevo.circle.data.bean.MediaInfo;
import com.prilevo.circle.stub.server.StandInServer;
import com.prilevo.circle.ui.page.car.adapter.CarMainAdapter;
import com.prilevo.circle.ui.page.car.adapter.MineCarAdapter;
import com.prilevo.circle.ui.page.car.fragment.CarMainFragment;
import com.prilevo.circle.ui.page.car.fragment.MyCarFragment;
import com.talredor.activity.TopPlacementActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CarPublishTest {
    private static final String PICTURE = new File("stubs/data/img/car_1.png").getAbsolutePath();
    /**
     * The quota found before the test, put back in tearDown.
     */
    private int left;

    @Before
    public void setUp() {
        TestHost.server();
        left = quota(5);
    }

    @After
    public void tearDown() {
        quota(left);
        idle();
    }

    /** Sets the user's free listings left (the quota the boards share); gives the old count. */
    static int quota(int left) {
        // Works by changing the JsonObject that row returns, and the tests rely on such changes
        // showing in later server replies; the return value lets the caller restore the old count.
        JsonObject quota = row("jobs_quota", "userId", "10001");
        int old = quota.get("left").getAsInt();
        quota.addProperty("left", left);
        return old;
    }

    static JsonObject row(String table, String field, String value) {
        // Rows without the field are skipped before get is called, since get would return null for
        // them; the result is the first string match, or null.
        return StandInServer.rows(TestHost.server().table(table)).stream().filter(row -> row.has(field) && value.equals(row.get(field).getAsString())).findFirst().orElse(null);
    }

    static String fields(JsonObject row, String... names) {
        // Joins the named fields with spaces so one assertEquals checks several columns, for
        // example carType 1 and cid 7 give "1 7"; a field that is missing makes get return null
        // and this throws.
        return String.join(" ", Arrays.stream(names).map(name -> row.get(name).getAsString()).toArray(String[]::new));
    }

    static <T extends Activity> T open(Class<T> type) {
        // Every form is opened with the extra mediaType "2".
        return Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type).putExtra("mediaType", "2")).setup().get();
    }

    static void inputs(String value, CarInputWidget... inputs) {
        for (CarInputWidget input : inputs) {
            input.setInputValue(value);
        }
    }

    /** The address from the map, the area 章丘区, then the first entry (or today) of every other empty choice row. */
    static void choose(Activity form, View address, CarSelectWidget area, Integer... skip) {
        address.performClick();
        PoiItem place = new PoiItem("p1", new LatLonPoint(36.71, 117.54), "章丘站", "章丘区");
        // The address click starts the map picker for a result, and the test answers it with a
        // PoiItem whose title later appears as the stored address.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().putExtra("location", place));
        // The area row only becomes clickable once the address has been handled, so the test waits
        // for its listener before the click.
        TestHost.waitFor(area::hasOnClickListeners);
        area.performClick();
        pick("章丘区");
        for (CarSelectWidget row : widgets(form.getWindow().getDecorView(), new ArrayList<>())) {
            TextView value = row.findViewById(R.id.car_widget_value);
            // Rows that already show a value, such as the area just chosen, and rows listed in
            // skip, which are filled elsewhere, are left alone.
            if (value.length() == 0 && !Arrays.asList(skip).contains(row.getId())) {
                TestHost.waitFor(row::hasOnClickListeners);
                row.performClick();
                Dialog dialog = ShadowDialog.getLatestDialog();
                // A date row accepts the default date through the positive button, and any other
                // row takes the first item of its list dialog; the assertion then checks that a
                // value now shows.
                if (dialog instanceof DatePickerDialog) {
                    ((DatePickerDialog) dialog).getButton(Dialog.BUTTON_POSITIVE).performClick();
                } else {
                    shadowOf((AlertDialog) dialog).clickOnItem(0);
                }
                idle();
                assertTrue(value.length() > 0);
            }
        }
    }

    static List<CarSelectWidget> widgets(View view, List<CarSelectWidget> found) {
        // Depth-first search that collects the widgets in layout order, starting from the window's
        // decor view.
        if (view instanceof CarSelectWidget) {
            found.add((CarSelectWidget) view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            widgets(((ViewGroup) view).getChildAt(i), found);
        }
        return found;
    }

    /** The first brand's series A4L from the brand sheet, and a picture for each upload row. */
    static void seriesAndPictures(Activity form, View chexi, RecyclerView uploads) {
        chexi.performClick();
        tap(CarScreensTest.popup().getContentView().findViewById(R.id.brand_items_recyclerview), "A4L");
        for (int row = 0; row < uploads.getAdapter().getItemCount(); row++) {
            uploads.findViewHolderForAdapterPosition(row).itemView.performClick();
            ArrayList<MediaInfo> images = new ArrayList<>(Collections.singletonList(MediaInfo.newPathMediaInfo(PICTURE)));
            // Each upload row gets a reply with result code 1011, its own index as selectType, and
            // a one-item list holding the picture.
            shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, 1011, new Intent().putExtra("selectType", row).putExtra("imgs", images));
            idle();
        }
    }

    @Test
    public void usedAndNewCarFormsPublish() {
        CarMainActivity shell = Robolectric.buildActivity(CarMainActivity.class).setup().get();
        RecyclerView latest = shell.findFragment(CarMainFragment.class).getView().findViewById(R.id.car_main_recyclerview);
        // Waits for the first page of 10 latest cars, so the count can later show the newly
        // published car coming in.
        TestHost.waitFor(() -> latest.getAdapter().getItemCount() == 10);
        ((ViewGroup) shell.tabLayout.getChildAt(0)).getChildAt(1).performClick();
        CarPublishActivity used = open(CarPublishActivity.class);
        used.nameInput.setText("奥迪A4L 2019款 自用一手车");
        used.descriptionInput.setText("一手车，无事故。");
        inputs("12", used.jiageInput, used.lichengInput, used.pailiangChoose, used.lianxirenInput, used.lianxifangshiInput);
        seriesAndPictures(used, used.chexiChoose, used.uploadListRecyclerview);
        // The series and address rows are skipped because seriesAndPictures and the address step
        // of choose have already filled them.
        choose(used, used.dizhiChoose, used.areaChoose, R.id.chexi_choose, R.id.dizhi_choose);
        tap(used.peizhiRecyclerview, "天窗");
        used.publishBt.performClick();
        TestHost.waitFor(used::isFinishing);
        JsonObject car = row("car_listings", "carName", "奥迪A4L 2019款 自用一手车");
        // addUser is the logged-in user 10001 and watchAddress is the title of the returned
        // PoiItem; carType is 1 for this form.
        assertEquals("10001 1 101 1011 7 1301 章丘站", fields(car, "addUser", "carType", "brandId", "carTypeId", "cid", "specialIds", "watchAddress"));
        // Uploaded pictures are stored under img/upload/, one image field per upload row.
        assertTrue(car.get("img31url").getAsString().startsWith("img/upload/") && car.has("img21url") && car.has("img50url"));
        // back on the buy tab, the car is among the latest
        ((ViewGroup) shell.tabLayout.getChildAt(0)).getChildAt(0).performClick();
        // The buy tab reloads asynchronously, so the test waits until the new name shows among the
        // latest cars.
        TestHost.waitFor(() -> ((CarMainAdapter) latest.getAdapter()).getData().stream().anyMatch(c -> c.getCarName().equals("奥迪A4L 2019款 自用一手车")));

        NewCarPublishActivity form = open(NewCarPublishActivity.class);
        form.nameInput.setText("奥迪A4L 2024款 40TFSI 新车");
        form.descriptionInput.setText("到店有优惠。");
        inputs("30", form.qibujiaInput, form.pailiangChoose, form.zhuangbeizhiliangInput, form.zhoujuInput, form.lianxirenInput, form.lianxifangshiInput);
        seriesAndPictures(form, form.chexiChoose, form.uploadListRecyclerview);
        form.changkuangaoChoose.performClick();
        Dialog size = ShadowDialog.getLatestDialog();
        // The size dialog gets 4858 in all three fields; the height reaches the stored row as
        // itemHeight, and the size row is skipped in choose for that reason.
        for (int input : new int[]{R.id.chang_input, R.id.kuan_input, R.id.gao_input}) {
            ((TextView) size.findViewById(input)).setText("4858");
        }
        size.findViewById(R.id.summit_bt).performClick();
        choose(form, form.dizhiChoose, form.areaChoose, R.id.chexi_choose, R.id.dizhi_choose, R.id.changkuangao_choose);
        tap(form.yanseRecyclerview, "白色");
        tap(form.peizhiRecyclerview, "导航");
        form.publishBt.performClick();
        TestHost.waitFor(form::isFinishing);
        // The new-car form stores carType 2, along with the tapped colour and feature ids.
        assertEquals("2 1201 1304 4858 7", fields(row("car_listings", "carName", "奥迪A4L 2024款 40TFSI 新车"), "carType", "colorId", "specialIds", "itemHeight", "cid"));
    }

    @Test
    public void agencyFormRefusesWhenEmptyPublishesAndStopsWhenNoListingIsLeft() {
        // The count is taken first so the test can show that neither the refused empty form nor
        // the attempt with no quota adds a row.
        int listings = TestHost.server().table("car_listings").size();
        open(DaiBanActivity.class).publishBt.performClick();
        // An empty agency form is refused first on its address, with a toast.
        TestHost.waitFor(() -> "请输入地址".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(listings, TestHost.server().table("car_listings").size());

        DaiBanActivity form = open(DaiBanActivity.class);
        form.nameInput.setText("过户年检一站式代办");
        form.descriptionInput.setText("手续齐全，当天办结。");
        inputs("章丘车务", form.companyNameTv, form.lianxirenInput, form.lianxifangshiInput);
        // No skip ids here: every empty choice row of the agency form is filled by choose.
        choose(form, form.addressChoose, form.areaChoose);
        tap(form.yewufanweiRecyclerview, "过户");
        tap(form.yewufanweiRecyclerview, "年检");
        // The image grid starts with a single add cell; tapping it starts the picture selector,
        // which is answered with one LocalMedia under the selector's result key.
        TestHost.waitFor(() -> form.rvImage.getChildCount() == 1);
        form.rvImage.getChildAt(0).performClick();
        ArrayList<LocalMedia> picked = new ArrayList<>(Collections.singletonList(new LocalMedia(PICTURE)));
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("com.luck.picture.lib.RESULT", picked));
        form.publishBt.performClick();
        TestHost.waitFor(form::isFinishing);
        JsonObject agency = row("car_listings", "title", "过户年检一站式代办");
        // The two tapped business scopes are stored as comma-joined ids in busiIds, and the
        // address is the PoiItem title.
        assertEquals("10001 3 7 2201,2202 章丘站", fields(agency, "addUser", "carType", "cid", "busiIds", "address"));
        assertTrue(agency.get("img1url").getAsString().startsWith("img/upload/"));

        // With no free listings left, publishing shows a dialog titled "发布提示" and stores nothing,
        // so the table holds just the one row added above.
        quota(0);
        open(DaiBanActivity.class).publishBt.performClick();
        TestHost.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "发布提示") != null);
        assertEquals(listings + 1, TestHost.server().table("car_listings").size());
    }

    /** The row of my listing, scrolled into view. */
    static View row(RecyclerView list, String id) {
        // Linear search by id, which throws IndexOutOfBoundsException if the id is not in the
        // adapter; the scroll is needed because findViewHolderForAdapterPosition returns null for
        // rows off screen.
        int position = 0;
        while (!id.equals(((MineCarAdapter) list.getAdapter()).getData().get(position).getId())) {
            position++;
        }
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static void press(RecyclerView list, String id, int button) {
        row(list, id).findViewById(button).performClick();
        idle();
    }

    static void delete(View row) {
        row.findViewById(R.id.delete_btn).performClick();
        // Deletion only happens after the "确定" button of the confirm dialog is pressed.
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
    }

    @Test
    public void myCarsOpenEditRefreshDeleteAfterConfirmingAndPinUnpaid() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        AppCompatActivity host = controller.get();
        // A plain AppCompatActivity hosts MyCarFragment alone, and commitNow attaches it at once
        // so its list can be found on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, MyCarFragment.getInstance()).commitNow();
        RecyclerView list = host.findViewById(R.id.house_list_recyclerview);
        // The expected list size is the number of table rows whose addUser is the logged-in user
        // 10001.
        long mine = StandInServer.rows(TestHost.server().table("car_listings")).stream().filter(car -> "10001".equals(car.get("addUser").getAsString())).count();
        TestHost.waitFor(() -> list.getAdapter().getItemCount() == mine);

        press(list, "9", R.id.house_img);
        // Tapping the image starts the detail screen with carId 9.
        assertEquals("CarDetailActivity 9", started(host, "carId"));
        press(list, "9", R.id.edit_btn);
        CarPublishActivity edit = Robolectric.buildActivity(CarPublishActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        TestHost.waitFor(() -> "宝马X3 2019款 xDrive28i 豪华套装".contentEquals(edit.nameInput.getText()));
        // refresh must raise the stored sort value, so it is read before the tap and compared
        // after.
        int sort = row("car_listings", "id", "9").get("sort").getAsInt();
        press(list, "9", R.id.refresh_bt);
        TestHost.waitFor(() -> row("car_listings", "id", "9").get("sort").getAsInt() > sort);

        // two deletes in flight: each removes its own row
        View upper = row(list, "17");
        View lower = row(list, "14");
        delete(upper);
        delete(lower);
        TestHost.waitFor(() -> list.getAdapter().getItemCount() == mine - 2 && row("car_listings", "id", "14") == null);
        assertTrue(((MineCarAdapter) list.getAdapter()).getData().stream().noneMatch(car -> "17".equals(car.getId()) || "14".equals(car.getId())));

        press(list, "3", R.id.zhiding_bt);
        Intent pin = shadowOf(host).getNextStartedActivity();
        // The pin screen receives the resource id, a resource type and a record id, all as string
        // extras.
        assertEquals("3 12 3", pin.getStringExtra("resourceId") + " " + pin.getStringExtra("newResourcetype") + " " + pin.getStringExtra("recoderId"));
        TopPlacementActivity pay = Robolectric.buildActivity(TopPlacementActivity.class, pin).setup().get();
        pay.findViewById(R.id.btn_pay).performClick();
        // Paying finishes the activity, but the row stays unpinned ("否"), so the test pins it by
        // hand next.
        assertTrue(pay.isFinishing() && "否".equals(row("car_listings", "id", "3").get("isTop").getAsString()));
        // pinned, it comes first on the reload and takes no pin tap (in a view an unpinned row had)
        row("car_listings", "id", "3").addProperty("isTop", "是");
        // Pausing and resuming the host makes the fragment reload, after which the pinned listing
        // moves to position 0.
        controller.pause().resume();
        TestHost.waitFor(() -> "3".equals(((MineCarAdapter) list.getAdapter()).getData().get(0).getId()));
        press(list, "3", R.id.zhiding_bt);
        assertEquals(null, shadowOf(host).getNextStartedActivity());
        // Puts the row back to unpinned so later tests see the original data.
        row("car_listings", "id", "3").addProperty("isTop", "否");
    }
}
