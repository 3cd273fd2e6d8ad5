/*
 * Supplies the banner widget with image views and fills them through Glide. createImageView picks
 * a rounded RoundImageView or a plain ImageView, both stretched with FIT_XY, according to
 * roundCor, which stays true when the no-argument constructor is used. displayImage expects each
 * banner entry to be a HouseBanner, turns its img1path into a loadable path through XUtils, shows
 * error_pic while loading, and on failure removes the view's click listener.
 */
package com.velnono;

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
    boolean roundCor = true;

    public HouseTopBannerImageLoader(boolean roundCor) {
        this.roundCor = roundCor;
    }

    public HouseTopBannerImageLoader() {

    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // The cast throws ClassCastException if the banner was given anything other than
        // HouseBanner objects.
        HouseBanner main = (HouseBanner) path;
        Glide.with(context)
                .load(XUtils.getImagePath(main.getImg1path()))
                .placeholder(R.drawable.error_pic).addListener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                imageView.setOnClickListener(null);
                // Returning false from both callbacks lets Glide go on with its normal handling of
                // the failure or the loaded image.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                return false;
            }
        }).into(imageView);
    }

    @Override
    public ImageView createImageView(Context context) {
        if (roundCor) {
            RoundImageView roundImageView = new RoundImageView(context);
            roundImageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return roundImageView;
        } else {
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return imageView;

        }


    }
}
