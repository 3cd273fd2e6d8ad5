/*
 * Holds one day-rent listing as the server sends it, with every value a String, including counts
 * such as bedCount and peopleCount and flags such as isCollect and isTop. Screens read it through
 * getters, and setIsCollect is the only setter, so the collect flag is the one value a screen can
 * change in place after loading.
 */
package com.prilevo.circle.data.bean;

/**
 * One day-rent listing. img10url and img11url hold the latitude and longitude, img1url..img9url
 * the pictures; areaName is the size; the *InfoName fields list the facilities, space separated.
 */
public class HouseDayRentListBean {
    private String id;
    /**
     * A String, not a boolean; nothing here converts it, so callers compare it by value.
     */
    private String isCollect;
    private String isTop;
    private String infoType3;
    private String addTime;
    private String addUser;
    private String address;
    private String areaName;
    private String comName;
    private String communityName;
    private String mobile;
    private String relUser;
    private String resourceContent;
    private String roomName;
    private String typeName;
    private String yardName;
    /**
     * Kept as text; nothing here parses it to a number, so any arithmetic on the price needs a
     * parse by the caller.
     */
    private String expectPriceStr;
    /**
     * A reader splits these on spaces to get single facilities and must allow for null, since no
     * field here has a default.
     */
    private String baseInfoName;
    private String bathInfoName;
    private String kitchenInfoName;
    private String otherInfoName;
    /**
     * Counts arrive as Strings too, so a missing value is null rather than 0, and a caller parses
     * before comparing or adding.
     */
    private String bedCount;
    private String leaseTypeName;
    private String liveNeed;
    private String orderNeed;
    private String peopleCount;
    private String yearName;
    /**
     * Parse these two as decimal numbers before handing them to a map; they stay Strings here and
     * are null when the answer carries no location.
     */
    private String img10url;
    private String img11url;
    private String img1url;
    private String img2url;
    private String img3url;
    private String img4url;
    private String img5url;
    private String img6url;
    private String img7url;
    private String img8url;
    private String img9url;

    public String getAddTime() {
        return addTime;
    }

    public String getAddUser() {
        return addUser;
    }

    public String getAddress() {
        return address;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getBaseInfoName() {
        return baseInfoName;
    }

    public String getBathInfoName() {
        return bathInfoName;
    }

    public String getBedCount() {
        return bedCount;
    }

    public String getComName() {
        return comName;
    }

    public String getCommunityName() {
        return communityName;
    }

    public String getExpectPriceStr() {
        return expectPriceStr;
    }

    public String getId() {
        return id;
    }

    public String getImg1url() {
        return img1url;
    }

    public String getImg10url() {
        return img10url;
    }

    public String getImg11url() {
        return img11url;
    }

    public String getInfoType3() {
        return infoType3;
    }

    public String getIsCollect() {
        return isCollect;
    }

    public String getIsTop() {
        return isTop;
    }

    public String getKitchenInfoName() {
        return kitchenInfoName;
    }

    public String getLeaseTypeName() {
        return leaseTypeName;
    }

    public String getLiveNeed() {
        return liveNeed;
    }

    public String getMobile() {
        return mobile;
    }

    public String getOrderNeed() {
        return orderNeed;
    }

    public String getOtherInfoName() {
        return otherInfoName;
    }

    public String getPeopleCount() {
        return peopleCount;
    }

    public String getRelUser() {
        return relUser;
    }

    public String getResourceContent() {
        return resourceContent;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getYardName() {
        return yardName;
    }

    public String getYearName() {
        return yearName;
    }

    /**
     * Only assigns the field; no request is sent from here, so persisting the change is up to the
     * caller.
     */
    public void setIsCollect(String isCollect) {
        this.isCollect = isCollect;
    }
}
