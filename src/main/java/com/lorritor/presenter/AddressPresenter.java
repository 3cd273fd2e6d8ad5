/*
 * Loads the address data, with no parameters, through the API service and hands the outcome to the
 * view. Success goes to setAddress and failure goes to setAddressMessage. The Context passed to
 * the constructor is ignored, and each getAddress call builds its own repository and observer.
 */
package com.lorritor.presenter;

import android.content.Context;

import com.lorritor.bean.Address;
import com.lorritor.module.AddressContract;
import com.prilevo.circle.data.http.RetrofitUtil;
import com.prilevo.circle.data.http.SObserver;
import com.prilevo.circle.data.repository.BaseRepository;

public class AddressPresenter {
    private final AddressContract.View view;

    public AddressPresenter(Context context, AddressContract.View view) {
        this.view = view;
    }

    public void getAddress() {
        RetrofitUtil.execute3(new BaseRepository().getApiService().getAddress(), new SObserver<Address>() {
            @Override
            public void onSuccess(Address address) {
                view.setAddress(address);
            }

            @Override
            public void onError(String msg) {
                view.setAddressMessage(msg);
            }
        });
    }
}
