/*
 * Models the listings reply used both for a search page and for one listing's detail. Besides
 * status and message, it has data.currentPageData, a list of listings; its readers treat status
 * "1" as success. Each listing holds what the board row and the detail screen show: title,
 * district and address, price, size, date, special text, image path, pinned flag, view count, type
 * and industry names, and content. Only getters exist, so the app's code reads these fields but
 * never writes them.
 */
package com.talredor.bean;

import java.util.List;

/**
 * A page of shop-transfer listings (or the one listing a detail asks for).
 */
public class BusiTransferDataInfoEntry {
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
            private String title;
            private String areaName;
            private String address;
            /** The transfer fee in 万, or a worded price such as 面议. */
            private String salePrice;
            /**
             * Area in square metres. Screens format it with the default locale's number format and
             * append "m²".
             */
            private double areaSize;
            private String addTime;
            /**
             * Null when there is none. Both screens hide the special-text view for null only.
             */
            private String specialName;
            /**
             * The detail screen passes this through XUtils.getImagePath before loading.
             */
            private String imgUrl;
            /**
             * The search rows compare this with "是" to decide whether to show the pinned mark.
             */
            private String isTop;
            /**
             * Shown followed by 浏览.
             */
            private int views;
            private String busiTypeName;
            private String industryName;
            private String content;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getAreaName() {
                return areaName;
            }

            public String getAddress() {
                return address;
            }

            public String getSalePrice() {
                return salePrice;
            }

            public double getAreaSize() {
                return areaSize;
            }

            public String getAddTime() {
                return addTime;
            }

            public String getSpecialName() {
                return specialName;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public String getIsTop() {
                return isTop;
            }

            public int getViews() {
                return views;
            }

            public String getBusiTypeName() {
                return busiTypeName;
            }

            public String getIndustryName() {
                return industryName;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
