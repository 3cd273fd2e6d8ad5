// Stand-in for the youth banner 1.4 library (not served by any registry): only the members this app calls.
package com.youth.banner;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Page transition classes for Banner.setBannerAnimation.
 */
public class Transformer {

    /**
     * The plain slide.
     */
    public static final Class<? extends ViewPager.PageTransformer> Default = DefaultTransformer.class;

    public static class DefaultTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View page, float position) {
        }
    }
}
