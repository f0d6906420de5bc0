package com.alrilio.library.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public class ViewUtils {

    /**
     * True when the context belongs to an Activity that is finishing or destroyed.
     */
    public static boolean isActivityDestroyed(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed());
    }
}
