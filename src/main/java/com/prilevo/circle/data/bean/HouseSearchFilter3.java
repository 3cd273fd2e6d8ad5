/*
 * Gathers the second-hand search criteria as Strings, one per filter tab, for the list's server
 * request; it extends SearchFilterBean and is Serializable, so the whole object can be put in an
 * Intent or Bundle between the filter screen and the list. keyword and resourceId can be set but
 * have no getters in this class. Every field starts null, which the list treats as no limit.
 */
package com.prilevo.circle.data.bean;

import java.io.Serializable;

/**
 * What the second-hand list asks the server for: keyword, district, sale price range, layout, size
 * range, feature, right years, right type, orientation and media, or one listing by resourceId.
 */
public class HouseSearchFilter3 extends SearchFilterBean implements Serializable {
    /**
     * Set through setKeyword; HouseSearchFilter1 and HouseSearchFilter4 spell the same setter
     * setKeyWord, so code that fills several filters must use each class's own spelling.
     */
    private String keyword;
    private String resourceId;
    private String yardId;
    private String salePriceId;
    private String roomId;
    private String areaSizeId;
    private String lightId;
    /**
     * Kept as text like the other criteria, so "70" and "070" are different values here.
     */
    private String rightYears;
    private String rightId;
    private String forward;
    private String mediaType;

    public String getYardId() {
        return yardId;
    }

    public String getSalePriceId() {
        return salePriceId;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getAreaSizeId() {
        return areaSizeId;
    }

    public String getLightId() {
        return lightId;
    }

    public String getRightYears() {
        return rightYears;
    }

    public String getRightId() {
        return rightId;
    }

    public String getForward() {
        return forward;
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

    public void setSalePriceId(String salePriceId) {
        this.salePriceId = salePriceId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setAreaSizeId(String areaSizeId) {
        this.areaSizeId = areaSizeId;
    }

    public void setLightId(String lightId) {
        this.lightId = lightId;
    }

    public void setRightYears(String rightYears) {
        this.rightYears = rightYears;
    }

    public void setRightId(String rightId) {
        this.rightId = rightId;
    }

    public void setForward(String forward) {
        this.forward = forward;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }
}
