/*
 * Holds the banner reply: a status and message beside data, whose currentPageData lists the
 * slides. Each slide has an id and an image path relative to the server. Only getters exist, so
 * the app's code reads these values but never sets them.
 */
package com.talredor.bean;

import java.util.List;

/**
 * The shop-transfer banners: each slide's image path, relative to the image host.
 */
public class BannerEntry {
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
             * A relative path like this is the kind XUtils.getImagePath prefixes with the server
             * base before loading.
             */
            private String img1path;

            public int getId() {
                return id;
            }

            public String getImg1path() {
                return img1path;
            }
        }
    }
}
