package com.prilevo.circle.ui.page.car.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.prilevo.circle.R;
import com.prilevo.circle.TestHost;
import com.prilevo.circle.stub.server.StandInServer;
import com.prilevo.circle.ui.page.car.CarDetailActivity;
import com.prilevo.circle.ui.page.car.CarPublishActivity;
import com.prilevo.circle.ui.page.car.CarKit;
import com.talredor.activity.TopPlacementActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyCarFragmentTest {

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static JsonObject listing(String id) {
        for (JsonObject row : StandInServer.rows(TestHost.server().table("car_listings"))) {
            if (id.equals(row.get("id").getAsString())) {
                return row;
            }
        }
        return null;
    }

    /** The row of the listing, scrolled into view. */
    private static View row(MyCarFragment fragment, String id) {
        int position = 0;
        while (!id.equals(fragment.cars.get(position).getId())) {
            position++;
        }
        fragment.houseListRecyclerview.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return fragment.houseListRecyclerview.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void tap(MyCarFragment fragment, String id, int button) {
        row(fragment, id).findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listsOpensEditsRefreshesDeletesAfterConfirmingAndPinsUnpaid() {
        TestHost.server();
        long mine = StandInServer.rows(TestHost.server().table("car_listings")).stream()
                .filter(row -> "10001".equals(row.get("addUser").getAsString())).count();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MyCarFragment fragment = MyCarFragment.getInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        TestHost.waitFor(() -> fragment.cars.size() == mine);
        tap(fragment, "9", R.id.house_img);
        assertEquals("[二手车] 宝马X3 2019款 xDrive28i 豪华套装", CarKit.text(row(fragment, "9"), R.id.infos_tv));
        Intent detail = shadowOf(host).getNextStartedActivity();
        assertEquals(CarDetailActivity.class.getName() + " 9", detail.getComponent().getClassName() + " " + detail.getStringExtra("carId"));
        tap(fragment, "9", R.id.edit_btn);
        Intent edit = shadowOf(host).getNextStartedActivity();
        CarPublishActivity form = Robolectric.buildActivity(CarPublishActivity.class, edit).setup().get();
        TextView name = form.findViewById(R.id.name_input);
        TestHost.waitFor(() -> "宝马X3 2019款 xDrive28i 豪华套装".contentEquals(name.getText()));

        int sort = listing("9").get("sort").getAsInt();
        tap(fragment, "9", R.id.refresh_bt);
        TestHost.waitFor(() -> "刷新成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(listing("9").get("sort").getAsInt() > sort);

        tap(fragment, "6", R.id.delete_btn);
        View confirm = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        CarKit.find(confirm, "确定").performClick();
        TestHost.waitFor(() -> fragment.cars.size() == mine - 1);
        assertEquals(null, listing("6"));

        tap(fragment, "3", R.id.zhiding_bt);
        Intent pin = shadowOf(host).getNextStartedActivity();
        assertEquals("3 12 3", pin.getStringExtra("resourceId") + " " + pin.getStringExtra("newResourcetype") + " " + pin.getStringExtra("recoderId"));
        TopPlacementActivity pay = Robolectric.buildActivity(TopPlacementActivity.class, pin).setup().get();
        pay.findViewById(R.id.btn_pay).performClick();
        assertTrue(pay.isFinishing());
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast());
        assertEquals("否", listing("3").get("isTop").getAsString());
    }
}
