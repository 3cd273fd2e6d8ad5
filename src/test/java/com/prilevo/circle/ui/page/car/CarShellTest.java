package com.prilevo.circle.ui.page.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.prilevo.circle.R;
import com.prilevo.circle.TestHost;
import com.prilevo.circle.ui.page.car.fragment.CarMainFragment;
import com.prilevo.circle.ui.page.car.fragment.CarSaleFragment;
import com.prilevo.circle.ui.page.mine.fragment.MineFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CarShellTest {

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void opensOnTheBuyTabSwitchesTabsAndGoesToPublishOnToSold() {
        TestHost.server();
        CarMainActivity shell = Robolectric.buildActivity(CarMainActivity.class).setup().get();
        CarMainFragment buy = shell.findFragment(CarMainFragment.class);
        RecyclerView cars = buy.getView().findViewById(R.id.car_main_recyclerview);
        TestHost.waitFor(() -> cars.getAdapter().getItemCount() == 10);
        assertFalse(buy.isHidden());
        buy.getView().findViewById(R.id.new_car_btn).performClick();
        Intent list = shadowOf(shell).getNextStartedActivity();
        assertEquals(CarListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("2", list.getStringExtra("type"));

        ((ViewGroup) shell.tabLayout.getChildAt(0)).getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(buy.isHidden());
        assertFalse(shell.findFragment(MineFragment.class).isHidden());

        EventBus.getDefault().post("toSold");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(CarMainActivity.SECOND, shell.tabLayout.getCurrentTab());
        CarSaleFragment sale = shell.findFragment(CarSaleFragment.class);
        assertFalse(sale.isHidden());
        assertTrue(shell.findFragment(MineFragment.class).isHidden());

        // the sale chooser: a person sells a used car, a broker chooses what to publish
        sale.getView().findViewById(R.id.geren_type_btn).performClick();
        Intent used = shadowOf(shell).getNextStartedActivity();
        assertEquals(CarPublishActivity.class.getName(), used.getComponent().getClassName());
        assertEquals("1", used.getStringExtra("mediaType"));
        shadowOf(Looper.getMainLooper()).idle();
        sale.getView().findViewById(R.id.jingjiren_type_bt).performClick();
        CarKit.pick("过户代办");
        Intent agency = shadowOf(shell).getNextStartedActivity();
        assertEquals(DaiBanActivity.class.getName(), agency.getComponent().getClassName());
        assertEquals("2", agency.getStringExtra("mediaType"));
    }
}
