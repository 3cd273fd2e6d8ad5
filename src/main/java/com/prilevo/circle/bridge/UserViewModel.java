package com.prilevo.circle.bridge;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.prilevo.circle.data.bean.User;
import com.prilevo.circle.data.http.RetrofitUtil;
import com.prilevo.circle.data.http.SObserver;
import com.prilevo.circle.data.repository.BaseRepository;
import com.utils.base.Constant;

/**
 * The signed-in user's profile, shared by the pages of one activity.
 */
public class UserViewModel extends ViewModel {
    private final MutableLiveData<User> userLive = new MutableLiveData<>();

    public LiveData<User> getUserLive() {
        return userLive;
    }

    /** Loads the user's profile from the server into getUserLive(). */
    public void init(String userId) {
        RetrofitUtil.execute(new BaseRepository().getApiService().userInfo(userId), new SObserver<User>() {
            @Override
            public void onSuccess(User user) {
                // the name and avatar that a new news comment or like shows
                Constant.userName = user.getRelName();
                Constant.headUrl = user.getHead();
                userLive.setValue(user);
            }
        });
    }

    /** Whether the profile loaded so far is a VIP's. */
    public boolean isVIP() {
        User user = userLive.getValue();
        return user != null && "是".equals(user.getVip());
    }
}
