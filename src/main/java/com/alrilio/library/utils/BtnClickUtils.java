/*
 * Rejects a click that comes too soon after the last accepted one, using one static timestamp
 * shared by all callers.
 */
package com.alrilio.library.utils;

/**
 * 描述：防止重复点击
 */
public class BtnClickUtils {
    private static long mLastClickTime;
    public static final int clickIntervalTime = 500;

    private BtnClickUtils() {
    }

    public static boolean isFastDoubleClick(int clickIntervalTime) {
        long time = System.currentTimeMillis();
        long timeInterval = time - mLastClickTime;
        // A rejected click keeps mLastClickTime: last accepted at 1000 with interval 500, a click
        // at 1300 is rejected and 1600 accepted.
        if (0 < timeInterval && timeInterval < clickIntervalTime) {
            return true;
        }
        mLastClickTime = time;
        return false;
    }

}
