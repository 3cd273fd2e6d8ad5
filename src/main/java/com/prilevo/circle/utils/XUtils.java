/*
 * Turns image paths the server gives relative to itself into full URLs, and loads them into image
 * views with Glide.
 */
package com.prilevo.circle.utils;

import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.prilevo.circle.R;
import com.prilevo.circle.data.repository.BaseRepository;

/**
 * Image helpers: the server gives image paths relative to itself.
 */
public class XUtils {

    public static String getImagePath(String path) {
        // Null and empty paths, and any path containing "://", come back unchanged.
        if (path == null || path.isEmpty() || path.contains("://")) {
            return path;
        }
        String base = BaseRepository.baseUrl();
        // A single leading slash is dropped before the base is prefixed, so "/img/a.jpg" and
        // "img/a.jpg" both become base + "img/a.jpg".
        return path.startsWith("/") ? base + path.substring(1) : base + path;
    }

    public static void loadHear(Fragment fragment, String url, ImageView imageView) {
        // The request is bound to the fragment's lifecycle, and error_pic shows both while loading
        // and when loading fails.
        Glide.with(fragment).load(getImagePath(url)).placeholder(R.drawable.error_pic).error(R.drawable.error_pic).into(imageView);
    }
}
