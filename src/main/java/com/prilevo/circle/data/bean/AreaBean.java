package com.prilevo.circle.data.bean;

/**
 * One district of the city.
 */
public class AreaBean {
    private String id;
    private String areaName;
    private boolean active;

    public String getId() {
        return id;
    }

    public String getAreaName() {
        return areaName;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    /** The name the area pickers show. */
    @Override
    public String toString() {
        return areaName;
    }
}
