package com.tencent.qcloud.tim.demo.chat;

import com.prilevo.circle.ui.base.BaseActivity;

public class ChatActivity extends BaseActivity {
}
