/*
 * Holds one new-house listing as the server sends it, with every value a String. Besides the plain
 * getters it offers getImgReulst, which hands the whole bean to ImgParser.parse to sort the
 * picture fields into their groups. None of img21url to img50url has a getter here, while img10url
 * and img11url, the coordinates, do.
 */
package com.prilevo.circle.data.bean;

import com.utils.utils.ImgParser;

/**
 * One new-house listing. Its pictures are in three groups (see ImgParser); img10url and img11url
 * hold the latitude and longitude; areaName is the size, assortName the opening date.
 */
public class HouseNewListBean {
    private String id;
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
     * The unit price is kept as text; nothing here parses it, so a caller that compares prices
     * parses it itself.
     */
    private String disUnitPriceStr;
    private String assortName;
    private String buildingTypeName;
    private String developer;
    private String fitName;
    /**
     * Rates, fees and years are Strings as well and null when absent, so a caller formats or
     * parses them itself.
     */
    private String greenRate;
    private String propertyComName;
    private String propertyFee;
    private String rightName;
    private String rightYears;
    private String specialName;
    private String volumeRate;
    /**
     * Parse these two as decimal numbers before placing the listing on a map; they are null when
     * the answer has no location.
     */
    private String img10url;
    private String img11url;
    /**
     * The picture fields run img21url to img40url and then jump to img50url, so code that builds
     * field names from 21 to 50 finds nothing for 41 to 49.
     */
    private String img21url;
    private String img22url;
    private String img23url;
    private String img24url;
    private String img25url;
    private String img26url;
    private String img27url;
    private String img28url;
    private String img29url;
    private String img30url;
    private String img31url;
    private String img32url;
    private String img33url;
    private String img34url;
    private String img35url;
    private String img36url;
    private String img37url;
    private String img38url;
    private String img39url;
    private String img40url;
    private String img50url;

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

    public String getAssortName() {
        return assortName;
    }

    public String getBuildingTypeName() {
        return buildingTypeName;
    }

    public String getComName() {
        return comName;
    }

    public String getCommunityName() {
        return communityName;
    }

    public String getDeveloper() {
        return developer;
    }

    public String getDisUnitPriceStr() {
        return disUnitPriceStr;
    }

    public String getFitName() {
        return fitName;
    }

    public String getGreenRate() {
        return greenRate;
    }

    public String getId() {
        return id;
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

    public String getMobile() {
        return mobile;
    }

    public String getPropertyComName() {
        return propertyComName;
    }

    public String getPropertyFee() {
        return propertyFee;
    }

    public String getRelUser() {
        return relUser;
    }

    public String getResourceContent() {
        return resourceContent;
    }

    public String getRightName() {
        return rightName;
    }

    public String getRightYears() {
        return rightYears;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getSpecialName() {
        return specialName;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getVolumeRate() {
        return volumeRate;
    }

    public String getYardName() {
        return yardName;
    }

    /**
     * Only assigns the field; no request is sent from here, so persisting the change is up to the
     * caller.
     */
    public void setIsCollect(String isCollect) {
        this.isCollect = isCollect;
    }

    /**
     * Calls ImgParser.parse afresh on each call, with no caching in this class, so a screen that
     * binds many pictures can call it once and keep the result.
     */
    public ImgParser.HouseImgResult getImgReulst() {
        return ImgParser.parse(this);
    }
}
