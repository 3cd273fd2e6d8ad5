/*
 * Callbacks a view implements for a full-time position page or error.
 */
package com.lorritor.module;

import com.lorritor.bean.Position;

public interface PositionContract {

    interface View {
        void setRPosition(Position position);

        void setPositionMessage(String msg);
    }
}
