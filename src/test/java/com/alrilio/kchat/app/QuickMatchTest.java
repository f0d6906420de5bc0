package com.alrilio.kchat.app;

import android.content.Intent;

import com.alrilio.kchat.app.dialogFragment.RechargeDialogFragment;
import com.alrilio.kchat.app.speed.activity.VoiceVideoSpeedAct;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class QuickMatchTest extends FateTestBase {

    @Test
    public void quickMatchWithTooFewDiamondsOpensTheRechargeDialog() {
        signIn("13900400001", "阿石", "1", 30);
        VoiceVideoSpeedAct act = Robolectric.buildActivity(VoiceVideoSpeedAct.class,
                new Intent(RuntimeEnvironment.getApplication(), VoiceVideoSpeedAct.class).putExtra("type", "1")).setup().get();
        waitUntil(() -> act.getSupportFragmentManager().findFragmentByTag("VoiceVideoSpeedAct") instanceof RechargeDialogFragment);
    }
}
