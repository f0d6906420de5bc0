/*
 * The receiver's avatar and nickname, plus one nested page of gifts. Callers reach that page
 * through getGiftGiveList().
 */
package com.alrilio.mine.presenter.bean;

import java.io.Serializable;

/**
 * The receiver and the gifts others sent (giftGive/search).
 */
public class ReceiveGiftBaseBean implements Serializable {

    private String avatar;
    private String nickName;
    private ReceiveGiftListBean giftGiveList;

    public String getAvatar() {
        return avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public ReceiveGiftListBean getGiftGiveList() {
        return giftGiveList;
    }
}
