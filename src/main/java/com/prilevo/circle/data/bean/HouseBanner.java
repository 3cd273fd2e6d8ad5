package com.prilevo.circle.data.bean;

/**
 * One picture of the house home's banner.
 */
public class HouseBanner {
    private String img1path;

    public String getImg1path() {
        return img1path;
    }
}
