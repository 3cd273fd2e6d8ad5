/*
 * Holds the response listing the positions published under the user's company, as status, msg, a
 * record count and one page of rows. Each row has only id, kind, title and release time.
 * MineZPFragment uses kind to pick the detail screen and sends id on as a string.
 */
package com.lorritor.bean;

import java.util.List;

/**
 * The positions the user's company published, both kinds.
 */
public class RczpList {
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
         * The record count stays a String and is not parsed or checked against the size of
         * currentPageData anywhere shown.
         */
        private String recoderCount;
        private List<CurrentPageDataBean> currentPageData;

        public String getRecoderCount() {
            return recoderCount;
        }

        public List<CurrentPageDataBean> getCurrentPageData() {
            return currentPageData;
        }

        public static class CurrentPageDataBean {
            private int id;
            private String kind;
            private String inviteName;
            private String releaseTime;

            public int getId() {
                return id;
            }

            /** "QZ" full-time or "JZ" part-time. */
            public String getKind() {
                return kind;
            }

            public String getInviteName() {
                return inviteName;
            }

            public String getReleaseTime() {
                return releaseTime;
            }
        }
    }
}
