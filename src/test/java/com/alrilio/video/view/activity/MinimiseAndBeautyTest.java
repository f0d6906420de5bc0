/*
 * Covers two flows: minimising a voice call to the floating window and back, and the beauty
 * settings that are kept in MMKV and applied to the RTC engine. The call test runs one side on the
 * screen and the other through the server. It checks channel membership through rtc/members and
 * the started screens through the application shadow. The beauty tests open the settings screen by
 * its route, move the panel's slider, and read the values back from the panel, from MMKV and from
 * the engine's beauty options.
 */
package com.alrilio.video.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alrilio.video.CallTestBase;
import com.alrilio.video.R;
import com.alrilio.video.view.widget.VideoSettingProgressBar;
import com.tencent.mmkv.MMKV;

import io.agora.rtc.video.BeautyOptions;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.TimeUnit;

import stub.server.CallDesk;

public class MinimiseAndBeautyTest extends CallTestBase {


    private static boolean inChannel(String roomId, String userId) {
        // Asks the server, without a token, for the channel's members and looks for the user's
        // numeric uid as a substring of the members array's JSON.
        return asUser(null, "rtc/members", "{\"channel\":\"" + roomId + "\"}").getAsJsonObject("data").getAsJsonArray("members")
                .toString().contains(String.valueOf(CallDesk.number(server, userId)));
    }

