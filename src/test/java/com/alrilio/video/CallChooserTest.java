/*
 * A Robolectric test gets the call chooser dialog from the VideoAndVoiceProvider at its ARouter
 * path and shows it on a bare FragmentActivity. It checks that the dialog lists the other user's
 * video and voice prices. It also checks that choosing voice dismisses the dialog and starts
 * VoiceActivity with callee, caller and an outgoing direction. waitForView waits for the dialog's
 * view to exist before looking up a child.
 */
package com.alrilio.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alrilio.common.provider.VideoAndVoiceProvider;
import com.alrilio.video.view.activity.VoiceActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

public class CallChooserTest extends CallTestBase {

    @Test
    public void profileChooserShowsBothPricesAndStartsTheVoiceCall() {
        String her = server.createUser("13900000101", "小美", "2", 24);
        String me = signIn("13900000102", "阿强", "1", 27);
        FragmentActivity profile = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        // As DetailsAct does: the provider at /video/VideoAndVoiceDialog gives the chooser for the user.
        VideoAndVoiceProvider provider = (VideoAndVoiceProvider) ARouter.getInstance().build("/video/VideoAndVoiceDialog").navigation();
        DialogFragment chooser = provider.getVideoAndVoiceProvider(her);
        chooser.show(profile.getSupportFragmentManager(), "videoAndVoiceProvider");
        TextView video = waitForView(chooser, R.id.mVideoButton);
        TextView voice = chooser.requireView().findViewById(R.id.mVoiceButton);
        // The prices arrive after the view exists, so the wait is for the diamond unit to appear
        // in the button text.
        waitUntil(() -> video.getText().toString().contains("钻石"));
        assertEquals("视频通话（20钻石/分）", video.getText().toString());
        assertEquals("语音通话（10钻石/分）", voice.getText().toString());

        voice.performClick();
        waitUntil(() -> chooser.getDialog() == null);
        Intent call = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VoiceActivity.class.getName(), call.getComponent().getClassName());
        assertEquals(her, call.getStringExtra("receiveId"));
        assertEquals(me, call.getStringExtra("sendId"));
        // Direction 0 marks this side as the caller; the invited screens in the call flow tests
        // are opened with 1.
        assertEquals(0, call.getIntExtra("direction", -1));
    }

    static <T extends android.view.View> T waitForView(DialogFragment dialog, int id) {
        waitUntil(() -> dialog.getView() != null);
        T view = dialog.requireView().findViewById(id);
        assertTrue(view != null);
        return view;
    }
}
