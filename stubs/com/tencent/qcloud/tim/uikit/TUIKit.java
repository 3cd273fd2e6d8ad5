// Stand-in for Tencent's TUIKit (not served by any registry): only the members this app calls.
package com.tencent.qcloud.tim.uikit;

import android.content.Context;

/**
 * Holds the application context for the chat screens; the Application calls init.
 */
public class TUIKit {

    private static Context appContext;

    private TUIKit() {
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static Context getAppContext() {
        return appContext;
    }
}
