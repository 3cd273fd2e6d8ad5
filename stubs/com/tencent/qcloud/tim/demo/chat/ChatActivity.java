// Stand-in for the TUIKit demo app's chat screen (not served by any registry): the chat the
// "chatInfo" extra names, over the IM service stand-in (com.prilevo.circle.stub.ImService).
package com.tencent.qcloud.tim.demo.chat;

import android.os.Bundle;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prilevo.circle.R;
import com.prilevo.circle.stub.ImService;
import com.prilevo.circle.ui.base.BaseActivity;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class ChatActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        ChatInfo chatInfo = (ChatInfo) getIntent().getSerializableExtra("chatInfo");
        CommonTitleBar titleBar = findViewById(R.id.titleBar);
        titleBar.getCenterTextView().setText(chatInfo.getChatName());

        RecyclerView list = findViewById(R.id.chat_message_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        // In this stub every message appears only as its text in one plain row, unlike TUIKit's
        // chat screen, which also shows images, voice and other message kinds.
        BaseQuickAdapter<ImService.Message, BaseViewHolder> adapter = new BaseQuickAdapter<ImService.Message, BaseViewHolder>(
                R.layout.item_chat_message, ImService.messages(chatInfo)) {
            @Override
            protected void convert(BaseViewHolder helper, ImService.Message item) {
                helper.setText(R.id.chat_message_text, item.getText());
            }
        };
        list.setAdapter(adapter);

        EditText input = findViewById(R.id.chat_input);
        findViewById(R.id.chat_send).setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            if (text.isEmpty()) {
                return;
            }
            adapter.addData(ImService.send(chatInfo, text));
            input.setText("");
            list.scrollToPosition(adapter.getItemCount() - 1);
        });
    }
}
