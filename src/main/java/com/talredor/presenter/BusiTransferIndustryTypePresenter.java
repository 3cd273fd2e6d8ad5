/*
 * Loads the industries under a parent id and sends them to one of two callback pairs. The two
 * methods make the same request and differ only in where the answer goes. This lets the top level
 * and the children of a chosen industry load without either answer landing in the other's list.
 */
package com.talredor.presenter;

import android.content.Context;

import com.prilevo.circle.data.http.RetrofitUtil;
import com.prilevo.circle.data.http.SObserver;
import com.prilevo.circle.data.repository.BaseRepository;
import com.talredor.bean.BusiTransferIndustryTypeEntry;
import com.talredor.model.BusiTransferIndustryTypeContract;

/**
 * Walks the industry tree: the industries under a parent id ("0" for the top level).
 */
public class BusiTransferIndustryTypePresenter {
    private final BusiTransferIndustryTypeContract.View view;

    public BusiTransferIndustryTypePresenter(Context context, BusiTransferIndustryTypeContract.View view) {
        this.view = view;
    }

    /**
     * The first level, usually asked with parentId "0"; its answers go to the unnumbered
     * callbacks.
     */
    public void getBusiTransferIndustryType(String token, String userId, String parentId) {
        RetrofitUtil.execute3(new BaseRepository().getApiService().getBusiTransferIndustryType(token, userId, parentId), new SObserver<BusiTransferIndustryTypeEntry>() {
            @Override
            public void onSuccess(BusiTransferIndustryTypeEntry entry) {
                view.setBusiTransferIndustryType(entry);
            }

            @Override
            public void onError(String msg) {
                view.setBusiTransferIndustryTypeMessage(msg);
            }
        });
    }

    /**
     * Same request as above, with answers on the callbacks numbered 1. For example, after picking
     * an industry its id goes here as parentId, and its children reach
     * setBusiTransferIndustryType1.
     */
    public void getBusiTransferIndustryType1(String token, String userId, String parentId) {
        RetrofitUtil.execute3(new BaseRepository().getApiService().getBusiTransferIndustryType(token, userId, parentId), new SObserver<BusiTransferIndustryTypeEntry>() {
            @Override
            public void onSuccess(BusiTransferIndustryTypeEntry entry) {
                view.setBusiTransferIndustryType1(entry);
            }

            @Override
            public void onError(String msg) {
                view.setBusiTransferIndustryTypeMessage1(msg);
            }
        });
    }
}
