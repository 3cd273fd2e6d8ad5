package com.prilevo.circle.ui.page.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.prilevo.circle.R;
import com.prilevo.circle.TestHost;
import com.prilevo.circle.stub.server.StandInServer;
import com.prilevo.circle.ui.page.car.entity.CarMainEntity;
import com.prilevo.circle.ui.page.car.entity.DaiBanBean;
import com.prilevo.circle.ui.page.car.entity.NewCarEntity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class CarListTest {

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static CarListActivity open(String type) {
        TestHost.server();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CarListActivity.class).putExtra("type", type);
        CarListActivity list = Robolectric.buildActivity(CarListActivity.class, intent).setup().get();
        TestHost.waitFor(() -> list.rows.size() == 10);
        return list;
    }

    /** The listings of the type the server holds now. */
    static long count(String carType) {
        return StandInServer.rows(TestHost.server().table("car_listings")).stream()
                .filter(row -> carType.equals(row.get("carType").getAsString())).count();
    }

    /** Opens the row's detail and checks it is the detail of that listing. */
    static void opens(CarListActivity list, int row, Class<?> detail, String id) {
        TestHost.waitFor(() -> list.carsRecyclerview.findViewHolderForAdapterPosition(row) != null);
        list.carsRecyclerview.findViewHolderForAdapterPosition(row).itemView.performClick();
        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals(detail.getName(), started.getComponent().getClassName());
        assertEquals(id, started.getStringExtra("carId"));
    }

    @Test
    public void usedCarsFilterByAreaBrandAndPriceLoadMoreAndOpenTheirDetail() {
        CarListActivity list = open("1");
        CarKit.loadMore(list.smartRefreshLayout, list.rows, (int) count("1"));

        list.areaSelectBtn.performClick();
        CarKit.pick("历下区");
        TestHost.waitFor(() -> list.rows.size() == 2);
        assertEquals("历下区", list.areaSelectTv.getText().toString());
        List<CarMainEntity> rows = list.rows;
        assertTrue(rows.stream().allMatch(car -> "历下区".equals(car.getcName())));
        opens(list, 1, CarDetailActivity.class, rows.get(1).getId());

        list.areaSelectBtn.performClick();
        CarKit.pick("不限");
        list.priceSelectBtn.performClick();
        CarKit.pick("5-10万");
        TestHost.waitFor(() -> list.rows.size() == 5);
        list.pinpaiSelectBt.performClick();
        TestHost.waitFor(() -> CarKit.popup() != null && CarKit.popup().isShowing());
        PopupWindow popup = CarKit.popup();
        CarKit.tap(popup.getContentView().findViewById(R.id.brand_recyclerview), "大众");
        TestHost.waitFor(() -> list.rows.size() == 3);
        CarKit.tap(popup.getContentView().findViewById(R.id.brand_items_recyclerview), "朗逸");
        TestHost.waitFor(() -> list.rows.size() == 2);
        assertEquals("朗逸", list.pinpaiSelectTv.getText().toString());
        assertEquals("9.2", ((CarMainEntity) list.rows.get(0)).getPriceStr());
        assertEquals("2020上牌·0.8万公里", CarKit.text(list.carsRecyclerview, R.id.info));
    }

    @Test
    public void newCarsAndAgenciesFilterLoadMoreAndOpenTheirDetail() {
        CarListActivity cars = open("2");
        CarKit.loadMore(cars.smartRefreshLayout, cars.rows, (int) count("2"));
        cars.priceSelectBtn.performClick();
        CarKit.pick("5-10万");
        TestHost.waitFor(() -> cars.rows.size() == 1);
        // the info line shows the displacement and the size type
        TestHost.waitFor(() -> cars.carsRecyclerview.getChildCount() == 1);
        assertEquals("1.5L·轿车", CarKit.text(cars.carsRecyclerview, R.id.info));
        opens(cars, 0, NewCarDetailActivity.class, ((NewCarEntity) cars.rows.get(0)).getId());

        CarListActivity agencies = open("3");
        CarKit.loadMore(agencies.smartRefreshLayout, agencies.rows, (int) count("3"));
        agencies.areaSelectBtn.performClick();
        CarKit.pick("槐荫区");
        TestHost.waitFor(() -> agencies.rows.size() == 2);
        List<DaiBanBean> rows = agencies.rows;
        assertTrue(rows.stream().allMatch(agency -> "槐荫区".equals(agency.getcName())));
        opens(agencies, 0, DaiBanDetailActivity.class, rows.get(0).getId());
    }

    @Test
    public void theMoreFilterNarrowsTheUsedCarsBySourceAndMileage() {
        CarListActivity list = open("1");
        list.moreSelectBtn.performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        CarMainMoreFilterActivity filter = Robolectric.buildActivity(CarMainMoreFilterActivity.class, intent).setup().get();
        CarKit.tap(filter.cheyuanRecyclerview, "个人");
        CarKit.tap(filter.lichengRecyclerview, "6万公里以上");
        filter.btSubmit.performClick();
        assertTrue(filter.isFinishing());
        TestHost.waitFor(() -> list.rows.size() == 2);
        List<CarMainEntity> rows = list.rows;
        assertEquals("[丰田卡罗拉 2015款 1.6L 手动 GL, 大众帕萨特 2016款 330TSI 豪华版]",
                rows.stream().map(CarMainEntity::getCarName).collect(Collectors.toList()).toString());
    }
}
