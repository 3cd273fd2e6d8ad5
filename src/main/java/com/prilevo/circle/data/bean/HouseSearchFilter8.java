/*
 * Collects the criteria of one workshop list query as String fields, each null until its setter is
 * called, so a caller sets only what it filters on. It extends SearchFilterBean and is
 * Serializable. In place of taxTypeId and baseInfoId it carries areaSizeId and payTypeId.
 */
package com.prilevo.circle.data.bean;

import java.io.Serializable;

/**
 * What the workshop list asks the server for: keyword, district, workshop type (roomId), rent
 * range, size range, pay type and media, or one listing by resourceId.
 */
public class HouseSearchFilter8 extends SearchFilterBean implements Serializable {
    /**
     * keyword and resourceId have setters only; the class offers no getter for them.
     */
    private String keyword;
    private String resourceId;
    private String yardId;
    /**
     * Here roomId is the workshop type; do not assume it takes the same values as the roomId of
     * HouseSearchFilter7.
     */
    private String roomId;
    private String moneyAreaId;
    private String areaSizeId;
    private String payTypeId;
    private String mediaType;

    public String getYardId() {
        return yardId;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getMoneyAreaId() {
        return moneyAreaId;
    }

    public String getAreaSizeId() {
        return areaSizeId;
    }

    public String getPayTypeId() {
        return payTypeId;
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

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setMoneyAreaId(String moneyAreaId) {
        this.moneyAreaId = moneyAreaId;
    }

    public void setAreaSizeId(String areaSizeId) {
        this.areaSizeId = areaSizeId;
    }

    public void setPayTypeId(String payTypeId) {
        this.payTypeId = payTypeId;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }
}
