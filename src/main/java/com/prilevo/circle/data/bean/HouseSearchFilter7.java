/*
 * Collects the criteria of one day-rent list query as String fields, each null until its setter is
 * called, so a caller sets only the criteria it wants and leaves the rest unset. It extends
 * SearchFilterBean and is Serializable, and every field declared here is a String, so these fields
 * serialize with the object as they stand.
 */
package com.prilevo.circle.data.bean;

import java.io.Serializable;

/**
 * What the day-rent list asks the server for: keyword, district, house type (taxTypeId), price
 * range, layout, facility and media, or one listing by resourceId.
 */
public class HouseSearchFilter7 extends SearchFilterBean implements Serializable {
    /**
     * keyword and resourceId can be set, but the class offers no getter for either; only the other
     * six fields can be read back through it.
     */
    private String keyword;
    private String resourceId;
    private String yardId;
    private String taxTypeId;
    private String moneyAreaId;
    private String roomId;
    private String baseInfoId;
    private String mediaType;

    public String getYardId() {
        return yardId;
    }

    public String getTaxTypeId() {
        return taxTypeId;
    }

    public String getMoneyAreaId() {
        return moneyAreaId;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getBaseInfoId() {
        return baseInfoId;
    }

    public String getMediaType() {
        return mediaType;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public void setYardId(String yardId) {
        this.yardId = yardId;
    }

    public void setTaxTypeId(String taxTypeId) {
        this.taxTypeId = taxTypeId;
    }

    public void setMoneyAreaId(String moneyAreaId) {
        this.moneyAreaId = moneyAreaId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setBaseInfoId(String baseInfoId) {
        this.baseInfoId = baseInfoId;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }
}
