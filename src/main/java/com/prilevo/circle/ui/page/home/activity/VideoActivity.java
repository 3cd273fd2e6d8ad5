/*
 * Hands the intent's "url" to a JiaoZi standard player and starts playback at once. It then
 * forwards the activity's lifecycle to the player's static controls, so playback pauses, resumes
 * and is released along with the screen.
 */
package com.prilevo.circle.ui.page.home.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.prilevo.circle.R;
import com.prilevo.circle.ui.base.BaseActivity;

/**
 * Plays the video at the extra "url" across the whole screen.
 */
public class VideoActivity extends BaseActivity {
    @BindView(R.id.v_content)
    View vContent;
    @BindView(R.id.jz_video)
    JzvdStd jzvdStd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        ButterKnife.bind(this);
        jzvdStd.setUp(getIntent().getStringExtra("url"), "");
        jzvdStd.startVideo();
    }

    @Override
    public void onBackPressed() {
        // backPress returns true when the player handled the back press itself, for example to
        // leave full screen; only otherwise does the activity close.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Jzvd.goOnPlayOnPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Jzvd.goOnPlayOnResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Jzvd.releaseAllVideos();
    }
}
