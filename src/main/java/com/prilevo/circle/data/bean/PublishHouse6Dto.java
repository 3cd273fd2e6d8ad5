/*
 * Holds a new-house listing as the publish form fills it, with most fields bearing a JValidate
 * label and all kept as entered text. Plain setters and getters pass values through unchanged. The
 * picture fields have no accessor; instead getIndoorImgs, getHuxingImgs and getOutDoorImgs each
 * hand the whole object to MainUtil.generateImgsForHouse with a group number to get a list of
 * MediaInfo.
 */
package com.prilevo.circle.data.bean;

import com.prilevo.circle.data.anotation.JValidate;
import com.utils.utils.MainUtil;

import java.util.List;

/**
 * The new-house publish form, sent with its three picture groups. id is set when a stored listing
 * is edited; latitude and longitude come from the chosen address.
 */
public class PublishHouse6Dto extends CheckBean {
    /**
     * No getter or setter touches id here, so it plays no part in the three picture getters or any
     * other method of this class.
     */
    private String id;
    @JValidate("楼盘名称")
    private String communityName;
    @JValidate("区域")
    private String yardId;
    @JValidate("详细地址")
    private String address;
    /**
     * unitPrice, volumeRate, greenRate and propertyFee are kept as text, e.g. "35%" or "2.5" stay
     * exactly as typed, so units and number format are up to whoever fills and reads them.
     */
    @JValidate("均价")
    private String unitPrice;
    /**
     * The opening time is a String too; no date parsing happens here, so any format the form sends
     * is stored as given.
     */
    @JValidate("开盘时间")
    private String saleTimeFrom;
    @JValidate("户型")
    private String roomId;
    @JValidate("面积")
    private String areaSize;
    @JValidate("建筑类型")
    private String buildingType;
    @JValidate("产权类型")
    private String rightId;
    @JValidate("产权年限")
    private String rightYears;
    @JValidate("装修标准")
    private String fitId;
    @JValidate("开发商")
    private String developer;
    @JValidate("容积率")
    private String volumeRate;
    @JValidate("绿化率")
    private String greenRate;
    @JValidate("物业费")
    private String propertyFee;
    @JValidate("物业公司")
    private String propertyComName;
    @JValidate("核心卖点")
    private String houseDesc;
    /**
     * Besides id, specialProIds, comName, mediaType and the coordinates are the only fields left
     * without a JValidate label in this class.
     */
    private String specialProIds;
    @JValidate("联系人")
    private String relUser;
    @JValidate("联系方式")
    private String mobile;
    private String comName;
    private String mediaType;
    /**
     * latitude and longitude have setters only, so within this class they are written but never
     * read.
     */
    private String latitude;
    private String longitude;
    /**
     * These fields are reached in this class only through the three picture getters, which pass
     * this to MainUtil.generateImgsForHouse; the numbering skips img41url..img49url, so the floor
     * plan sits alone in img50url.
     */
    private String img21url, img22url, img23url, img24url, img25url, img26url, img27url, img28url, img29url, img30url, img31url, img32url, img33url, img34url, img35url, img36url, img37url, img38url, img39url, img40url, img50url;

    public String getAddress() {
        return address;
    }

    public String getAreaSize() {
        return areaSize;
    }

    public String getBuildingType() {
        return buildingType;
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

    public String getFitId() {
        return fitId;
    }

    public String getGreenRate() {
        return greenRate;
    }

    public String getHouseDesc() {
        return houseDesc;
    }

    public String getMediaType() {
        return mediaType;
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

    public String getRightId() {
        return rightId;
    }

    public String getRightYears() {
        return rightYears;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getSaleTimeFrom() {
        return saleTimeFrom;
    }

    public String getSpecialProIds() {
        return specialProIds;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public String getVolumeRate() {
        return volumeRate;
    }

    public String getYardId() {
        return yardId;
    }

    /**
     * Setters store their argument as given, null or empty included, replacing the earlier value.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setAreaSize(String areaSize) {
        this.areaSize = areaSize;
    }

    public void setBuildingType(String buildingType) {
        this.buildingType = buildingType;
    }

    public void setComName(String comName) {
        this.comName = comName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public void setDeveloper(String developer) {
        this.developer = developer;
    }

    public void setFitId(String fitId) {
        this.fitId = fitId;
    }

    public void setGreenRate(String greenRate) {
        this.greenRate = greenRate;
    }

    public void setHouseDesc(String houseDesc) {
        this.houseDesc = houseDesc;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPropertyComName(String propertyComName) {
        this.propertyComName = propertyComName;
    }

    public void setPropertyFee(String propertyFee) {
        this.propertyFee = propertyFee;
    }

    public void setRelUser(String relUser) {
        this.relUser = relUser;
    }

    public void setRightId(String rightId) {
        this.rightId = rightId;
    }

    public void setRightYears(String rightYears) {
        this.rightYears = rightYears;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setSaleTimeFrom(String saleTimeFrom) {
        this.saleTimeFrom = saleTimeFrom;
    }

    public void setSpecialProIds(String specialProIds) {
        this.specialProIds = specialProIds;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public void setVolumeRate(String volumeRate) {
        this.volumeRate = volumeRate;
    }

    public void setYardId(String yardId) {
        this.yardId = yardId;
    }

    /** The indoor pictures the listing holds (group 0, img21url..img30url). */
    public List<MediaInfo> getIndoorImgs() {
        // The three getters differ only in the group number passed, 0, 1 or 2; changing a number
        // here switches which picture fields the returned list is built from.
        return MainUtil.generateImgsForHouse(this, 0);
    }

    /** The floor plan (group 1, img50url). */
    public List<MediaInfo> getHuxingImgs() {
        return MainUtil.generateImgsForHouse(this, 1);
    }

    /** The outdoor pictures (group 2, img31url..img40url). */
    public List<MediaInfo> getOutDoorImgs() {
        return MainUtil.generateImgsForHouse(this, 2);
    }
}
