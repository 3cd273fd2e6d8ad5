/*
 * Shows the picture URLs from the "imgs" extra in a banner loaded through GlideImageLoader. It
 * sits under a title bar whose centre text comes from the "title" extra.
 */
package com.prilevo.circle.ui.page;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.prilevo.circle.R;
import com.prilevo.circle.ui.base.BaseActivity;
import com.prilevo.circle.ui.base.GlideImageLoader;
import com.prilevo.circle.ui.view.Banner;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Pictures in a banner under a title bar: extras "title" and "imgs" (their URLs).
 */
public class ImageListActivity extends BaseActivity {
    CommonTitleBar titleBar;
    Banner banner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_list);
        // Must follow setContentView, because binding looks the views up in the content just set.
        ButterKnife.bind(this);
        titleBar.getCenterTextView().setText(getIntent().getStringExtra("title"));
        List<String> imgs = getIntent().getStringArrayListExtra("imgs");
        // A missing "imgs" extra gives the banner an empty list instead of null.
        banner.setImages(imgs == null ? new ArrayList<String>() : imgs).setImageLoader(new GlideImageLoader()).start();
    }
}
