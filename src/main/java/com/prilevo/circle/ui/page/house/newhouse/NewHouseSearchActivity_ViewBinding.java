/*
 * Binds the search screen's filter and result lists, refresh layout, container and name input into
 * a NewHouseSearchActivity, and sends clicks on the back view to onViewClicked through a debounced
 * listener. unbind clears those fields and detaches the listener, and it throws if called a second
 * time.
 */
package com.prilevo.circle.ui.page.house.newhouse;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.prilevo.circle.R;

public class NewHouseSearchActivity_ViewBinding implements Unbinder {
    private NewHouseSearchActivity target;

    /**
     * Back view, kept only so unbind can detach its listener; the activity has no field for it.
     */
    private View view7f090148;

    public NewHouseSearchActivity_ViewBinding(NewHouseSearchActivity target) {
        // Searches from the window's decor view, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public NewHouseSearchActivity_ViewBinding(final NewHouseSearchActivity target, View source) {
        this.target = target;

        View view;
        target.filterRecyclerview = Utils.findRequiredViewAsType(source, R.id.filter_recyclerview, "field 'filterRecyclerview'", RecyclerView.class);
        target.houseListRecyclerview = Utils.findRequiredViewAsType(source, R.id.house_list_recyclerview, "field 'houseListRecyclerview'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
        target.nameInput = Utils.findRequiredViewAsType(source, R.id.name_input, "field 'nameInput'", EditText.class);
        // The back view is looked up only as a click target, so if it is missing the lookup throws
        // with the quoted method name.
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        view7f090148 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        NewHouseSearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.filterRecyclerview = null;
        target.houseListRecyclerview = null;
        target.smartRefreshLayout = null;
        target.container = null;
        target.nameInput = null;

        // Detaching the listener drops its reference to the activity's handler.
        view7f090148.setOnClickListener(null);
        view7f090148 = null;
    }
}
