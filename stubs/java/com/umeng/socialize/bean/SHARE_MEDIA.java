// Stand-in for Umeng share / WeChat sign-in (a sign-in service that can't be reached here): the platforms the app asks for.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN
}
