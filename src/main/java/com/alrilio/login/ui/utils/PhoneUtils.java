package com.alrilio.login.ui.utils;

import android.text.TextUtils;

/**
 * Masks personal data for display: only a few characters stay readable.
 */
public class PhoneUtils {

    /**
     * "张三丰" -> "**丰": every character but the last is masked.
     */
    public static String getSafeName(String name) {
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        return stars(name.length() - 1) + name.substring(name.length() - 1);
    }

    /**
     * The first four and the last four characters stay, the rest is masked.
     */
    public static String getSafeID(String id) {
        if (TextUtils.isEmpty(id) || id.length() <= 8) {
            return id == null ? "" : id;
        }
        return id.substring(0, 4) + stars(id.length() - 8) + id.substring(id.length() - 4);
    }

    /**
     * "13812345678" -> "138****5678".
     */
    public static String getSafePhone(String phone) {
        if (TextUtils.isEmpty(phone) || phone.length() < 7) {
            return phone == null ? "" : phone;
        }
        return phone.substring(0, 3) + stars(phone.length() - 7) + phone.substring(phone.length() - 4);
    }

    private static String stars(int count) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < count; i++) {
            sb.append('*');
        }
        return sb.toString();
    }
}
