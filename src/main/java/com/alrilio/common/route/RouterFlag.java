/*
 * Route bit flags, each a distinct power of two, so they combine with OR.
 */
package com.alrilio.common.route;

public class RouterFlag {

    public static final int FLAG_LOGIN = 0x0001; //是否登录
    public static final int FLAG_AUTHENTICATION=0x0002; //是否实名
    public static final int FLAG_VIP=0x0004;  //是否VIP
}