    private static Intent nextScreen() {
        // Pops the next intent the application was asked to start, or null when none is queued.
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void aVoiceCallMinimisedToTheFloatingWindowGoesOnAndComesBack() {
        String him = server.createUser("13900001101", "阿飞", "1", 27);
        String me = signIn("13900001102", "小鹿", "2", 22);
        ActivityController<VoiceActivity> call = Robolectric.buildActivity(VoiceActivity.class, callIntent(VoiceActivity.class, him, me)).setup();
        VoiceActivity screen = call.get();
        // Waits for three things together: the server's active room, a live screen and the
        // screen's channelName, so that the room read next is the one the screen uses.
        waitUntil(() -> CallDesk.activeRoom(server, me) != null && !screen.isFinishing() && screen.channelName != null);
        String room = CallDesk.activeRoom(server, me);
        otherSideJoins(him, room);
        // The connection buttons appear only after the other side joins.
        waitUntil(() -> screen.findViewById(R.id.mConnectionButtonLayout).getVisibility() == View.VISIBLE);

        // With overlay drawing denied, the minimise button sends the user to the overlay settings
        // for a result. Drawing is then allowed before that result is delivered, so the screen
        // sees the permission when it checks again.
        ShadowSettings.setCanDrawOverlays(false);
        screen.findViewById(R.id.mMiniOrOpenButton).performClick();
        // drawing over other apps is allowed in the settings screen, which gives no result code
        ShadowSettings.setCanDrawOverlays(true);
        Shadows.shadowOf(screen).receiveResult(Shadows.shadowOf(screen).getNextStartedActivityForResult().intent, 0, null);
        assertTrue(screen.isFinishing());
        // Destroying the screen must not hang up, as the empty Posts log shows, and must not end
        // the room on the server.
        call.pause().stop().destroy();
        VoiceOverlaysWindowManager window = VoiceOverlaysWindowManager.getInstance(screen);
        assertNotNull(window.mWindowView);
        assertTrue(Posts.log.isEmpty());
        assertEquals(room, CallDesk.activeRoom(server, me));

        // The window rejoins the channel itself.
        waitUntil(() -> !inChannel(room, me));
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        waitUntil(() -> inChannel(room, me) && window.remoteJoinSuccess);

        // A tap brings the call screen back with the call's state.
        window.mWindowView.performClick();
        // The window removes itself and starts the call screen on a delayed step, so the looper is
        // moved past that step before mWindowView is checked.
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        assertNull(window.mWindowView);
        Intent back = nextScreen();
        assertEquals(VoiceActivity.class.getName(), back.getComponent().getClassName());
        // The channelName extra carries the room, so the rebuilt screen rejoins that call; the
        // connection buttons appearing below confirm it.
        assertEquals(room, back.getStringExtra("channelName"));
        ActivityController<VoiceActivity> again = Robolectric.buildActivity(VoiceActivity.class, back).setup();
        waitUntil(() -> again.get().findViewById(R.id.mConnectionButtonLayout).getVisibility() == View.VISIBLE);
        again.get().findViewById(R.id.mCloseTwoButton).performClick();
        again.pause().stop().destroy();
        // Closing from the restored screen hangs up. The wait ends when the server's status for
        // the room reaches 3.
        waitUntil(() -> CallDesk.callStatus(server, room) == 3);
    }

    /** Opens the beauty screen by its route, then its panel. */
    private static View openBeautyPanel() {
        ARouter.getInstance().build("/video/BeautySettingActivity").navigation();
        BeautySettingActivity screen = Robolectric.buildActivity(BeautySettingActivity.class, nextScreen()).setup().get();
        screen.findViewById(R.id.mOpenBeautySettingPanelButton).performClick();
        PopupWindow panel = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(panel.isShowing());
        return panel.getContentView();
    }

    @Test
    public void beautySlidersAreKeptAfterReopeningAndResetRestoresTheDefaults() {
        View panel = openBeautyPanel();
        VideoSettingProgressBar slider = panel.findViewById(R.id.mVideoSettingProgressBar);
        // On opening, the slider shows lightening at 60, which is the stored level 0.6 scaled by
        // 100.
        assertEquals(60f, slider.getCurProgress(), 0.01f);
        slider.setCurProgress(80);
        panel.findViewById(R.id.mSkinGrindingButton).performClick();
        // Switching to skin smoothing reloads the slider with that option's own value, 50, so each
        // option keeps a separate level.
        assertEquals(50f, slider.getCurProgress(), 0.01f);
        slider.setCurProgress(20);
        panel.findViewById(R.id.mContrastRatioLayoutButton).performClick();
        panel.findViewById(R.id.mContrastRatioHigh).performClick();

        panel = openBeautyPanel();
        slider = panel.findViewById(R.id.mVideoSettingProgressBar);
        // Both slider values and the contrast choice survive closing and reopening the screen,
        // because the screen reads them back from MMKV.
        assertEquals(80f, slider.getCurProgress(), 0.01f);
        panel.findViewById(R.id.mSkinGrindingButton).performClick();
        assertEquals(20f, slider.getCurProgress(), 0.01f);
        // The default given here differs from the expected value, so this check passes only if 2
        // was actually written; the default of 0 further below works the same way.
        assertEquals(2, MMKV.defaultMMKV().getInt("VIDEO_BEAUTY_OPTIONS_LIGHTENING_CONTRAST_LEVEL", 1));

        panel.findViewById(R.id.mResetButton).performClick();
        // Reset puts back 0.6 lightening, 0.5 smoothness and contrast 1. The slider is still on
        // smoothing, so it shows 50.
        assertEquals(50f, slider.getCurProgress(), 0.01f);
        assertEquals(0.6f, MMKV.defaultMMKV().getFloat("VIDEO_BEAUTY_OPTIONS_LIGHTENING_LEVEL", 0f), 0.001f);
        assertEquals(0.5f, MMKV.defaultMMKV().getFloat("VIDEO_BEAUTY_OPTIONS_SMOOTHNESS_LEVEL", 0f), 0.001f);
        assertEquals(1, MMKV.defaultMMKV().getInt("VIDEO_BEAUTY_OPTIONS_LIGHTENING_CONTRAST_LEVEL", 0));
    }

    @Test
    public void theStoredContrastGoesToTheEngineWhenASliderMovesInAVideoCall() {
        // Choosing high contrast on the settings screen before the call stores it in MMKV for the
        // call to read.
        openBeautyPanel().findViewById(R.id.mContrastRatioHigh).performClick();
        String him = server.createUser("13900001103", "阿杰", "1", 27);
        String me = signIn("13900001104", "小雨", "2", 22);
        ActivityController<VideoActivity> call = Robolectric.buildActivity(VideoActivity.class, callIntent(VideoActivity.class, him, me)).setup();
        waitUntil(() -> !Invites.log.isEmpty());
        call.get().findViewById(R.id.mVideoBeautySettingButton).performClick();
        View panel = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((VideoSettingProgressBar) panel.findViewById(R.id.mVideoSettingProgressBar)).setCurProgress(70);
        // The engine's options are read by reflection. Moving the slider to 70 gives 0.7
        // lightening, while contrast 2 comes from the stored choice, not from the slider.
        BeautyOptions options = ReflectionHelpers.getField(call.get().mRtcEngine, "beautyOptions");
        assertEquals(0.7f, options.lighteningLevel, 0.001f);
        assertEquals(2, options.lighteningContrastLevel);
        call.pause().stop().destroy();
    }
}
