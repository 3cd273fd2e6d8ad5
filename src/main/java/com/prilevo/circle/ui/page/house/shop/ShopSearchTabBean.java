/*
 * Supplies a tab-strip entry that carries only a title: the constructor's title is returned
 * unchanged, and both icon getters return 0.
 */
package com.prilevo.circle.ui.page.house.shop;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * A text-only tab (出租 / 出售).
 */
public class ShopSearchTabBean implements CustomTabEntity {
    private final String title;

    public ShopSearchTabBean(String title) {
        this.title = title;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return 0;
    }

    @Override
    public int getTabUnselectedIcon() {
        return 0;
    }
}
