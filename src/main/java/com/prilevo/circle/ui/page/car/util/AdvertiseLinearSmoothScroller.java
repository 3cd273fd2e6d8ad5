/*
 * Smooth scroller that keeps the default scroll speed but always lines up the target view's start
 * with the parent's start.
 */
package com.prilevo.circle.ui.page.car.util;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class AdvertiseLinearSmoothScroller extends LinearSmoothScroller {
    public AdvertiseLinearSmoothScroller(Context context) {
        super(context);
    }

    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        return super.calculateSpeedPerPixel(displayMetrics);
    }


    @Override
    public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
        // snapPreference is not read. With boxStart 0 and viewStart 300, the result is -300, which
        // moves the view 300 px up to the start.
        return (boxStart - viewStart);
    }


}
