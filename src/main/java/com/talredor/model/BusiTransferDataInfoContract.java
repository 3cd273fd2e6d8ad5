/*
 * Success and failure callbacks for one page of the transfer listings query.
 */
package com.talredor.model;

import com.talredor.bean.BusiTransferDataInfoEntry;

public interface BusiTransferDataInfoContract {

    interface View {
        void setBusiTransferDataInfo(BusiTransferDataInfoEntry entry);

        void setBusiTransferDataInfoMessage(String message);
    }
}
