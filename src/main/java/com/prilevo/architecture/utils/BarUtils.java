/*
 * Thin wrappers that forward status bar color, light mode and visibility changes to utilcode's
 * class of the same name. Callers then need only this package's class.
 */
package com.prilevo.architecture.utils;

import android.app.Activity;

/**
 * Status bar helpers, on utilcode's.
 */
public class BarUtils {

    public static void setStatusBarColor(Activity activity, int color) {
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(activity, color);
    }

    public static void setStatusBarLightMode(Activity activity, boolean isLightMode) {
        // Light mode means dark status bar icons, suited to a light bar color.
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(activity, isLightMode);
    }

    public static void setStatusBarVisibility(Activity activity, boolean isVisible) {
        com.blankj.utilcode.util.BarUtils.setStatusBarVisibility(activity, isVisible);
    }
}
