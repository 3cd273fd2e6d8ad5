/*
 * Shows the settings page with its title, a back control that calls pop(), and the saved user name
 * as the current account.
 */
package com.prilevo.circle.ui.page.user;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilevo.circle.R;
import com.prilevo.circle.ui.base.BaseFragment;
import com.prilevo.circle.utils.SpUtils;

/**
 * The settings page: the account the app is signed in with.
 */
public class SettingFragment extends BaseFragment {

    public static SettingFragment newInstance() {
        return new SettingFragment();
    }

    @Override
    public int resourceId() {
        return R.layout.fragment_setting;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.tv_title)).setText("设置");
        // After the back control is set, the account line is filled from SpUtils once, when the
        // view is created, so it shows the name saved at that moment.
        view.findViewById(R.id.tv_back).setOnClickListener(v -> pop());
        ((TextView) view.findViewById(R.id.tv_account)).setText("当前账号：" + SpUtils.getInstance().getUserName());
    }
}
