/*
 * Fetches the ActivityGo data for a user id and token through the API service and passes the
 * outcome to the view: the parsed result on success, the error text on failure. The Context
 * argument is accepted but not kept; only the view is held, and it receives exactly one of the two
 * callbacks per call.
 */
package com.lorritor.presenter;

import android.content.Context;

import com.lorritor.bean.ActivityGo;
import com.lorritor.module.ActivityGoContract;
import com.prilevo.circle.data.http.RetrofitUtil;
import com.prilevo.circle.data.http.SObserver;
import com.prilevo.circle.data.repository.BaseRepository;

public class ActivityGoPresenter {
    private final ActivityGoContract.View view;

    public ActivityGoPresenter(Context context, ActivityGoContract.View view) {
        this.view = view;
    }

    public void getRActivityGo(String userId, String token) {
        // A new BaseRepository is created for every call, so nothing is shared between requests.
        RetrofitUtil.execute3(new BaseRepository().getApiService().getActivityGo(userId, token), new SObserver<ActivityGo>() {
            @Override
            public void onSuccess(ActivityGo result) {
                view.setActivityGo(result);
            }

            @Override
            public void onError(String msg) {
                view.setActivityGoMessage(msg);
            }
        });
    }
}
