/*
 * Carries one news item, with its like state, counts, liker avatars and comments, between screens
 * as a Parcelable. The news writes its own fields and then its comments through the nested comment
 * type's writeToParcel and CREATOR, so both types' read and write orders must stay in step. The
 * like flag and the like and comment counts have setters, and both lists are returned live, so a
 * screen can update a news item in place.
 */
package com.prilevo.circle.ui.page.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * A news item of the news list, as its detail screens receive it.
 */
public class JNNewsDetailBean {

    /**
     * The outer class has no members; each news item is an instance of this nested class.
     */
    public static class CurrentPageDataBean implements Parcelable {
        private int id;
        private int newsType;
        private String title;
        /** "1" when the user likes the news. */
        private String isLikeNews;
        /**
         * Counts are stored apart from the lists, so likesCount need not equal the size of
         * likeContent, and nothing here keeps them in step.
         */
        private int likesCount;
        private int shareCount;
        /** The avatar paths of the users who like it. */
        private List<String> likeContent = new ArrayList<>();
        /** The address of the article page. */
        private String newsContent;
        /**
         * Starts as an empty list, so a bean built with the no-argument constructor has no null
         * lists.
         */
        private List<CommentContentBean> commentContent = new ArrayList<>();
        /**
         * Not derived from commentContent; adding a comment to the list leaves this number
         * unchanged until setCommentCount is called.
         */
        private int commentCount;
        private String shareUrl;
        private String newsDesc;
        private String newImg1;
        private String videoUrl;
        private String author;
        private String addTime;
        private int res_views;

        public CurrentPageDataBean() {
        }

        /**
         * Reads in the writer's order: id and newsType, title and isLikeNews, likesCount and
         * shareCount, the liker list, newsContent, the comments, commentCount, five strings, and
         * res_views last.
         */
        protected CurrentPageDataBean(Parcel in) {
            id = in.readInt();
            newsType = in.readInt();
            title = in.readString();
            isLikeNews = in.readString();
            likesCount = in.readInt();
            shareCount = in.readInt();
            // This call and the one for commentContent replace the initial empty lists with new
            // ones built from the parcel; comments are rebuilt one by one with
            // CommentContentBean.CREATOR.
            likeContent = in.createStringArrayList();
            newsContent = in.readString();
            commentContent = in.createTypedArrayList(CommentContentBean.CREATOR);
            commentCount = in.readInt();
            shareUrl = in.readString();
            newsDesc = in.readString();
            newImg1 = in.readString();
            videoUrl = in.readString();
            author = in.readString();
            addTime = in.readString();
            res_views = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeInt(newsType);
            dest.writeString(title);
            dest.writeString(isLikeNews);
            dest.writeInt(likesCount);
            dest.writeInt(shareCount);
            dest.writeStringList(likeContent);
            dest.writeString(newsContent);
            // writeTypedList calls each comment's own writeToParcel, so a change there also
            // changes this bean's parcel layout.
            dest.writeTypedList(commentContent);
            dest.writeInt(commentCount);
            dest.writeString(shareUrl);
            dest.writeString(newsDesc);
            dest.writeString(newImg1);
            dest.writeString(videoUrl);
            dest.writeString(author);
            dest.writeString(addTime);
            dest.writeInt(res_views);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<CurrentPageDataBean> CREATOR = new Creator<CurrentPageDataBean>() {
            @Override
            public CurrentPageDataBean createFromParcel(Parcel in) {
                return new CurrentPageDataBean(in);
            }

            @Override
            public CurrentPageDataBean[] newArray(int size) {
                return new CurrentPageDataBean[size];
            }
        };

        public int getId() {
            return id;
        }

        public int getNewsType() {
            return newsType;
        }

        public String getTitle() {
            return title;
        }

        public String getIsLikeNews() {
            return isLikeNews;
        }

        /**
         * Setting the like flag does not touch likesCount; the count must be set separately if it
         * should follow.
         */
        public void setIsLikeNews(String isLikeNews) {
            this.isLikeNews = isLikeNews;
        }

        public int getLikesCount() {
            return likesCount;
        }

        public void setLikesCount(int likesCount) {
            this.likesCount = likesCount;
        }

        public int getShareCount() {
            return shareCount;
        }

        /**
         * Returns the stored list itself, not a copy, so changes made through it change this bean.
         */
        public List<String> getLikeContent() {
            return likeContent;
        }

        public String getNewsContent() {
            return newsContent;
        }

        /**
         * A comment added through this list is included in the next parcel write, but commentCount
         * stays as it was.
         */
        public List<CommentContentBean> getCommentContent() {
            return commentContent;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public String getNewsDesc() {
            return newsDesc;
        }

        public String getNewImg1() {
            return newImg1;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public String getAuthor() {
            return author;
        }

        public String getAddTime() {
            return addTime;
        }

        public int getRes_views() {
            return res_views;
        }

        /**
         * One comment under the news, parceled as two ints followed by five strings in the order
         * the constructor reads them.
         */
        public static class CommentContentBean implements Parcelable {
            private int commentId;
            /** 1 when the user likes the comment. */
            private int selfLike;
            /**
             * Held as text with a default of "0", so a comment built locally starts at "0"; a
             * caller must parse it to add or remove a like.
             */
            private String commentLikesCount = "0";
            private String userImg;
            private String commentDesc;
            private String nickName;
            private String commentTime;

            /**
             * Builds an empty comment whose fields, except commentId, can then be filled by the
             * setters; commentId stays 0 because it has no setter.
             */
            public CommentContentBean() {
            }

            protected CommentContentBean(Parcel in) {
                commentId = in.readInt();
                selfLike = in.readInt();
                // A null commentLikesCount comes back from the parcel as null rather than "0",
                // since this read overwrites the field's default.
                commentLikesCount = in.readString();
                userImg = in.readString();
                commentDesc = in.readString();
                nickName = in.readString();
                commentTime = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(commentId);
                dest.writeInt(selfLike);
                dest.writeString(commentLikesCount);
                dest.writeString(userImg);
                dest.writeString(commentDesc);
                dest.writeString(nickName);
                dest.writeString(commentTime);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<CommentContentBean> CREATOR = new Creator<CommentContentBean>() {
                @Override
                public CommentContentBean createFromParcel(Parcel in) {
                    return new CommentContentBean(in);
                }

                @Override
                public CommentContentBean[] newArray(int size) {
                    return new CommentContentBean[size];
                }
            };

            public int getCommentId() {
                return commentId;
            }

            public int getSelfLike() {
                return selfLike;
            }

            /**
             * Callers compare with 1 for liked; setting it does not change commentLikesCount.
             */
            public void setSelfLike(int selfLike) {
                this.selfLike = selfLike;
            }

            public String getCommentLikesCount() {
                return commentLikesCount;
            }

            public void setCommentLikesCount(String commentLikesCount) {
                this.commentLikesCount = commentLikesCount;
            }

            public String getUserImg() {
                return userImg;
            }

            public void setUserImg(String userImg) {
                this.userImg = userImg;
            }

            public String getCommentDesc() {
                return commentDesc;
            }

            public void setCommentDesc(String commentDesc) {
                this.commentDesc = commentDesc;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public String getCommentTime() {
                return commentTime;
            }

            public void setCommentTime(String commentTime) {
                this.commentTime = commentTime;
            }
        }
    }
}
