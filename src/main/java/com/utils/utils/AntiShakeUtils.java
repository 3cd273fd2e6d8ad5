package com.utils.utils;

import android.view.View;

/**
 * Drops a second tap on the same view that comes too soon after the first.
 */
public class AntiShakeUtils {
    private static final long INTERVAL = 1000L;

    public static boolean isInvalidClick(View view) {
        Object last = view.getTag(view.getId());
        long now = System.currentTimeMillis();
        if (last instanceof Long && now - (Long) last < INTERVAL) {
            return true;
        }
        view.setTag(view.getId(), now);
        return false;
    }
}
