package com.example.rongim.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One row of the system notice list; the item type (1, 2 or 3) picks its layout.
 */
public class SystemMultiItemEntity implements MultiItemEntity {
    public String content;
    public String url;
    private int itemType;

    public void setContent(String content) {
        this.content = content;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
