package com.prilevo.circle.ui.page.house.detail;

/**
 * One facility of a listing: its name and icon (0 when the server names it, which shows the
 * default icon).
 */
public class PeiTaoBean {
    private String name;
    private int icon;

    public PeiTaoBean(String name, int icon) {
        this.name = name;
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }
}
