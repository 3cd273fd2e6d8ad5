/*
 * Callbacks a view implements for AllInfoEntry data or an error.
 */
package com.lorritor.module;

import com.lorritor.bean.AllInfoEntry;

public interface AllInfo {

    interface View {
        void setAllInfo(AllInfoEntry entry);

        void setAllInfoMessage(String msg);
    }
}
