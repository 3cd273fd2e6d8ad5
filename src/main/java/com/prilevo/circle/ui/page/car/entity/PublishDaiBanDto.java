/*
 * Collects the fields of a DaiBan publish request as strings: company, contact, area, address,
 * business range and description, nine image URL slots and coordinates. Most descriptive fields
 * carry @JValidate with a label, on top of whatever CheckBean provides. The session token and user
 * id are read from SpUtils when the object is created, so they reflect the session at construction
 * time. mediaType starts at "2", so it already has a value before any setter runs.
 */
package com.prilevo.circle.ui.page.car.entity;

import com.prilevo.circle.data.anotation.JValidate;
import com.prilevo.circle.data.bean.CheckBean;
import com.prilevo.circle.utils.SpUtils;

public class PublishDaiBanDto extends CheckBean {

    @JValidate("地址")
    String address;
    @JValidate("业务详情")
    String busiDesc;
    @JValidate("业务范围")
    String busiIds;
    @JValidate("区域")
    String cid;
    @JValidate("公司名称")
    String comName;
    /**
     * Nine separate image slots, img1url through img9url, each with its own accessor pair. There
     * is no list form, so callers address each slot by name.
     */
    String img1url;
    String img2url;
    String img3url;
    String img4url;
    String img5url;
    String img6url;
    String img7url;
    String img8url;
    String img9url;
    /**
     * Coordinates are kept as strings, not numbers, and stay null until set.
     */
    String latitude;
    String longitude;
    @JValidate("联系方式")
    String mobile;
    @JValidate("联系人")
    String relUser;
    /**
     * Read once from the shared SpUtils instance at construction. A DTO built before a login or a
     * token change keeps the older value unless setToken is called.
     */
    String token = SpUtils.getInstance().getToken();
    @JValidate("标题名称")
    String title;
    String transId;
    /**
     * Read once at construction, in the same way as token.
     */
    String userId = SpUtils.getInstance().getUserId();
    /**
     * Defaults to "2" and is annotated, so the field is filled even when no setter is called.
     */
    @JValidate("媒介")
    String mediaType = "2";

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getTransId() {
        return transId;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getComName() {
        return comName;
    }

    public void setComName(String comName) {
        this.comName = comName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getRelUser() {
        return relUser;
    }

    public void setRelUser(String relUser) {
        this.relUser = relUser;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getMediaType() {
        return mediaType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public String getImg1url() {
        return img1url;
    }

    public void setImg1url(String img1url) {
        this.img1url = img1url;
    }

    public String getImg2url() {
        return img2url;
    }

    public void setImg2url(String img2url) {
        this.img2url = img2url;
    }

    public String getImg3url() {
        return img3url;
    }

    public void setImg3url(String img3url) {
        this.img3url = img3url;
    }

    public String getImg4url() {
        return img4url;
    }

    public void setImg4url(String img4url) {
        this.img4url = img4url;
    }

    public String getImg5url() {
        return img5url;
    }

    public void setImg5url(String img5url) {
        this.img5url = img5url;
    }

    public String getImg6url() {
        return img6url;
    }

    public void setImg6url(String img6url) {
        this.img6url = img6url;
    }

    public String getImg7url() {
        return img7url;
    }

    public void setImg7url(String img7url) {
        this.img7url = img7url;
    }

    public String getImg8url() {
        return img8url;
    }

    public void setImg8url(String img8url) {
        this.img8url = img8url;
    }

    public String getImg9url() {
        return img9url;
    }

    public void setImg9url(String img9url) {
        this.img9url = img9url;
    }

    public String getBusiIds() {
        return busiIds;
    }

    /**
     * The business-range value is held as one string and stored as given, without parsing.
     */
    public void setBusiIds(String busiIds) {
        this.busiIds = busiIds;
    }

    public String getBusiDesc() {
        return busiDesc;
    }

    public void setBusiDesc(String busiDesc) {
        this.busiDesc = busiDesc;
    }
}
