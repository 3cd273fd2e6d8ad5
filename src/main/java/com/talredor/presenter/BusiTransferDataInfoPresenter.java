/*
 * Requests one page of transfer listings filtered by a map of query values. The result or error
 * message is passed back to the view through the contract's two callbacks.
 */
package com.talredor.presenter;

import android.content.Context;

import com.prilevo.circle.data.http.RetrofitUtil;
import com.prilevo.circle.data.http.SObserver;
import com.prilevo.circle.data.repository.BaseRepository;
import com.talredor.bean.BusiTransferDataInfoEntry;
import com.talredor.model.BusiTransferDataInfoContract;

import java.util.Map;

public class BusiTransferDataInfoPresenter {
    private final BusiTransferDataInfoContract.View view;

    public BusiTransferDataInfoPresenter(Context context, BusiTransferDataInfoContract.View view) {
        this.view = view;
    }

    /** The map's keys are the filter names, its values Strings; "" or "0" leave a filter out. */
    public void getBusiTransferDataInfo(Map<String, String> map) {
        // The map goes to the API call as given; filters are built by the caller, and the
        // presenter adds no keys of its own.
        RetrofitUtil.execute3(new BaseRepository().getApiService().getBusiTransferDataInfo(map), new SObserver<BusiTransferDataInfoEntry>() {
            @Override
            public void onSuccess(BusiTransferDataInfoEntry entry) {
                view.setBusiTransferDataInfo(entry);
            }

            @Override
            public void onError(String msg) {
                view.setBusiTransferDataInfoMessage(msg);
            }
        });
    }
}
