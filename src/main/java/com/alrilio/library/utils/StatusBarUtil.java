/*
 * Adjusts an Activity's window so content draws under a transparent status bar, switches the
 * status bar icons between dark and light, and moves a toolbar down by the height DisplayUtil
 * reports. setTranslucentStatus lets the layout reach the top of the screen. setTitleBar or
 * setRootViewFitsSystemWindows then keeps the toolbar or root from sitting under the bar.
 */
package com.alrilio.library.utils;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;

public class StatusBarUtil {

    public static void setRootViewFitsSystemWindows(Activity activity, boolean fitSystemWindows) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The first child of android.R.id.content is the layout the Activity set; before a content
        // view exists there is none, and nothing changes.
        View root = content == null ? null : content.getChildAt(0);
        if (root != null) {
            root.setFitsSystemWindows(fitSystemWindows);
        }
    }

    public static void setTranslucentStatus(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // LAYOUT_FULLSCREEN with LAYOUT_STABLE lets content start at the screen top while the
        // insets stay fixed as bars show or hide.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // setStatusBarColor takes effect only while the window draws system bar backgrounds;
        // colour 0 is fully transparent.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(0);
    }

    /**
     * Dark status bar text on a light bar; false where the system can't (before API 23).
     */
    public static boolean setStatusBarDarkTheme(Activity activity, boolean dark) {
        if (android.os.Build.VERSION.SDK_INT < 23) {
            return false;
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Only the LIGHT_STATUS_BAR bit changes, so flags set earlier, such as the layout flags
        // from setTranslucentStatus, are kept.
        decor.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        return true;
    }

    public static void setStatusBarColor(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }

    /**
     * Moves the toolbar below the status bar that the translucent status lets the content draw under.
     */
    public static void setTitleBar(Activity activity, Toolbar toolbar) {
        if (toolbar == null) {
            return;
        }
        int statusBarHeight = DisplayUtil.getStatusBarHeight(activity);
        ViewGroup.LayoutParams lp = toolbar.getLayoutParams();
        // Only margin-capable params get the offset. The margin is replaced, not added to, so
        // repeated calls don't stack.
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) lp).topMargin = statusBarHeight;
            toolbar.setLayoutParams(lp);
        }
    }
}
