/*
 * Robolectric tests cover seven kinds of house detail screen against TestHost.server(). open()
 * builds a screen with a houseId and an optional extra, then waits until loading has settled.
 * actions() walks the map, collect, chat, call and banner-preview flows and checks each launched
 * intent, and toggleCollect checks the server's collect record for user 10001 after each click.
 * Other tests cover a listing collected before opening, the user's own listing, a failing list
 * route and a missing id.
 */
package com.prilevo.circle.ui.page.house;

import static com.prilevo.circle.TestHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps2d.MapView;
import com.prilevo.circle.R;
import com.prilevo.circle.TestHost;
import com.prilevo.circle.data.bean.ThumbImgInfo;
import com.prilevo.circle.stub.server.HouseRoutes;
import com.prilevo.circle.stub.server.ServicesRoutes;
import com.prilevo.circle.stub.server.StandInServer;
import com.prilevo.circle.ui.page.house.dayrent.DayRentActivity;
import com.prilevo.circle.ui.page.house.detail.HouseMapActivity;
import com.prilevo.circle.ui.page.house.newhouse.NewHouseDetailActivity;
import com.prilevo.circle.ui.page.house.officebuilding.OfficeBuildActivity;
import com.prilevo.circle.ui.page.house.secondhand.SecHandActivity;
import com.prilevo.circle.ui.page.house.shop.ShopDetailActivity;
import com.prilevo.circle.ui.page.house.wholerent.WholeRentDetailActivity;
import com.prilevo.circle.ui.page.house.workshop.WorkShopDetailActivity;
import com.tencent.qcloud.tim.demo.chat.ChatActivity;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HouseDetailsTest {

    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void wholeRent() {
        // rentType 0 opens whole rent; the shared-rent test passes 1.
        Activity detail = open(WholeRentDetailActivity.class, "102", "rentType", 0);
        assertEquals("3/6", text(detail, R.id.floor_tv));
        assertEquals("房产中介", text(detail, R.id.has_ceri_tag));
        assertEquals(3, rows(detail, R.id.peitao_list));
        // Type code 1 is used for whole-rent collects. The returned chat intent is built into a
        // real ChatActivity to check its title.
        Intent chat = actions(detail, 1, "102", R.id.mapview, "阳光新路55号", "img/house_1.png");
        ChatActivity chatScreen = Robolectric.buildActivity(ChatActivity.class, chat).setup().get();
        assertEquals("房屋交易", ((CommonTitleBar) chatScreen.findViewById(R.id.titleBar)).getCenterTextView().getText().toString());

        // a collection shows on opening; the user's own listing opens no chat
        Activity collected = open(WholeRentDetailActivity.class, "103", "rentType", 0);
        waitFor(() -> "已收藏".contentEquals(text(collected, R.id.collect_btn)));
        // Listing 101 belongs to user 10001, so its chat button starts nothing.
        open(WholeRentDetailActivity.class, "101", "rentType", 0).findViewById(R.id.online_btn).performClick();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void sharedRentLoadsAndCollectsAsSharedRent() {
        // A shared-rent listing is collected under type code 2.
        Activity detail = open(WholeRentDetailActivity.class, "202", "rentType", 1);
        assertEquals("[合租]阳光100", text(detail, R.id.title_tv));
        toggleCollect(detail, 2, "202");
    }

    @Test
    public void beforeItsListingHasLoadedADetailIgnoresChatCallAndCollect() {
        // Makes the list endpoint fail so no screen ever binds a listing; finally restores the
        // routes for later tests.
        TestHost.server().route("api/house/list", request -> StandInServer.fail("网络异常"));
        try {
            for (Class<? extends Activity> screen : List.of(DayRentActivity.class, NewHouseDetailActivity.class, OfficeBuildActivity.class,
                    SecHandActivity.class, ShopDetailActivity.class, WholeRentDetailActivity.class, WorkShopDetailActivity.class)) {
                Activity detail = Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("houseId", "101")).setup().get();
                // Waits until no request is pending before clicking.
                waitFor(TestHost::quiet);
                for (int button : new int[]{R.id.online_btn, R.id.call_btn, R.id.collect_btn}) {
                    detail.findViewById(button).performClick();
                    idle();
                }
                // Both queues are checked, because the map and call start from the activity while
                // the chat is read from the application.
                assertNull(shadowOf(detail).getNextStartedActivity());
                assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            }
        } finally {
            HouseRoutes.register(TestHost.server());
        }
    }

    @Test
    public void withoutAnIdADetailSaysSoAndClosesWithoutLoading() {
        // Built with no houseId, the screen shows a toast and starts finishing.
        Activity detail = Robolectric.buildActivity(WholeRentDetailActivity.class).setup().get();
        assertEquals("未传入id", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());
        // Opening another detail leaves this screen's title empty, which shows it never loaded.
        open(WholeRentDetailActivity.class, "102", "rentType", 0);
        assertEquals("", text(detail, R.id.title_tv));
    }

    @Test
    public void secondHand() {
        Activity detail = open(SecHandActivity.class, "302");
        assertEquals("[二手房]鲁能领秀城", text(detail, R.id.title_tv));
        // The banner index starts at the first of four images.
        assertEquals("1/4", text(detail, R.id.banner_index_tv));
        actions(detail, 3, "302", R.id.map_view, "鲁能领秀城 2号楼", "img/house_3.png");
    }

    @Test
    public void shop() {
        Activity detail = open(ShopDetailActivity.class, "401", "tradeType", "1");
        assertEquals("[商铺]泉城路商铺", text(detail, R.id.title_tv));
        assertEquals(3, rows(detail, R.id.peitao_list));
        actions(detail, 4, "401", R.id.map_view, "泉城路商铺 1号", "img/house_4.png");
    }

    @Test
    public void office() {
        Activity detail = open(OfficeBuildActivity.class, "501");
        assertEquals("[写字楼出租]汉峪金谷", text(detail, R.id.house_name_tv));
        assertEquals("9000元/月", text(detail, R.id.price_tv));
        actions(detail, 5, "501", R.id.map_view, "汉峪金谷 1座", "img/house_5.png");
    }

    @Test
    public void newHouse() {
        Activity detail = open(NewHouseDetailActivity.class, "601");
        assertEquals("[新房]万科未来城", text(detail, R.id.title_tv));
        assertEquals(12, rows(detail, R.id.detail_recyclerview));
        // Tapping the floor-plan image starts the image preview with the plan's URL.
        detail.findViewById(R.id.huxingtu_img).performClick();
        assertTrue(previewed(detail).endsWith("img/house_plan.png"));
        actions(detail, 6, "601", R.id.map_view, "万科未来城售楼处", "img/house_6.png");
    }

    @Test
    public void dayRent() {
        Activity detail = open(DayRentActivity.class, "701");
        assertEquals("168", text(detail, R.id.price_tv));
        assertEquals(4, rows(detail, R.id.services_recyclerview));
        actions(detail, 7, "701", R.id.map_view, "泉城广场民宿 1号", "img/house_7.png");
    }

    @Test
    public void workShop() {
        Activity detail = open(WorkShopDetailActivity.class, "801");
        assertTrue(text(detail, R.id.title_tv).endsWith("]高新区标准厂房"));
        assertEquals("18000", text(detail, R.id.price_tv));
        actions(detail, 8, "801", R.id.map_view, "高新区标准厂房 1号", "img/house_8.png");
    }

    /**
     * The optional extra is read as a key and value only when exactly two are passed; any other
     * count is ignored.
     */
    private static Activity open(Class<? extends Activity> screen, String id, Serializable... extra) {
        TestHost.server();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("houseId", id);
        if (extra.length == 2) {
            intent.putExtra((String) extra[0], extra[1]);
        }
        Activity detail = Robolectric.buildActivity(screen, intent).setup().get();
        // the collect state, asked beside the listing, answers before a toggle
        waitFor(() -> TestHost.quiet() && !text(detail, R.id.company_name_tv).isEmpty());
        return detail;
    }

    /** Map, collect, chat with 10002, call and the banner's preview; returns the chat's intent. */
    private static Intent actions(Activity detail, int type, String id, int map, String address, String firstImage) {
        // Reads the map camera's latitude so it can be compared with the string "lat" extra,
        // within 1e-4.
        double lat = ((MapView) detail.findViewById(map)).getMap().getCameraPosition().target.latitude;
        detail.findViewById(R.id.address_tv).performClick();
        Intent mapScreen = shadowOf(detail).getNextStartedActivity();
        assertEquals(HouseMapActivity.class.getName(), mapScreen.getComponent().getClassName());
        assertEquals(lat, Double.parseDouble(mapScreen.getStringExtra("lat")), 1e-4);
        assertEquals(address, mapScreen.getStringExtra("title"));

        toggleCollect(detail, type, id);

        detail.findViewById(R.id.online_btn).performClick();
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("10002", ((ChatInfo) chat.getSerializableExtra("chatInfo")).getId());
        shadowOf(Looper.getMainLooper()).idle();
        detail.findViewById(R.id.call_btn).performClick();
        assertEquals("tel:13800000002", shadowOf(detail).getNextStartedActivity().getDataString());

        // The banner's first child is its pager; the test waits until the pager has page views
        // before tapping the first one.
        ViewGroup pager = (ViewGroup) ((ViewGroup) detail.findViewById(R.id.top_img_banner)).getChildAt(0);
        waitFor(() -> pager.getChildCount() > 0);
        pager.getChildAt(0).performClick();
        assertTrue(previewed(detail).endsWith(firstImage));
        return chat;
    }

    private static void toggleCollect(Activity detail, int type, String id) {
        // The first click must collect and the second uncollect. Each one waits for the label,
        // then checks the server agrees.
        for (String state : new String[]{"已收藏", "收藏"}) {
            detail.findViewById(R.id.collect_btn).performClick();
            waitFor(() -> state.contentEquals(text(detail, R.id.collect_btn)));
            assertEquals(state.equals("已收藏"), ServicesRoutes.isCollected(TestHost.server(), "10001", type, id));
        }
    }

    private static String previewed(Activity detail) {
        Intent preview = shadowOf(detail).getNextStartedActivity();
        // The preview intent carries its images under this key; the first image's URL is returned.
        ArrayList<ThumbImgInfo> images = preview.getParcelableArrayListExtra("com.previewlibrary.IMAGES");
        return images.get(0).getUrl();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Counts the adapter's items, not the views laid out on screen.
     */
    private static int rows(Activity activity, int list) {
        return ((RecyclerView) activity.findViewById(list)).getAdapter().getItemCount();
    }
}
