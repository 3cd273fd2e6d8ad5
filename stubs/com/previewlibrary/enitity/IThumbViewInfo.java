// Stand-in for the GPreview image preview library (not served by any registry): only the members this app calls.
package com.previewlibrary.enitity;

import android.os.Parcelable;

/**
 * One image of a preview; it travels to GPreviewActivity in the Intent.
 */
public interface IThumbViewInfo extends Parcelable {

    String getUrl();
}
