package com.alrilio.kchat.app;

import android.app.Application;
import android.content.pm.PackageInfo;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.Consts;
import com.alrilio.common.db.database.TXRongDatabase;
import com.alrilio.kchat.app.imkit.message.CustomVideoTextMessage;
import com.alrilio.kchat.app.imkit.message.CustomVoiceTextMessage;
import com.alrilio.kchat.app.imkit.provider.CustomVoiceTextMessageItemProvider;
import com.alrilio.library.App;
import com.alrilio.library.utils.SPUtils;
import com.example.rongim.RongIMInit;
import com.umeng.commonsdk.UMConfigure;

import io.rong.imkit.config.RongConfigCenter;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.MessageContent;

import java.util.Arrays;
import java.util.HashSet;

/**
 * Does once, at start, what the rest of the app expects done.
 */
public class KChatApp extends Application {

    /** The route tables arouter-compiler makes for this app (module "kchat") and the ones arouter-api brings. */
    private static final String[] ROUTE_TABLES = {
            Consts.ROUTE_ROOT_PAKCAGE + ".ARouter$$Root$$kchat",
            Consts.ROUTE_ROOT_PAKCAGE + ".ARouter$$Providers$$kchat",
            Consts.ROUTE_ROOT_PAKCAGE + ".ARouter$$Root$$arouterapi",
            Consts.ROUTE_ROOT_PAKCAGE + ".ARouter$$Providers$$arouterapi"};

    @Override
    public void onCreate() {
        super.onCreate();
        App.init(this);
        RongIMInit.init(this);
        RongIMClient.registerMessageType(Arrays.<Class<? extends MessageContent>>asList(CustomVideoTextMessage.class, CustomVoiceTextMessage.class));
        RongConfigCenter.conversationConfig().addMessageProvider(new CustomVoiceTextMessageItemProvider());
        SPUtils.init(this);
        UMConfigure.init(this, null, null, UMConfigure.DEVICE_TYPE_PHONE, null);
        registerRouteTables();
        ARouter.init(this);
        TXRongDatabase.openDb();
    }

    /**
     * ARouter finds its route tables by scanning the app's dex files, which a JVM host has none of.
     * It also reads them from its cache for the installed version, so the tables are written there.
     */
    private void registerRouteTables() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            getSharedPreferences(Consts.AROUTER_SP_CACHE_KEY, MODE_PRIVATE).edit()
                    .putStringSet(Consts.AROUTER_SP_KEY_MAP, new HashSet<>(Arrays.asList(ROUTE_TABLES)))
                    .putString(Consts.LAST_VERSION_NAME, info.versionName)
                    .putInt(Consts.LAST_VERSION_CODE, info.versionCode)
                    .commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
