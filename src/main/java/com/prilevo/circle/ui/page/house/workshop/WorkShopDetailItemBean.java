package com.prilevo.circle.ui.page.house.workshop;

/**
 * One fact of a workshop listing: an icon, its label and its value.
 */
public class WorkShopDetailItemBean {
    private final int iconRes;
    private final String labelName;
    private final String detail;

    public WorkShopDetailItemBean(int iconRes, String labelName, String detail) {
        this.iconRes = iconRes;
        this.labelName = labelName;
        this.detail = detail;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getLabelName() {
        return labelName;
    }

    public String getDetail() {
        return detail;
    }
}
