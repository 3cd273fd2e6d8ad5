/*
 * Shows the entry screen for publishing a housing listing. Two buttons open ChooseTypeActivity
 * with a mediaType extra of "2" or "1". A flag set by the factory method hides the title, or when
 * the title is kept, pushes it below the status bar.
 */
package com.prilevo.circle.ui.page.house;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.prilevo.circle.R;
import com.prilevo.circle.ui.base.BaseFragment;
import com.prilevo.circle.ui.page.house.choose.ChooseTypeActivity;
import com.tencent.qcloud.tim.uikit.utils.BarUtils;

public class HousePublishMainFragment extends BaseFragment {
    @BindView(R.id.title_tv)
    TextView titleTv;
    /**
     * Defaults to true, so the no-argument factory keeps the title; it is set only by the factory,
     * before the view exists.
     */
    boolean containerTitle = true;

    public static HousePublishMainFragment getInstance() {
        return new HousePublishMainFragment();
    }



    /**
     * Pass false when the hosting screen shows its own title; the title view is then hidden.
     */
    public static HousePublishMainFragment getInstance(boolean containerTitle) {
        HousePublishMainFragment housePublishMainFragment = new HousePublishMainFragment();
        housePublishMainFragment.containerTitle = containerTitle;
        return housePublishMainFragment;
    }

    @Override
    public int resourceId() {
        return R.layout.house_publish_main_fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstance) {
        super.onViewCreated(view, savedInstance);
        // The two branches are exclusive: the title is either hidden, or kept and given a top
        // margin equal to the status bar height.
        if (!containerTitle) {
            titleTv.setVisibility(View.GONE);
        }
        if (containerTitle) {
            BarUtils.addMarginTopEqualStatusBarHeight(titleTv);
        }
    }

    /**
     * The first button sends mediaType "2" to the chooser.
     */
    @OnClick(R.id.jingjiren_type_bt)
    public void onJingjirenTypeBtClicked() {
        Intent intent = new Intent(mActivity, ChooseTypeActivity.class);
        intent.putExtra("mediaType", "2");
        startActivity(intent);
    }

    /**
     * The second button sends mediaType "1"; the value is a string, not a number.
     */
    @OnClick(R.id.geren_type_btn)
    public void onGerenTypeBtnClicked() {
        Intent intent = new Intent(mActivity, ChooseTypeActivity.class);
        intent.putExtra("mediaType", "1");
        startActivity(intent);
    }
}
