package com.alrilio.kchat.app.bean;

/**
 * A user the accost dialog offers to greet; select is whether its box is ticked.
 */
public class CommendAccostBean {
    private String userId;
    private String avatar;
    private String nickName;
    private int age;
    private boolean select;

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

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
