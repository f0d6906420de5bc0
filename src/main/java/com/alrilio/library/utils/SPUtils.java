/*
 * Stores session values (token, user info, location, login type, cloud token, uid) and arbitrary
 * strings in the default MMKV instance. init must run before any other method, since each of them
 * calls MMKV.defaultMMKV(). Every string getter returns "" when the key is absent.
 */
package com.alrilio.library.utils;

import android.app.Application;

import com.tencent.mmkv.MMKV;

/**
 * 描述：SPUtils类、
 */

public class SPUtils {
    public static final String TOKEN = "token";
    public static final String USER_INFO = "user_info";
    public static final String LOCATION_INFO = "location_info";
    public static final String LOGIN_TYPE = "login_type";
    public static final String cloudToken = "cloudToken";

    /**
     * 初始化
     */
    public static void init(Application application) {
        MMKV.initialize(application);
    }

    public static void setUserInfo(String userInfo) {
        MMKV.defaultMMKV().putString(USER_INFO, userInfo);
    }

    public static String getUserInfo() {
        return MMKV.defaultMMKV().getString(USER_INFO, "");
    }

    public static void setToken(String token) {
        MMKV.defaultMMKV().putString(TOKEN, token);
    }

    public static String getToken() {
        return MMKV.defaultMMKV().getString(TOKEN, "");
    }

    public static void setSmsLogin(boolean isSms) {
        MMKV.defaultMMKV().putBoolean(LOGIN_TYPE, isSms);
    }

    public static boolean isSmsLogin() {
        // Defaults to true when nothing was stored, so a fresh install reads as SMS login.
        return MMKV.defaultMMKV().getBoolean(LOGIN_TYPE, true);
    }

    public static void setLocationInfo(String locationInfo) {
        MMKV.defaultMMKV().putString(LOCATION_INFO, locationInfo);
    }

    public static String getLocationInfo() {
        return MMKV.defaultMMKV().getString(LOCATION_INFO, "");
    }

    public static void putCloudToken(String token) {
        MMKV.defaultMMKV().putString(cloudToken, token);
    }

    public static String getCloudToken() {
        return MMKV.defaultMMKV().getString(cloudToken, "");
    }

    public static void putUid(String uid) {
        // The key is a literal not declared among the constants above; reads and writes must use
        // the same string.
        MMKV.defaultMMKV().putString("TX_uid", uid);
    }

    public static String getUid() {
        return MMKV.defaultMMKV().getString("TX_uid", "");
    }

    /**
     * Generic access to any key; passing TOKEN or USER_INFO here reads and writes the same entries
     * as the dedicated methods.
     */
    public static void putString(String key, String value) {
        MMKV.defaultMMKV().putString(key, value);
    }

    public static String getString(String key) {
        return MMKV.defaultMMKV().getString(key, "");
    }
}
