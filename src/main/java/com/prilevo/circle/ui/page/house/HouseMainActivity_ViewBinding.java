/*
 * Binds the bottom bar of a HouseMainActivity into its mBottomBar field and clears the field again
 * on unbind. A missing view with that id makes construction fail, and unbinding twice throws.
 */
package com.prilevo.circle.ui.page.house;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prilevo.circle.R;
import com.prilevo.circle.ui.view.BottomBar;

public class HouseMainActivity_ViewBinding implements Unbinder {
    private HouseMainActivity target;

    @UiThread
    public HouseMainActivity_ViewBinding(HouseMainActivity target) {
        // Searches from the window's decor view, so the whole activity layout is covered.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HouseMainActivity_ViewBinding(HouseMainActivity target, View source) {
        this.target = target;

        target.mBottomBar = Utils.findRequiredViewAsType(source, R.id.bottomBar, "field 'mBottomBar'", BottomBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HouseMainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBottomBar = null;
    }
}
