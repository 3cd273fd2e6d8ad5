/*
 * Holds one response of the part-time position list: status, msg and data wrapping the current
 * page's rows. A row has its own set of fields, such as a salary money string, a balance type, a
 * time name and an add time, rather than the full-time salary and welfare fields. Like the
 * full-time rows, it also carries the user's send and collect flags as strings.
 */
package com.lorritor.bean;

import java.util.List;

/**
 * A page of part-time positions.
 */
public class PositionJz {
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
        private List<CurrentPageDataBean> currentPageData;

        public List<CurrentPageDataBean> getCurrentPageData() {
            return currentPageData;
        }

        public static class CurrentPageDataBean {
            private int id;
            /**
             * This is held as a long, whereas the row's id is an int. Code that compares it or
             * passes it on must not narrow it to int, or large values would be cut.
             */
            private long addUser;
            private String inviteName;
            private String salaryMoneyStr;
            private String balanceTypeName;
            private String timeName;
            private String eduName;
            private String address;
            private String addTime;
            private String releaseTime;
            private String cName;
            private String comName;
            private String isTop;
            private String workDesc;
            private String isSend;
            private String isCollect;

            public int getId() {
                return id;
            }

            public long getAddUser() {
                return addUser;
            }

            public String getInviteName() {
                return inviteName;
            }

            public String getSalaryMoneyStr() {
                return salaryMoneyStr;
            }

            public String getBalanceTypeName() {
                return balanceTypeName;
            }

            public String getTimeName() {
                return timeName;
            }

            public String getEduName() {
                return eduName;
            }

            public String getAddress() {
                return address;
            }

            public String getAddTime() {
                return addTime;
            }

            public String getReleaseTime() {
                return releaseTime;
            }

            public String getcName() {
                return cName;
            }

            public String getComName() {
                return comName;
            }

            public String getIsTop() {
                return isTop;
            }

            public String getWorkDesc() {
                return workDesc;
            }

            public String getIsSend() {
                return isSend;
            }

            /**
             * This and setIsCollect are the only setters of a row. A screen can mark the row in
             * place after an action and redraw it without fetching the page again.
             */
            public void setIsSend(String isSend) {
                this.isSend = isSend;
            }

            public String getIsCollect() {
                return isCollect;
            }

            public void setIsCollect(String isCollect) {
                this.isCollect = isCollect;
            }
        }
    }
}
