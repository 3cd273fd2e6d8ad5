/*
 * Sends the caller's parameter map to getCityCarInfo and passes the observer's outcome to the
 * view. The Context is not stored.
 */
package com.pelrovio.presenter;

import android.content.Context;

import com.pelrovio.bean.CityCarInfoEntry;
import com.pelrovio.model.CityCarInfoContract;
import com.prilevo.circle.data.http.RetrofitUtil;
import com.prilevo.circle.data.http.SObserver;
import com.prilevo.circle.data.repository.BaseRepository;

import java.util.Map;

/**
 * Loads one intercity ride and hands it to the view, or the failure's message.
 */
public class CityCarInfoPresenter {
    private final CityCarInfoContract.View view;

    public CityCarInfoPresenter(Context context, CityCarInfoContract.View view) {
        this.view = view;
    }

    /** Keys token and id. */
    public void getCityCarInfo(Map<String, Object> map) {
        // The map is passed on as given. The token and id keys must be put in by the caller, since
        // nothing here adds or checks them.
        RetrofitUtil.execute3(new BaseRepository().getApiService().getCityCarInfo(map), new SObserver<CityCarInfoEntry>() {
            @Override
            public void onSuccess(CityCarInfoEntry entry) {
                view.setCityCarInfo(entry);
            }

            @Override
            public void onError(String msg) {
                // This error path first runs SObserver's own onError and only then tells the view.
                // Whatever the base class does on error happens here too, before
                // setCityCarInfoMessage.
                super.onError(msg);
                view.setCityCarInfoMessage(msg);
            }
        });
    }
}
