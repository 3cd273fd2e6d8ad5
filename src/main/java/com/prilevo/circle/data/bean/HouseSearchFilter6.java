/*
 * Gathers the new-house search criteria as Strings for the list's server request; it extends
 * SearchFilterBean and is Serializable, so it can travel in an Intent or Bundle. It has no
 * tradeType, so unitPriceId is its only price criterion, and it has no orientation field, unlike
 * HouseSearchFilter3. keyword and resourceId have setters but no getters here.
 */
package com.prilevo.circle.data.bean;

import java.io.Serializable;

/**
 * What the new-house list asks the server for: keyword, district, unit price range, layout, size
 * range, feature, right years, right type and media, or one listing by resourceId.
 */
public class HouseSearchFilter6 extends SearchFilterBean implements Serializable {
    /**
     * Set through setKeyword, the spelling also used by HouseSearchFilter3 and 5;
     * HouseSearchFilter1 and 4 use setKeyWord.
     */
    private String keyword;
    private String resourceId;
    private String yardId;
    private String unitPriceId;
    private String roomId;
    private String areaSizeId;
    private String machingId;
    /**
     * Kept as text like every other criterion; a null value means no limit on right years.
     */
    private String rightYears;
    private String rightId;
    private String mediaType;

    public String getYardId() {
        return yardId;
    }

    public String getUnitPriceId() {
        return unitPriceId;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getAreaSizeId() {
        return areaSizeId;
    }

    public String getMachingId() {
        return machingId;
    }

    public String getRightYears() {
        return rightYears;
    }

    public String getRightId() {
        return rightId;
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

    public void setUnitPriceId(String unitPriceId) {
        this.unitPriceId = unitPriceId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setAreaSizeId(String areaSizeId) {
        this.areaSizeId = areaSizeId;
    }

    public void setMachingId(String machingId) {
        this.machingId = machingId;
    }

    public void setRightYears(String rightYears) {
        this.rightYears = rightYears;
    }

    public void setRightId(String rightId) {
        this.rightId = rightId;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }
}
