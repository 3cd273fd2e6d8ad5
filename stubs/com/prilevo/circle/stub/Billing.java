// Stand-in for the payment service (WeChat Pay), which can't be had here: every payment answers
// unpaid. Only test code may make it answer paid.
package com.prilevo.circle.stub;

import android.app.Activity;

public class Billing {

    public interface Callback {
        void onResult(boolean paid);
    }

    private static boolean paid;

    /** Pays for the named item on behalf of the activity, and tells whether it was paid. */
    public static void pay(Activity activity, String item, Callback callback) {
        callback.onResult(paid);
    }

    /** For tests only. */
    public static void answerPaid(boolean value) {
        paid = value;
    }
}
