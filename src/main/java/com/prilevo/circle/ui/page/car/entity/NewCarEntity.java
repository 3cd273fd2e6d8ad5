/*
 * Holds one new car's fields for display, read through getters. Apart from isCollect, which
 * setIsCollect changes, no code in the class writes a field, so they can be filled only by
 * reflection, as a JSON mapper does. Renaming a field changes the key such a mapper looks for.
 */
package com.prilevo.circle.ui.page.car.entity;

import java.util.List;

/**
 * A new car as the lists and the detail show it: dictionary ids come as their names, the
 * pictures (outside, then inside) as full URLs, isCollect as 是 or 否.
 */
public class NewCarEntity {
    private String id;
    private String brandImg;
    private String brandName;
    private String carName;
    private String carTypeName;
    /**
     * The price is text, not a number; format or parse it where it is shown.
     */
    private String priceStr;
    private String carSizeTypeName;
    private String outPutName;
    private String outputLevelName;
    private String carDesc;
    private String isCollect;
    /**
     * The picture URLs arrive as one list, unlike the numbered fields of the agency listing.
     */
    private List<String> imgs;
    /**
     * Weights, counts and sizes below are all strings; nothing in this class parses or checks
     * them.
     */
    private String curbWeight;
    private String seatCount;
    private String inAirTypeName;
    private String energyName;
    private String driveName;
    private String structureName;
    private String gearBoxName;
    private String axleSpace;
    /**
     * Keep the spelling itemLongth as it stands: the getter and any reader that matches by name
     * both use it.
     */
    private String itemLongth;
    private String itemWidth;
    private String itemHeight;
    private String colorName;
    private String relName;
    private String tel;
    private String logoUrl;
    private String cName;
    private String watchAddress;
    /**
     * Latitude and longitude are text and must be parsed before a map can use them.
     */
    private String latitude;
    private String longitude;
    private String specialName;
    private String addUser;
    /**
     * The top flag is text as well, so compare it with the server's marker values rather than
     * treating it as a boolean.
     */
    private String isTop;
    private String views;
    private String addTime;

    public String getId() {
        return id;
    }

    public String getBrandImg() {
        return brandImg;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getCarName() {
        return carName;
    }

    public String getCarTypeName() {
        return carTypeName;
    }

    public String getPriceStr() {
        return priceStr;
    }

    public String getCarSizeTypeName() {
        return carSizeTypeName;
    }

    public String getOutPutName() {
        return outPutName;
    }

    public String getOutputLevelName() {
        return outputLevelName;
    }

    public String getCarDesc() {
        return carDesc;
    }

    public String getIsCollect() {
        return isCollect;
    }

    /**
     * The only setter, so a screen can flip the collect flag on the entity it already holds.
     */
    public void setIsCollect(String isCollect) {
        this.isCollect = isCollect;
    }

    /**
     * Returns the held list itself, not a copy, so a caller that edits it changes this entity; it
     * is null if nothing filled the field.
     */
    public List<String> getImgs() {
        return imgs;
    }

    public String getCurbWeight() {
        return curbWeight;
    }

    public String getSeatCount() {
        return seatCount;
    }

    public String getInAirTypeName() {
        return inAirTypeName;
    }

    public String getEnergyName() {
        return energyName;
    }

    public String getDriveName() {
        return driveName;
    }

    public String getStructureName() {
        return structureName;
    }

    public String getGearBoxName() {
        return gearBoxName;
    }

    public String getAxleSpace() {
        return axleSpace;
    }

    public String getItemLongth() {
        return itemLongth;
    }

    public String getItemWidth() {
        return itemWidth;
    }

    public String getItemHeight() {
        return itemHeight;
    }

    public String getColorName() {
        return colorName;
    }

    public String getRelName() {
        return relName;
    }

    public String getTel() {
        return tel;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    /**
     * The lower-case c follows the field name cName, which a tool that matches getters to fields
     * needs.
     */
    public String getcName() {
        return cName;
    }

    public String getWatchAddress() {
        return watchAddress;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getSpecialName() {
        return specialName;
    }

    public String getAddUser() {
        return addUser;
    }

    public String getIsTop() {
        return isTop;
    }

    public String getViews() {
        return views;
    }

    public String getAddTime() {
        return addTime;
    }
}
