/*
 * Holds what the user enters on the whole-rent and shared-rent publish form as String fields,
 * filled through setters and read back through getters. It extends CheckBean. Fields marked with
 * @JValidate carry a Chinese label naming their form item; the rest carry no mark. id, latitude,
 * longitude and the nine picture fields are never read back through the class, and id and the
 * pictures cannot be set through it either.
 */
package com.prilevo.circle.data.bean;

import com.prilevo.circle.data.anotation.JValidate;

/**
 * The whole rent and shared rent publish form, sent with its pictures (img1url..img9url). id is
 * set when a stored listing is edited; latitude and longitude come from the chosen address;
 * disRoomTypeId and peopleCount are the shared rent's.
 */
public class PublishHouse1Dto extends CheckBean {
    private String id;
    /**
     * The label on communityName is 标题 (title), so the title the user types on this form is stored
     * under communityName.
     */
    @JValidate("标题")
    private String communityName;
    @JValidate("区域")
    private String yardId;
    @JValidate("详细地址")
    private String address;
    @JValidate("户型")
    private String roomId;
    /**
     * leasePrice and areaSize are Strings, so a number typed on the form is kept as text, and its
     * range is not checked here.
     */
    @JValidate("租金")
    private String leasePrice;
    @JValidate("面积")
    private String areaSize;
    /**
     * currFloor carries the 楼层 (floor) label, but totalFloor just below it has none, and neither
     * do forward or elevatorId.
     */
    @JValidate("楼层")
    private String currFloor;
    private String totalFloor;
    private String forward;
    private String elevatorId;
    private String disRoomTypeId;
    private String peopleCount;
    private String lookHouseTime;
    private String liveDate;
    private String minLetDate;
    @JValidate("付款方式")
    private String payTypeId;
    private String fitId;
    /**
     * specialIds, matchingIds and requireIds are each a single String despite the plural names;
     * the class neither splits nor joins them.
     */
    private String specialIds;
    private String matchingIds;
    private String costContain;
    private String requireIds;
    /**
     * houseDesc is labelled 描述 (description) and is marked, while costContain and requireIds just
     * above it are not.
     */
    @JValidate("描述")
    private String houseDesc;
    @JValidate("联系人")
    private String relUser;
    /**
     * mobile is labelled 联系方式 (contact) and stored as text; nothing here checks its format.
     */
    @JValidate("联系方式")
    private String mobile;
    private String comName;
    private String mediaType;
    /**
     * latitude and longitude have setters but no getters, so once set from the chosen address they
     * cannot be read back through the class.
     */
    private String latitude;
    private String longitude;
    /**
     * The nine picture fields are declared together and have no getters or setters in this class.
     */
    private String img1url, img2url, img3url, img4url, img5url, img6url, img7url, img8url, img9url;

    public String getCommunityName() {
        return communityName;
    }

    public String getYardId() {
        return yardId;
    }

    public String getAddress() {
        return address;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getLeasePrice() {
        return leasePrice;
    }

    public String getAreaSize() {
        return areaSize;
    }

    public String getCurrFloor() {
        return currFloor;
    }

    public String getTotalFloor() {
        return totalFloor;
    }

    public String getForward() {
        return forward;
    }

    public String getElevatorId() {
        return elevatorId;
    }

    public String getDisRoomTypeId() {
        return disRoomTypeId;
    }

    public String getPeopleCount() {
        return peopleCount;
    }

    public String getLookHouseTime() {
        return lookHouseTime;
    }

    public String getLiveDate() {
        return liveDate;
    }

    public String getMinLetDate() {
        return minLetDate;
    }

    public String getPayTypeId() {
        return payTypeId;
    }

    public String getFitId() {
        return fitId;
    }

    public String getSpecialIds() {
        return specialIds;
    }

    public String getMatchingIds() {
        return matchingIds;
    }

    public String getCostContain() {
        return costContain;
    }

    public String getRequireIds() {
        return requireIds;
    }

    public String getHouseDesc() {
        return houseDesc;
    }

    public String getRelUser() {
        return relUser;
    }

    public String getMobile() {
        return mobile;
    }

    public String getComName() {
        return comName;
    }

    public String getMediaType() {
        return mediaType;
    }

    /**
     * The setters do no checking or trimming; an empty String is stored as it is.
     */
    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public void setYardId(String yardId) {
        this.yardId = yardId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setLeasePrice(String leasePrice) {
        this.leasePrice = leasePrice;
    }

    public void setAreaSize(String areaSize) {
        this.areaSize = areaSize;
    }

    public void setCurrFloor(String currFloor) {
        this.currFloor = currFloor;
    }

    public void setTotalFloor(String totalFloor) {
        this.totalFloor = totalFloor;
    }

    public void setForward(String forward) {
        this.forward = forward;
    }

    public void setElevatorId(String elevatorId) {
        this.elevatorId = elevatorId;
    }

    public void setDisRoomTypeId(String disRoomTypeId) {
        this.disRoomTypeId = disRoomTypeId;
    }

    public void setPeopleCount(String peopleCount) {
        this.peopleCount = peopleCount;
    }

    public void setLookHouseTime(String lookHouseTime) {
        this.lookHouseTime = lookHouseTime;
    }

    public void setLiveDate(String liveDate) {
        this.liveDate = liveDate;
    }

    public void setMinLetDate(String minLetDate) {
        this.minLetDate = minLetDate;
    }

    public void setPayTypeId(String payTypeId) {
        this.payTypeId = payTypeId;
    }

    public void setFitId(String fitId) {
        this.fitId = fitId;
    }

    public void setSpecialIds(String specialIds) {
        this.specialIds = specialIds;
    }

    public void setMatchingIds(String matchingIds) {
        this.matchingIds = matchingIds;
    }

    public void setCostContain(String costContain) {
        this.costContain = costContain;
    }

    public void setRequireIds(String requireIds) {
        this.requireIds = requireIds;
    }

    public void setHouseDesc(String houseDesc) {
        this.houseDesc = houseDesc;
    }

    public void setRelUser(String relUser) {
        this.relUser = relUser;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setComName(String comName) {
        this.comName = comName;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
