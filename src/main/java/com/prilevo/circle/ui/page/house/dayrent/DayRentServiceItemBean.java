/*
 * Plain holder for one facility group: a drawable resource id, a group name and a list of
 * DetailBean entries, each wrapping one fixed text.
 */
package com.prilevo.circle.ui.page.house.dayrent;

import java.util.List;

/**
 * One group of a day-rent listing's facilities: its icon, its name and its entries.
 */
public class DayRentServiceItemBean {
    /**
     * A drawable resource id, stored without any check.
     */
    private int resIcon;
    private String lableName;
    /**
     * Kept as passed and null until set.
     */
    private List<DetailBean> details;

    public int getResIcon() {
        return resIcon;
    }

    public void setResIcon(int resIcon) {
        this.resIcon = resIcon;
    }

    public String getLableName() {
        return lableName;
    }

    public void setLableName(String lableName) {
        this.lableName = lableName;
    }

    public List<DetailBean> getDetails() {
        return details;
    }

    public void setDetails(List<DetailBean> details) {
        this.details = details;
    }

    /**
     * Immutable: its text is set once by the constructor.
     */
    public static class DetailBean {
        private final String detail;

        public DetailBean(String detail) {
            this.detail = detail;
        }

        public String getDetail() {
            return detail;
        }
    }
}
