/*
 * Fills two text fields from the user held in the activity-scoped UserViewModel. On save it sends
 * both trimmed values, with the stored user id, through the API's userEdit call. On success the
 * view model is reloaded for that id before the page is popped, so pages sharing the model get
 * fresh data. On error the message is toasted and the page stays open.
 */
package com.prilevo.circle.ui.page.user;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilevo.circle.R;
import com.prilevo.circle.bridge.UserViewModel;
import com.prilevo.circle.data.bean.User;
import com.prilevo.circle.data.http.RetrofitUtil;
import com.prilevo.circle.data.http.SObserver;
import com.prilevo.circle.data.repository.BaseRepository;
import com.prilevo.circle.ui.base.BaseFragment;
import com.prilevo.circle.utils.SpUtils;

/**
 * Editing the user's name and signature; the activity's UserViewModel reloads after a save.
 */
public class UserInfoEditFragment extends BaseFragment {

    public static UserInfoEditFragment newInstance() {
        return new UserInfoEditFragment();
    }

    @Override
    public int resourceId() {
        return R.layout.fragment_user_info_edit;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.tv_title)).setText("编辑资料");
        view.findViewById(R.id.tv_back).setOnClickListener(v -> pop());
        EditText etName = view.findViewById(R.id.et_name);
        EditText etWeibo = view.findViewById(R.id.et_weibo);
        // Scoped to the activity, so this is the same model the activity's other pages read.
        UserViewModel userViewModel = getActivityViewModelProvider(mActivity).get(UserViewModel.class);
        User user = userViewModel.getUserLive().getValue();
        // The fields stay empty when the model holds no user yet.
        if (user != null) {
            etName.setText(user.getRelName());
            etWeibo.setText(user.getWeibo());
        }
        view.findViewById(R.id.btn_save).setOnClickListener(v -> {
            // Read on each tap, so the request uses the id saved at the moment of the save.
            String userId = SpUtils.getInstance().getUserId();
            RetrofitUtil.execute(new BaseRepository().getApiService().userEdit(userId, etName.getText().toString().trim(), etWeibo.getText().toString().trim()), new SObserver<User>() {
                @Override
                public void onSuccess(User saved) {
                    userViewModel.init(userId);
                    pop();
                }

                @Override
                public void onError(String msg) {
                    showShortToast(msg);
                }
            });
        });
    }
}
