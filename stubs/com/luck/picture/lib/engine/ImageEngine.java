// Stand-in for the PictureSelector 2.x library (not served by any registry): only the members this app calls.
package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

/**
 * Loads the gallery's pictures; the app gives its own (Glide) implementation.
 */
public interface ImageEngine {

    void loadImage(Context context, String url, ImageView imageView);
}
