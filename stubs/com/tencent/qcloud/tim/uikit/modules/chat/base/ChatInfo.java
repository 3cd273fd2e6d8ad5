// Stand-in for Tencent's TUIKit (not served by any registry): only the members this app calls.
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import java.io.Serializable;

/**
 * Who a chat is with: the conversation type (V2TIMConversation.V2TIM_C2C or V2TIM_GROUP), the
 * user or group id, and the name shown as the chat's title.
 */
public class ChatInfo implements Serializable {

    private int type;
    private String id;
    private String chatName;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getChatName() {
        return chatName;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }
}
