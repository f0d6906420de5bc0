/*
 * Read-only holder for one row: with no constructor or setters, its private fields are set only by
 * reflection, and each getter returns the stored value.
 */
package com.example.rongim.bean;

/**
 * A user who likes me; likeStatus: I like them back.
 */
public class LoveMeBean {
    private String userId;
    private String nickName;
    private String avatar;
    private int age;
    private String height;
    private String autograph;
    /**
     * Stays false when never set, which reads as not liked back.
     */
    private boolean likeStatus;

    public String getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getAge() {
        return age;
    }

    public String getHeight() {
        return height;
    }

    public String getAutograph() {
        return autograph;
    }

    public boolean isLikeStatus() {
        return likeStatus;
    }
}
