/*
 * Lists the conversations returned by ImService.conversations. Each row shows the chat name, the
 * last message's text and that message's time. The adapter starts empty in onViewCreated and is
 * refilled from the service whenever the page resumes or is shown again. A row tap starts
 * ChatActivity with the conversation's chat info under the extra "chatInfo".
 */
package com.prilevo.circle.ui.page;

import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prilevo.circle.R;
import com.prilevo.circle.stub.ImService;
import com.prilevo.circle.ui.base.BaseFragment;
import com.tencent.qcloud.tim.demo.chat.ChatActivity;

/**
 * The messages tab: the user's conversations, the newest first; a tap opens the chat.
 */
public class ConversationFragment extends BaseFragment {
    private BaseQuickAdapter<ImService.Conversation, BaseViewHolder> mAdapter;

    public static ConversationFragment getInstance() {
        return new ConversationFragment();
    }

    @Override
    public int resourceId() {
        return R.layout.fragment_conversation;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView list = view.findViewById(R.id.conversation_list);
        list.setLayoutManager(new LinearLayoutManager(mActivity));
        // Starts with no data, so the empty layout shows until onResume supplies the list.
        mAdapter = new BaseQuickAdapter<ImService.Conversation, BaseViewHolder>(R.layout.item_conversation, null) {
            @Override
            protected void convert(BaseViewHolder helper, ImService.Conversation item) {
                helper.setText(R.id.conversation_name, item.getChatInfo().getChatName())
                        .setText(R.id.conversation_last_message, item.getLastMessage().getText())
                        .setText(R.id.conversation_time, DateFormat.format("MM-dd HH:mm", item.getLastMessage().getTime()));
            }
        };
        mAdapter.setOnItemClickListener((adapter, v, position) -> {
            Intent intent = new Intent(mActivity, ChatActivity.class);
            // getItem reads the adapter's current data, the list most recently set by onResume or
            // onHiddenChanged.
            intent.putExtra("chatInfo", mAdapter.getItem(position).getChatInfo());
            startActivity(intent);
        });
        mAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.empty_layout, list, false));
        list.setAdapter(mAdapter);
    }

    /** Back from a chat, or shown as a tab again: the list as the IM service holds it now. */
    @Override
    public void onResume() {
        super.onResume();
        // onResume always follows onViewCreated, so mAdapter exists by now.
        mAdapter.setNewData(ImService.conversations());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Switching tabs by show and hide does not pass through onResume, so a tab that becomes
        // visible reloads here.
        if (!hidden) {
            mAdapter.setNewData(ImService.conversations());
        }
    }
}
