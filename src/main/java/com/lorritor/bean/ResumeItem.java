/*
 * Holds one page of resumes: a status, a per-page count kept as a string, and rows giving name,
 * sex, mobile, education, working years, intention and introduction.
 */
package com.lorritor.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of resumes.
 */
public class ResumeItem {
    private String status;
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The count for this page arrives as a String. Nothing here checks it against the size of
         * currentPageData, so a caller must not index rows by it.
         */
        private String currentPageRecoderCount;
        private List<CurrentPageDataBean> currentPageData;

        public String getCurrentPageRecoderCount() {
            return currentPageRecoderCount;
        }

        public List<CurrentPageDataBean> getCurrentPageData() {
            return currentPageData;
        }

        /**
         * Rows implement Serializable, which lets a single resume travel in an Intent extra or a
         * Bundle. All of their fields are Strings, so they serialize with no extra work.
         */
        public static class CurrentPageDataBean implements Serializable {
            private String relName;
            private String sex;
            private String mobile;
            private String eduName;
            private String workYearsName;
            private String intention;
            private String introduce;

            public String getRelName() {
                return relName;
            }

            public String getSex() {
                return sex;
            }

            public String getMobile() {
                return mobile;
            }

            public String getEduName() {
                return eduName;
            }

            public String getWorkYearsName() {
                return workYearsName;
            }

            public String getIntention() {
                return intention;
            }

            public String getIntroduce() {
                return introduce;
            }
        }
    }
}
