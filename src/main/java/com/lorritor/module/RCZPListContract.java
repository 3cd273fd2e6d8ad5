/*
 * Callbacks a view implements for the company's published positions or errors.
 */
package com.lorritor.module;

import com.lorritor.bean.RczpList;

public interface RCZPListContract {

    interface View {
        void setRCZPList(RczpList list);

        void setRCZPListMessage(String msg);
    }
}
