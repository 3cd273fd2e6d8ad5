// Stand-in for the wuhenzhizao CommonTitleBar library (not served by any registry): only the members this app calls.
package com.wuhenzhizao.titlebar.statusbar;

import android.os.Build;
import android.view.View;
import android.view.Window;

public class StatusBarUtils {

    private StatusBarUtils() {
    }

    /**
     * Whether this Android version can draw the status bar transparent over the content.
     */
    public static boolean supportTransparentStatusBar() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    /**
     * Dark status bar icons and text, for a light status bar background (Android 6.0 and up).
     */
    public static void setDarkMode(Window window) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = window.getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
