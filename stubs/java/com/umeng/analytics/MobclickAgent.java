// Stand-in for Umeng analytics (an analytics service that can't be reached here): every call does nothing.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
    public static void onResume(Context context) { }
    public static void onPause(Context context) { }
    public static void onProfileSignIn(String id) { }
    public static void onProfileSignOff() { }
    public static void reportError(Context context, String error) { }
    public static void reportError(Context context, Throwable error) { }
}
