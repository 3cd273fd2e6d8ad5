/*
 * Models one page of daily special offers, each with its picture, name, time window, price
 * strings, text and a nested record of the shop that sells it. The shop record adds the shop's
 * picture, name, open flag, score and view count. Nothing here writes a field, so values come from
 * outside and read as null or 0 until set.
 */
package com.velvirix.bean;

import java.util.List;

/**
 * One page of the day's special offers, each with its shop.
 */
public class DailySpecialBean {
    private List<CurrentPageDataBean> currentPageData;

    public List<CurrentPageDataBean> getCurrentPageData() {
        return currentPageData;
    }

    public static class CurrentPageDataBean {
        private String imgPath;
        private String proName;
        /**
         * The offer's window is held as two separate, unparsed strings; formatting or comparing
         * them is left to the caller.
         */
        private String timeFrom;
        private String timeEnd;
        private String activePriceStr;
        private String priceStr;
        private String proContent;
        private ShoperInfo shoperInfo;

        public String getImgPath() {
            return imgPath;
        }

        public String getProName() {
            return proName;
        }

        public String getTimeFrom() {
            return timeFrom;
        }

        public String getTimeEnd() {
            return timeEnd;
        }

        public String getActivePriceStr() {
            return activePriceStr;
        }

        public String getPriceStr() {
            return priceStr;
        }

        public String getProContent() {
            return proContent;
        }

        public ShoperInfo getShoperInfo() {
            return shoperInfo;
        }

        /** shopingStatus 0: closed; anything else: open. */
        public static class ShoperInfo {
            private String shoperImg;
            private String shopName;
            /**
             * An int, so an absent value reads as 0, which the rule above treats as closed.
             */
            private int shopingStatus;
            private String scoreTotal;
            private String views;

            public String getShoperImg() {
                return shoperImg;
            }

            public String getShopName() {
                return shopName;
            }

            public int getShopingStatus() {
                return shopingStatus;
            }

            public String getScoreTotal() {
                return scoreTotal;
            }

            public String getViews() {
                return views;
            }
        }
    }
}
