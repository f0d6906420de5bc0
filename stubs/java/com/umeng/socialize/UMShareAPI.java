// Stand-in for Umeng share / WeChat sign-in (a sign-in service that can't be reached here): getPlatformInfo signs in as this install's own identity (openid made once, kept in SharedPreferences) and answers on the main thread.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class UMShareAPI {
    static final int ACTION_GET_PROFILE = 2;
    private static UMShareAPI instance;
    private final Context context;
    private UMShareConfig config = new UMShareConfig();

    private UMShareAPI(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) instance = new UMShareAPI(context);
        return instance;
    }

    public void setShareConfig(UMShareConfig config) {
        if (config != null) this.config = config;
    }

    /**
     * Umeng sends the user to WeChat and may report an error or a cancel; this stub never leaves
     * the app, ignores activity and the share config, and always reports success.
     */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener == null) return;
        SharedPreferences prefs = context.getSharedPreferences("umeng_socialize_standin", Context.MODE_PRIVATE);
        String openid = prefs.getString("openid", null);
        if (openid == null) {
            openid = "wx" + UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("openid", openid).apply();
        }
        final Map<String, String> data = new HashMap<>();
        data.put("openid", openid);
        data.put("name", "微信用户" + openid.substring(openid.length() - 4));
        data.put("profile_image_url", "");
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            listener.onStart(platform);
            listener.onComplete(platform, ACTION_GET_PROFILE, data);
        });
    }
}
