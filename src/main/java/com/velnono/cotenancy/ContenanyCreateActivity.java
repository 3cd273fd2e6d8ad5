/*
 * Shows the activity_contenany_create layout only; no views are looked up or wired.
 */
package com.velnono.cotenancy;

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
