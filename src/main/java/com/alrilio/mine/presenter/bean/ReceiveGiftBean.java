/*
 * One kind of gift: its name, icon URL and count. The count is an int, so it reads 0 when never
 * set.
 */
package com.alrilio.mine.presenter.bean;

import java.io.Serializable;

/**
 * One kind of gift received and how many.
 */
public class ReceiveGiftBean implements Serializable {

    private String giftName;
    private int giftCount;
    private String giftIcoUrl;

    public String getGiftName() {
        return giftName;
    }

    public int getGiftCount() {
        return giftCount;
    }

    public String getGiftIcoUrl() {
        return giftIcoUrl;
    }
}
