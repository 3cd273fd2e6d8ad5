/*
 * Gathers the shop search criteria as Strings for the list's server request; it extends
 * SearchFilterBean and is Serializable, so it can travel in an Intent or Bundle. keyword and
 * resourceId have setters but no getters in this class.
 */
package com.prilevo.circle.data.bean;

import java.io.Serializable;

/**
 * What the shop list asks the server for. tradeType "1" is for rent, "2" for sale; a rent is
 * limited by moneyAreaId, a sale price by saleAreaId, the size by areaId.
 */
public class HouseSearchFilter4 extends SearchFilterBean implements Serializable {
    private String keyword;
    private String resourceId;
    /**
     * The only field with a default, so a new filter searches shops for rent until setTradeType
     * changes it; every other criterion starts null, meaning no limit.
     */
    private String tradeType = "1";
    private String yardId;
    /**
     * Changing tradeType clears neither price range: moneyAreaId and saleAreaId both keep whatever
     * was set, even after a switch from rent to sale or back.
     */
    private String moneyAreaId;
    private String saleAreaId;
    private String areaId;
    private String mediaType;
    private String payTypeId;
    private String typeId;
    private String machingId;

    public String getTradeType() {
        return tradeType;
    }

    public String getYardId() {
        return yardId;
    }

    public String getMoneyAreaId() {
        return moneyAreaId;
    }

    public String getSaleAreaId() {
        return saleAreaId;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getMediaType() {
        return mediaType;
    }

    public String getPayTypeId() {
        return payTypeId;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getMachingId() {
        return machingId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    public void setYardId(String yardId) {
        this.yardId = yardId;
    }

    public void setMoneyAreaId(String moneyAreaId) {
        this.moneyAreaId = moneyAreaId;
    }

    public void setSaleAreaId(String saleAreaId) {
        this.saleAreaId = saleAreaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public void setPayTypeId(String payTypeId) {
        this.payTypeId = payTypeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setMachingId(String machingId) {
        this.machingId = machingId;
    }

    /**
     * Spelled setKeyWord, as in HouseSearchFilter1, while HouseSearchFilter3, 5 and 6 use
     * setKeyword.
     */
    public void setKeyWord(String keyWord) {
        this.keyword = keyWord;
    }
}
