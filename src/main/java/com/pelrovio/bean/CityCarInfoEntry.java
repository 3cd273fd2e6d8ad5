/*
 * Holds the response for one intercity ride: status, msg, and a page of rows. Each row carries a
 * mobile number, the adding user, the from and to cities, a departure time string, a people-count
 * label and free text. Every field is a String except the int addUser.
 */
package com.pelrovio.bean;

import java.util.List;

/**
 * The answer for one intercity ride: status "1" and the ride as the page's only row.
 */
public class CityCarInfoEntry {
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
         * A reader takes the ride out of this list, so it has to deal with a null or empty list
         * before it indexes the first row.
         */
        private List<CurrentPageDataBean> currentPageData;

        public List<CurrentPageDataBean> getCurrentPageData() {
            return currentPageData;
        }

        public static class CurrentPageDataBean {
            private String mobile;
            /**
             * This is an int here, whereas the part-time position rows hold addUser as a long.
             */
            private int addUser;
            private String cityFrom;
            private String cityEnd;
            private String timeFromStr;
            private String peopleCountName;
            private String infoContent;

            public String getMobile() {
                return mobile;
            }

            public int getAddUser() {
                return addUser;
            }

            public String getCityFrom() {
                return cityFrom;
            }

            public String getCityEnd() {
                return cityEnd;
            }

            public String getTimeFromStr() {
                return timeFromStr;
            }

            public String getPeopleCountName() {
                return peopleCountName;
            }

            public String getInfoContent() {
                return infoContent;
            }
        }
    }
}
