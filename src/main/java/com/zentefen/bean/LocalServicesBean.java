/*
 * Models one page of local services; each service entry implements Parcelable so it can be placed
 * in an Intent and rebuilt on the other side. writeToParcel writes the fields one by one and the
 * Parcel constructor reads them back in the same order, with CREATOR as the entry point Android
 * uses to rebuild entries and arrays of them. setIsCollect is the only setter, so the collect flag
 * is the one value that can change after an entry is built.
 */
package com.zentefen.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One page of local services.
 */
public class LocalServicesBean {
    private List<CurrentPageDataBean> currentPageData;

    public List<CurrentPageDataBean> getCurrentPageData() {
        return currentPageData;
    }

    /**
     * One service; it travels to the detail screen and back in the Intent. isCollect is 是 or 否.
     */
    public static class CurrentPageDataBean implements Parcelable {
        /**
         * Every field below is written to and read from the parcel; a new field must be added to
         * both writeToParcel and the Parcel constructor at the same position.
         */
        private int id;
        private int addUser;
        private String isCollect;
        private String title;
        private String address;
        private String headUrl;
        private String relUser;
        private String serverContent;
        private String highLight1;
        private String highLight2;
        private String highLight3;
        private String highLight4;
        /**
         * Coordinates are kept as strings, so map code must parse them before use.
         */
        private String latitudeStr;
        private String longitudeStr;
        private String mobile;
        private String img1url;
        private String img2url;
        private String img3url;
        private String img4url;
        private String img5url;
        private String img6url;
        private String img7url;
        private String img8url;
        private String img9url;
        private String img10url;
        private String img11url;

        /**
         * Reads fields by position: two ints, then twenty-four strings, in exactly writeToParcel's
         * order. A Parcel carries no field names, so swapping two reads silently puts values into
         * the wrong fields, and an int and string mismatch misreads everything after it. Being
         * protected, it is reached from outside the package through CREATOR.
         */
        protected CurrentPageDataBean(Parcel in) {
            id = in.readInt();
            addUser = in.readInt();
            isCollect = in.readString();
            title = in.readString();
            address = in.readString();
            headUrl = in.readString();
            relUser = in.readString();
            serverContent = in.readString();
            highLight1 = in.readString();
            highLight2 = in.readString();
            highLight3 = in.readString();
            highLight4 = in.readString();
            latitudeStr = in.readString();
            longitudeStr = in.readString();
            mobile = in.readString();
            img1url = in.readString();
            img2url = in.readString();
            img3url = in.readString();
            img4url = in.readString();
            img5url = in.readString();
            img6url = in.readString();
            img7url = in.readString();
            img8url = in.readString();
            img9url = in.readString();
            img10url = in.readString();
            img11url = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The two ints come first, matching the first two reads in the constructor.
            // writeString accepts null, so unset strings travel as null and come back as null.
            dest.writeInt(id);
            dest.writeInt(addUser);
            dest.writeString(isCollect);
            dest.writeString(title);
            dest.writeString(address);
            dest.writeString(headUrl);
            dest.writeString(relUser);
            dest.writeString(serverContent);
            dest.writeString(highLight1);
            dest.writeString(highLight2);
            dest.writeString(highLight3);
            dest.writeString(highLight4);
            dest.writeString(latitudeStr);
            dest.writeString(longitudeStr);
            dest.writeString(mobile);
            dest.writeString(img1url);
            dest.writeString(img2url);
            dest.writeString(img3url);
            dest.writeString(img4url);
            dest.writeString(img5url);
            dest.writeString(img6url);
            dest.writeString(img7url);
            dest.writeString(img8url);
            dest.writeString(img9url);
            dest.writeString(img10url);
            dest.writeString(img11url);
        }

        @Override
        public int describeContents() {
            // 0 means the parcel holds no file descriptors.
            return 0;
        }

        /**
         * Android looks up this static field by name to unparcel entries; createFromParcel defers
         * to the constructor, and newArray allocates an all-null array of the requested size for
         * typed-array reads.
         */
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

        public int getAddUser() {
            return addUser;
        }

        public String getIsCollect() {
            return isCollect;
        }

        /**
         * A changed flag reaches another screen only if the entry is parceled again after the
         * change.
         */
        public void setIsCollect(String isCollect) {
            this.isCollect = isCollect;
        }

        public String getTitle() {
            return title;
        }

        public String getAddress() {
            return address;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public String getRelUser() {
            return relUser;
        }

        public String getServerContent() {
            return serverContent;
        }

        public String getHighLight1() {
            return highLight1;
        }

        public String getHighLight2() {
            return highLight2;
        }

        public String getHighLight3() {
            return highLight3;
        }

        public String getHighLight4() {
            return highLight4;
        }

        public String getLatitudeStr() {
            return latitudeStr;
        }

        public String getLongitudeStr() {
            return longitudeStr;
        }

        public String getMobile() {
            return mobile;
        }

        /**
         * Eleven picture paths are held, but the list adapter shows only img1url.
         */
        public String getImg1url() {
            return img1url;
        }

        public String getImg2url() {
            return img2url;
        }

        public String getImg3url() {
            return img3url;
        }

        public String getImg4url() {
            return img4url;
        }

        public String getImg5url() {
            return img5url;
        }

        public String getImg6url() {
            return img6url;
        }

        public String getImg7url() {
            return img7url;
        }

        public String getImg8url() {
            return img8url;
        }

        public String getImg9url() {
            return img9url;
        }

        public String getImg10url() {
            return img10url;
        }

        public String getImg11url() {
            return img11url;
        }
    }
}
