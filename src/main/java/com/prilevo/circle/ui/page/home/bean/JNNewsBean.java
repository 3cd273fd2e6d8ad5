/*
 * Models one entry of the news lists. By implementing the adapter library's MultiItemEntity, it
 * lets a multi-type RecyclerView adapter choose each row's layout from the entry's news type.
 * Fields are read through getters only.
 */
package com.prilevo.circle.ui.page.home.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A news item as the news lists show it; its news type picks the row's layout.
 */
public class JNNewsBean {

    /**
     * The outer class has no members; each entry is one of these.
     */
    public static class CurrentPageDataBean implements MultiItemEntity {
        private String addUserImg;
        private String addUserNickname;
        private String addUserLevel;
        private String title;
        private String addTime;
        private int res_views;
        private int newsType;
        /**
         * newImg and newImg1 to newImg3 hold separate picture paths for the row.
         */
        private String newImg;
        private String newImg1;
        private String newImg2;
        private String newImg3;
        private String videoUrl;

        /**
         * The item type is the raw newsType, so each newsType value selects whichever layout the
         * adapter registered under that same number.
         */
        @Override
        public int getItemType() {
            return newsType;
        }

        public String getAddUserImg() {
            return addUserImg;
        }

        public String getAddUserNickname() {
            return addUserNickname;
        }

        public String getAddUserLevel() {
            return addUserLevel;
        }

        public String getTitle() {
            return title;
        }

        public String getAddTime() {
            return addTime;
        }

        public int getRes_views() {
            return res_views;
        }

        public int getNewsType() {
            return newsType;
        }

        public String getNewImg() {
            return newImg;
        }

        public String getNewImg1() {
            return newImg1;
        }

        public String getNewImg2() {
            return newImg2;
        }

        public String getNewImg3() {
            return newImg3;
        }

        public String getVideoUrl() {
            return videoUrl;
        }
    }
}
