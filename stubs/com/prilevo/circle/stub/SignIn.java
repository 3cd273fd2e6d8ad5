// Stand-in for sign-in, which the app does not hold: at start it puts the user that the settings
// circle.userId, circle.token, circle.userName and circle.mobile name into SpUtils, as a sign-in
// would.
package com.prilevo.circle.stub;

import com.prilevo.circle.utils.SpUtils;

public class SignIn {

    public static void signIn() {
        String userId = System.getProperty("circle.userId");
        if (userId == null) {
            return;
        }
        SpUtils sp = SpUtils.getInstance();
        sp.putString(SpUtils.USER_ID, userId);
        sp.putString(SpUtils.TOKEN, System.getProperty("circle.token", ""));
        sp.setUserName(System.getProperty("circle.userName", ""));
        sp.putString("mobile", System.getProperty("circle.mobile", ""));
    }
}
