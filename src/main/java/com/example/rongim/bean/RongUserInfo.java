package com.example.rongim.bean;

/**
 * Name and avatar of an IM user (basic/getBasicById).
 */
public class RongUserInfo {
    public String userId;
    public String nickName;
    public String avatar;
}
