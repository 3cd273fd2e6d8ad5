/*
 * Callbacks for dictionary lookups in seven numbered pairs. Each pair has a success callback that
 * takes the entry and a failure callback that takes the message, so one screen can run several
 * lookups at once and tell their answers apart.
 */
package com.talredor.model;

import com.talredor.bean.BasicTypeEntry;

/**
 * Each numbered request of the presenter answers on the callbacks with the same number.
 */
public interface BasicTypeContract {

    /**
     * The numbered suffix is the only thing that links a request to its answer; the presenter
     * picks the pair by slot.
     */
    interface View {
        void setBasicType(BasicTypeEntry entry);

        void setBasicTypeMessage(String message);

        void setBasicType1(BasicTypeEntry entry);

        void setBasicTypeMessage1(String message);

        void setBasicType2(BasicTypeEntry entry);

        void setBasicTypeMessage2(String message);

        void setBasicType3(BasicTypeEntry entry);

        void setBasicTypeMessage3(String message);

        void setBasicType4(BasicTypeEntry entry);

        void setBasicTypeMessage4(String message);

        void setBasicType5(BasicTypeEntry entry);

        void setBasicTypeMessage5(String message);

        void setBasicType6(BasicTypeEntry entry);

        void setBasicTypeMessage6(String message);
    }
}
