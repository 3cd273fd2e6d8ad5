/*
 * Robolectric tests drive the car screens against the server from TestHost.server(): the main
 * shell with its tabs, the list screen for each car type, and the three detail screens. The tests
 * both query that server's tables and reroute its endpoints. Static helpers wrap the common moves,
 * such as idling the main looper, picking from the latest list dialog, finding a view by its text
 * and reading the next started activity, and the tests chain them. list() must come before
 * filter() or openFirst() on a list, because it loads the list to its full size and restores the
 * normal list route after a forced failure.
 */
package com.prilevo.circle.ui.page.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilevo.circle.R;
import com.prilevo.circle.TestHost;
import com.prilevo.circle.stub.server.CarRoutes;
import com.prilevo.circle.stub.server.ServicesRoutes;
import com.prilevo.circle.stub.server.StandInServer;
import com.prilevo.circle.ui.page.car.entity.CarMainEntity;
import com.prilevo.circle.ui.page.car.entity.DaiBanBean;
import com.prilevo.circle.ui.page.car.fragment.CarMainFragment;
import com.prilevo.circle.ui.page.car.fragment.CarSaleFragment;
import com.prilevo.circle.ui.page.mine.fragment.MineFragment;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CarScreensTest {

    @After
    public void tearDown() {
        // Runs every task the test left posted on the main looper before the test ends.
        idle();
    }

    static void idle() {
        // idle() runs only tasks that are already due; tasks posted with a delay need idleFor, as
        // loadMore does.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks the entry of the list dialog the last tap opened. */
    static void pick(String entry) {
        // Waits until the latest dialog is a showing AlertDialog. It then clicks the item whose
        // label equals entry, looking up its index among the dialog's items.
        TestHost.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(dialog).clickOnItem(Arrays.asList(shadowOf(dialog).getItems()).indexOf(entry));
        // Lets the item listener's posted work run before the caller checks the result.
        idle();
    }

    /**
     * Depth-first search that returns view itself when it is a TextView whose text equals text,
     * otherwise the first match among its children in child order, and null when nothing matches.
     * contentEquals compares the CharSequence directly, so styled text still matches.
     */
    static View find(View view, String text) {
        View found = view instanceof TextView && text.contentEquals(((TextView) view).getText()) ? view : null;
        // The loop condition stops at the first child subtree that yields a match, so earlier
        // children win.
        for (int i = 0; found == null && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found = find(((ViewGroup) view).getChildAt(i), text);
        }
        return found;
    }

    /** Taps the row or chip of the list that shows the text. */
    static void tap(RecyclerView list, String text) {
        // Waits for the text to appear, because rows can arrive after an asynchronous load.
        TestHost.waitFor(() -> find(list, text) != null);
        View view = find(list, text);
        // Climbs from the matched label to the first ancestor with a click listener, since the
        // listener can sit on the row or chip container rather than on the label itself.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    /**
     * findViewById returns the first view with that id under root; inside a RecyclerView that is
     * the first bound row that holds it.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static PopupWindow popup() {
        // A one-element array lets the lambda store the popup it found, because a lambda can only
        // capture effectively final locals.
        PopupWindow[] popup = new PopupWindow[1];
        TestHost.waitFor(() -> (popup[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()) != null && popup[0].isShowing());
        return popup[0];
    }

    /** The started screen and the extra. */
    static String started(Activity from, String extra) {
        // getNextStartedActivity removes the intent from the queue, so a second call returns the
        // following start.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The regex strips everything up to the last dot, so ".CarListActivity" becomes
        // "CarListActivity". The extra is then appended, giving for example "CarListActivity 2",
        // or a trailing "null" when the extra is absent.
        return intent.getComponent().getShortClassName().replaceAll(".*\\.", "") + " " + intent.getStringExtra(extra);
    }

    /** The list of the type, loaded up to the listings the server holds; a failed load-more is asked for again. */
    static CarListActivity list(String type) {
        // Creates the server before the activity sends its first request.
        TestHost.server();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CarListActivity.class).putExtra("type", type);
        CarListActivity list = Robolectric.buildActivity(CarListActivity.class, intent).setup().get();
        // The first page holds 10 rows.
        TestHost.waitFor(() -> list.rows.size() == 10);
        // Counts the car_listings rows whose carType equals type; the final load-more must reach
        // exactly this count.
        long all = StandInServer.rows(TestHost.server().table("car_listings")).stream().filter(row -> type.equals(row.get("carType").getAsString())).count();
        // Makes the list endpoint fail. The next load-more must then leave the rows at 10 and
        // return the refresh layout to its idle state.
        TestHost.server().route("api/car/list", request -> StandInServer.fail("网络异常"));
        try {
            loadMore(list, 10);
        } finally {
            // Restores the normal car routes even when the failing load-more check throws, so
            // later requests see real data.
            CarRoutes.register(TestHost.server());
        }
        // Asks again after the failure and expects every listing of the type.
        loadMore(list, all);
        return list;
    }

    static void loadMore(CarListActivity list, long rows) {
        // autoLoadMore returns true only when it actually starts a load-more.
        assertTrue(list.smartRefreshLayout.autoLoadMore());
        TestHost.waitFor(() -> {
            // Advances the clock 100 ms on each poll so delayed tasks, such as the refresh
            // layout's timed state changes, get to run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Finishes only when no request is pending, the row count equals the target, and the
            // layout is back at None. Checking the count alone could pass while the layout is
            // still finishing.
            return TestHost.quiet() && list.rows.size() == rows && list.smartRefreshLayout.getState() == RefreshState.None;
        });
    }

    /**
     * Unchecked cast: the caller picks the element type, for example CarMainEntity for used cars
     * or DaiBanBean for agencies. A wrong T fails only when an element is used.
     */
    @SuppressWarnings("unchecked")
    static <T> List<T> rows(CarListActivity list) {
        return list.rows;
    }

    /**
     * Opens a filter's list dialog and picks entry. It then waits until the reload leaves the
     * given number of rows and the first row has a view holder, which openFirst relies on.
     */
    static void filter(View button, String entry, CarListActivity list, int rows) {
        button.performClick();
        pick(entry);
        TestHost.waitFor(() -> list.rows.size() == rows && list.carsRecyclerview.findViewHolderForAdapterPosition(0) != null);
    }

    static String openFirst(CarListActivity list) {
        // Returns the started detail screen and its carId, for example "CarDetailActivity 1".
        list.carsRecyclerview.findViewHolderForAdapterPosition(0).itemView.performClick();
        return started(list, "carId");
    }

    @Test
    public void shellSwitchesTabsGoesToPublishOnToSoldAndTheChooserStartsThePublishScreens() {
        TestHost.server();
        CarMainActivity shell = Robolectric.buildActivity(CarMainActivity.class).setup().get();
        CarMainFragment buy = shell.findFragment(CarMainFragment.class);
        RecyclerView cars = buy.getView().findViewById(R.id.car_main_recyclerview);
        // The buy tab's list shows the first page of 10 cars.
        TestHost.waitFor(() -> cars.getAdapter().getItemCount() == 10);
        buy.getView().findViewById(R.id.new_car_btn).performClick();
        assertEquals("CarListActivity 2", started(shell, "type"));
        ((ViewGroup) shell.tabLayout.getChildAt(0)).getChildAt(3).performClick();
        idle();
        assertTrue(buy.isHidden() && !shell.findFragment(MineFragment.class).isHidden());
        // Posting the string "toSold" on the default EventBus moves the shell to tab 1, the sale
        // fragment, and hides the mine fragment.
        EventBus.getDefault().post("toSold");
        idle();
        View sale = shell.findFragment(CarSaleFragment.class).getView();
        assertTrue(shell.tabLayout.getCurrentTab() == 1 && sale.isShown() && shell.findFragment(MineFragment.class).isHidden());

        sale.findViewById(R.id.geren_type_btn).performClick();
        assertEquals("CarPublishActivity 1", started(shell, "mediaType"));
        // Runs posted work before the next click on the same screen.
        idle();
        sale.findViewById(R.id.jingjiren_type_bt).performClick();
        // The second publish button opens a list dialog, and the picked entry starts
        // DaiBanActivity with mediaType "2".
        pick("过户代办");
        assertEquals("DaiBanActivity 2", started(shell, "mediaType"));
    }

    @Test
    public void listsFilterLoadMoreAndOpenTheirDetailAndTheMoreFilterNarrowsUsedCars() {
        // On the used-car list (type "1"), each step narrows the rows: area to 2, then reset to
        // 10, price to 5, brand to 3, series to 2, and the more filter to 1.
        CarListActivity used = list("1");
        filter(used.areaSelectBtn, "历下区", used, 2);
        assertTrue(CarScreensTest.<CarMainEntity>rows(used).stream().allMatch(car -> "历下区".equals(car.getcName())));
        assertEquals("CarDetailActivity 1", openFirst(used));
        filter(used.areaSelectBtn, "不限", used, 10);
        filter(used.priceSelectBtn, "5-10万", used, 5);
        used.pinpaiSelectBt.performClick();
        View brands = popup().getContentView();
        // The brand popup has two lists. Tapping a brand narrows the rows to 3; tapping a series
        // narrows them to 2 and sets the brand button's label.
        tap(brands.findViewById(R.id.brand_recyclerview), "大众");
        TestHost.waitFor(() -> used.rows.size() == 3);
        tap(brands.findViewById(R.id.brand_items_recyclerview), "朗逸");
        TestHost.waitFor(() -> used.rows.size() == 2);
        assertEquals("朗逸 2020上牌·0.8万公里", used.pinpaiSelectTv.getText() + " " + text(used.carsRecyclerview, R.id.info));
        // the more filter screen: source 商家, mileage 1万公里内
        used.moreSelectBtn.performClick();
        // The more-filter screen is built here from the intent the list started. Its submit then
        // narrows the used list to a single row.
        CarMainMoreFilterActivity more = Robolectric.buildActivity(CarMainMoreFilterActivity.class, shadowOf(used).getNextStartedActivity()).setup().get();
        tap(more.cheyuanRecyclerview, "商家");
        tap(more.lichengRecyclerview, "1万公里内");
        more.btSubmit.performClick();
        TestHost.waitFor(() -> used.rows.size() == 1);
        assertEquals("大众朗逸 2020款 280TSI 舒适版", CarScreensTest.<CarMainEntity>rows(used).get(0).getCarName());

        // The new-car list is type "2". Its price filter leaves one row, and that row's detail
        // opens with carId 23.
        CarListActivity cars = list("2");
        filter(cars.priceSelectBtn, "5-10万", cars, 1);
        // the info line: displacement and size type
        assertEquals("1.5L·轿车", text(cars.carsRecyclerview, R.id.info));
        assertEquals("NewCarDetailActivity 23", openFirst(cars));

        // The agency list is type "3", and its rows are DaiBanBean.
        CarListActivity agencies = list("3");
        filter(agencies.areaSelectBtn, "槐荫区", agencies, 2);
        assertTrue(CarScreensTest.<DaiBanBean>rows(agencies).stream().allMatch(agency -> "槐荫区".equals(agency.getcName())));
        assertEquals("DaiBanDetailActivity 31", openFirst(agencies));
    }

    /** Shows the listing; collects it (kept by the server for the user), chats with the poster, calls, opens the map. */
    static <T extends Activity> T detail(Class<T> type, String id, String title, String chat, String tel, String place) {
        TestHost.server();
        T detail = Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type).putExtra("carId", id)).setup().get();
        TextView collect = detail.findViewById(R.id.collect_btn);
        TestHost.waitFor(() -> "收藏".contentEquals(collect.getText()));
        assertEquals(title, text(detail.getWindow().getDecorView(), R.id.title_tv));
        collect.performClick();
        TestHost.waitFor(() -> "已收藏".contentEquals(collect.getText()));
        assertTrue(ServicesRoutes.isCollected(TestHost.server(), "10001", type == CarDetailActivity.class ? 12 : type == NewCarDetailActivity.class ? 13 : 14, id));
        idle();
        detail.findViewById(R.id.online_btn).performClick();
        // The chat launch is read from the application's started-activity queue, and its ChatInfo
        // carries the poster's id and chat name.
        ChatInfo info = (ChatInfo) shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getSerializableExtra("chatInfo");
        assertEquals(chat, info.getId() + " " + info.getChatName());
        idle();
        detail.findViewById(R.id.call_btn).performClick();
        assertEquals("tel:" + tel, shadowOf(detail).getNextStartedActivity().getDataString());
        detail.findViewById(R.id.address_tv).performClick();
        // Tapping the address starts the map screen with the place as its title.
        assertEquals("HouseMapActivity " + place, started(detail, "title"));
        return detail;
    }

    @Test
    public void detailsShowTheListingCollectChatCallAndOpenTheMap() {
        CarDetailActivity used = detail(CarDetailActivity.class, "1", "二手车  奥迪A4L 2019款 40TFSI 时尚型", "10002 二手车交易", "13800000001", "泉城广场");
        // One joined string checks the price, mileage, address and first base-info row together.
        assertEquals("18.5 4.2万 历下区泉城广场 奥迪/A4L", used.priceTv.getText() + " " + used.lichengTv.getText() + " "
                + used.address2.getText() + " " + text(used.baseInfoRecyclerview, R.id.detail_tv));
        assertEquals(2, used.peizhiViewpager.getAdapter().getCount());
        // the view was counted
        assertEquals("11", StandInServer.rows(TestHost.server().table("car_listings")).stream()
                .filter(row -> "1".equals(row.get("id").getAsString())).findFirst().get().get("views").getAsString());

        NewCarDetailActivity car = detail(NewCarDetailActivity.class, "13", "新车  大众朗逸 2024款 1.5L 自动新逸版", "10003 新车交易", "13800000002", "济南西站");
        assertEquals("1.5L 轿车 大众/朗逸", car.pailiangTv.getText() + " " + car.cheTypeTv.getText() + " " + text(car.baseInfoRecyclerview, R.id.detail_tv));

        // with no listing loaded, collect, chat and call do nothing
        for (Class<? extends Activity> type : List.of(CarDetailActivity.class, NewCarDetailActivity.class, DaiBanDetailActivity.class)) {
            // carId 9999 has no listing. After the screen settles, each button is clicked and none
            // of them starts an activity.
            Activity none = Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type).putExtra("carId", "9999")).setup().get();
            TestHost.waitFor(TestHost::quiet);
            for (int button : new int[]{R.id.collect_btn, R.id.online_btn, R.id.call_btn}) {
                none.findViewById(button).performClick();
                idle();
            }
            assertNull(shadowOf(none).getNextStartedActivity());
        }

        DaiBanDetailActivity agency = detail(DaiBanDetailActivity.class, "25", "【过户代办】年检代办 当天取车", "10002 车辆代办", "13800000001", "奥体中心");
        assertEquals("联系人：王芳 年检", agency.companyNameTv.getText() + " " + text(agency.yewufanweiRecyclerview, R.id.tag_tv));
    }
}
