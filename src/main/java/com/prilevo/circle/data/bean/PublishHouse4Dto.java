/*
 * Holds a shop listing as the publish form fills it, every field kept as the text the user
 * entered, with no parsing or checking in this class. Setters store values unchanged and getters
 * return them; id and img1url..img9url have no accessor here, and latitude and longitude can be
 * set but not read back through this class. The only difference this class makes between fields is
 * which ones carry a JValidate label.
 */
package com.prilevo.circle.data.bean;

import com.prilevo.circle.data.anotation.JValidate;

/**
 * The shop publish form, sent with its pictures (img1url..img9url): tradeType "1" rent
 * (leasePrice, payTypeId) or "2" sale (salePrice). id is set when a stored listing is edited.
 */
public class PublishHouse4Dto extends CheckBean {
    private String id;
    /**
     * Nothing here ties tradeType to the prices: setting it does not clear leasePrice or
     * salePrice, so both may hold values and the reader must pick the one tradeType names, e.g.
     * "2" means salePrice.
     */
    private String tradeType;
    /**
     * communityName and the other fields with a JValidate label differ from tradeType, properId,
     * the prices and the room sizes only by that annotation; this class stores all of them alike.
     */
    @JValidate("标题")
    private String communityName;
    @JValidate("区域")
    private String yardId;
    @JValidate("详细地址")
    private String address;
    @JValidate("商铺类型")
    private String typeId;
    private String properId;
    /**
     * Prices stay text, so "3500" and "3,500" are both kept as given and any conversion to a
     * number happens in the caller.
     */
    private String leasePrice;
    private String salePrice;
    @JValidate("面积")
    private String areaSize;
    private String besideStreet;
    private String shopping;
    private String industryId;
    private String expectMoney;
    /**
     * roomWith, roomHeight and roomDeepth keep these spellings in their getters and setters too,
     * so a rename must change the field and both accessors together.
     */
    private String roomWith;
    private String roomHeight;
    private String roomDeepth;
    private String payTypeId;
    private String machingIds;
    private String customersName;
    @JValidate("描述")
    private String houseDesc;
    @JValidate("联系人")
    private String relUser;
    @JValidate("联系方式")
    private String mobile;
    private String comName;
    private String mediaType;
    /**
     * Starts null and changes only through setLatitude; with no getter here, the value is not read
     * back through this class.
     */
    private String latitude;
    private String longitude;
    /**
     * Each picture URL starts null, and no method of this class reads or writes it.
     */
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

    public String getTypeId() {
        return typeId;
    }

    public String getProperId() {
        return properId;
    }

    public String getLeasePrice() {
        return leasePrice;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public String getAreaSize() {
        return areaSize;
    }

    public String getBesideStreet() {
        return besideStreet;
    }

    public String getShopping() {
        return shopping;
    }

    public String getIndustryId() {
        return industryId;
    }

    public String getExpectMoney() {
        return expectMoney;
    }

    public String getRoomWith() {
        return roomWith;
    }

    public String getRoomHeight() {
        return roomHeight;
    }

    public String getRoomDeepth() {
        return roomDeepth;
    }

    public String getPayTypeId() {
        return payTypeId;
    }

    public String getMachingIds() {
        return machingIds;
    }

    public String getCustomersName() {
        return customersName;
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
     * Every setter stores its argument as given, so null, empty or untrimmed text is kept and a
     * later call replaces the earlier value.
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

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setProperId(String properId) {
        this.properId = properId;
    }

    public void setLeasePrice(String leasePrice) {
        this.leasePrice = leasePrice;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public void setAreaSize(String areaSize) {
        this.areaSize = areaSize;
    }

    public void setBesideStreet(String besideStreet) {
        this.besideStreet = besideStreet;
    }

    public void setShopping(String shopping) {
        this.shopping = shopping;
    }

    public void setIndustryId(String industryId) {
        this.industryId = industryId;
    }

    public void setExpectMoney(String expectMoney) {
        this.expectMoney = expectMoney;
    }

    public void setRoomWith(String roomWith) {
        this.roomWith = roomWith;
    }

    public void setRoomHeight(String roomHeight) {
        this.roomHeight = roomHeight;
    }

    public void setRoomDeepth(String roomDeepth) {
        this.roomDeepth = roomDeepth;
    }

    public void setPayTypeId(String payTypeId) {
        this.payTypeId = payTypeId;
    }

    public void setMachingIds(String machingIds) {
        this.machingIds = machingIds;
    }

    public void setCustomersName(String customersName) {
        this.customersName = customersName;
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
