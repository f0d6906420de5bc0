/*
 * Shared setup and helpers for the rongim Robolectric tests, built on the inherited test server
 * and waitUntil. newUser creates users with a fresh phone number per call. loginAs writes a user's
 * session into the app's stores and then reconnects RongIM as that user. poll asks the IM to fetch
 * pending messages. Screens are built by open, which follows an ARouter navigation to the Activity
 * it started, or by fragment and host, which instantiate a routed Fragment and put it into a bare
 * FragmentActivity; texts and withText then search the resulting view tree.
 */
package com.example.rongim;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alrilio.kchat.AppTestBase;
import com.alrilio.library.utils.Jsons;
import com.alrilio.library.utils.SPUtils;
import com.alrilio.pub_mod.UserHelper;
import com.alrilio.pub_mod.UserInfoBean;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.IMCenter;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Two users in one JVM: the IM stand-in holds one connected user, so a test logs in as A, then as B. */
public abstract class RongTestBase extends AppTestBase {
    /**
     * Static and never reset, so it is shared by every test in the JVM and phone numbers keep
     * rising across tests.
     */
    private static int phone = 0;
    protected Application app;

    @Before
    public void setUpIm() {
        // Set as JVM-wide system properties on each test, so they also stay set for any test that
        // runs later.
        System.setProperty("kchat.im.sync", "true");
        System.setProperty("kchat.im.pollMs", "0");
        app = RuntimeEnvironment.getApplication();
    }

    protected static String newUser(String nick, String sex) {
        // First call: ++phone gives 1, plus 4000 is 4001, formatted as "1377" + "0004001" =
        // "13770004001"; the tests use the returned value as the user id.
        return signIn(String.format("1377%07d", ++phone + 4000), nick, sex, 24);
    }

    /** Stores an existing user as the logged-in one (as signIn does) and connects the IM as them. */
    protected static void loginAs(String userId, String nick, String sex) {
        UserInfoBean user = new UserInfoBean();
        user.userId = userId;
        user.nickName = nick;
        user.sex = sex;
        user.age = 24;
        // Both tokens are taken from the server for this id, so the stored session holds what the
        // server issued.
        user.accessToken = server.tokenFor(userId);
        user.cloudToken = server.cloudTokenFor(userId);
        // The session is stored in SPUtils and UserHelper first; connecting comes last.
        SPUtils.setToken(user.accessToken);
        SPUtils.putCloudToken(user.cloudToken);
        SPUtils.putUid(userId);
        SPUtils.setUserInfo(Jsons.toJson(user));
        UserHelper.getInstance().setUserInfoData(user);
        connect(userId);
    }

    protected static void connect(String userId) {
        // Drops the previous user before the next one connects.
        RongIM.getInstance().logout();
        // One-element array so the anonymous callback can hand the connected id back to this
        // method.
        final String[] connected = new String[1];
        RongIM.connect(server.cloudTokenFor(userId), new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String id) { connected[0] = id; }

            // onError records nothing, so a failed connect leaves connected[0] null and the wait
            // below is never satisfied.
            @Override
            public void onError(RongIMClient.ConnectionErrorCode errorCode) { }

            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus code) { }
        });
        // Comparing with userId also rejects a success reported for a different id.
        waitUntil(() -> userId.equals(connected[0]));
    }

    protected static void poll() {
        IMCenter.getInstance().pollNow();
        waitUntil(() -> true);
    }

    /** A backend call made by the other side's client (e.g. a profile view), outside this part. */
    protected static String api(String userId, String path, String json) throws Exception {
        // The request is made as userId, with that user's server token in the token header, to the
        // server's base URL plus path.
        Request request = new Request.Builder().url(server.baseUrl() + path).header("token", server.tokenFor(userId))
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        // try-with-resources closes the response once its body has been read as a string.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }

    /** Routes a screen of another part (not on this branch) to a stand-in, unless it is routed. */
    protected static void routeIfMissing(String path, RouteType type, Class<?> destination) {
        try {
            // completion throws when the path has no route, and that exception is the signal to
            // register one.
            LogisticsCenter.completion(ARouter.getInstance().build(path));
        } catch (RuntimeException missing) {
            // The group is the first path segment: "/rongIM/rong_main_fragment" splits into "",
            // "rongIM", "rong_main_fragment", so index 1 is "rongIM"; a path without a leading
            // slash would give the wrong segment.
            String group = path.split("/")[1];
            ARouter.getInstance().addRouteGroup(atlas -> atlas.put(path, RouteMeta.build(type, destination, path, group, null, -1, Integer.MIN_VALUE)));
        }
    }

    /** Navigates like the app (ARouter, no context) and creates the Activity that was started. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T open(String path) {
        // Without a Context ARouter starts the Activity from the application context, so the
        // intent is read from the application's shadow.
        ARouter.getInstance().build(path).navigation();
        // The cast to T is unchecked; asking for the wrong type throws ClassCastException where
        // the result is used.
        return (T) start(shadowOf(app).getNextStartedActivity());
    }

    protected static Activity start(Intent intent) {
        // Null means the preceding action started no Activity.
        assertNotNull("no screen was started", intent);
        try {
            // The class comes from the explicit component; an intent without one would throw on
            // getComponent().
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() drives the Activity through create, start and resume with this intent, so
            // its views exist on return.
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            waitUntil(() -> true);
            return activity;
        } catch (ClassNotFoundException e) {
            // Wrapped so a missing class fails the test without a checked throws clause.
            throw new AssertionError(e);
        }
    }

    /**
     * The route's Fragment. ARouter's own navigation() of a Fragment route touches the support
     * library's Fragment class, which only Jetifier maps to AndroidX.
     */
    protected static Fragment fragment(String path) {
        Postcard postcard = ARouter.getInstance().build(path);
        // completion fills in the destination class and throws for a path with no route.
        LogisticsCenter.completion(postcard);
        try {
            // Needs a public no-argument constructor; reflection failures and a destination that
            // is not an AndroidX Fragment both end as AssertionError.
            return (Fragment) postcard.getDestination().getConstructor().newInstance();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    protected static FragmentActivity host(Fragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow adds the fragment synchronously, so its views are in the Activity and
        // findViewById works as soon as this returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        waitUntil(() -> true);
        return activity;
    }

    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // Only the TextView's own visibility is checked, so a visible TextView inside a hidden
        // group is still listed; subclasses such as Button count too.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            // Depth-first in child index order, so texts come out in the order the views are
            // nested.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    protected static View withText(View root, String text) {
        // Unlike texts, visibility is ignored; the first match in depth-first order wins, and null
        // means none matched.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = withText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }
}
