package com.lorritor.module;

import com.lorritor.bean.WorkType;

/**
 * Four dictionary requests at once, each answered on its own pair of callbacks.
 */
public interface WorkTypeContract {

    interface View {
        void setWorkType(WorkType workType);

        void setWorkTypeMessage(String msg);

        void setWorkType1(WorkType workType);

        void setWorkTypeMessage1(String msg);

        void setWorkType2(WorkType workType);

        void setWorkTypeMessage2(String msg);

        void setWorkType3(WorkType workType);

        void setWorkTypeMessage3(String msg);
    }
}
