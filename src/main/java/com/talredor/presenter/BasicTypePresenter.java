/*
 * Loads dictionary entries by type code. Each public getter only picks a slot number, and load
 * sends the request and routes the answer to the callback pair with that number, so several
 * dictionaries can load at once without their answers mixing. For example, getBasicType2 answers
 * on setBasicType2 or setBasicTypeMessage2.
 */
package com.talredor.presenter;

import android.content.Context;

import com.prilevo.circle.data.http.RetrofitUtil;
import com.prilevo.circle.data.http.SObserver;
import com.prilevo.circle.data.repository.BaseRepository;
import com.talredor.bean.BasicTypeEntry;
import com.talredor.model.BasicTypeContract;

/**
 * Fetches a dictionary by type code; getBasicTypeN answers on setBasicTypeN / setBasicTypeMessageN.
 */
public class BasicTypePresenter {
    private final BasicTypeContract.View view;

    public BasicTypePresenter(Context context, BasicTypeContract.View view) {
        this.view = view;
    }

    /**
     * Slot 0 maps to the unnumbered callbacks, setBasicType and setBasicTypeMessage.
     */
    public void getBasicType(String token, String userId, String typeCode) {
        load(token, userId, typeCode, 0);
    }

    public void getBasicType1(String token, String userId, String typeCode) {
        load(token, userId, typeCode, 1);
    }

    public void getBasicType2(String token, String userId, String typeCode) {
        load(token, userId, typeCode, 2);
    }

    public void getBasicType3(String token, String userId, String typeCode) {
        load(token, userId, typeCode, 3);
    }

    public void getBasicType4(String token, String userId, String typeCode) {
        load(token, userId, typeCode, 4);
    }

    /**
     * slot is final so the anonymous observer can capture it; each request carries its own slot,
     * so answers that arrive out of order still reach the right callbacks.
     */
    private void load(String token, String userId, String typeCode, final int slot) {
        RetrofitUtil.execute3(new BaseRepository().getApiService().getBasicType(token, userId, typeCode), new SObserver<BasicTypeEntry>() {
            @Override
            public void onSuccess(BasicTypeEntry entry) {
                // Slots 0 to 3 have their own case. Slot 4, and any other value, falls through to
                // default, which calls setBasicType4.
                switch (slot) {
                    case 0:
                        view.setBasicType(entry);
                        break;
                    case 1:
                        view.setBasicType1(entry);
                        break;
                    case 2:
                        view.setBasicType2(entry);
                        break;
                    case 3:
                        view.setBasicType3(entry);
                        break;
                    default:
                        view.setBasicType4(entry);
                }
            }

            @Override
            public void onError(String msg) {
                // Failures follow the same slot mapping as successes: slot 2, for example, reaches
                // setBasicTypeMessage2.
                switch (slot) {
                    case 0:
                        view.setBasicTypeMessage(msg);
                        break;
                    case 1:
                        view.setBasicTypeMessage1(msg);
                        break;
                    case 2:
                        view.setBasicTypeMessage2(msg);
                        break;
                    case 3:
                        view.setBasicTypeMessage3(msg);
                        break;
                    default:
                        view.setBasicTypeMessage4(msg);
                }
            }
        });
    }
}
