package com.prilevo.circle.ui.page.circle;

import com.prilevo.circle.ui.base.BaseActivity;

public class PoiActivity extends BaseActivity {
}
