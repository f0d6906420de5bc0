/*
 * Helpers for the mine tests. open resolves an ARouter path to its activity class and builds it
 * with Robolectric, showFragment hosts a routed fragment, and followNext opens whatever activity
 * was started last. settle and await advance the main looper's clock so delayed and frame
 * callbacks run, with real sleeps in between for background work. row, count and allText read list
 * and view contents, and call posts JSON to the server as a given user with that user's token.
 */
package com.alrilio.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alrilio.kchat.AppTestBase;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.RuntimeEnvironment.getApplication;

/** Opens this part's screens by route, as the app does, and reads what they show. */
public abstract class MineTestBase extends AppTestBase {

    /** The screen a route leads to, started with the extras a caller would add. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T open(String path, Bundle extras) {
        // completion fills in the postcard's destination class from the route table and throws if
        // the path has no route, which fails the test.
        Postcard postcard = ARouter.getInstance().build(path);
        LogisticsCenter.completion(postcard);
        Intent intent = new Intent(getApplication(), postcard.getDestination());
        if (extras != null) intent.putExtras(extras);
        // asSubclass fails at once if the route leads to something other than an activity; settle
        // then lets the first frame's work run.
        T activity = (T) Robolectric.buildActivity(postcard.getDestination().asSubclass(Activity.class), intent).setup().get();
        settle();
        return activity;
    }

    /** Starts the screen the last navigation asked for. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T followNext() {
        // peek does not consume the intent; it is taken off the queue only once one is there.
        await(() -> shadowOf(getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(getApplication()).getNextStartedActivity();
        return (T) Robolectric.buildActivity(intent.getComponent() == null ? null : classOf(intent), intent).setup().get();
    }

    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** A fragment from its route, shown in a plain host screen. */
    protected static Fragment showFragment(String path) {
        // For a fragment route, navigation() returns a new fragment instance instead of starting
        // anything.
        Fragment fragment = (Fragment) ARouter.getInstance().build(path).navigation();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so requireView works as soon as this
        // returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ShadowLooper.idleMainLooper();
        return fragment;
    }

    /** Runs the main looper a little past now, so frame callbacks (pending bindings) run too. */
    protected static void settle() {
        // idleFor moves the looper's clock 100 ms ahead and runs whatever falls due, including
        // posted work that a plain idle would leave queued.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
    }

    /** Waits for a condition while the main looper and its frames run. */
    protected static void await(java.util.function.BooleanSupplier condition) {
        // A 10 second wall-clock deadline; each round settles the looper and then sleeps 20 ms so
        // work on other threads can finish.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            settle();
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
        settle();
    }

    protected static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Lays a list out so its rows exist, and returns row i. */
    protected static View row(RecyclerView list, int i) {
        // The list is given an exact 1080 by 4000 size so its first rows get holders; a row below
        // that height has none and fails with no row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
        if (holder == null) throw new AssertionError("no row " + i);
        return holder.itemView;
    }

    protected static int count(RecyclerView list) {
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        // A BaseQuickAdapter's item count can include header, footer or empty views, so its data
        // size is used instead.
        if (adapter instanceof com.chad.library.adapter.base.BaseQuickAdapter) return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) adapter).getData().size();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /** All text shown under a view, joined. */
    protected static String allText(View v) {
        StringBuilder sb = new StringBuilder();
        if (v instanceof TextView) sb.append(((TextView) v).getText()).append('|');
        // Recurses depth-first, so texts appear in layout order, each followed by a bar.
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(allText(((ViewGroup) v).getChildAt(i)));
        return sb.toString();
    }

    /** Another user acting on the server through its API, as their app would. */
    protected static JsonObject call(String userId, String path, String json) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("token", server.tokenFor(userId));
            c.setRequestProperty("Content-Type", "application/json");
            // The body is written before the response is read; getInputStream throws on an HTTP
            // error status, and that turns into an AssertionError.
            try (OutputStream out = c.getOutputStream()) { out.write(json.getBytes(StandardCharsets.UTF_8)); }
            try (InputStream in = c.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
