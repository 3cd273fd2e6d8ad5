/*
 * Holds one used car as received. Apart from isCollect, no field has a setter or a constructor, so
 * values arrive only through reflection, as a JSON mapper does, and any field the data lacks stays
 * null. Each getter simply returns its field.
 */
package com.prilevo.circle.ui.page.car.entity;

import java.util.List;

/**
 * A used car as the lists and the detail show it: dictionary ids come as their names, the
 * pictures (outside, then inside) as full URLs, isCollect as 是 or 否.
 */
public class CarMainEntity {
    private String id;
    private String brandImg;
    private String brandName;
    private String carName;
    private String carTypeName;
    private String priceStr;
    private String licensePlateDateStr;
    private String mileageNum;
    private String carDesc;
    private String cName;
    private String watchAddress;
    /**
     * The only field with a setter, so a screen can change the shown collect state locally after
     * the user toggles it.
     */
    private String isCollect;
    /**
     * Null when the data carries no pictures, so callers should check before indexing.
     */
    private List<String> imgs;
    private String gearCount;
    private String carSizeTypeName;
    private String colorName;
    private String outPutName;
    private String inAirTypeName;
    private String energyName;
    private String driveName;
    private String structureName;
    private String gearBoxName;
    private String outputLevelName;
    private String licensePlateFromName;
    private String isMortgage;
    private String checkDate;
    private String isContainTransferFee;
    private String busiInsuranceDate;
    private String is4S;
    private String relName;
    private String headUrl;
    private String mediaType;
    private String tel;
    /**
     * Coordinates are kept as the strings received, and callers must parse them before using them
     * as numbers.
     */
    private String latitude;
    private String longitude;
    private String specialName;
    private String addUser;
    /**
     * Every field except imgs is a String, so counts such as views and flags such as isTop arrive
     * as text that screens compare or parse themselves.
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

    public String getLicensePlateDateStr() {
        return licensePlateDateStr;
    }

    public String getMileageNum() {
        return mileageNum;
    }

    public String getCarDesc() {
        return carDesc;
    }

    /**
     * The getter keeps the field's lowercase c after get, unlike the other getters.
     */
    public String getcName() {
        return cName;
    }

    public String getWatchAddress() {
        return watchAddress;
    }

    public String getIsCollect() {
        return isCollect;
    }

    /**
     * Writes the value in the same 是 or 否 form the other flags use; other values are not rejected.
     */
    public void setIsCollect(String isCollect) {
        this.isCollect = isCollect;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public String getGearCount() {
        return gearCount;
    }

    public String getCarSizeTypeName() {
        return carSizeTypeName;
    }

    public String getColorName() {
        return colorName;
    }

    public String getOutPutName() {
        return outPutName;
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

    public String getOutputLevelName() {
        return outputLevelName;
    }

    public String getLicensePlateFromName() {
        return licensePlateFromName;
    }

    public String getIsMortgage() {
        return isMortgage;
    }

    public String getCheckDate() {
        return checkDate;
    }

    public String getIsContainTransferFee() {
        return isContainTransferFee;
    }

    public String getBusiInsuranceDate() {
        return busiInsuranceDate;
    }

    public String getIs4S() {
        return is4S;
    }

    public String getRelName() {
        return relName;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getMediaType() {
        return mediaType;
    }

    public String getTel() {
        return tel;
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

    /** The mileage in 万公里; the list's name for mileageNum. */
    public String getMileage() {
        // Returns exactly what getMileageNum returns, since both read mileageNum.
        return mileageNum;
    }
}
