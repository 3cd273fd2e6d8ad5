/*
 * Checks with the server whether the user identified by a mobile number may publish another
 * listing. The raw answer entry, or an error message, is handed to the view, which decides what to
 * show.
 */
package com.talredor.presenter;

import android.content.Context;

import com.prilevo.circle.data.http.RetrofitUtil;
import com.prilevo.circle.data.http.SObserver;
import com.prilevo.circle.data.repository.BaseRepository;
import com.talredor.bean.CommonEntry1;
import com.talredor.model.IsCanAddInfContract;

/**
 * Asks whether the user may publish one more listing: status "1" yes, otherwise a message that
 * offers VIP.
 */
public class IsCanAddInfPresenter {
    private final IsCanAddInfContract.View view;

    public IsCanAddInfPresenter(Context context, IsCanAddInfContract.View view) {
        this.view = view;
    }

    /**
     * Only the mobile number is sent; no token or user id goes with this request.
     */
    public void IsCanAddInf(String mobile) {
        RetrofitUtil.execute3(new BaseRepository().getApiService().isCanAddInf(mobile), new SObserver<CommonEntry1>() {
            @Override
            public void onSuccess(CommonEntry1 commonEntry1) {
                // The entry is passed on unread; checking its status is up to the view.
                view.IsCanAddInf(commonEntry1);
            }

            @Override
            public void onError(String msg) {
                view.IsCanAddInfMessage(msg);
            }
        });
    }
}
