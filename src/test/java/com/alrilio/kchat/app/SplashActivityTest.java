/*
 * Starts the app through SplashActivity and checks where it goes next: login without a token, home
 * with a stored session, and an update dialog when the server reports a forced update. The first
 * test also renders the login screen into a PNG and dumps its visible text. Each test sets up the
 * server state before the splash runs, since the splash reads prices and update data on start.
 */
package com.alrilio.kchat.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.alrilio.common.utils.TXCacheUtils;
import com.alrilio.kchat.AppTestBase;
import com.alrilio.kchat.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;

/**
 * Native graphics make drawing into a Bitmap produce real pixels, which the screenshot needs.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SplashActivityTest extends AppTestBase {

    private Intent nextScreen() {
        // A new splash is built on each call; the instance is not needed, only the activity it
        // starts.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The README's start command: the app from its launcher, with a screenshot and the visible text. */
    @Test
    public void startWithoutTokenShowsTheLoginScreen() throws Exception {
        server.setPrices("20", "30");
        Intent next = nextScreen();
        assertEquals("com.alrilio.login.ui.activity.LoginActivity", next.getComponent().getClassName());
        // The splash stores the server's prices in the cache under these keys before moving on.
        assertEquals("20", TXCacheUtils.getString("showHelloPrice", ""));
        assertEquals("30", TXCacheUtils.getString("showMessagePrice", ""));

        // The login class lives in another module, so it is loaded by name and started with the
        // splash's own intent.
        Activity login = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        View root = login.getWindow().getDecorView();
        // The decor view has no size until measured and laid out; drawing it before this would
        // give an empty image.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap shot = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        // Creates the output folder if missing, then writes the PNG and the text dump beside it.
        new File("target").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        try (PrintWriter text = new PrintWriter("target/start-screen.txt", "UTF-8")) {
            printText(root, text);
        }
    }

    /**
     * Walks the tree depth first; an invisible view is skipped with all its children, and empty
     * TextViews print nothing.
     */
    private static void printText(View view, PrintWriter out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printText(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void startWithAStoredSessionGoesHome() {
        signIn("13800000001", "小明", "1", 25);
        // A stored session skips login and goes to the home activity.
        assertEquals("com.alrilio.kchat.app.MainActivity", nextScreen().getComponent().getClassName());
    }

    @Test
    public void aForcedUpdateShowsTheUpdateDialog() {
        server.setUpdate("9.9.9", true, "修复了一些问题", "http://127.0.0.1/app.apk");
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            waitUntil(() -> splash.getSupportFragmentManager().findFragmentByTag("update") != null);
            View dialog = ((DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("update")).requireView();
            assertEquals("9.9.9", ((TextView) dialog.findViewById(R.id.mVersionName)).getText().toString());
            assertEquals("修复了一些问题", ((TextView) dialog.findViewById(R.id.mUpdateContent)).getText().toString());
            // A forced update hides the button for skipping the update.
            assertEquals(View.GONE, dialog.findViewById(R.id.mNoUpdateButton).getVisibility());
        } finally {
            // Cleared in finally so later tests start without an update on the server.
            server.setUpdate(null, false, null, null);
        }
    }
}
