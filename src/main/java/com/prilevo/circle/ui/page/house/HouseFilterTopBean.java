package com.prilevo.circle.ui.page.house;

import java.io.Serializable;

/**
 * One filter tab above a list: its label ("户型"), the title it shows (the label, or the choice
 * made in the filter screen) and whether it is the open tab.
 */
public class HouseFilterTopBean implements Serializable {
    private final String label;
    private String title;
    private boolean active;

    public HouseFilterTopBean(String label, boolean active) {
        this.label = label;
        this.title = label;
        this.active = active;
    }

    public String getLabel() {
        return label;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
