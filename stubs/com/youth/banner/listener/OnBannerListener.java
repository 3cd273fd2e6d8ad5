// Stand-in for the youth banner 1.4 library (not served by any registry): only the members this app calls.
package com.youth.banner.listener;

public interface OnBannerListener {

    /**
     * A tap on the page at this position (0-based, in the order of the images).
     */
    void OnBannerClick(int position);
}
