/*
 * Reuses UserListFragment unchanged, supplying only four fixed strings through its constructor.
 */
package com.prilevo.circle.ui.page.friend;

import com.prilevo.circle.ui.page.user.UserListFragment;

/**
 * The user's friends.
 */
public class MyFriendFragment2 extends UserListFragment {

    public MyFriendFragment2() {
        super("friends", "我的好友", "relName", "weibo");
    }
}
