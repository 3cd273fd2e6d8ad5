/*
 * Holds a day-rent listing as the publish form fills it, every field kept as entered text with no
 * parsing or checking here. Setters store and getters return values unchanged; id and
 * img1url..img9url have no accessor, and latitude and longitude can be set but not read back
 * through this class. Unlike the shop and office forms it has no tradeType or comName, and
 * dayPrice is its one price.
 */
package com.prilevo.circle.data.bean;

import com.prilevo.circle.data.anotation.JValidate;

/**
 * The day rent publish form, sent with its pictures (img1url..img9url). id is set when a stored
 * listing is edited.
 */
public class PublishHouse7Dto extends CheckBean {
    /**
     * Never read or written by any method here, so a null id and a stored one look the same to
     * this class.
     */
    private String id;
    @JValidate("标题")
    private String communityName;
    @JValidate("区域")
    private String yardId;
    @JValidate("详细地址")
    private String address;
    @JValidate("出租类型")
    private String taxTypeId;
    @JValidate("户型")
    private String roomId;
    @JValidate("面积")
    private String areaSize;
    /**
     * dayPrice bears a JValidate label, while peopleCount and bedCount do not; all three are text,
     * e.g. a bed count of "2" stays the String "2".
     */
    @JValidate("日租价格")
    private String dayPrice;
    private String peopleCount;
    private String bedCount;
    /**
     * baseInfoIds, kitchenInfoIds, bathInfoIds and otherInfoIds are single Strings with matching
     * getters and setters; nothing here splits or checks them, so empty or null is stored as is.
     */
    private String baseInfoIds;
    private String kitchenInfoIds;
    private String bathInfoIds;
    private String otherInfoIds;
    @JValidate("描述")
    private String houseDesc;
    /**
     * liveNeed and orderNeed carry no JValidate label and stay null if the form never sets them.
     */
    private String liveNeed;
    private String orderNeed;
    @JValidate("联系人")
    private String relUser;
    @JValidate("联系方式")
    private String mobile;
    private String mediaType;
    private String latitude;
    private String longitude;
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

    public String getTaxTypeId() {
        return taxTypeId;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getAreaSize() {
        return areaSize;
    }

    public String getDayPrice() {
        return dayPrice;
    }

    public String getPeopleCount() {
        return peopleCount;
    }

    public String getBedCount() {
        return bedCount;
    }

    public String getBaseInfoIds() {
        return baseInfoIds;
    }

    public String getKitchenInfoIds() {
        return kitchenInfoIds;
    }

    public String getBathInfoIds() {
        return bathInfoIds;
    }

    public String getOtherInfoIds() {
        return otherInfoIds;
    }

    public String getHouseDesc() {
        return houseDesc;
    }

    public String getLiveNeed() {
        return liveNeed;
    }

    public String getOrderNeed() {
        return orderNeed;
    }

    public String getRelUser() {
        return relUser;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMediaType() {
        return mediaType;
    }

    /**
     * Each setter keeps its argument unchanged, null and empty text included, replacing what was
     * there.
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

    public void setTaxTypeId(String taxTypeId) {
        this.taxTypeId = taxTypeId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setAreaSize(String areaSize) {
        this.areaSize = areaSize;
    }

    public void setDayPrice(String dayPrice) {
        this.dayPrice = dayPrice;
    }

    public void setPeopleCount(String peopleCount) {
        this.peopleCount = peopleCount;
    }

    public void setBedCount(String bedCount) {
        this.bedCount = bedCount;
    }

    public void setBaseInfoIds(String baseInfoIds) {
        this.baseInfoIds = baseInfoIds;
    }

    public void setKitchenInfoIds(String kitchenInfoIds) {
        this.kitchenInfoIds = kitchenInfoIds;
    }

    public void setBathInfoIds(String bathInfoIds) {
        this.bathInfoIds = bathInfoIds;
    }

    public void setOtherInfoIds(String otherInfoIds) {
        this.otherInfoIds = otherInfoIds;
    }

    public void setHouseDesc(String houseDesc) {
        this.houseDesc = houseDesc;
    }

    public void setLiveNeed(String liveNeed) {
        this.liveNeed = liveNeed;
    }

    public void setOrderNeed(String orderNeed) {
        this.orderNeed = orderNeed;
    }

    public void setRelUser(String relUser) {
        this.relUser = relUser;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    /**
     * The coordinate is kept as text without a range check, e.g. "121.47" is stored as given, and
     * no getter here reads it back.
     */
    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
