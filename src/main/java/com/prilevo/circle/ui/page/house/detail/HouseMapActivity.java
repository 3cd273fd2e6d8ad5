package com.prilevo.circle.ui.page.house.detail;

import com.prilevo.circle.ui.base.BaseActivity;

public class HouseMapActivity extends BaseActivity {
}
