package com.prilevo.circle.ui.page.house.detail;

/**
 * One fact of a detail screen: its label and its value.
 */
public class DetailItemBean {
    private final String label;
    private final String detail;

    public DetailItemBean(String label, String detail) {
        this.label = label;
        this.detail = detail;
    }

    public String getLabel() {
        return label;
    }

    public String getDetail() {
        return detail;
    }
}
