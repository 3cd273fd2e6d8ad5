package com.prilevo.circle.ui.page.house.detail;

import com.prilevo.circle.ui.base.GlideImageLoader;

/**
 * Loads a detail screen's banner pictures (their URLs) with Glide.
 */
public class HouseDetailImageLoader extends GlideImageLoader {
}
