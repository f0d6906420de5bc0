/*
 * Converts a dp value to whole pixels using the screen density, rounding to the nearest pixel.
 */
package com.alrilio.common.utils;

import android.content.Context;

public class TXDensityUtils {

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
