// Stand-in for the PictureSelector 2.x library (not served by any registry): only the members this app calls.
package com.luck.picture.lib.tools;

import android.content.Context;

public class ScreenUtils {

    private ScreenUtils() {
    }

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
