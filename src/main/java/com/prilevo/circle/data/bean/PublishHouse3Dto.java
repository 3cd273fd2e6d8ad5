/*
 * Holds what the user enters on the second-hand publish form as String fields with getters and
 * setters. It extends CheckBean and marks most form items with @JValidate and a Chinese label. The
 * pictures are not read field by field: each of the three list getters passes the whole bean and a
 * group number to MainUtil.generateImgsForHouse. id, latitude, longitude and the picture fields
 * are never read back through the class.
 */
package com.prilevo.circle.data.bean;

import com.prilevo.circle.data.anotation.JValidate;
import com.utils.utils.MainUtil;

import java.util.List;

/**
 * The second-hand publish form, sent with its three picture groups. id is set when a stored listing
 * is edited; latitude and longitude come from the chosen address.
 */
public class PublishHouse3Dto extends CheckBean {
    private String id;
    @JValidate("标题")
    private String communityName;
    @JValidate("区域")
    private String yardId;
    @JValidate("详细地址")
    private String address;
    @JValidate("户型")
    private String roomId;
    @JValidate("供暖方式")
    private String warmId;
    @JValidate("售价")
    private String salePrice;
    @JValidate("面积")
    private String areaSize;
    @JValidate("朝向")
    private String forward;
    @JValidate("电梯")
    private String elevatorId;
    /**
     * The floor item (楼层) is stored in hightId, not in a currFloor field as on the rent form;
     * totalFloor beside it has no mark.
     */
    @JValidate("楼层")
    private String hightId;
    private String totalFloor;
    @JValidate("房屋类型")
    private String typeId;
    @JValidate("产权类型")
    private String rightId;
    @JValidate("产权年限")
    private String rightYears;
    /**
     * houseDesc carries the 核心卖点 (core selling point) label here, not the description label used
     * on the rent form.
     */
    @JValidate("核心卖点")
    private String houseDesc;
    /**
     * specialIds is a single String; the class neither splits nor joins it.
     */
    private String specialIds;
    @JValidate("联系人")
    private String relUser;
    /**
     * mobile, labelled 联系方式 (contact), is text with no format check here.
     */
    @JValidate("联系方式")
    private String mobile;
    private String comName;
    private String mediaType;
    private String latitude;
    private String longitude;
    /**
     * The 21 picture fields have no accessors; the group getters below are the only route the
     * class gives from them.
     */
    private String img21url, img22url, img23url, img24url, img25url, img26url, img27url, img28url, img29url, img30url, img31url, img32url, img33url, img34url, img35url, img36url, img37url, img38url, img39url, img40url, img50url;

    public String getAddress() {
        return address;
    }

    public String getAreaSize() {
        return areaSize;
    }

    public String getComName() {
        return comName;
    }

    public String getCommunityName() {
        return communityName;
    }

    public String getElevatorId() {
        return elevatorId;
    }

    public String getForward() {
        return forward;
    }

    public String getHightId() {
        return hightId;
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

    public String getSalePrice() {
        return salePrice;
    }

    public String getSpecialIds() {
        return specialIds;
    }

    public String getTotalFloor() {
        return totalFloor;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getWarmId() {
        return warmId;
    }

    public String getYardId() {
        return yardId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAreaSize(String areaSize) {
        this.areaSize = areaSize;
    }

    public void setComName(String comName) {
        this.comName = comName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public void setElevatorId(String elevatorId) {
        this.elevatorId = elevatorId;
    }

    public void setForward(String forward) {
        this.forward = forward;
    }

    public void setHightId(String hightId) {
        this.hightId = hightId;
    }

    public void setHouseDesc(String houseDesc) {
        this.houseDesc = houseDesc;
    }

    /**
     * latitude and longitude can only be set; the class offers no getter for either.
     */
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

    /**
     * salePrice is kept as text; nothing here parses or checks it.
     */
    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public void setSpecialIds(String specialIds) {
        this.specialIds = specialIds;
    }

    public void setTotalFloor(String totalFloor) {
        this.totalFloor = totalFloor;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setWarmId(String warmId) {
        this.warmId = warmId;
    }

    public void setYardId(String yardId) {
        this.yardId = yardId;
    }

    /** The indoor pictures the listing holds (group 0, img21url..img30url). */
    public List<MediaInfo> getIndoorImgs() {
        // Nothing is cached here; each call hands the bean and group 0 to
        // MainUtil.generateImgsForHouse anew.
        return MainUtil.generateImgsForHouse(this, 0);
    }

    /** The floor plan (group 1, img50url). */
    public List<MediaInfo> getHuxingImgs() {
        // Passes group 1; the three getters differ only in that number.
        return MainUtil.generateImgsForHouse(this, 1);
    }

    /** The outdoor pictures (group 2, img31url..img40url). */
    public List<MediaInfo> getOutDoorImgs() {
        // Passes group 2, the last of the three groups used here.
        return MainUtil.generateImgsForHouse(this, 2);
    }
}
