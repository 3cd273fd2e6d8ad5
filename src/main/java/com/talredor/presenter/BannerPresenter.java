/*
 * Loads the transfer banner and passes the result back to its view. Each getBanner call sends one
 * request through RetrofitUtil.execute3, and the answer arrives later on one of the two contract
 * callbacks.
 */
package com.talredor.presenter;

import android.content.Context;

import com.prilevo.circle.data.http.RetrofitUtil;
import com.prilevo.circle.data.http.SObserver;
import com.prilevo.circle.data.repository.BaseRepository;
import com.talredor.bean.BannerEntry;
import com.talredor.model.SYZRBannerContract;

public class BannerPresenter {
    private final SYZRBannerContract.View view;

    public BannerPresenter(Context context, SYZRBannerContract.View view) {
        this.view = view;
    }

    public void getBanner() {
        // A new repository is built for each call. The observer sends a success to setBanner and
        // an error message to setBannerMessage.
        RetrofitUtil.execute3(new BaseRepository().getApiService().getBusiTransferBanner(), new SObserver<BannerEntry>() {
            @Override
            public void onSuccess(BannerEntry entry) {
                view.setBanner(entry);
            }

            @Override
            public void onError(String msg) {
                view.setBannerMessage(msg);
            }
        });
    }
}
