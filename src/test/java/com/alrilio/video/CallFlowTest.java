/*
 * Robolectric tests run whole video calls through VideoActivity against the test server: outgoing
 * calls with and without diamonds, answering, declining, a busy callee and an unanswered call.
 * Outgoing screens are opened with callIntent from the base class. Incoming ones get extras built
 * from a room that roomFrom creates on the server as the other user. Each test then acts on the
 * screen or posts EventBus events, and advances time with ShadowLooper. It checks the Invites and
 * Posts logs, the server's room status, billing and call records, and the locally stored balance,
 * with CallDesk reading and backdating server state.
 */
package com.alrilio.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.alrilio.common.db.RongUserSource;
import com.alrilio.common.db.model.UserBalanceModel;
import com.alrilio.common.event.ExitRoomEvent;
import com.alrilio.common.event.RechargeSuccessEvent;
import com.alrilio.video.view.activity.VideoActivity;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import stub.server.CallDesk;

public class CallFlowTest extends CallTestBase {

    private ActivityController<VideoActivity> open(Intent intent) {
        // setup() takes the activity through create, start and resume, so the screen starts its
        // call logic at once.
        return Robolectric.buildActivity(VideoActivity.class, intent).setup();
    }

    private static String text(VideoActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static long localBalance(String userId) {
        UserBalanceModel row = RongUserSource.getRongSource().getRongBalanceDao().getUser(userId);
        // A missing local row gives -1, which keeps it apart from a stored balance of 0.
        return row == null ? -1 : row.getBalance();
    }

    /** The room as the other user's phone creates it when it calls the signed-in user. */
    private static JsonObject roomFrom(String caller, String callee) {
        // roomType 2 is sent for these video rooms; any code other than 200 fails the test before
        // the room data is used.
        JsonObject answer = asUser(caller, "USER-SERVER/room/create", "{\"roomType\":2,\"receiveId\":\"" + callee + "\",\"sendId\":\"" + caller + "\"}");
        assertEquals(200, answer.get("code").getAsInt());
        return answer.getAsJsonObject("data");
    }

    /** The invited side's screen, opened with the extras the app's IM side gives it (MainActivity). */
    private static Intent invited(JsonObject room, String me, String caller) {
        // The room carries one info block for the male user and one for the female creator;
        // matching the male id picks the signed-in user's block, which supplies this side's RTC
        // token and user number.
        JsonObject mine = room.getAsJsonObject("maleInfo").get("id").getAsString().equals(me) ? room.getAsJsonObject("maleInfo") : room.getAsJsonObject("femaleCreatorInfo");
        // Model 1 and direction 1 open the screen as the invited side, with the room's diamond
        // value as the unit price.
        return new Intent(RuntimeEnvironment.getApplication(), VideoActivity.class).putExtra("model", 1)
                .putExtra("channelName", room.get("roomId").getAsString()).putExtra("receiveId", me).putExtra("sendId", caller)
                .putExtra("token", mine.get("rtcToken").getAsString()).putExtra("uid", mine.get("userNumber").getAsInt())
                .putExtra("unitPrice", room.get("diamond").getAsInt()).putExtra("direction", 1);
    }

    @Test
    public void callerWithoutDiamondsGetsTheLowBalanceDialogAndRecharge() {
        String her = server.createUser("13900000201", "小雪", "2", 22);
        String me = signIn("13900000202", "大伟", "1", 30);
        VideoActivity screen = open(callIntent(VideoActivity.class, her, me)).get();
        // The male caller has no diamonds, so the screen shows the low-balance dialog and sends no
        // invite.
        waitUntil(() -> screen.getSupportFragmentManager().findFragmentByTag("DrillInsufficientBalanceDialog") != null);
        DialogFragment low = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("DrillInsufficientBalanceDialog");
        assertTrue(((TextView) low.requireView().findViewById(R.id.mContent)).getText().toString().startsWith("账户余额不足请先去充值"));
        assertTrue(Invites.log.isEmpty());

        low.requireView().findViewById(R.id.mRechargeDrillButton).performClick();
        waitUntil(() -> screen.getSupportFragmentManager().findFragmentByTag("RECHARGE_DIALOG_FRAGMENT_DIALOG") != null);

        // A paid recharge: the server credits the diamonds and the recharge screen posts the event.
        server.adjustWallet(me, 1000, 0, "充值");
        EventBus.getDefault().post(new RechargeSuccessEvent(1000));
        waitUntil(() -> !Invites.log.isEmpty());
        // After the recharge event the call goes on, and the one invite names the callee and the
        // room the server holds as active for the caller.
        assertEquals("video to " + her + " room " + CallDesk.activeRoom(server, me), Invites.log.get(0));
    }

    @Test
    public void theLowBalanceCountdownEndsWhileTheAppIsInTheBackground() {
        String her = server.createUser("13900000203", "小雨", "2", 22);
        String me = signIn("13900000204", "大海", "1", 30);
        ActivityController<VideoActivity> call = open(callIntent(VideoActivity.class, her, me));
        waitUntil(() -> call.get().getSupportFragmentManager().findFragmentByTag("DrillInsufficientBalanceDialog") != null);
        // Pausing and stopping puts the screen in the background before the clock moves; 62
        // seconds pass the 60-second countdown with margin, after which the dialog must be gone.
        call.pause().stop();
        ShadowLooper.idleMainLooper(62, TimeUnit.SECONDS);
        assertNull(call.get().getSupportFragmentManager().findFragmentByTag("DrillInsufficientBalanceDialog"));
    }

    @Test
    public void femaleCallsMaleBothJoinTheTimerRunsAndHangingUpEndsTheCallOnBothLogs() {
        String him = server.createUser("13900000301", "阿龙", "1", 29);
        String me = signIn("13900000302", "小兰", "2", 23);
        ActivityController<VideoActivity> call = open(callIntent(VideoActivity.class, him, me));
        VideoActivity screen = call.get();
        // Here the caller is female and has no diamonds, yet an invite goes out with no
        // low-balance dialog.
        waitUntil(() -> !Invites.log.isEmpty());
        String room = CallDesk.activeRoom(server, me);
        assertEquals("video to " + him + " room " + room, Invites.log.get(0));
        assertEquals("正在等待对方接听...", text(screen, R.id.mReceiveStatus));
        assertEquals("60s后未接将自动挂断", text(screen, R.id.unReceiveCloseTime));

        otherSideJoins(him, room);
        // Once otherSideJoins has put the callee in the room, the visible connection buttons mark
        // the joined state, with one view in each video container.
        waitUntil(() -> screen.findViewById(R.id.mConnectionButtonLayout).getVisibility() == View.VISIBLE);
        // Her camera in the corner, his picture behind.
        assertEquals(1, ((ViewGroup) screen.findViewById(R.id.local_video_view_container)).getChildCount());
        assertEquals(1, ((ViewGroup) screen.findViewById(R.id.remote_video_view_container)).getChildCount());
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // After three seconds of main-looper time, the timer reads 00:02 or 00:03, depending on
        // when its first tick falls.
        assertTrue(text(screen, R.id.mConnectionTime).matches("00:0[23]"));

        screen.findViewById(R.id.mCloseTwoButton).performClick();
        assertTrue(screen.isFinishing());
        call.pause().stop().destroy();
        // Hanging up posts exactly one hang-up, to him, naming caller>callee and the room; the
        // server then marks the room with status 3, and the newest call record of both users is
        // this room.
        assertEquals(Collections.singletonList("hangUp to " + him + " " + me + ">" + him + " " + room), Posts.log);
        waitUntil(() -> CallDesk.callStatus(server, room) == 3);
        for (String user : new String[]{me, him}) {
            JsonObject log = asUser(user, "USER-SERVER/callRecord/search", "{\"page\":1,\"limit\":10}");
            assertEquals(room, log.getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject().get("roomId").getAsString());
        }
    }

    @Test
    public void maleCalleeAnswersIsBilledEachMinuteAndTheOtherSidesHangUpClosesTheScreen() {
        String her = server.createUser("13900000401", "婷婷", "2", 25);
        String me = signIn("13900000402", "老王", "1", 35);
        server.adjustWallet(me, 1000, 0, "充值");
        // Her side creates the room before the screen opens, with 1000 diamonds already on his
        // account.
        JsonObject room = roomFrom(her, me);
        String roomId = room.get("roomId").getAsString();
        ActivityController<VideoActivity> call = open(invited(room, me, her));
        VideoActivity screen = call.get();
        waitUntil(() -> screen.findViewById(R.id.mReceiveCloseButtonLayout).getVisibility() == View.VISIBLE);
        assertEquals("邀请你进行视频通话", text(screen, R.id.mReceiveStatus));

        otherSideJoins(her, roomId);
        screen.findViewById(R.id.mReceiveReceiveVoiceButton).performClick();
        // Billed on the server, and the app has taken the answer (it keeps the balance locally).
        waitUntil(() -> CallDesk.diamonds(server, me) == 800 && localBalance(me) == 800);
        assertEquals(200, CallDesk.points(server, her));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.mConnectionTime).getVisibility());

