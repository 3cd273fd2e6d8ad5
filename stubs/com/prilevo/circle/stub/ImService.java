// Stand-in for the Tencent IM service behind TUIKit, which can't be had here (its SDK's native code
// does not load on the JVM): it keeps the signed-in user's one-to-one conversations and the
// messages sent in them, in memory for as long as the app runs.
package com.prilevo.circle.stub;

import com.prilevo.circle.utils.SpUtils;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import java.util.ArrayList;
import java.util.List;

public class ImService {

    public static class Message {
        private final String text;
        private final long time;

        Message(String text, long time) {
            this.text = text;
            this.time = time;
        }

        public String getText() {
            return text;
        }

        public long getTime() {
            return time;
        }
    }

    public static class Conversation {
        private final String owner;
        private ChatInfo chatInfo;
        private final List<Message> messages = new ArrayList<>();

        Conversation(String owner, ChatInfo chatInfo) {
            this.owner = owner;
            this.chatInfo = chatInfo;
        }

        /** Who the chat is with, under the name it was last opened with. */
        public ChatInfo getChatInfo() {
            return chatInfo;
        }

        public Message getLastMessage() {
            return messages.get(messages.size() - 1);
        }

        boolean is(String user, ChatInfo chat) {
            return owner.equals(user) && chatInfo.getType() == chat.getType() && chatInfo.getId().equals(chat.getId());
        }
    }

    /** All users' conversations, the one with the newest message first. */
    private static final List<Conversation> conversations = new ArrayList<>();

    private ImService() {
    }

    /** The signed-in user's conversations, the one with the newest message first. */
    public static synchronized List<Conversation> conversations() {
        String user = SpUtils.getInstance().getUserId();
        List<Conversation> mine = new ArrayList<>();
        for (Conversation conversation : conversations) {
            if (conversation.owner.equals(user)) {
                mine.add(conversation);
            }
        }
        return mine;
    }

    /** The messages of the signed-in user's chat with that peer, oldest first. */
    public static synchronized List<Message> messages(ChatInfo chat) {
        Conversation conversation = find(chat);
        return conversation == null ? new ArrayList<>() : new ArrayList<>(conversation.messages);
    }

    /** Sends a message in the chat; its conversation moves to the top of the list. */
    public static synchronized Message send(ChatInfo chat, String text) {
        Conversation conversation = find(chat);
        if (conversation == null) {
            conversation = new Conversation(SpUtils.getInstance().getUserId(), chat);
        }
        conversations.remove(conversation);
        conversations.add(0, conversation);
        conversation.chatInfo = chat;
        Message message = new Message(text, System.currentTimeMillis());
        conversation.messages.add(message);
        return message;
    }

    private static Conversation find(ChatInfo chat) {
        String user = SpUtils.getInstance().getUserId();
        for (Conversation conversation : conversations) {
            if (conversation.is(user, chat)) {
                return conversation;
            }
        }
        return null;
    }
}
