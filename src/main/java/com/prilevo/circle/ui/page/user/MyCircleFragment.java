package com.prilevo.circle.ui.page.user;

/**
 * The posts the user put in the circle.
 */
public class MyCircleFragment extends UserListFragment {

    public MyCircleFragment() {
        super("circles", "我的圈子", "content", "addTime");
    }

    public static MyCircleFragment newInstance() {
        return new MyCircleFragment();
    }
}
