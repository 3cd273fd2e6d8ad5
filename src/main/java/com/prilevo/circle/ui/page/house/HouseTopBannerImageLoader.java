/*
 * Banner image loader that treats each banner entry as a HouseBanner and loads its first image
 * path through Glide into the banner's view. The banner calls createImageView to build each page
 * view, then displayImage with that page's entry. The flag chosen at construction picks rounded or
 * plain views.
 */
package com.prilevo.circle.ui.page.house;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.prilevo.circle.R;
import com.prilevo.circle.data.bean.HouseBanner;
import com.prilevo.circle.ui.view.RoundImageView;
import com.prilevo.circle.utils.XUtils;
import com.youth.banner.loader.ImageLoader;

public class HouseTopBannerImageLoader extends ImageLoader {

    /**
     * Defaults to true, so the no-argument constructor gives rounded views.
     */
    boolean roundCor = true;

    public HouseTopBannerImageLoader() {
    }

    public HouseTopBannerImageLoader(boolean roundCor) {
        this.roundCor = roundCor;
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // The banner's data must hold HouseBanner objects; any other type fails this cast.
        HouseBanner banner = (HouseBanner) path;
        // The path is resolved through XUtils.getImagePath, and the placeholder shows until the
        // load ends.
        Glide.with(context).load(XUtils.getImagePath(banner.getImg1path()))
                .placeholder(R.drawable.error_pic)

                .addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                                Target<Drawable> target, boolean isFirstResource) {
                        // On a failed load the page's click listener is removed, so a broken image
                        // cannot be tapped; returning false lets Glide still run its normal
                        // failure handling.
                        imageView.setOnClickListener(null);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model,
                                                   Target<Drawable> target, DataSource dataSource,
                                                   boolean isFirstResource) {
                        // Returning false lets Glide place the loaded drawable into the view
                        // itself.
                        return false;
                    }
                })

                .into(imageView);
    }

    //提供createImageView 方法，如果不用可以不重写这个方法，主要是方便自定义ImageView的创建
    @Override
    public ImageView createImageView(Context context) {
        // Both branches crop to fill the page; only the view class differs.
        if (roundCor) {
            RoundImageView imageView = new RoundImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return imageView;
        } else {
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return imageView;
        }
    }
}
