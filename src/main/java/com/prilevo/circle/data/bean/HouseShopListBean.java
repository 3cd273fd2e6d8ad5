/*
 * Carries one shop listing, with getters for reading and setIsCollect as the only setter. The same
 * bean serves listings for rent and for sale, told apart by tradeType. Its facility list maching
 * holds CarSpecial items from the car pages. Of the nine picture fields only img1url has a getter.
 */
package com.prilevo.circle.data.bean;

import com.prilevo.circle.ui.page.car.entity.CarSpecial;

import java.util.List;

/**
 * One shop listing. tradeType "1" is for rent, "2" for sale; img10url and img11url hold the
 * latitude and longitude, img1url..img9url the pictures; areaName is the size.
 */
public class HouseShopListBean {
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
    private String expectPriceStr;
    /**
     * tradeType is a String, so the values named in the class comment are matched as text; null or
     * any other value is neither case.
     */
    private String tradeType;
    private String besideStreet;
    private String customersName;
    /**
     * expectMoney and expectPriceStr are both kept as Strings; the class does no conversion
     * between them.
     */
    private String expectMoney;
    /**
     * maching has no initializer, so it is null, not an empty list, unless something fills it;
     * getMaching returns this same list object, so changes made through it change this bean.
     */
    private List<CarSpecial> maching;
    private String payTypeName;
    private String properName;
    /**
     * roomDeepth, roomHeight and roomWith are held as text; nothing here parses or checks them.
     */
    private String roomDeepth;
    private String roomHeight;
    private String roomWith;
    private String shopping;
    private String img10url;
    private String img11url;
    private String img1url;
    /**
     * img2url..img9url have no getters; only img1url can be read through the class.
     */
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

    public String getBesideStreet() {
        return besideStreet;
    }

    public String getComName() {
        return comName;
    }

    public String getCommunityName() {
        return communityName;
    }

    public String getCustomersName() {
        return customersName;
    }

    public String getExpectMoney() {
        return expectMoney;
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

    public List<CarSpecial> getMaching() {
        return maching;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPayTypeName() {
        return payTypeName;
    }

    public String getProperName() {
        return properName;
    }

    public String getRelUser() {
        return relUser;
    }

    public String getResourceContent() {
        return resourceContent;
    }

    public String getRoomDeepth() {
        return roomDeepth;
    }

    public String getRoomHeight() {
        return roomHeight;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getRoomWith() {
        return roomWith;
    }

    public String getShopping() {
        return shopping;
    }

    public String getTradeType() {
        return tradeType;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getYardName() {
        return yardName;
    }

    /**
     * The only setter, so isCollect is the one value callers can change in place.
     */
    public void setIsCollect(String isCollect) {
        this.isCollect = isCollect;
    }
}
