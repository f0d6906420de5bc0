/*
 * Builds absolute path strings under the app's external files directory, obtained from the
 * application context. It covers the root and its Pictures and Downloads folders, with fixed im,
 * log and file folders under the root. There is a backup folder inside log and a tmp folder under
 * Pictures. No directory is created here.
 */
package com.alrilio.common.utils;

import android.os.Environment;

import com.alrilio.library.App;

public class TXCacheFileHelp {

    public static String getRootPath(){
       // getExternalFilesDir can return null when external storage is unavailable, and
       // getAbsolutePath then throws.
       return App.getAppContext().getExternalFilesDir(null).getAbsolutePath();
    }

    public static String getAppImageCacheRootPath() {
        return App.getAppContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath();
    }

    public static String getAppImageTmpCacheRootPath(){
        return getAppImageCacheRootPath()+"/tmp";
    }

    public static String getAppImCacheRootPath(){
       return getRootPath()+"/im";
    }

    public static String getAppLogCacheRootPath(){
        return getRootPath()+"/log";
    }

    /**
     * Two levels deep: root path + "/log/backup".
     */
    public static String getAppLogBackupPath(){ return getAppLogCacheRootPath()+"/backup"; }

    public static String getAppFileCacheRootPath(){
       return getRootPath()+"/file";
    }

    public static String getAppDownloadsRootPath(){
        return App.getAppContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
    }

}
