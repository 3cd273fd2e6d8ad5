package com.prilevo.circle.data.bean;

import java.io.Serializable;

/**
 * What the whole-rent and shared-rent lists ask the server for: a keyword, the chosen district,
 * layout (or bedroom for shared rent), rent range, media, feature and orientation, or one listing by
 * resourceId. An empty or null criterion means no limit.
 */
public class HouseSearchFilter1 extends SearchFilterBean implements Serializable {
    private String keyword;
    private String resourceId;
    private String yardId;
    private String roomId;
    private String moneyAreaId;
    private String mediaType;
    private String lightId;
    private String forward;
    private String zuqi;

    public String getYardId() {
        return yardId;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getMoneyAreaId() {
        return moneyAreaId;
    }

    public String getMediaType() {
        return mediaType;
    }

    public String getLightId() {
        return lightId;
    }

    public String getForward() {
        return forward;
    }

    public String getZuqi() {
        return zuqi;
    }

    public void setZuqi(String zuqi) {
        this.zuqi = zuqi;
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

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public void setLightId(String lightId) {
        this.lightId = lightId;
    }

    public void setForward(String forward) {
        this.forward = forward;
    }

    public void setKeyWord(String keyWord) {
        this.keyword = keyWord;
    }
}
