/*
 * Carries one agency listing's fields as strings, read through getters. Apart from isCollect,
 * which setIsCollect can change, nothing in the class writes a field, so the values can only be
 * filled by reflection, as a JSON mapper does.
 */
package com.prilevo.circle.ui.page.car.entity;

/**
 * A transfer-agency listing as the list and the detail show it: busiName holds its business
 * names space separated, imgUrl1..imgUrl9 its pictures (MainUtil.generateImgs reads them).
 */
public class DaiBanBean {
    private String id;
    private String title;
    private String comName;
    private String relName;
    private String busiDesc;
    private String busiName;
    private String cName;
    private String address;
    /**
     * The coordinates stay as text; callers must parse them before using them as numbers.
     */
    private String latitudeStr;
    private String longitudeStr;
    /**
     * The collect flag is text, not a boolean; compare it with the marker values the server sends.
     */
    private String isCollect;
    private String addUser;
    private String tel;
    private String isTop;
    private String addTime;
    private String views;
    /**
     * These nine fields have no getters, so only code that reaches fields by name can read them;
     * keep the names 1 to 9 unchanged.
     */
    private String imgUrl1, imgUrl2, imgUrl3, imgUrl4, imgUrl5, imgUrl6, imgUrl7, imgUrl8, imgUrl9;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getComName() {
        return comName;
    }

    public String getRelName() {
        return relName;
    }

    public String getBusiDesc() {
        return busiDesc;
    }

    public String getBusiName() {
        return busiName;
    }

    /**
     * The lower-case c follows the field name cName; a tool that pairs getters with fields by name
     * relies on that exact case.
     */
    public String getcName() {
        return cName;
    }

    public String getAddress() {
        return address;
    }

    public String getLatitudeStr() {
        return latitudeStr;
    }

    public String getLongitudeStr() {
        return longitudeStr;
    }

    public String getIsCollect() {
        return isCollect;
    }

    /**
     * The only setter in the class, so the collect flag is the one field a screen can change in
     * place without fetching the listing again.
     */
    public void setIsCollect(String isCollect) {
        this.isCollect = isCollect;
    }

    public String getAddUser() {
        return addUser;
    }

    public String getTel() {
        return tel;
    }

    public String getIsTop() {
        return isTop;
    }

    public String getAddTime() {
        return addTime;
    }

    public String getViews() {
        return views;
    }
}
