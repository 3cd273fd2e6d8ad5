/*
 * Holds one page of second-hand goods as it arrives from the server. The fields have only getters,
 * and both the list adapter and the details screen read them.
 */
package com.bridazo.bean;

import java.util.List;

/**
 * One page of second-hand goods.
 */
public class SecondHandGoodBean {
    private List<CurrentPageDataBean> currentPageData;

    public List<CurrentPageDataBean> getCurrentPageData() {
        return currentPageData;
    }

    /**
     * One item. id is an int, while price, addTime and the other fields are Strings shown as
     * received.
     */
    public static class CurrentPageDataBean {
        private int id;
        private String title;
        private String price;
        private String areaName;
        private String addTime;
        private String content;
        private String relUser;
        private String img1url;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }

        public String getAreaName() {
            return areaName;
        }

        public String getAddTime() {
            return addTime;
        }

        public String getContent() {
            return content;
        }

        public String getRelUser() {
            return relUser;
        }

        public String getImg1url() {
            return img1url;
        }
    }
}
