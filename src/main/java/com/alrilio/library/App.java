/*
 * Holds one process-wide Context set by init; getAppContext returns null until init runs.
 */
package com.alrilio.library;

import android.content.Context;

public class App {
    private static Context mContext ;
    public static void init(Context context){mContext=context;}
    public static Context getAppContext(){
        if (mContext==null)return null;
        return mContext;
    }
}
