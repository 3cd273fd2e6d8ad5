/*
 * Opens the intercity ride detail for ride 1 and checks the origin, destination, time and seats
 * loaded from the server. It then checks that the talk button starts ChatActivity with a ChatInfo
 * for user 10002 and that the phone button starts a tel: intent.
 */
package com.pelrovio.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.prilevo.circle.TestHost;
import com.tencent.qcloud.tim.demo.chat.ChatActivity;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IntercityCKDetailActivityTest {

    @Test
    public void showsTheRideAndChatsAndCalls() {
        TestHost.server();
        // The activity reads the ride to load from the sfc_id extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IntercityCKDetailActivity.class).putExtra("sfc_id", "1");
        IntercityCKDetailActivity activity = Robolectric.buildActivity(IntercityCKDetailActivity.class, intent).setup().get();
        // The fields come from one reply, so after waiting for the origin the rest are checked
        // directly.
        TestHost.waitFor(() -> "济南".contentEquals(activity.tvCFD.getText()));
        assertEquals("青岛", activity.tvMDD.getText().toString());
        assertEquals("2024-06-01 08:00", activity.tvCFSJ.getText().toString());
        assertEquals("余3座", activity.tvCarInfo.getText().toString());

        activity.findViewById(com.prilevo.circle.R.id.tvTalk).performClick();
        // The chat intent is read from the application's shadow, while the tel intent is read from
        // the activity's.
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        ChatInfo chatInfo = (ChatInfo) chat.getSerializableExtra("chatInfo");
        assertEquals("10002", chatInfo.getId());
        assertEquals("顺风车", chatInfo.getChatName());
        // Runs the work the click posted, so it cannot leak into the next step.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(com.prilevo.circle.R.id.tvTel).performClick();
        assertEquals("tel:13800000002", shadowOf(activity).getNextStartedActivity().getDataString());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
