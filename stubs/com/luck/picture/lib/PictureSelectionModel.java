// Stand-in for the PictureSelector 2.x library (not served by any registry): only the members this app calls.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.engine.ImageEngine;

/**
 * The gallery options; forResult opens the gallery.
 */
public class PictureSelectionModel {

    private final Activity activity;
    private int maxSelectNum = 9;

    PictureSelectionModel(Activity activity) {
        this.activity = activity;
    }

    /**
     * The engine the gallery loads its thumbnails with.
     */
    public PictureSelectionModel imageEngine(ImageEngine engine) {
        PictureSelectorActivity.imageEngine = engine;
        return this;
    }

    /**
     * Compression is not done by this gallery: results always carry the original path.
     */
    public PictureSelectionModel isCompress(boolean isCompress) {
        return this;
    }

    /**
     * See isCompress: no compression is done.
     */
    public PictureSelectionModel minimumCompressSize(int size) {
        return this;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public void forResult(int requestCode) {
        Intent intent = new Intent(activity, PictureSelectorActivity.class);
        intent.putExtra(PictureSelectorActivity.EXTRA_MAX_SELECT_NUM, maxSelectNum);
        activity.startActivityForResult(intent, requestCode);
    }
}
