/*
 * Holds an office listing as the publish form fills it, each field kept as the entered text with
 * no parsing or checking here. Setters store values unchanged and getters return them; id,
 * freePeriod and img1url..img9url have no accessor, and latitude and longitude can be set but not
 * read back through this class. Rent-only fields such as startingPeriod and costContain sit beside
 * salePrice, and nothing here clears the ones the chosen tradeType does not use.
 */
package com.prilevo.circle.data.bean;

import com.prilevo.circle.data.anotation.JValidate;

/**
 * The office publish form, sent with its pictures (img1url..img9url): tradeType "1" rent
 * (leasePrice, payTypeId, startingPeriod, costContain) or "2" sale (salePrice). id is set when a
 * stored listing is edited.
 */
public class PublishHouse5Dto extends CheckBean {
    /**
     * Has no getter or setter here, so every method of this class behaves the same for a new
     * listing and an edited one.
     */
    private String id;
    private String tradeType;
    @JValidate("标题")
    private String communityName;
    @JValidate("区域")
    private String yardId;
    @JValidate("详细地址")
    private String address;
    /**
     * buildingName carries a JValidate label here, while currFloor, fitId, properId and split do
     * not; the annotation is the only way this class marks a field as different.
     */
    @JValidate("楼盘名称")
    private String buildingName;
    private String currFloor;
    @JValidate("面积")
    private String areaSize;
    /**
     * Both prices are text and independent: setting tradeType from "2" to "1" leaves any salePrice
     * already stored in place beside the new leasePrice.
     */
    private String leasePrice;
    private String salePrice;
    private String fitId;
    private String properId;
    @JValidate("写字楼类型")
    private String typeId;
    /**
     * split is a plain String like the rest; it is stored as given and no method here interprets
     * it.
     */
    private String split;
    private String startingPeriod;
    /** The form offers no free period: a listing published here has none. */
    private String freePeriod = "";
    private String payTypeId;
    private String machingIds;
    /**
     * costContain has a getter and setter like startingPeriod, so both can be read whatever
     * tradeType holds.
     */
    private String costContain;
    @JValidate("描述")
    private String houseDesc;
    @JValidate("联系人")
    private String relUser;
    @JValidate("联系方式")
    private String mobile;
    private String comName;
    private String mediaType;
    private String latitude;
    private String longitude;
    private String img1url, img2url, img3url, img4url, img5url, img6url, img7url, img8url, img9url;

    public String getTradeType() {
        return tradeType;
    }

    public String getCommunityName() {
        return communityName;
    }

    public String getYardId() {
        return yardId;
    }

    public String getAddress() {
        return address;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public String getCurrFloor() {
        return currFloor;
    }

    public String getAreaSize() {
        return areaSize;
    }

    public String getLeasePrice() {
        return leasePrice;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public String getFitId() {
        return fitId;
    }

    public String getProperId() {
        return properId;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getSplit() {
        return split;
    }

    public String getStartingPeriod() {
        return startingPeriod;
    }

    public String getPayTypeId() {
        return payTypeId;
    }

    public String getMachingIds() {
        return machingIds;
    }

    public String getCostContain() {
        return costContain;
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
     * Setters keep their argument as given, including null or empty text, and each call replaces
     * the stored value.
     */
    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public void setYardId(String yardId) {
        this.yardId = yardId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public void setCurrFloor(String currFloor) {
        this.currFloor = currFloor;
    }

    public void setAreaSize(String areaSize) {
        this.areaSize = areaSize;
    }

    public void setLeasePrice(String leasePrice) {
        this.leasePrice = leasePrice;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public void setFitId(String fitId) {
        this.fitId = fitId;
    }

    public void setProperId(String properId) {
        this.properId = properId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setSplit(String split) {
        this.split = split;
    }

    public void setStartingPeriod(String startingPeriod) {
        this.startingPeriod = startingPeriod;
    }

    public void setPayTypeId(String payTypeId) {
        this.payTypeId = payTypeId;
    }

    public void setMachingIds(String machingIds) {
        this.machingIds = machingIds;
    }

    public void setCostContain(String costContain) {
        this.costContain = costContain;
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
