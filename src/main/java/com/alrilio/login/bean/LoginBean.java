/*
 * Plain container for a login result: token, user id, profile fields and a nested UserInfoBean,
 * all public; the Integer fields may be null.
 */
package com.alrilio.login.bean;

import com.alrilio.pub_mod.UserInfoBean;

/**
 * 注册登录实体
 */
public class LoginBean {

    public String accessToken ;
    public String userId ;
    public String nickName ;
    public String avatar ;
    public Integer sex ;
    public Integer age ;
    public Integer phone ;

    public UserInfoBean userInfo ;



}
