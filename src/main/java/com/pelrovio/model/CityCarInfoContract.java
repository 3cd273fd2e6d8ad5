/*
 * Callbacks for one intercity ride: the parsed entry, or the failure message.
 */
package com.pelrovio.model;

import com.pelrovio.bean.CityCarInfoEntry;

public interface CityCarInfoContract {

    interface View {
        void setCityCarInfo(CityCarInfoEntry entry);

        void setCityCarInfoMessage(String message);
    }
}
