/*
 * Fetches AllInfoEntry for a token and forwards it to the view, or forwards the error text
 * instead. The token is the only request parameter; no user id is sent. The constructor's Context
 * is not stored, and every call creates a fresh repository and observer.
 */
package com.lorritor.presenter;

import android.content.Context;

import com.lorritor.bean.AllInfoEntry;
import com.lorritor.module.AllInfo;
import com.prilevo.circle.data.http.RetrofitUtil;
import com.prilevo.circle.data.http.SObserver;
import com.prilevo.circle.data.repository.BaseRepository;

public class AllInfoPresenter {
    private final AllInfo.View view;

    public AllInfoPresenter(Context context, AllInfo.View view) {
        this.view = view;
    }

    public void getAllInfo(String token) {
        RetrofitUtil.execute3(new BaseRepository().getApiService().getAllInfo(token), new SObserver<AllInfoEntry>() {
            @Override
            public void onSuccess(AllInfoEntry result) {
                view.setAllInfo(result);
            }

            @Override
            public void onError(String msg) {
                view.setAllInfoMessage(msg);
            }
        });
    }
}
