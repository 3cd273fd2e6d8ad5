/*
 * Holds an amusement place's detail response as a read-only tree: a page list whose entries each
 * carry a list of offers, each offer with its picture, name, time, prices and text. Nothing here
 * assigns a field, so each getter returns null until the fields are filled from outside.
 */
package com.velvirix.bean;

import java.util.List;

/**
 * An amusement place's details, with its special offers.
 */
public class AmusementInfoDetailsBean {
    private List<CurrentPageDataBean> currentPageData;

    public List<CurrentPageDataBean> getCurrentPageData() {
        return currentPageData;
    }

    public static class CurrentPageDataBean {
        private List<SpecialInfo> specialInfo;

        public List<SpecialInfo> getSpecialInfo() {
            return specialInfo;
        }

        public static class SpecialInfo {
            private String imgPath;
            private String proName;
            private String timeInfo;
            /**
             * Both prices are kept as strings, so any comparison or arithmetic needs parsing by
             * the caller.
             */
            private String activePrice;
            private String price;
            private String proContent;

            public String getImgPath() {
                return imgPath;
            }

            public String getProName() {
                return proName;
            }

            public String getTimeInfo() {
                return timeInfo;
            }

            public String getActivePrice() {
                return activePrice;
            }

            public String getPrice() {
                return price;
            }

            public String getProContent() {
                return proContent;
            }
        }
    }
}
