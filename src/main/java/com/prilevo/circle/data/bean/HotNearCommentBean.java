/*
 * Mirrors the JSON of the nearby comments call in nested static classes: data wraps
 * currentPageData, the comments of the page the call returned. Only selfLike can change after
 * parsing, so a like can be reflected on a loaded comment without new data.
 */
package com.prilevo.circle.data.bean;

import java.util.List;

/**
 * The whole answer of the nearby comments call.
 */
public class HotNearCommentBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Left null unless the parsed answer fills it, so a reader checks getCurrentPageData()
         * before looping.
         */
        private List<CurrentPageDataBean> currentPageData;

        public List<CurrentPageDataBean> getCurrentPageData() {
            return currentPageData;
        }

        public static class CurrentPageDataBean {
            private int id;
            private String content;
            private String nickName;
            private String headUrl;
            /** 1 when the user likes the comment. */
            private int selfLike;

            public int getId() {
                return id;
            }

            public String getContent() {
                return content;
            }

            public String getNickName() {
                return nickName;
            }

            public String getHeadUrl() {
                return headUrl;
            }

            public int getSelfLike() {
                return selfLike;
            }

            /**
             * Only assigns the field; no request goes to the server from here.
             */
            public void setSelfLike(int selfLike) {
                this.selfLike = selfLike;
            }
        }
    }
}
