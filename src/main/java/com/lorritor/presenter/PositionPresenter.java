/*
 * Requests one page of full-time positions with the given filters and hands the answer to the
 * view. The Context is dropped, and only the view is kept. Calls are not queued or cancelled, so
 * overlapping page requests may answer in either order.
 */
package com.lorritor.presenter;

import android.content.Context;

import com.lorritor.bean.Position;
import com.lorritor.module.PositionContract;
import com.prilevo.circle.data.http.RetrofitUtil;
import com.prilevo.circle.data.http.SObserver;
import com.prilevo.circle.data.repository.BaseRepository;

public class PositionPresenter {
    private final PositionContract.View view;

    public PositionPresenter(Context context, PositionContract.View view) {
        this.view = view;
    }

    /** A page of full-time positions; an empty or "0" filter matches all. */
    public void getPosition(String userId, String salaryId, String eduId, String areaId, String yearId, String keyword, String token, String industryId, String page, String pageSize) {
        // salaryId sits where the part-time request has timeId; otherwise the argument order
        // matches it. page and pageSize travel as Strings and are passed on unchanged.
        RetrofitUtil.execute3(new BaseRepository().getApiService().getPosition(userId, salaryId, eduId, areaId, yearId, keyword, token, industryId, page, pageSize), new SObserver<Position>() {
            @Override
            public void onSuccess(Position result) {
                view.setRPosition(result);
            }

            @Override
            public void onError(String msg) {
                view.setPositionMessage(msg);
            }
        });
    }
}
