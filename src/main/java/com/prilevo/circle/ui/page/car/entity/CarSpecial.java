package com.prilevo.circle.ui.page.car.entity;

/**
 * One named feature or facility of a listing, as the server lists them.
 */
public class CarSpecial {
    private String id;
    private String name;

    public String getName() {
        return name;
    }
}
