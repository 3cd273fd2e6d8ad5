/*
 * Asks whether the given user has a resume and forwards the answer to the view. On success the
 * whole ResumeExist goes to setResumeExist, which leaves reading its status to the view. On
 * failure setResumeExistMessage gets the error text. The Context is not kept.
 */
package com.lorritor.presenter;

import android.content.Context;

import com.lorritor.bean.ResumeExist;
import com.lorritor.module.ResumeExistContract;
import com.prilevo.circle.data.http.RetrofitUtil;
import com.prilevo.circle.data.http.SObserver;
import com.prilevo.circle.data.repository.BaseRepository;

public class ResumeExistPresenter {
    private final ResumeExistContract.View view;

    public ResumeExistPresenter(Context context, ResumeExistContract.View view) {
        this.view = view;
    }

    public void getResumeExist(String userId, String token) {
        RetrofitUtil.execute3(new BaseRepository().getApiService().getResumeExist(userId, token), new SObserver<ResumeExist>() {
            @Override
            public void onSuccess(ResumeExist result) {
                view.setResumeExist(result);
            }

            @Override
            public void onError(String msg) {
                view.setResumeExistMessage(msg);
            }
        });
    }
}
