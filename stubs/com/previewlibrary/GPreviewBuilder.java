// Stand-in for the GPreview image preview library (not served by any registry): only the members this app calls.
package com.previewlibrary;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import com.previewlibrary.enitity.IThumbViewInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * GPreviewBuilder.from(activity).setData(images).setCurrentIndex(i).start() opens
 * GPreviewActivity on the images, at image i.
 */
public final class GPreviewBuilder {

    private final Activity activity;
    private final Intent intent;

    private GPreviewBuilder(Activity activity) {
        this.activity = activity;
        this.intent = new Intent(activity, GPreviewActivity.class);
    }

    public static GPreviewBuilder from(Activity activity) {
        return new GPreviewBuilder(activity);
    }

    public static GPreviewBuilder from(Fragment fragment) {
        return new GPreviewBuilder(fragment.getActivity());
    }

    public GPreviewBuilder setData(List<? extends IThumbViewInfo> imgUrls) {
        intent.putParcelableArrayListExtra(GPreviewActivity.EXTRA_IMAGES, new ArrayList<Parcelable>(imgUrls));
        return this;
    }

    public GPreviewBuilder setCurrentIndex(int currentIndex) {
        intent.putExtra(GPreviewActivity.EXTRA_INDEX, currentIndex);
        return this;
    }

    /**
     * Whether the images can be zoomed with two fingers.
     */
    public GPreviewBuilder setIsScale(boolean isScale) {
        intent.putExtra(GPreviewActivity.EXTRA_SCALE, isScale);
        return this;
    }

    public void start() {
        activity.startActivity(intent);
    }
}
