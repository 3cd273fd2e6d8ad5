/*
 * Carries one whole-rent or shared-rent listing and adds three helpers that derive values by
 * handing its fields to MainUtil: a formatted add time, the picture list and the split specials.
 * Only isCollect can be changed through the class. None of the helpers caches its result, so each
 * call runs the MainUtil method again.
 */
package com.prilevo.circle.data.bean;

import com.prilevo.circle.ui.page.house.detail.PeiTaoBean;
import com.utils.utils.MainUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * One whole-rent or shared-rent listing as the lists and the detail show it. img10url and
 * img11url hold the latitude and longitude, img1url..img9url the pictures; areaName is the size.
 */
public class HouseWholeRentListBean {
    private String id;
    private String isCollect;
    private String isTop;
    private String infoType3;
    /**
     * addTime has no getter; formatterTime is the only form of it the class exposes.
     */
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
    private String currFloor;
    private String totalFloor;
    private String disRoomTypeName;
    private String electricalName;
    private String fitName;
    private String forwardName;
    private String costContain;
    private String liveDate;
    private String lookHouseTime;
    /**
     * matchingList holds PeiTaoBean items from the house detail pages and requireList plain
     * Strings; neither has an initializer, so both are null unless filled in, and their getters
     * return the lists themselves, not copies.
     */
    private List<PeiTaoBean> matchingList;
    private List<String> requireList;
    private String minLetDateName;
    private String payTypeName;
    /**
     * specialName is kept as one String; specials() is the way the class gives it out as separate
     * entries.
     */
    private String specialName;
    private String img10url;
    private String img11url;
    private String img1url;
    /**
     * img2url..img9url have no getters; generateImgs, which passes the whole bean to
     * MainUtil.generateImgs, is the route the class gives to them.
     */
    private String img2url;
    private String img3url;
    private String img4url;
    private String img5url;
    private String img6url;
    private String img7url;
    private String img8url;
    private String img9url;

    public String getId() {
        return id;
    }

    public String getIsCollect() {
        return isCollect;
    }

    public String getIsTop() {
        return isTop;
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

    public String getAddUser() {
        return addUser;
    }

    public String getAddress() {
        return address;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getComName() {
        return comName;
    }

    public String getCommunityName() {
        return communityName;
    }

    public String getMobile() {
        return mobile;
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

    public String getExpectPriceStr() {
        return expectPriceStr;
    }

    public String getCurrFloor() {
        return currFloor;
    }

    public String getTotalFloor() {
        return totalFloor;
    }

    public String getDisRoomTypeName() {
        return disRoomTypeName;
    }

    public String getElectricalName() {
        return electricalName;
    }

    public String getFitName() {
        return fitName;
    }

    public String getForwardName() {
        return forwardName;
    }

    public String getCostContain() {
        return costContain;
    }

    public String getLiveDate() {
        return liveDate;
    }

    public String getLookHouseTime() {
        return lookHouseTime;
    }

    public List<PeiTaoBean> getMatchingList() {
        return matchingList;
    }

    public List<String> getRequireList() {
        return requireList;
    }

    public String getMinLetDateName() {
        return minLetDateName;
    }

    public String getPayTypeName() {
        return payTypeName;
    }

    public String getSpecialName() {
        return specialName;
    }

    public void setIsCollect(String isCollect) {
        this.isCollect = isCollect;
    }

    /**
     * Passes the raw addTime to MainUtil.formatDate; what a null or unusual addTime yields is
     * decided by that method.
     */
    public String formatterTime() {
        return MainUtil.formatDate(addTime);
    }

    /**
     * Hands the bean itself, not one field, to MainUtil.generateImgs, so that method decides which
     * image fields it uses.
     */
    public List<String> generateImgs() {
        return MainUtil.generateImgs(this);
    }

    /**
     * Returns what MainUtil.splitInfo builds from specialName; the declared type is ArrayList, so
     * callers can rely on that type.
     */
    public ArrayList<String> specials() {
        return MainUtil.splitInfo(specialName);
    }
}
