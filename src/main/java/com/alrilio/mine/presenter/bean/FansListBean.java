/*
 * One follower as a fans list shows it. Every field is private with only a getter, and the class
 * has no setter or constructor that writes them.
 */
package com.alrilio.mine.presenter.bean;

import java.io.Serializable;

/**
 * A user who follows me; isFollow when I follow back.
 */
public class FansListBean implements Serializable {

    private String userId;
    private String avatar;
    private String nickName;
    private int age;
    private String height;
    private String profession;
    /**
     * height and profession are text while age is an int, so an age that was never set reads 0.
     */
    private boolean isRegistration;
    private boolean isFollow;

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

    public boolean isFollow() {
        return isFollow;
    }
}
