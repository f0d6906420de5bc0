/*
 * One blocked user. It extends BaseListBean, so it also carries whatever that base adds, and it
 * exposes its own fields only through getters.
 */
package com.alrilio.mine.presenter.bean;

import com.alrilio.common.bean.BaseListBean;
import java.io.Serializable;

/**
 * A blocked user.
 */
public class MeBlackListDataBean extends BaseListBean implements Serializable {

    /**
     * userId and shieldUserId are two separate ids, both kept as text.
     */
    private String userId;
    private String shieldUserId;
    private String nickName;
    private String avatar;
    private String shieldTime;

    public String getUserId() {
        return userId;
    }

    public String getShieldUserId() {
        return shieldUserId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getShieldTime() {
        return shieldTime;
    }
}
