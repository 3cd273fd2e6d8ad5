/*
 * Wraps one image URL for the preview library's IThumbViewInfo, so it can be packed into a Parcel
 * and rebuilt from one.
 */
package com.prilevo.circle.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.previewlibrary.enitity.IThumbViewInfo;

/**
 * One image of a full-screen preview.
 */
public class ThumbImgInfo implements IThumbViewInfo {
    private final String url;

    public ThumbImgInfo(String url) {
        this.url = url;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeToParcel writes exactly one string and createFromParcel reads exactly one back, so
        // any field added must be written and read in the same order in both.
        dest.writeString(url);
    }

    public static final Creator<ThumbImgInfo> CREATOR = new Creator<ThumbImgInfo>() {
        @Override
        public ThumbImgInfo createFromParcel(Parcel source) {
            return new ThumbImgInfo(source.readString());
        }

        @Override
        public ThumbImgInfo[] newArray(int size) {
            return new ThumbImgInfo[size];
        }
    };
}
