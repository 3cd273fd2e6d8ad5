package com.utils.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.previewlibrary.GPreviewBuilder;
import com.prilevo.circle.data.bean.ThumbImgInfo;
import com.prilevo.circle.ui.view.Banner;
import com.prilevo.circle.utils.XUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Helpers the screens share.
 */
public class MainUtil {

    /** Opens the dialer on the number. */
    public static void callPhone(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** A tap on the banner previews its images full screen, from the tapped one. */
    public static void showImgPreview(List<String> urls, Banner banner, Activity activity) {
        banner.setOnBannerListener(position -> preview(urls, position, activity));
    }

    public static void showImgPreview(String url, Activity activity) {
        preview(Collections.singletonList(url), 0, activity);
    }

    private static void preview(List<String> urls, int position, Activity activity) {
        List<ThumbImgInfo> images = new ArrayList<>();
        for (String url : urls) {
            images.add(new ThumbImgInfo(XUtils.getImagePath(url)));
        }
        GPreviewBuilder.from(activity).setData(images).setCurrentIndex(position).setIsScale(true).start();
    }
}
