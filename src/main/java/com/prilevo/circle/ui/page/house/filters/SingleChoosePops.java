/*
 * Popup window whose content is inflated from a fixed layout resource when the popup is
 * constructed.
 */
package com.prilevo.circle.ui.page.house.filters;

import android.content.Context;
import android.view.View;

import com.prilevo.circle.R;

import razerdp.basepopup.BasePopupWindow;

public class SingleChoosePops extends BasePopupWindow {

    public SingleChoosePops(Context context) {
        super(context);
        // BasePopup 3 takes the content view in the constructor
        setContentView(onCreateContentView());
    }

    /**
     * Returns a newly inflated view each time it is called; the constructor calls it once to set
     * the content.
     */
    public View onCreateContentView() {
        return createPopupById(R.layout.house_single_pop_layout);
    }
}