        // The next minute: the server's clock moves on with the app's.
        CallDesk.backdateBilling(server, roomId, 60_000);
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        waitUntil(() -> CallDesk.billedMinutes(server, roomId) == 2);
        assertEquals(600, CallDesk.diamonds(server, me));
        // The timer shows 00:59 or 01:00, depending on tick timing.
        assertTrue(text(screen, R.id.mConnectionTime).matches("00:59|01:00"));

        // She hangs up: her phone tells the server, and the IM hang-up notice reaches this app.
        asUser(her, "USER-SERVER/room/hangUp", "{\"roomId\":\"" + roomId + "\",\"callTime\":60}");
        ExitRoomEvent exit = new ExitRoomEvent();
        exit.setSendId(her);
        exit.setReceiveId(me);
        exit.setChannelName(roomId);
        // The ExitRoomEvent carries her as sender and closes the screen synchronously; since the
        // other side ended the call, this app posts no hang-up of its own.
        EventBus.getDefault().post(exit);
        assertTrue(screen.isFinishing());
        call.pause().stop().destroy();
        assertTrue(Posts.log.isEmpty());
    }

    @Test
    public void callingAUserWhoIsInACallGivesBusy() {
        String him = server.createUser("13900000501", "阿杰", "1", 28);
        String other = server.createUser("13900000502", "小芳", "2", 24);
        // The other user's room already holds him, so the server reports him as busy when the
        // signed-in user calls.
        roomFrom(other, him);
        String me = signIn("13900000503", "小云", "2", 22);
        VideoActivity screen = open(callIntent(VideoActivity.class, him, me)).get();
        // The screen finishes by itself with the busy toast and sends no invite.
        waitUntil(screen::isFinishing);
        assertEquals("对方正在通话中", ShadowToast.getTextOfLatestToast());
        assertTrue(Invites.log.isEmpty());
    }

    @Test
    public void declinedCallIsRecordedAsRefusedAndTheCallerIsTold() {
        String her = server.createUser("13900000601", "乐乐", "2", 21);
        String me = signIn("13900000602", "阿峰", "1", 31);
        server.adjustWallet(me, 1000, 0, "充值");
        JsonObject room = roomFrom(her, me);
        String roomId = room.get("roomId").getAsString();
        ActivityController<VideoActivity> call = open(invited(room, me, her));
        waitUntil(() -> call.get().findViewById(R.id.mReceiveCloseButtonLayout).getVisibility() == View.VISIBLE);

        // Declining finishes the screen, and the server marks the room with status 2; the single
        // hang-up post goes to her and names her>me, keeping the call's direction.
        call.get().findViewById(R.id.mReceiveCloseVoiceButton).performClick();
        assertTrue(call.get().isFinishing());
        call.pause().stop().destroy();
        waitUntil(() -> CallDesk.callStatus(server, roomId) == 2);
        assertEquals(Collections.singletonList("hangUp to " + her + " " + her + ">" + me + " " + roomId), Posts.log);
    }

    @Test
    public void unansweredCallEndsAfterSixtySecondsAsMissed() {
        String him = server.createUser("13900000701", "大山", "1", 33);
        String me = signIn("13900000702", "小桃", "2", 20);
        ActivityController<VideoActivity> call = open(callIntent(VideoActivity.class, him, me));
        waitUntil(() -> !Invites.log.isEmpty());
        String room = CallDesk.activeRoom(server, me);
        assertNotNull(room);

        // 62 seconds pass the 60-second unanswered limit shown on the waiting screen; the screen
        // finishes, and the server marks the room with status 1.
        ShadowLooper.idleMainLooper(62, TimeUnit.SECONDS);
        assertTrue(call.get().isFinishing());
        call.pause().stop().destroy();
        waitUntil(() -> CallDesk.callStatus(server, room) == 1);
    }
}
