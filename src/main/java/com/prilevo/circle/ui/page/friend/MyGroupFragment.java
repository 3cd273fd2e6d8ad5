/*
 * Configures UserListFragment with four fixed strings; newInstance only calls the no-argument
 * constructor.
 */
package com.prilevo.circle.ui.page.friend;

import com.prilevo.circle.ui.page.user.UserListFragment;

/**
 * The chat groups the user is in.
 */
public class MyGroupFragment extends UserListFragment {

    public MyGroupFragment() {
        super("groups", "我的群聊", "name", "memberCount");
    }

    public static MyGroupFragment newInstance() {
        return new MyGroupFragment();
    }
}
