package com.talredor.model;

import com.talredor.bean.BusiTransferIndustryTypeEntry;

public interface BusiTransferIndustryTypeContract {

    interface View {
        /** The top level of the industries. */
        void setBusiTransferIndustryType(BusiTransferIndustryTypeEntry entry);

        void setBusiTransferIndustryTypeMessage(String message);

        /** The children of one industry. */
        void setBusiTransferIndustryType1(BusiTransferIndustryTypeEntry entry);

        void setBusiTransferIndustryTypeMessage1(String message);
    }
}
