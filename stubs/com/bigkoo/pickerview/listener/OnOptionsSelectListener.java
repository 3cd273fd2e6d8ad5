// Stand-in for the Android-PickerView library (not served by any registry): only the members this app calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {

    /**
     * The confirmed choice: the index of the chosen option in each column (0 for a column that is
     * not there) and the confirm button.
     */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
