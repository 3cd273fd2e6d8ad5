/*
 * Holds a workshop listing as the publish form fills it, every field kept as entered text. Setters
 * and getters pass values through unchanged; id and img1url..img9url have no accessor, and
 * latitude and longitude can be set but not read back through this class. Unlike the shop form,
 * leasePrice and payTypeId carry a JValidate label, and there is no sale price.
 */
package com.prilevo.circle.data.bean;

import com.prilevo.circle.data.anotation.JValidate;

/**
 * The workshop publish form, sent with its pictures (img1url..img9url). id is set when a stored
 * listing is edited; latitude and longitude come from the chosen address.
 */
public class PublishHouse8Dto extends CheckBean {
    /**
     * No method here reads or writes id, so it stays null unless set outside this class's methods.
     */
    private String id;
    @JValidate("标题")
    private String communityName;
    @JValidate("区域")
    private String yardId;
    @JValidate("详细地址")
    private String address;
    @JValidate("面积")
    private String areaSize;
    @JValidate("厂房类型")
    private String roomId;
    /**
     * leasePrice is the only price field here and is stored as text, so "12000" stays the String
     * "12000" and any number conversion belongs to the caller.
     */
    @JValidate("租金")
    private String leasePrice;
    @JValidate("付款方式")
    private String payTypeId;
    @JValidate("描述")
    private String houseDesc;
    @JValidate("联系人")
    private String relUser;
    @JValidate("联系方式")
    private String mobile;
    private String comName;
    private String mediaType;
    /**
     * latitude and longitude start null and change only through their setters.
     */
    private String latitude;
    private String longitude;
    private String img1url, img2url, img3url, img4url, img5url, img6url, img7url, img8url, img9url;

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

    public String getHouseDesc() {
        return houseDesc;
    }

    public String getLeasePrice() {
        return leasePrice;
    }

    public String getMediaType() {
        return mediaType;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPayTypeId() {
        return payTypeId;
    }

    public String getRelUser() {
        return relUser;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getYardId() {
        return yardId;
    }

    /**
     * Setters store their argument unchanged, null or empty included, and a later call replaces
     * the value.
     */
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

    public void setHouseDesc(String houseDesc) {
        this.houseDesc = houseDesc;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLeasePrice(String leasePrice) {
        this.leasePrice = leasePrice;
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

    public void setPayTypeId(String payTypeId) {
        this.payTypeId = payTypeId;
    }

    public void setRelUser(String relUser) {
        this.relUser = relUser;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setYardId(String yardId) {
        this.yardId = yardId;
    }
}
