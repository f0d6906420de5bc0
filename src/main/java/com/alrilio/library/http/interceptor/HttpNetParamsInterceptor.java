/*
 * Rewrites every outgoing request with a fixed set of headers before passing it down the chain:
 * content type, no-cache, the stored token, package name, channel code, an OS marker, the app
 * version and a device identifier. The values are read from SPUtils, MMKV and the package manager
 * on each request, so a changed token or identifier applies to the next call.
 */
package com.alrilio.library.http.interceptor;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;
import com.alrilio.library.App;
import com.alrilio.library.utils.SPUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HttpNetParamsInterceptor implements Interceptor {
    private static String sUserAgent;

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(reWriteRequest(chain.request()));
    }

    private Request reWriteRequest(Request request) {
        Request.Builder builder = request.newBuilder();
        // header() replaces any value the caller already set for the same name instead of adding a
        // second one.
        builder.header("Content-Type", "application/json");
        builder.header("Cache-Control", "no-cache");
        builder.header("token", SPUtils.getToken());
        builder.header("bundle", App.getAppContext().getPackageName());
        String channelCode = getChannelCode();
        // An empty or missing channel falls back to 0.
        builder.header("channelCode", TextUtils.isEmpty(channelCode) ? "0" : channelCode);
        builder.header("os", "1");
        builder.header("version", getVersionName());
        // With no stored identifier, the header gets the current time in milliseconds, so it
        // changes on every request.
        String OAID = MMKV.defaultMMKV().getString("UMENG_OAID","");
        if (!TextUtils.isEmpty(OAID)){
            builder.header("imei", OAID);
        }else {
            builder.header("imei", String.valueOf(System.currentTimeMillis()));
        }
        builder.url(request.url().toString());
        return builder.build();
    }



    /**
     * Returns an empty string if the package lookup fails.
     */
    private static String getVersionName() {
        PackageManager packageManager = App.getAppContext().getPackageManager();
        String name = "";
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(App.getAppContext().getPackageName(), 0);
            name = packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return name;
    }

    private String getChannelCode() {
        String key = "";
        try {
            ApplicationInfo mApplicationInfo = App.getAppContext().getPackageManager().getApplicationInfo(App.getAppContext().getPackageName(), PackageManager.GET_META_DATA);
            if (mApplicationInfo != null) {
                // The channel comes from the manifest meta-data, read with GET_META_DATA; a
                // missing package leaves an empty string.
                key = mApplicationInfo.metaData.getString("UMENG_CHANNEL");
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        return key;
    }
}
