/*
 * Serves the picture picker's ImageEngine through one shared instance that loads each thumbnail
 * with Glide, showing error_pic while loading.
 */
package com.prilevo.circle.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;
import com.prilevo.circle.R;

/**
 * Loads the picture picker's thumbnails with Glide.
 */
public class GlideEngine implements ImageEngine {
    private static GlideEngine instance;

    /**
     * Creates the single instance on first use. The method is synchronized so two threads calling
     * at the same moment cannot each build one.
     */
    public static synchronized GlideEngine createGlideEngine() {
        if (instance == null) {
            instance = new GlideEngine();
        }
        return instance;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        // Only a placeholder is set here, whereas XUtils.loadHear also sets error_pic as the error
        // image.
        Glide.with(context).load(url).placeholder(R.drawable.error_pic).into(imageView);
    }
}
