/*
 * The single shared holder of the logged-in user. Reads load the stored JSON lazily on first use,
 * and each setter changes the held copy and then writes the whole user back as JSON. clear wipes
 * both memory and the stored session.
 */
package com.alrilio.pub_mod;

import android.text.TextUtils;

import com.alrilio.library.utils.Jsons;
import com.alrilio.library.utils.SPUtils;

/**
 * The logged-in user, kept in memory and, through SPUtils, across restarts.
 */
public class UserHelper {
    private static final UserHelper INSTANCE = new UserHelper();
    private UserInfoBean userInfo;

    public static UserHelper getInstance() {
        return INSTANCE;
    }

    public UserInfoBean getUserInfoData() {
        // Loads only when nothing is held and something is stored. Otherwise, when nothing is
        // held, it returns a fresh empty bean without keeping it, so changes made to that bean are
        // lost.
        if (userInfo == null && !TextUtils.isEmpty(SPUtils.getUserInfo())) {
            userInfo = Jsons.parseJson(SPUtils.getUserInfo(), UserInfoBean.class);
        }
        return userInfo == null ? new UserInfoBean() : userInfo;
    }

    public void setUserInfoData(UserInfoBean userInfo) {
        // Replaces only the held copy. Nothing reaches storage until one of the setters below
        // calls save.
        this.userInfo = userInfo;
    }

    public boolean isLogin() {
        // Needs both a stored token and a userId. After clear the token is empty, so this returns
        // false.
        return !TextUtils.isEmpty(SPUtils.getToken()) && getUserInfoData().userId != null;
    }

    public String getUserId() {
        return getUserInfoData().userId;
    }

    public String getSex() {
        return getUserInfoData().sex;
    }

    /** Ends the session: the user in memory and the stored user info, token and cloud token. */
    public void clear() {
        userInfo = null;
        SPUtils.setUserInfo("");
        SPUtils.setToken("");
        SPUtils.putCloudToken("");
    }

    public void setPhone(String phone) {
        heldUserInfo().phone = phone;
        save();
    }

    public void isPhone(boolean isPhone) {
        heldUserInfo().isPhone = isPhone;
        save();
    }

    public void setRealName(String realName) {
        heldUserInfo().realName = realName;
        save();
    }

    public void setCardNum(String cardNum) {
        heldUserInfo().cardNum = cardNum;
        save();
    }

    public void isRegistration(boolean isRegistration) {
        heldUserInfo().isRegistration = isRegistration;
        save();
    }

    private UserInfoBean heldUserInfo() {
        // Keeps the loaded or fresh bean, so the change that follows lands on the same copy that
        // save writes.
        if (userInfo == null) {
            userInfo = getUserInfoData();
        }
        return userInfo;
    }

    private void save() {
        // heldUserInfo has already set userInfo, so this returns that same bean, and the whole
        // user is stored.
        userInfo = getUserInfoData();
        SPUtils.setUserInfo(Jsons.toJson(userInfo));
    }
}
