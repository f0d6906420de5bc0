/*
 * The user's own profile summary. followNum and fansNum are text, not numbers, so they need
 * parsing before any arithmetic.
 */
package com.alrilio.mine.presenter.bean;

import java.io.Serializable;

/**
 * The own summary the me tab shows (basic/my).
 */
public class SelfDataBean implements Serializable {

    private String avatar;
    private String nickName;
    private String id;
    private String followNum;
    private String fansNum;

    public String getAvatar() {
        return avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public String getId() {
        return id;
    }

    public String getFollowNum() {
        return followNum;
    }

    public String getFansNum() {
        return fansNum;
    }
}
