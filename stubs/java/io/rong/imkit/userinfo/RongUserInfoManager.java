// Stand-in for RongCloud IMKit/IMLib (native SDK, not served): user names and portraits for the kit's screens, from a cache filled by the app's provider.
package io.rong.imkit.userinfo;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import io.rong.imkit.IMCenter;
import io.rong.imlib.model.UserInfo;

public class RongUserInfoManager {
    public interface UserInfoProvider {
        /** The user, or null when it will arrive later through refreshUserInfoCache. */
        UserInfo getUserInfo(String userId);
    }

    private static final RongUserInfoManager INSTANCE = new RongUserInfoManager();
    private final Map<String, UserInfo> cache = new ConcurrentHashMap<>();
    private final Set<String> asked = Collections.newSetFromMap(new ConcurrentHashMap<String, Boolean>());
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile UserInfoProvider provider;
    private volatile boolean cacheProvided;

    public static RongUserInfoManager getInstance() { return INSTANCE; }

    public void setUserInfoProvider(UserInfoProvider provider, boolean isCacheUserInfo) {
        this.provider = provider;
        this.cacheProvided = isCacheUserInfo;
        asked.clear();
    }

    /** Stores the user and redraws the kit's screens (posted: providers may answer while a list is binding). */
    public void refreshUserInfoCache(UserInfo userInfo) {
        if (userInfo == null || userInfo.getUserId() == null) return;
        cache.put(userInfo.getUserId(), userInfo);
        mainHandler.post(() -> IMCenter.getInstance().notifyDataChanged());
    }

    /** Cached user, else asks the provider once per id; null while unknown. */
    public UserInfo getUserInfo(String userId) {
        if (userId == null) return null;
        UserInfo cached = cache.get(userId);
        UserInfoProvider p = provider;
        if (cached != null || p == null || !asked.add(userId)) return cached;
        UserInfo info = p.getUserInfo(userId);
        if (info != null && cacheProvided) cache.put(userId, info);
        return info;
    }
}
