/*
 * Robolectric tests of the local services list screen and its detail screen, run against
 * TestHost's server. start builds the list activity from an intent and waits for its list to reach
 * a size; pick confirms an option in the latest picker dialog, found by its text through find;
 * pull drives the SmartRefreshLayout's refresh or load-more; search types a keyword and presses
 * enter. The first test chains keyword, area and type filters through paging and refresh; the
 * second opens a detail from a row, collects it, hands the change back through result code 120 and
 * checks chat, call and saved state.
 */
package com.zentefen.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prilevo.circle.R;
import com.prilevo.circle.TestHost;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.tencent.qcloud.tim.demo.chat.ChatActivity;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.zentefen.bean.LocalServicesBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LocalServicesTest {

    /** Lets ButterKnife's click debouncing re-enable clicks before the looper is reset. */
    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static LocalServicesTypeInfoActivity start(Intent intent, int rows) {
        TestHost.server();
        LocalServicesTypeInfoActivity activity = Robolectric.buildActivity(LocalServicesTypeInfoActivity.class, intent).setup().get();
        TestHost.waitFor(() -> activity.list.size() == rows);
        return activity;
    }

    /** Chooses an option in the picker the last click opened. */
    private static void pick(String option) {
        // The picker may open only after its options load, so the dialog is waited for before its
        // views are searched.
        TestHost.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        find(root, option).performClick();
        // The option is tapped first so it is highlighted when confirm reports it; text not found
        // gives null and the click throws.
        find(root, "确定").performClick();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // Depth-first in child order, so the first matching TextView wins; the condition ends the
        // loop at once for a view that is not a group.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Pulls until the list settles at the given size; a load-more that adds nothing shows in the state. */
    private static void pull(LocalServicesTypeInfoActivity activity, boolean refresh, int rows) {
        if (refresh) {
            activity.smartRefreshLayout.autoRefresh();
        } else {
            activity.smartRefreshLayout.autoLoadMore();
        }
        // A refresh counts as started at once; a load-more must be seen leaving None before a
        // settled None counts, since one that adds nothing (3 stays 3) never changes the size.
        boolean[] pulled = {refresh};
        TestHost.waitFor(() -> {
            // Each check advances the main looper 100 ms so the layout's delayed steps and
            // animations run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            pulled[0] |= activity.smartRefreshLayout.getState() != RefreshState.None;
            return pulled[0] && activity.list.size() == rows && activity.smartRefreshLayout.getState() == RefreshState.None;
        });
    }

    private static void search(LocalServicesTypeInfoActivity activity, String keyword, int rows) {
        activity.etSearch.setText(keyword);
        activity.etSearch.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        TestHost.waitFor(() -> activity.list.size() == rows);
    }

    private static boolean inArea(LocalServicesTypeInfoActivity activity, String area) {
        // allMatch is true for an empty list, so an empty result passes.
        return activity.list.stream().allMatch(bean -> bean.getAddress().startsWith(area));
    }

    @Test
    public void listFiltersAndKeepsTheFiltersWhenLoadingMore() {
        // a keyword from the host, then one searched for (every service says 专业): later pages keep it
        LocalServicesTypeInfoActivity byKeyword = start(new Intent().putExtra("keyWords", "维修"), 3);
        // No second page for 维修: the load-more settles at 3.
        pull(byKeyword, false, 3);
        search(byKeyword, "专业", 10);
        // 10 to 20 rows, all still matching 专业, so the searched keyword carries into later pages.
        pull(byKeyword, false, 20);

        start(new Intent().putExtra("servicesType", 11).putExtra("parentServerType", 1), 6);

        LocalServicesTypeInfoActivity activity = start(new Intent().putExtra("parentServerType", 1).putExtra("typeName", "家政服务"), 10);
        assertEquals("家政服务", activity.tvTypeName.getText().toString());
        activity.tvArea.performClick();
        pick("历下区");
        TestHost.waitFor(() -> inArea(activity, "历下区"));
        // Load-more goes from 10 to 13 and keeps the area.
        pull(activity, false, 13);
        assertTrue(inArea(activity, "历下区"));

        activity.tvType.performClick();
        pick("保洁清洗");
        // The type is added to the area, not swapped for it: 5 rows, all in 历下区.
        TestHost.waitFor(() -> activity.list.size() == 5);
        assertTrue(inArea(activity, "历下区"));
        search(activity, "深度", 1);
        assertEquals("家庭深度保洁", activity.list.get(0).getTitle());
        // pull to refresh drops the keyword, keeps area and type
        pull(activity, true, 5);
    }

    @Test
    public void detailCollectsChatsCallsAndReturnsTheChange() {
        LocalServicesTypeInfoActivity list = start(new Intent().putExtra("servicesType", 12).putExtra("parentServerType", 1), 6);
        TestHost.waitFor(() -> list.recyclerView.getChildCount() > 0);
        list.recyclerView.getChildAt(0).performClick();
        ShadowActivity.IntentForResult started = shadowOf(list).getNextStartedActivityForResult();
        LocalServicesBean.CurrentPageDataBean bean = started.intent.getParcelableExtra("CurrentPageDataBean");
        assertEquals("否", bean.getIsCollect());

        ActivityController<ServicesDetailsActivity> controller = Robolectric.buildActivity(ServicesDetailsActivity.class, started.intent).setup();
        ServicesDetailsActivity detail = controller.get();
        assertEquals(bean.getTitle(), detail.tvTitle.getText().toString());
        detail.tvCollectStatus.performClick();
        TestHost.waitFor(() -> "已收藏".contentEquals(detail.tvCollectStatus.getText()));
        // 120 is the result code set once the collect state changes; receiveResult below passes it
        // to the list.
        assertEquals(120, shadowOf(detail).getResultCode());
        shadowOf(list).receiveResult(started.intent, 120, shadowOf(detail).getResultIntent());
        assertEquals("是", list.list.get(0).getIsCollect());
        // the server keeps it for this user
        assertEquals("是", start(new Intent().putExtra("servicesType", 12).putExtra("parentServerType", 1), 6).list.get(0).getIsCollect());

        detail.findViewById(R.id.btn_consult_online).performClick();
        Intent chat = shadowOf(detail).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(String.valueOf(bean.getAddUser()), ((ChatInfo) chat.getSerializableExtra("chatInfo")).getId());
        // As in tearDown, idling lets click debouncing re-enable clicks, or the call button's
        // click would be dropped.
        shadowOf(Looper.getMainLooper()).idle();
        detail.findViewById(R.id.btn_make_call).performClick();
        // The dial intent's data is tel: followed by the listing's mobile number.
        assertEquals("tel:" + bean.getMobile(), shadowOf(detail).getNextStartedActivity().getDataString());

        // the map's state goes into the saved state
        Bundle saved = new Bundle();
        controller.saveInstanceState(saved);
        assertTrue(saved.containsKey("MapOptions"));
    }
}
