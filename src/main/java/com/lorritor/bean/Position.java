/*
 * Holds one response of the full-time position list: status and msg at the top, and data wrapping
 * the rows of the current page. Each row carries what a list item or detail screen can show, such
 * as title, salary, address, years, education, company, logo, welfare and description, plus the
 * user's send and collect flags. Every field is a String except the int id.
 */
package com.lorritor.bean;

import java.util.List;

/**
 * A page of full-time positions.
 */
public class Position {
    private String status;
    private String msg;
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Only the rows of one page are held here. The bean carries no total count, unlike
         * RczpList's recoderCount, so a caller cannot tell from it alone whether more pages exist.
         */
        private List<CurrentPageDataBean> currentPageData;

        public List<CurrentPageDataBean> getCurrentPageData() {
            return currentPageData;
        }

        public static class CurrentPageDataBean {
            /**
             * This is the only numeric field of a row. A code path that passes it on as an Intent
             * extra has to turn it into a string itself.
             */
            private int id;
            private String inviteName;
            private String salaryName;
            private String address;
            private String workYearsName;
            private String eduName;
            private String isTop;
            private String releaseTime;
            private String comName;
            private String views;
            private String pName;
            private String logoUrl;
            private String cName;
            private String welfareItem;
            private String workDesc;
            private String isSend;
            private String isCollect;

            public int getId() {
                return id;
            }

            public String getInviteName() {
                return inviteName;
            }

            public String getSalaryName() {
                return salaryName;
            }

            public String getAddress() {
                return address;
            }

            public String getWorkYearsName() {
                return workYearsName;
            }

            public String getEduName() {
                return eduName;
            }

            public String getIsTop() {
                return isTop;
            }

            public String getReleaseTime() {
                return releaseTime;
            }

            public String getComName() {
                return comName;
            }

            public String getViews() {
                return views;
            }

            public String getpName() {
                return pName;
            }

            public String getLogoUrl() {
                return logoUrl;
            }

            public String getCName() {
                return cName;
            }

            public String getWelfareItem() {
                return welfareItem;
            }

            public String getWorkDesc() {
                return workDesc;
            }

            public String getIsSend() {
                return isSend;
            }

            /**
             * Together with setIsCollect, this is the only setter. A screen can change a row's
             * send flag in place and redraw the list without reloading the page.
             */
            public void setIsSend(String isSend) {
                this.isSend = isSend;
            }

            public String getIsCollect() {
                return isCollect;
            }

            /**
             * This lets the collect flag of one row be flipped locally, the same way as setIsSend,
             * leaving every other field as it came from the response.
             */
            public void setIsCollect(String isCollect) {
                this.isCollect = isCollect;
            }
        }
    }
}
