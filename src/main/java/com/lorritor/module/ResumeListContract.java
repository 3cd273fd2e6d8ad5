/*
 * Callbacks a view implements for a page of resumes or its error.
 */
package com.lorritor.module;

import com.lorritor.bean.ResumeItem;

public interface ResumeListContract {

    interface View {
        void setRResumeList(ResumeItem list);

        void setRResumeListMessage(String msg);
    }
}
