package com.prilevo.circle.data.bean;

/**
 * A user's profile, with how many listings of each kind they published (numeric Strings).
 */
public class User {
    private String relName;
    private String head;
    private String weibo;
    private String vip;
    private String inviteCount;
    private String houseCount;
    private String businessTransferCount;
    private String carsCount;
    private String localServerCount;

    public String getRelName() {
        return relName;
    }

    public String getHead() {
        return head;
    }

    /** The user's signature line. */
    public String getWeibo() {
        return weibo;
    }

    /** "是" for a VIP. */
    public String getVip() {
        return vip;
    }

    public String getInviteCount() {
        return inviteCount;
    }

    public String getHouseCount() {
        return houseCount;
    }

    public String getBusinessTransferCount() {
        return businessTransferCount;
    }

    public String getCarsCount() {
        return carsCount;
    }

    public String getLocalServerCount() {
        return localServerCount;
    }
}
