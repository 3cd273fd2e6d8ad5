/*
 * Drives the chat screens in Robolectric. Two ChatActivity instances each send a message. The main
 * screen's messages tab must then list both conversations with the newest first. Tapping the older
 * one must start a ChatActivity that shows its sent text. The row helper, shared with MapsTest,
 * idles the main looper before it reads a TextView from a RecyclerView item.
 */
package com.prilevo.circle.ui.page;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilevo.circle.R;
import com.tencent.qcloud.tim.demo.chat.ChatActivity;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    @Test
    public void sentMessagesShowInTheChatAndTheConversationsNewestFirst() {
        ChatActivity chat = open(chatWith("10002", "房屋交易"));
        assertEquals("房屋交易", ((CommonTitleBar) chat.findViewById(R.id.titleBar)).getCenterTextView().getText().toString());
        send(chat, "房子还在吗");
        assertEquals("房子还在吗", row(chat, R.id.chat_message_list, 0, R.id.chat_message_text));
        // This conversation sends last, so it is expected at position 0 of the conversation list,
        // and the house conversation at position 1.
        send(open(chatWith("10003", "二手车交易")), "车还在吗");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainActivityTest.tab(main, "消息").performClick();
        assertEquals("二手车交易", row(main, R.id.conversation_list, 0, R.id.conversation_name));
        assertEquals("车还在吗", row(main, R.id.conversation_list, 0, R.id.conversation_last_message));
        assertEquals("房屋交易", row(main, R.id.conversation_list, 1, R.id.conversation_name));

        RecyclerView list = main.findViewById(R.id.conversation_list);
        // Clicking position 1 starts a ChatActivity, and that Intent is captured and launched by
        // hand below, since Robolectric does not start it by itself.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("房子还在吗", row(Robolectric.buildActivity(ChatActivity.class, started).setup().get(),
                R.id.chat_message_list, 0, R.id.chat_message_text));
    }

    private static ChatInfo chatWith(String id, String name) {
        ChatInfo info = new ChatInfo();
        info.setType(1);
        info.setId(id);
        info.setChatName(name);
        return info;
    }

    private static ChatActivity open(ChatInfo info) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("chatInfo", info);
        return Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
    }

    private static void send(ChatActivity chat, String text) {
        ((TextView) chat.findViewById(R.id.chat_input)).setText(text);
        chat.findViewById(R.id.chat_send).performClick();
    }

    static String row(Activity activity, int list, int position, int text) {
        // Idling runs the updates posted to the main looper first; without this the rows may not
        // be bound yet and findViewHolderForAdapterPosition could return null.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = activity.findViewById(list);
        // position must be on screen, otherwise the view holder is null and this line throws.
        TextView view = rows.findViewHolderForAdapterPosition(position).itemView.findViewById(text);
        return view.getText().toString();
    }
}
