package com.prilevo.circle.ui.page.car.entity;

/**
 * A car brand (or a series of one) in the brand lists: its pinyin sorts the list, the first entry
 * of each first letter is the side bar's scroll target.
 */
public class BrandEntity {
    private String id;
    private String brand;
    private String img;
    private boolean active;
    private String chars;
    private String firstChar;
    private boolean first;

    public BrandEntity() {
    }

    public BrandEntity(String brand) {
        this.brand = brand;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public String getChars() {
        return chars;
    }

    public void setChars(String chars) {
        this.chars = chars;
    }

    public String getFirstChar() {
        return firstChar;
    }

    public void setFirstChar(String firstChar) {
        this.firstChar = firstChar;
    }

    public boolean isFirst() {
        return first;
    }

    public void setFirst(boolean first) {
        this.first = first;
    }
}
