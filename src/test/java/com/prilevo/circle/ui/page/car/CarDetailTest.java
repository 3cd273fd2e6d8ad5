package com.prilevo.circle.ui.page.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.prilevo.circle.R;
import com.prilevo.circle.TestHost;
import com.prilevo.circle.stub.server.ServicesRoutes;
import com.prilevo.circle.ui.page.house.detail.HouseMapActivity;
import com.tencent.qcloud.tim.demo.chat.ChatActivity;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CarDetailTest {

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends Activity> T open(Class<T> type, String carId, String title) {
        TestHost.server();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("carId", carId);
        T detail = Robolectric.buildActivity(type, intent).setup().get();
        TestHost.waitFor(() -> title.contentEquals(((TextView) detail.findViewById(R.id.title_tv)).getText()));
        return detail;
    }

    /** Collects (kept by the server for the user), chats with the poster, calls, opens the map. */
    private static void actions(Activity detail, String id, int collectType, String chatName, String poster, String tel, String address) {
        TextView collect = detail.findViewById(R.id.collect_btn);
        TestHost.waitFor(() -> "收藏".contentEquals(collect.getText()));
        collect.performClick();
        TestHost.waitFor(() -> "已收藏".contentEquals(collect.getText()));
        assertTrue(ServicesRoutes.isCollected(TestHost.server(), "10001", collectType, id));

        shadowOf(Looper.getMainLooper()).idle();
        detail.findViewById(R.id.online_btn).performClick();
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        ChatInfo info = (ChatInfo) chat.getSerializableExtra("chatInfo");
        assertEquals(poster + " " + chatName, info.getId() + " " + info.getChatName());
        shadowOf(Looper.getMainLooper()).idle();
        detail.findViewById(R.id.call_btn).performClick();
        assertEquals("tel:" + tel, shadowOf(detail).getNextStartedActivity().getDataString());

        assertEquals(address, CarKit.text(detail.getWindow().getDecorView(), R.id.address_tv));
        detail.findViewById(R.id.address_tv).performClick();
        Intent map = shadowOf(detail).getNextStartedActivity();
        assertEquals(HouseMapActivity.class.getName(), map.getComponent().getClassName());
        assertEquals(address, map.getStringExtra("title"));
        assertTrue(map.getStringExtra("lat").startsWith("36."));
    }

    @Test
    public void usedCarDetail() {
        CarDetailActivity detail = open(CarDetailActivity.class, "1", "二手车  奥迪A4L 2019款 40TFSI 时尚型");
        assertEquals("18.5", detail.priceTv.getText().toString());
        assertEquals("4.2万", detail.lichengTv.getText().toString());
        assertEquals("奥迪/A4L", CarKit.text(detail.baseInfoRecyclerview, R.id.detail_tv));
        assertEquals("历下区泉城广场", detail.address2.getText().toString());
        assertEquals(2, detail.peizhiViewpager.getAdapter().getCount());
        actions(detail, "1", 12, "二手车交易", "10002", "13800000001", "泉城广场");
    }

    @Test
    public void newCarDetail() {
        NewCarDetailActivity detail = open(NewCarDetailActivity.class, "13", "新车  大众朗逸 2024款 1.5L 自动新逸版");
        assertEquals("1.5L", detail.pailiangTv.getText().toString());
        assertEquals("轿车", detail.cheTypeTv.getText().toString());
        assertEquals("大众/朗逸", CarKit.text(detail.baseInfoRecyclerview, R.id.detail_tv));
        ViewPager configs = detail.peizhiViewpager;
        assertEquals(2, configs.getAdapter().getCount());
        detail.youhuaBtn.performClick();
        assertEquals(1, configs.getCurrentItem());
        actions(detail, "13", 13, "新车交易", "10003", "13800000002", "济南西站");
    }

    @Test
    public void agencyDetail() {
        DaiBanDetailActivity detail = open(DaiBanDetailActivity.class, "25", "【过户代办】年检代办 当天取车");
        assertEquals("联系人：王芳", detail.companyNameTv.getText().toString());
        assertEquals("年检", CarKit.text(detail.yewufanweiRecyclerview, R.id.tag_tv));
        actions(detail, "25", 14, "车辆代办", "10002", "13800000001", "奥体中心");
    }
}
