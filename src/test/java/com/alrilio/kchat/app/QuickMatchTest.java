/*
 * Exercises quick matching through VoiceVideoSpeedAct, whose "type" extra picks the pool: "1"
 * leads to VoiceActivity and "2" to VideoActivity in these tests. Each test switches users with
 * signIn or acts for a user through the server, then checks the server's room and wallet state via
 * CallDesk together with the activity the app starts. The order of joins decides who calls whom:
 * whoever joins second is the caller.
 */
package com.alrilio.kchat.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alrilio.kchat.app.dialogFragment.RechargeDialogFragment;
import com.alrilio.kchat.app.speed.activity.VoiceVideoSpeedAct;
import com.alrilio.video.CallTestBase;
import com.alrilio.video.view.activity.VideoActivity;
import com.alrilio.video.view.activity.VoiceActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stub.server.CallDesk;

public class QuickMatchTest extends CallTestBase {

    /**
     * Builds and fully sets up the matching screen, which starts matching without any further
     * input.
     */
    private static VoiceVideoSpeedAct quickMatch(String type) {
        return Robolectric.buildActivity(VoiceVideoSpeedAct.class,
                new Intent(RuntimeEnvironment.getApplication(), VoiceVideoSpeedAct.class).putExtra("type", type)).setup().get();
    }

    private static Intent callScreen() {
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void quickMatchWithTooFewDiamondsOpensTheRechargeDialog() {
        signIn("13900400001", "阿石", "1", 30);
        VoiceVideoSpeedAct act = quickMatch("1");
        // With a fresh account and no wallet credit the screen shows the recharge dialog under its
        // own class name as the tag.
        waitUntil(() -> act.getSupportFragmentManager().findFragmentByTag("VoiceVideoSpeedAct") instanceof RechargeDialogFragment);
    }

    /** Nobody waits: he stays on the matching screen; her voice match then calls him. */
    @Test
    public void voiceMatchWaitsWhenNobodyIsThereAndCallsTheUserWhoWaits() {
        String him = signIn("13900400011", "阿武", "1", 30);
        // Credits his wallet; in the video test the same call with 1000 lets diamonds fall to 800
        // after billing.
        server.adjustWallet(him, 1000, 0, "充值");
        VoiceVideoSpeedAct waiting = quickMatch("1");
        // A room on the server with no started activity means he is waiting in the pool, and the
        // screen must stay open.
        waitUntil(() -> CallDesk.activeRoom(server, him) != null);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        assertFalse(waiting.isFinishing());

        // Switching the session to her makes the app act as the second joiner, who finds him
        // waiting and becomes the caller.
        String me = signIn("13900400012", "阿青", "2", 22);
        quickMatch("1");
        Intent call = callScreen();
        assertEquals(VoiceActivity.class.getName(), call.getComponent().getClassName());
        assertEquals(him, call.getStringExtra("receiveId"));
        assertEquals(me, call.getStringExtra("sendId"));
    }

    /** She waits in the video pool; his match calls her, and once both have joined he pays her video price. */
    @Test
    public void videoMatchCallsTheWaitingUserAndIsBilledAtHerPrice() {
        String her = server.createUser("13900400021", "小青", "2", 22);
        // She joins the video pool through a direct server request, with no screen of her own.
        asUser(her, "SYSTEM-SERVER/room/match/join", "{\"roomType\":\"2\"}");
        String me = signIn("13900400022", "阿文", "1", 30);
        server.adjustWallet(me, 1000, 0, "充值");
        quickMatch("2");
        Intent call = callScreen();
        assertEquals(VideoActivity.class.getName(), call.getComponent().getClassName());
        // Only setting up the call screen sends the invite, which Invites.log records as one
        // formatted line.
        Robolectric.buildActivity(VideoActivity.class, call).setup();
        waitUntil(() -> !Invites.log.isEmpty());
        String room = CallDesk.activeRoom(server, me);
        assertEquals("video to " + her + " room " + room, Invites.log.get(0));
        otherSideJoins(her, room);
        // Billing: he starts with 1000 and ends at 800, and her points equal the 200 taken from
        // him, at her video price.
        waitUntil(() -> CallDesk.diamonds(server, me) == 800 && CallDesk.points(server, her) == 200);
        // the match itself is no call: her log holds just this one
        assertEquals(1, asUser(her, "USER-SERVER/callRecord/search", "{}").getAsJsonObject("data").get("totalCount").getAsInt());
    }
}
