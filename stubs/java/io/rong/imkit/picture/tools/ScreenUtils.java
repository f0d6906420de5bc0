// Stand-in for RongCloud IMKit/IMLib (native SDK, not served): screen size helper.
package io.rong.imkit.picture.tools;

import android.content.Context;

public class ScreenUtils {
    public static int getScreenWidth(Context context) { return context.getResources().getDisplayMetrics().widthPixels; }
}
