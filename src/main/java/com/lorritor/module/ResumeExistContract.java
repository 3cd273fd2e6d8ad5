/*
 * Callbacks a view implements to learn whether a resume exists, or errors.
 */
package com.lorritor.module;

import com.lorritor.bean.ResumeExist;

public interface ResumeExistContract {

    interface View {
        void setResumeExist(ResumeExist resumeExist);

        void setResumeExistMessage(String msg);
    }
}
