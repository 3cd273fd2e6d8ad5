// Stand-in for the youth banner 1.4 library (not served by any registry): only the members this app calls.
package com.youth.banner;

/**
 * Banner styles (setBannerStyle) and indicator gravities (setIndicatorGravity).
 */
public class BannerConfig {

    public static final int NOT_INDICATOR = 0;
    public static final int CIRCLE_INDICATOR = 1;
    public static final int NUM_INDICATOR = 2;

    public static final int CENTER = 6;
}
