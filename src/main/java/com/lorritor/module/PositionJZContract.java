/*
 * Callbacks a view implements for a part-time position page or its error.
 */
package com.lorritor.module;

import com.lorritor.bean.PositionJz;

public interface PositionJZContract {

    interface View {
        void setRPositionJZ(PositionJz positionJz);

        void setPositionJZMessage(String msg);
    }
}
