/*
 * Fetches the positions published under the user's company for a user id and token and gives them
 * to the view. On success the view gets setRCZPList with the whole response. On failure it gets
 * setRCZPListMessage with the error text. The constructor's Context is ignored.
 */
package com.lorritor.presenter;

import android.content.Context;

import com.lorritor.bean.RczpList;
import com.lorritor.module.RCZPListContract;
import com.prilevo.circle.data.http.RetrofitUtil;
import com.prilevo.circle.data.http.SObserver;
import com.prilevo.circle.data.repository.BaseRepository;

public class RCZPListPresenter {
    private final RCZPListContract.View view;

    public RCZPListPresenter(Context context, RCZPListContract.View view) {
        this.view = view;
    }

    public void getRCZPList(String userId, String token) {
        RetrofitUtil.execute3(new BaseRepository().getApiService().getRCZPList(userId, token), new SObserver<RczpList>() {
            @Override
            public void onSuccess(RczpList result) {
                view.setRCZPList(result);
            }

            @Override
            public void onError(String msg) {
                view.setRCZPListMessage(msg);
            }
        });
    }
}
