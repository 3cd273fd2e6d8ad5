/*
 * Requests one page of resumes matching the given filters and hands the result or the error
 * message to the view. The Context argument is unused beyond construction, and every call builds
 * its own repository and observer.
 */
package com.lorritor.presenter;

import android.content.Context;

import com.lorritor.bean.ResumeItem;
import com.lorritor.module.ResumeListContract;
import com.prilevo.circle.data.http.RetrofitUtil;
import com.prilevo.circle.data.http.SObserver;
import com.prilevo.circle.data.repository.BaseRepository;

public class ResumeListPresenter {
    private final ResumeListContract.View view;

    public ResumeListPresenter(Context context, ResumeListContract.View view) {
        this.view = view;
    }

    /** A page of resumes; an empty filter matches all. */
    public void getResumeList(String token, String keyword, String userId, String eduId, String yearId, String areaId, String industryId, String salaryId, String sex, String intention, int page, int pageSize) {
        // token comes first here, before keyword and userId, unlike the position requests, which
        // start with userId. page and pageSize are passed as ints, not Strings.
        RetrofitUtil.execute3(new BaseRepository().getApiService().getResumeList(token, keyword, userId, eduId, yearId, areaId, industryId, salaryId, sex, intention, page, pageSize), new SObserver<ResumeItem>() {
            @Override
            public void onSuccess(ResumeItem result) {
                view.setRResumeList(result);
            }

            @Override
            public void onError(String msg) {
                view.setRResumeListMessage(msg);
            }
        });
    }
}
