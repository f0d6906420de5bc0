package com.alrilio.kchat;

import com.alrilio.library.utils.Jsons;
import com.alrilio.library.utils.SPUtils;
import com.alrilio.pub_mod.UserHelper;
import com.alrilio.pub_mod.UserInfoBean;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import stub.server.StubServer;

/**
 * Runs the app (its Application from the manifest) against one backend stand-in per test JVM.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static final StubServer server = Server.INSTANCE;

    private static final class Server {
        static final StubServer INSTANCE = StubServer.start(0);

        static {
            System.setProperty("kchat.api.base", INSTANCE.baseUrl());
        }
    }

    /** The app's process-wide state that a new test's Application doesn't reset by itself. */
    @Before
    public void resetProcessState() throws ReflectiveOperationException {
        // Test classes of another Robolectric sandbox run their own server.
        System.setProperty("kchat.api.base", server.baseUrl());
        UserHelper.getInstance().clear();
        // ARouter.init runs once per JVM and keeps the first test's Application for navigation
        // without a context.
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /** A user made on the server and stored as the app stores a logged-in user; returns its id. */
    protected static String signIn(String phone, String nickName, String sex, int age) {
        String userId = server.createUser(phone, nickName, sex, age);
        UserInfoBean user = new UserInfoBean();
        user.userId = userId;
        user.nickName = nickName;
        user.sex = sex;
        user.age = age;
        user.accessToken = server.tokenFor(userId);
        user.cloudToken = server.cloudTokenFor(userId);
        SPUtils.setToken(user.accessToken);
        SPUtils.putCloudToken(user.cloudToken);
        SPUtils.putUid(userId);
        SPUtils.setUserInfo(Jsons.toJson(user));
        UserHelper.getInstance().setUserInfoData(user);
        return userId;
    }
}
