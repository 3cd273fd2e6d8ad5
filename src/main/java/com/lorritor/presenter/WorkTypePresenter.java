/*
 * Fetches dictionary entries by type code, token and parent id and routes each answer to one of
 * four pairs of view callbacks. The four public methods differ only in the slot number they pass
 * to load. The anonymous observer captures that number and switches on it when the answer or the
 * error arrives. Because each request carries its own slot, the answers can come back in any order
 * and still reach the right callbacks.
 */
package com.lorritor.presenter;

import android.content.Context;

import com.lorritor.bean.WorkType;
import com.lorritor.module.WorkTypeContract;
import com.prilevo.circle.data.http.RetrofitUtil;
import com.prilevo.circle.data.http.SObserver;
import com.prilevo.circle.data.repository.BaseRepository;

/**
 * The entries of one dictionary under parentId ("0" for the top level). Each of the four methods
 * answers on its own View callbacks, so the four can run at once.
 */
public class WorkTypePresenter {
    private final WorkTypeContract.View view;

    public WorkTypePresenter(Context context, WorkTypeContract.View view) {
        this.view = view;
    }

    public void getWorkType(String typeCode, String token, String parentId) {
        load(0, typeCode, token, parentId);
    }

    public void getWorkType1(String typeCode, String token, String parentId) {
        load(1, typeCode, token, parentId);
    }

    public void getWorkType2(String typeCode, String token, String parentId) {
        load(2, typeCode, token, parentId);
    }

    public void getWorkType3(String typeCode, String token, String parentId) {
        load(3, typeCode, token, parentId);
    }

    /**
     * which is captured by the observer. Slots 0, 1 and 2 map to their own callbacks, and any
     * other value, 3 included, falls to default and reaches setWorkType3 or setWorkTypeMessage3.
     */
    private void load(int which, String typeCode, String token, String parentId) {
        RetrofitUtil.execute3(new BaseRepository().getApiService().getWorkType(typeCode, token, parentId), new SObserver<WorkType>() {
            @Override
            public void onSuccess(WorkType workType) {
                // For example, getWorkType2("3", token, "0") loads slot 2. Its answer reaches
                // setWorkType2 even when slot 0's answer is still pending.
                switch (which) {
                    case 0:
                        view.setWorkType(workType);
                        break;
                    case 1:
                        view.setWorkType1(workType);
                        break;
                    case 2:
                        view.setWorkType2(workType);
                        break;
                    default:
                        view.setWorkType3(workType);
                        break;
                }
            }

            @Override
            public void onError(String msg) {
                // Errors use the same slot mapping as results. A failing request reports on its
                // own message callback and leaves the other slots untouched.
                switch (which) {
                    case 0:
                        view.setWorkTypeMessage(msg);
                        break;
                    case 1:
                        view.setWorkTypeMessage1(msg);
                        break;
                    case 2:
                        view.setWorkTypeMessage2(msg);
                        break;
                    default:
                        view.setWorkTypeMessage3(msg);
                        break;
                }
            }
        });
    }
}
