/*
 * One followed user. It has the same read-only fields as FansListBean except isFollow, and all of
 * them are private with only getters.
 */
package com.alrilio.mine.presenter.bean;

import java.io.Serializable;

/**
 * A user I follow.
 */
public class FollowListBean implements Serializable {

    private String userId;
    private String avatar;
    private String nickName;
    private int age;
    private String height;
    private String profession;
    /**
     * A boolean, so it reads false when never set.
     */
    private boolean isRegistration;

    public String getUserId() {
        return userId;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public int getAge() {
        return age;
    }

    public String getHeight() {
        return height;
    }

    public String getProfession() {
        return profession;
    }

    public boolean isRegistration() {
        return isRegistration;
    }
}
