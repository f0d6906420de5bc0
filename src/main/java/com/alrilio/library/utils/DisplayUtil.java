/*
 * Converts between dp, sp and pixels with the display density or scaledDensity, and reads screen
 * size and the status bar height. StatusBarUtil.setTitleBar uses that height to push a toolbar
 * down. dip2px reads the system resources, so it needs no Context.
 */
package com.alrilio.library.utils;

import android.content.Context;
import android.content.res.Resources;

public class DisplayUtil {

    public static int dip2px(float dpValue) {
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 10dp at
        // density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(Context context, float spValue) {
        return (int) (spValue * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static int px2sp(Context context, float pxValue) {
        return (int) (pxValue / context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        // The platform's status_bar_height dimen is looked up by name; getIdentifier returns 0
        // when it is absent, and then the height is 0.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
