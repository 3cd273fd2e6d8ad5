/*
 * Models one page of comments as a list of entries, each with its author, time, star rating, text
 * and up to nine picture paths. getList turns those paths into thumbnail items by prefixing the
 * shared image host, keeping slot order.
 */
package com.velvirix.bean;

import com.prilevo.circle.data.bean.ThumbImgInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of comments on an amusement place.
 */
public class CommentsBean {
    private List<CurrentPageDataBean> currentPageData;

    public List<CurrentPageDataBean> getCurrentPageData() {
        return currentPageData;
    }

    public static class CurrentPageDataBean {
        /**
         * Each stored path is appended to this prefix as is, with no separator added.
         */
        private static final String IMG_HOST = "http://www.appserver.example/";

        private String addUserImg;
        private String addUserName;
        private String addTime;
        /**
         * Primitive, so it reads as 0 until set, never null.
         */
        private float star;
        private String infoDesc;
        private String img1url;
        private String img2url;
        private String img3url;
        private String img4url;
        private String img5url;
        private String img6url;
        private String img7url;
        private String img8url;
        private String img9url;

        public String getAddUserImg() {
            return addUserImg;
        }

        public String getAddUserName() {
            return addUserName;
        }

        public String getAddTime() {
            return addTime;
        }

        public float getStar() {
            return star;
        }

        public String getInfoDesc() {
            return infoDesc;
        }

        public String getImg1url() {
            return img1url;
        }

        public String getImg2url() {
            return img2url;
        }

        public String getImg3url() {
            return img3url;
        }

        /** The comment's pictures in order, for the preview; empty paths are left out. */
        public List<ThumbImgInfo> getList() {
            // The list is new on every call and never null; if all nine paths are null or empty it
            // comes back empty. Example: img1url "a.jpg", img2url null, img3url "b.jpg" and the
            // rest empty give two items, host plus "a.jpg" then host plus "b.jpg".
            List<ThumbImgInfo> list = new ArrayList<>();
            for (String url : new String[]{img1url, img2url, img3url, img4url, img5url, img6url, img7url, img8url, img9url}) {
                if (url != null && !url.isEmpty()) {
                    list.add(new ThumbImgInfo(IMG_HOST + url));
                }
            }
            return list;
        }
    }
}
