/*
 * Loads MainFragment into fl_container as the root page, unless the fragment manager already
 * restored one after a recreation; loading again would stack a second root.
 */
package com.prilevo.circle.ui.page;

import android.os.Bundle;

import com.prilevo.circle.R;
import com.prilevo.circle.ui.base.BaseActivity;

/**
 * The launcher: it holds the root page.
 */
public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        if (findFragment(MainFragment.class) == null) {
            loadRootFragment(R.id.fl_container, MainFragment.newInstance());
        }
    }
}
