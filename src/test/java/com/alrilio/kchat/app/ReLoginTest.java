package com.alrilio.kchat.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alrilio.common.route.RouterUtils;
import com.alrilio.kchat.AppTestBase;
import com.alrilio.library.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class ReLoginTest extends AppTestBase {

    @Test
    public void anAnswerWithCodeMinusTwoOpensTheLoginScreen() {
        signIn("13800000201", "过期", "1", 30);
        SPUtils.setToken("expired-session");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment me = RouterUtils.getFragment("/mine/mine_fragment");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, me).commitNow();

        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.alrilio.login.ui.activity.LoginActivity", next.getComponent().getClassName());
    }
}
