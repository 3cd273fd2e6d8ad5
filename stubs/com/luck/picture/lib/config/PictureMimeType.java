// Stand-in for the PictureSelector 2.x library (not served by any registry): only the members this app calls.
package com.luck.picture.lib.config;

public final class PictureMimeType {

    private PictureMimeType() {
    }

    /**
     * The gallery mode that lists images.
     */
    public static int ofImage() {
        return 1;
    }
}
