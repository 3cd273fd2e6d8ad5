package com.prilevo.circle.ui.page.home.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.luck.picture.lib.entity.LocalMedia;

/**
 * A tile of the picture row of a news being written: type 0 is the add button, 1 a picked picture.
 */
public class AddImageBean implements MultiItemEntity {
    private final int itemType;
    private final LocalMedia localMedia;

    public AddImageBean(int itemType, LocalMedia localMedia) {
        this.itemType = itemType;
        this.localMedia = localMedia;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public LocalMedia getLocalMedia() {
        return localMedia;
    }
}
