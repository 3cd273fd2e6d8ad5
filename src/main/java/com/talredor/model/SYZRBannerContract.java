/*
 * Callbacks for the banner request: entry on success, message on failure.
 */
package com.talredor.model;

import com.talredor.bean.BannerEntry;

public interface SYZRBannerContract {

    interface View {
        void setBanner(BannerEntry entry);

        void setBannerMessage(String message);
    }
}
