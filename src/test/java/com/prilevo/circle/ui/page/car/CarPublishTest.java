package com.prilevo.circle.ui.page.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.google.gson.JsonObject;
import com.luck.picture.lib.entity.LocalMedia;
import com.prilevo.circle.R;
import com.prilevo.circle.TestHost;
import com.prilevo.circle.data.bean.MediaInfo;
import com.prilevo.circle.stub.server.StandInServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CarPublishTest {
    private static final String PICTURE = new File("stubs/data/img/car_1.png").getAbsolutePath();

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The user's free listings left (the quota the boards share). */
    static void quota(int left) {
        for (JsonObject row : StandInServer.rows(TestHost.server().table("jobs_quota"))) {
            if ("10001".equals(row.get("userId").getAsString())) {
                row.addProperty("left", left);
            }
        }
    }

    static JsonObject listing(String field, String value) {
        for (JsonObject row : StandInServer.rows(TestHost.server().table("car_listings"))) {
            if (row.has(field) && value.equals(row.get(field).getAsString())) {
                return row;
            }
        }
        return null;
    }

    static <T extends Activity> T open(Class<T> type, String mediaType) {
        TestHost.server();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("mediaType", mediaType);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The place picked on the map for the form's address row. */
    static void address(Activity form, View row) {
        row.performClick();
        Intent poi = shadowOf(form).getNextStartedActivityForResult().intent;
        PoiItem place = new PoiItem("p1", new LatLonPoint(36.71, 117.54), "章丘站", "章丘区");
        shadowOf(form).receiveResult(poi, Activity.RESULT_OK, new Intent().putExtra("location", place));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks the area 章丘区, then the first entry (or today) of every other choice row left empty. */
    static void chooseAll(Activity form, CarSelectWidget area, Integer... skip) {
        TestHost.waitFor(area::hasOnClickListeners);
        area.performClick();
        CarKit.pick("章丘区");
        for (CarSelectWidget row : rows(form.getWindow().getDecorView(), new ArrayList<>())) {
            TextView value = row.findViewById(R.id.car_widget_value);
            if (value.length() > 0 || Arrays.asList(skip).contains(row.getId())) {
                continue;
            }
            TestHost.waitFor(row::hasOnClickListeners);
            row.performClick();
            Dialog dialog = CarKit.latestDialog();
            if (dialog instanceof DatePickerDialog) {
                ((DatePickerDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            } else {
                shadowOf((AlertDialog) dialog).clickOnItem(0);
            }
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(value.length() > 0);
        }
    }

    private static List<CarSelectWidget> rows(View view, List<CarSelectWidget> found) {
        if (view instanceof CarSelectWidget) {
            found.add((CarSelectWidget) view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            rows(((ViewGroup) view).getChildAt(i), found);
        }
        return found;
    }

    /** Taps each upload row and returns a picture for it from the picture screen. */
    static void pictures(Activity form, RecyclerView uploads) {
        for (int row = 0; row < uploads.getAdapter().getItemCount(); row++) {
            shadowOf(Looper.getMainLooper()).idle();
            uploads.findViewHolderForAdapterPosition(row).itemView.performClick();
            Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
            ArrayList<MediaInfo> images = new ArrayList<>(Collections.singletonList(MediaInfo.newPathMediaInfo(PICTURE)));
            shadowOf(form).receiveResult(pick, 1011, new Intent().putExtra("selectType", row).putExtra("imgs", images));
        }
    }

    /** Picks the first brand's series in the brand sheet. */
    static void series(View chexi, String series) {
        chexi.performClick();
        TestHost.waitFor(() -> CarKit.popup() != null && CarKit.popup().isShowing());
        CarKit.tap(CarKit.popup().getContentView().findViewById(R.id.brand_items_recyclerview), series);
    }

    static int listings() {
        return TestHost.server().table("car_listings").size();
    }

    @Test
    public void usedCarPublishesAFilledForm() {
        quota(5);
        CarPublishActivity form = open(CarPublishActivity.class, "1");
        form.nameInput.setText("奥迪A4L 2019款 自用一手车");
        form.jiageInput.setInputValue("12");
        form.lichengInput.setInputValue("2.5");
        form.pailiangChoose.setInputValue("1.5T");
        form.descriptionInput.setText("一手车，无事故。");
        form.lianxirenInput.setInputValue("李明");
        form.lianxifangshiInput.setInputValue("13800000001");
        address(form, form.dizhiChoose);
        series(form.chexiChoose, "A4L");
        chooseAll(form, form.areaChoose, R.id.chexi_choose, R.id.dizhi_choose);
        CarKit.tap(form.peizhiRecyclerview, "天窗");
        pictures(form, form.uploadListRecyclerview);
        form.publishBt.performClick();
        TestHost.waitFor(form::isFinishing);
        JsonObject car = listing("carName", "奥迪A4L 2019款 自用一手车");
        assertEquals("10001 1 101 1011 7 1 1301 章丘站", car.get("addUser").getAsString() + " " + car.get("carType").getAsString()
                + " " + car.get("brandId").getAsString() + " " + car.get("carTypeId").getAsString() + " " + car.get("cid").getAsString()
                + " " + car.get("mediaType").getAsString() + " " + car.get("specialIds").getAsString() + " " + car.get("watchAddress").getAsString());
        assertTrue(car.get("img31url").getAsString().startsWith("img/upload/") && car.has("img21url") && car.has("img50url"));
    }

    @Test
    public void newCarPublishesAFilledForm() {
        quota(5);
        NewCarPublishActivity form = open(NewCarPublishActivity.class, "2");
        form.nameInput.setText("奥迪A4L 2024款 40TFSI 新车");
        form.qibujiaInput.setInputValue("30");
        form.pailiangChoose.setInputValue("2.0T");
        form.zhuangbeizhiliangInput.setInputValue("1600");
        form.zhoujuInput.setInputValue("2908");
        form.descriptionInput.setText("到店有优惠。");
        form.lianxirenInput.setInputValue("李明");
        form.lianxifangshiInput.setInputValue("13800000001");
        address(form, form.dizhiChoose);
        series(form.chexiChoose, "A4L");
        form.changkuangaoChoose.performClick();
        Dialog size = CarKit.latestDialog();
        ((TextView) size.findViewById(R.id.chang_input)).setText("4858");
        ((TextView) size.findViewById(R.id.kuan_input)).setText("1847");
        ((TextView) size.findViewById(R.id.gao_input)).setText("1411");
        size.findViewById(R.id.summit_bt).performClick();
        chooseAll(form, form.areaChoose, R.id.chexi_choose, R.id.dizhi_choose, R.id.changkuangao_choose);
        CarKit.tap(form.yanseRecyclerview, "白色");
        CarKit.tap(form.peizhiRecyclerview, "导航");
        pictures(form, form.uploadListRecyclerview);
        form.publishBt.performClick();
        TestHost.waitFor(form::isFinishing);
        JsonObject car = listing("carName", "奥迪A4L 2024款 40TFSI 新车");
        assertEquals("2 1201 1304 4858/1847/1411", car.get("carType").getAsString() + " " + car.get("colorId").getAsString() + " "
                + car.get("specialIds").getAsString() + " " + car.get("itemLongth").getAsString() + "/" + car.get("itemWidth").getAsString()
                + "/" + car.get("itemHeight").getAsString());
    }

    @Test
    public void agencyPublishRefusesAnEmptyFormPublishesAndStopsWhenNoListingIsLeft() {
        quota(5);
        DaiBanActivity empty = open(DaiBanActivity.class, "2");
        int before = listings();
        empty.publishBt.performClick();
        TestHost.waitFor(() -> "请输入地址".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before, listings());

        DaiBanActivity form = open(DaiBanActivity.class, "2");

        form.nameInput.setText("过户年检一站式代办");
        form.companyNameTv.setInputValue("章丘车务");
        form.lianxirenInput.setInputValue("李明");
        form.lianxifangshiInput.setInputValue("13800000001");
        form.descriptionInput.setText("手续齐全，当天办结。");
        address(form, form.addressChoose);
        chooseAll(form, form.areaChoose);
        CarKit.tap(form.yewufanweiRecyclerview, "过户");
        CarKit.tap(form.yewufanweiRecyclerview, "年检");
        TestHost.waitFor(() -> form.rvImage.getChildCount() == 1);
        form.rvImage.getChildAt(0).performClick();
        Intent gallery = shadowOf(form).getNextStartedActivityForResult().intent;
        ArrayList<LocalMedia> picked = new ArrayList<>(Collections.singletonList(new LocalMedia(PICTURE)));
        shadowOf(form).receiveResult(gallery, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("com.luck.picture.lib.RESULT", picked));
        shadowOf(Looper.getMainLooper()).idle();
        form.publishBt.performClick();
        TestHost.waitFor(form::isFinishing);
        JsonObject agency = listing("title", "过户年检一站式代办");
        assertEquals("10001 7 2201,2202 章丘站", agency.get("addUser").getAsString() + " " + agency.get("cid").getAsString()
                + " " + agency.get("busiIds").getAsString() + " " + agency.get("address").getAsString());
        assertTrue(agency.get("img1url").getAsString().startsWith("img/upload/"));

        quota(0);
        shadowOf(Looper.getMainLooper()).idle();
        DaiBanActivity refused = open(DaiBanActivity.class, "2");
        refused.publishBt.performClick();
        TestHost.waitFor(() -> CarKit.latestDialog() instanceof AlertDialog && CarKit.latestDialog().isShowing());
        assertNotNull(CarKit.find(CarKit.latestDialog().getWindow().getDecorView(), "发布提示"));
        quota(5);
    }
}
