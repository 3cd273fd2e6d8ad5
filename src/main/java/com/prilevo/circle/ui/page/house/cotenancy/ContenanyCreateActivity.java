/*
 * Shows the shared-rent create layout; no views are bound and no data is read.
 */
package com.prilevo.circle.ui.page.house.cotenancy;

import android.os.Bundle;

import com.prilevo.circle.R;
import com.prilevo.circle.ui.base.BaseActivity;

public class ContenanyCreateActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contenany_create);
    }
}
