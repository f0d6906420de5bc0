/*
 * Checks that an answer with code -2 sends the user back to login, both on a running home screen
 * and on the next cold start through SplashActivity. The home screen is set up with a good session
 * first, then the stored token is swapped so only the click's request is refused.
 */
package com.alrilio.kchat.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alrilio.kchat.AppTestBase;
import com.alrilio.kchat.R;
import com.alrilio.library.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class ReLoginTest extends AppTestBase {

    /**
     * Waits for a started activity and consumes it, returning just its class name.
     */
    private static String nextScreen() {
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }

    /** The session ends on the backend: the Me tab's answer with code -2 opens the login screen, and so does the next start. */
    @Test
    public void anAnswerWithCodeMinusTwoOpensTheLoginScreen() {
        signIn("13800000201", "过期", "1", 30);
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        try {
            // Setting up MainActivity may start other activities; clearing them makes nextScreen
            // see only what the click causes.
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
            // Swapped after setup, so home loads normally and only the Me tab's request is
            // refused.
            SPUtils.setToken("expired-session");
            home.get().findViewById(R.id.view_w).performClick();
            assertEquals("com.alrilio.login.ui.activity.LoginActivity", nextScreen());
        } finally {
            // Destroyed in finally so a failed assertion still tears down the home activity before
            // other tests run.
            home.destroy();
        }
        // Cleared again so the login start recorded above cannot satisfy the check for the splash
        // start.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals("com.alrilio.login.ui.activity.LoginActivity", nextScreen());
    }
}
