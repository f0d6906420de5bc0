package com.alrilio.circle;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alrilio.kchat.AppTestBase;
import com.alrilio.library.App;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** Helpers of the circle tests: the backend as another user, picked files, screens by route. */
public abstract class CircleTestBase extends AppTestBase {
    private static int phones = (int) (System.nanoTime() % 100000);

    /**
     * Each Robolectric sandbox starts its own backend while the base-URL setting is one per JVM: point
     * it at this sandbox's backend. ARouter initialises once and keeps the first test's Application
     * for context-free navigation: point it at this test's Application.
     */
    @Before
    public void galleryOpens() throws Exception {
        galleryMayOpen();
    }

    /** PictureSelector ignores a gallery opened within 800 ms of the last one (a double tap guard). */
    protected static void galleryMayOpen() throws Exception {
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.set(null, 0L);
    }

    protected static String newUser(String nick, String sex) {
        return server.createUser("1370" + String.format("%07d", ++phones), nick, sex, 25);
    }

    /** A call to the backend as the given user (its token), as another phone would make it. */
    protected static JsonObject api(String userId, String path, String json) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("token", server.tokenFor(userId));
            try (OutputStream o = c.getOutputStream()) {
                o.write(json.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    protected static String post(String userId, String content, String... urls) {
        StringBuilder files = new StringBuilder();
        for (String u : urls) files.append(files.length() == 0 ? "" : ",").append("{\"fileName\":\"f\",\"fileSize\":\"1\",\"fileUrl\":\"").append(u).append("\"}");
        return api(userId, "USER-SERVER/dynamic/add", "{\"title\":\"t\",\"content\":\"" + content + "\",\"files\":[" + files + "]}")
                .get("data").getAsString();
    }

    /** A picture as PictureSelector v2 hands it back: a LocalMedia with its real path, name and size. */
    protected static LocalMedia picked(String name) {
        try {
            File f = new File(App.getAppContext().getCacheDir(), name);
            try (OutputStream o = new FileOutputStream(f)) {
                o.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3, 4});
            }
            LocalMedia m = new LocalMedia();
            m.setPath(f.getPath());
            m.setRealPath(f.getPath());
            m.setFileName(name);
            m.setSize(f.length());
            m.setMimeType("image/png");
            return m;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Answers the gallery the screen opened with the given picks (the library's own result intent). */
    protected static void pick(Activity activity, LocalMedia... media) {
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        List<LocalMedia> list = new ArrayList<>();
        for (LocalMedia m : media) list.add(m);
        shadow.receiveResult(request.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(list));
        waitUntil(() -> true);
    }

    /** The Activity the last navigation started, created from its intent. */
    protected static <T extends Activity> T started(Class<T> cls) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null || !cls.getName().equals(intent.getComponent().getClassName()))
            throw new AssertionError("not started: " + cls.getSimpleName() + ", got " + intent);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    protected static <T extends Activity> T open(String path, Class<T> cls) {
        ARouter.getInstance().build(path).navigation();
        return started(cls);
    }

    /** The Moments tab (/circle/circle_fragment) hosted in a plain FragmentActivity. */
    protected static FragmentActivity circleTab() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment f = (Fragment) ARouter.getInstance().build("/circle/circle_fragment").navigation();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        waitUntil(() -> true);
        return activity;
    }

    /** Row i of the list shown in the activity, once the list has at least i+1 rows. */
    protected static View row(Activity activity, int i) {
        RecyclerView list = activity.findViewById(R.id.recycle_view);
        waitUntil(() -> list.getAdapter() != null && list.findViewHolderForAdapterPosition(i) != null
                && list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.title) != null);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** The feed fragment the Moments tab shows now, once it is the given one. */
    protected static <T extends Fragment> T feed(FragmentActivity tab, Class<T> cls) {
        Fragment circle = tab.getSupportFragmentManager().getFragments().get(0);
        waitUntil(() -> cls.isInstance(circle.getChildFragmentManager().findFragmentById(R.id.container)));
        return cls.cast(circle.getChildFragmentManager().findFragmentById(R.id.container));
    }

    /** The post with that id, as the backend's same-city feed shows it to the user. */
    protected static JsonObject inFeed(String userId, String dynamicId) {
        for (com.google.gson.JsonElement e : api(userId, "USER-SERVER/dynamic/queryList", "{\"page\":\"1\",\"limit\":\"100\"}")
                .getAsJsonObject("data").getAsJsonArray("list"))
            if (e.getAsJsonObject().get("dynamicId").getAsString().equals(dynamicId)) return e.getAsJsonObject();
        return null;
    }
}
