/*
 * Callbacks a view implements to get ActivityGo data or an error message.
 */
package com.lorritor.module;

import com.lorritor.bean.ActivityGo;

public interface ActivityGoContract {

    interface View {
        void setActivityGo(ActivityGo activityGo);

        void setActivityGoMessage(String msg);
    }
}
