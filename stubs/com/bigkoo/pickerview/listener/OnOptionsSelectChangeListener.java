// Stand-in for the Android-PickerView library (not served by any registry): only the members this app calls.
package com.bigkoo.pickerview.listener;

public interface OnOptionsSelectChangeListener {

    /**
     * The highlighted option changed, before any confirm.
     */
    void onOptionsSelectChanged(int options1, int options2, int options3);
}
