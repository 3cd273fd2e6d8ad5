/*
 * Callbacks for the publish-quota check: the answer entry, or an error message.
 */
package com.talredor.model;

import com.talredor.bean.CommonEntry1;

public interface IsCanAddInfContract {

    interface View {
        void IsCanAddInf(CommonEntry1 commonEntry);

        void IsCanAddInfMessage(String message);
    }
}
