/*
 * Pairs a picture URL with a flag telling whether that picture is shown.
 */
package com.alrilio.circle.bean;

//相册显示图片bean
public class PhoneBean {
    public String PhoneUrl;
    public boolean isShow;

    public PhoneBean(String phoneUrl, boolean isShow) {
        PhoneUrl = phoneUrl;
        this.isShow = isShow;
    }
}
