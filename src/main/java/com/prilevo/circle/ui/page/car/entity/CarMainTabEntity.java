/*
 * Holds a tab's title and two icon values, fixed at construction, and hands them to the tab layout
 * library through the CustomTabEntity getters. All three fields are final, so changing a tab means
 * building a new entity.
 */
package com.prilevo.circle.ui.page.car.entity;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * One tab of the car shell's tab bar: its title and its two icons.
 */
public class CarMainTabEntity implements CustomTabEntity {
    private final String title;
    private final int selectedIcon;
    private final int unselectedIcon;

    public CarMainTabEntity(String title, int selectedIcon, int unselectedIcon) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unselectedIcon = unselectedIcon;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unselectedIcon;
    }
}
