/*
 * Loads each banner picture with Glide. A String path first goes through XUtils.getImagePath, and
 * any other value goes to Glide as it is. error_pic shows both while the picture loads and if
 * loading fails.
 */
package com.prilevo.circle.ui.base;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.prilevo.circle.R;
import com.prilevo.circle.utils.XUtils;
import com.youth.banner.loader.ImageLoader;

/**
 * Loads a banner's images with Glide.
 */
public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Object source = path instanceof String ? XUtils.getImagePath((String) path) : path;
        Glide.with(context).load(source).placeholder(R.drawable.error_pic).error(R.drawable.error_pic).into(imageView);
    }
}
