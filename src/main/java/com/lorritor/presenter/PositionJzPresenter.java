/*
 * Requests one page of part-time positions with the given filters and hands the answer to the
 * view. The Context is dropped, and only the view is kept. Each call is independent, so two pages
 * requested quickly may answer in either order.
 */
package com.lorritor.presenter;

import android.content.Context;

import com.lorritor.bean.PositionJz;
import com.lorritor.module.PositionJZContract;
import com.prilevo.circle.data.http.RetrofitUtil;
import com.prilevo.circle.data.http.SObserver;
import com.prilevo.circle.data.repository.BaseRepository;

public class PositionJzPresenter {
    private final PositionJZContract.View view;

    public PositionJzPresenter(Context context, PositionJZContract.View view) {
        this.view = view;
    }

    /** A page of part-time positions; an empty or "0" filter matches all. */
    public void getPositionJZ(String userId, String timeId, String eduId, String areaId, String yearId, String keyword, String token, String industryId, String page, String pageSize) {
        // The ten arguments go through in the order they were received, so callers must pass them
        // by position exactly as declared. page and pageSize are Strings here, whereas
        // ResumeListPresenter takes them as ints.
        RetrofitUtil.execute3(new BaseRepository().getApiService().getPositionJZ(userId, timeId, eduId, areaId, yearId, keyword, token, industryId, page, pageSize), new SObserver<PositionJz>() {
            @Override
            public void onSuccess(PositionJz result) {
                view.setRPositionJZ(result);
            }

            @Override
            public void onError(String msg) {
                view.setPositionJZMessage(msg);
            }
        });
    }
}
