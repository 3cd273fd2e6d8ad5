package com.prilevo.circle.ui.page.user;

/**
 * Who visited the user's profile, and when.
 */
public class UserVisitorFragment extends UserListFragment {

    public UserVisitorFragment() {
        super("visitors", "访客", "relName", "visitTime");
    }

    public static UserVisitorFragment newInstance() {
        return new UserVisitorFragment();
    }
}
