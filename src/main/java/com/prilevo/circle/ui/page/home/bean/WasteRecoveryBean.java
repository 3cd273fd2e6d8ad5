/*
 * Holds one recycling point and moves it between screens as a Parcelable. writeToParcel puts id
 * and addUser first, then the twenty-one strings from recycleDotName to mobile, and the parcel
 * constructor reads them back in that same order. Apart from the Parcelable methods, the type only
 * exposes getters.
 */
package com.prilevo.circle.ui.page.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A recycling point of the nearby recycling points list.
 */
public class WasteRecoveryBean {

    /**
     * WasteRecoveryBean itself is empty; list entries are instances of this class.
     */
    public static class CurrentPageDataBean implements Parcelable {
        private int id;
        /** The user who added the point. */
        private int addUser;
        private String recycleDotName;
        /**
         * Business days and business hours each come as a start and an end string, with no parsing
         * here.
         */
        private String busingDateFrom;
        private String busingDateEnd;
        private String busingTimeFrom;
        private String busingTimeEnd;
        private String dis;
        private String address;
        private String headUrl;
        private String relUser;
        /**
         * The nine picture slots are fixed fields; a point with fewer pictures leaves the other
         * slots at their default.
         */
        private String imgPath1;
        private String imgPath2;
        private String imgPath3;
        private String imgPath4;
        private String imgPath5;
        private String imgPath6;
        private String imgPath7;
        private String imgPath8;
        private String imgPath9;
        /**
         * Latitude and longitude stay strings, so callers parse them before using them as numbers.
         */
        private String latitudeStr;
        private String longitudeStr;
        private String mobile;

        /**
         * All ints start at 0 and all strings at null.
         */
        public CurrentPageDataBean() {
        }

        /**
         * Must read exactly the sequence writeToParcel writes. One field out of place makes every
         * later read land in the wrong field, and reading a string where an int was written
         * corrupts the rest.
         */
        protected CurrentPageDataBean(Parcel in) {
            id = in.readInt();
            addUser = in.readInt();
            recycleDotName = in.readString();
            busingDateFrom = in.readString();
            busingDateEnd = in.readString();
            busingTimeFrom = in.readString();
            busingTimeEnd = in.readString();
            dis = in.readString();
            address = in.readString();
            headUrl = in.readString();
            relUser = in.readString();
            imgPath1 = in.readString();
            imgPath2 = in.readString();
            imgPath3 = in.readString();
            imgPath4 = in.readString();
            imgPath5 = in.readString();
            imgPath6 = in.readString();
            imgPath7 = in.readString();
            imgPath8 = in.readString();
            imgPath9 = in.readString();
            latitudeStr = in.readString();
            longitudeStr = in.readString();
            mobile = in.readString();
        }

        /**
         * The flags argument is ignored, so the output is the same whatever the platform passes.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeInt(addUser);
            dest.writeString(recycleDotName);
            dest.writeString(busingDateFrom);
            dest.writeString(busingDateEnd);
            dest.writeString(busingTimeFrom);
            dest.writeString(busingTimeEnd);
            dest.writeString(dis);
            dest.writeString(address);
            dest.writeString(headUrl);
            dest.writeString(relUser);
            dest.writeString(imgPath1);
            dest.writeString(imgPath2);
            dest.writeString(imgPath3);
            dest.writeString(imgPath4);
            dest.writeString(imgPath5);
            dest.writeString(imgPath6);
            dest.writeString(imgPath7);
            dest.writeString(imgPath8);
            dest.writeString(imgPath9);
            dest.writeString(latitudeStr);
            dest.writeString(longitudeStr);
            dest.writeString(mobile);
        }

        /**
         * Returning 0 tells the platform the parcel holds no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Rebuilds points from parcels, such as a point a sender put into an intent's extras.
         */
        public static final Creator<CurrentPageDataBean> CREATOR = new Creator<CurrentPageDataBean>() {
            @Override
            public CurrentPageDataBean createFromParcel(Parcel in) {
                return new CurrentPageDataBean(in);
            }

            // Gives back an array of the requested size with every slot null.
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

        public String getRecycleDotName() {
            return recycleDotName;
        }

        public String getBusingDateFrom() {
            return busingDateFrom;
        }

        public String getBusingDateEnd() {
            return busingDateEnd;
        }

        public String getBusingTimeFrom() {
            return busingTimeFrom;
        }

        public String getBusingTimeEnd() {
            return busingTimeEnd;
        }

        public String getDis() {
            return dis;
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

        public String getImgPath1() {
            return imgPath1;
        }

        public String getImgPath2() {
            return imgPath2;
        }

        public String getImgPath3() {
            return imgPath3;
        }

        public String getImgPath4() {
            return imgPath4;
        }

        public String getImgPath5() {
            return imgPath5;
        }

        public String getImgPath6() {
            return imgPath6;
        }

        public String getImgPath7() {
            return imgPath7;
        }

        public String getImgPath8() {
            return imgPath8;
        }

        public String getImgPath9() {
            return imgPath9;
        }

        /**
         * Returns the raw string; an absent value comes back as null, not 0.
         */
        public String getLatitudeStr() {
            return latitudeStr;
        }

        public String getLongitudeStr() {
            return longitudeStr;
        }

        public String getMobile() {
            return mobile;
        }
    }
}
