/*
 * Runs MainActivity's IM handling between two server users. Each test logs in as one of them,
 * builds a fresh home, and delivers messages by chat typing or by posting encoded content to the
 * server's relay, followed by poll(). The send paywall is traced through the local balance, the
 * server wallet and the recharge screen. Call invites are traced through the started call screen
 * and its extras, or a busy reply when "on_phone" is set. Gift, hang-up and busy messages are
 * traced through EventBus posts. Unread counts are traced through the home badge and the chat tab.
 */
package com.alrilio.kchat.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alrilio.common.bean.VideoAndVoiceRoomBean;
import com.alrilio.common.db.RongUserSource;
import com.alrilio.common.db.model.FemalePriceModel;
import com.alrilio.common.db.model.UserBalanceModel;
import com.alrilio.common.event.ExitRoomEvent;
import com.alrilio.common.event.ReceivedGiftBean;
import com.alrilio.common.event.VideoAndVoiceBusyStatusEvent;
import com.alrilio.common.utils.TXCacheUtils;
import com.alrilio.kchat.R;
import com.alrilio.kchat.app.act.RechargeTransparentActivity;
import com.alrilio.kchat.app.imkit.message.CustomVideoTextMessage;
import com.alrilio.kchat.app.imkit.message.CustomVoiceTextMessage;
import com.alrilio.pub_mod.UserHelper;
import com.example.rongim.RongTestBase;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.rong.imkit.CustomBusyStatusMessage;
import io.rong.imkit.CustomGiftTextMessage;
import io.rong.imkit.CustomHangUpTextMessage;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;
import stub.server.CallDesk;

/** MainActivity's IM side: the send paywall, call invites and the events it posts, the unread badge. */
public class ImFlowTest extends RongTestBase {
    /**
     * Tests switch users and rebuild home, so each home() call destroys the previous one first.
     */
    private ActivityController<MainActivity> controller;

    /** Home as the splash opens it after login (it connects the IM as the stored user). */
    private MainActivity home() {
        if (controller != null) controller.destroy();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The condition holds at once, so this only runs the main looper for work posted during
        // setup.
        waitUntil(() -> true);
        return controller.get();
    }

    @After
    public void closeHome() {
        if (controller != null) controller.destroy();
        // The busy test sets "on_phone" to true. Resetting it keeps later tests from being treated
        // as in a call.
        TXCacheUtils.putBoolean("on_phone", false);
    }

    /** Types the text in the chat with the user and taps send, as a person does. */
    private void say(String targetId, String text) {
        // The conversation screen is started from the intent this route queues. Its first EditText
        // found depth-first takes the text, and the view labelled "发送" is clicked.
        RouteUtils.routeToConversationActivity(app, Conversation.ConversationType.PRIVATE, targetId);
        View root = start(shadowOf(app).getNextStartedActivity()).findViewById(android.R.id.content);
        ((EditText) find(root, EditText.class)).setText(text);
        withText(root, "发送").performClick();
        waitUntil(() -> true);
    }

    /**
     * Depth-first, parent before children. It returns the first view of the type, or null when
     * none exists.
     */
    private static View find(View view, Class<?> type) {
        if (type.isInstance(view)) return view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View v = find(((android.view.ViewGroup) view).getChildAt(i), type);
                if (v != null) return v;
            }
        }
        return null;
    }

    private static long balance(String userId) {
        UserBalanceModel row = RongUserSource.getRongSource().getRongBalanceDao().getUser(userId);
        // -1 means home has not saved a balance row yet, which keeps it apart from a real zero
        // balance.
        return row == null ? -1 : row.getBalance();
    }

    /** A message as the sender's phone puts it on the relay (the content's own encoding). */
    private static String arrives(String from, String to, String objectName, MessageContent content) {
        // The content's encoded bytes go to the server as a UTF-8 string. The returned value is
        // what postImMessage gives back, and CallDesk.backdateMessage takes it.
        return server.postImMessage(from, to, objectName, new String(content.encode(), StandardCharsets.UTF_8));
    }

    /** The room the caller's phone creates, as the call screens hand it to the invite provider. */
    private static VideoAndVoiceRoomBean room(String caller, String callee, int roomType) throws Exception {
        // The caller's own token creates the room. Any code other than 200 fails here, before
        // "data" is turned into a VideoAndVoiceRoomBean.
        JsonObject answer = JsonParser.parseString(api(caller, "USER-SERVER/room/create", "{\"roomType\":" + roomType + ",\"receiveId\":\"" + callee + "\",\"sendId\":\"" + caller + "\"}")).getAsJsonObject();
        assertEquals(200, answer.get("code").getAsInt());
        return new Gson().fromJson(answer.get("data"), VideoAndVoiceRoomBean.class);
    }

    /** The invite's content as VideoAndVoiceMessageProviderImpl builds it: the room, and again in the extra. */
    private static <T extends MessageContent> T invite(T content, VideoAndVoiceRoomBean room) {
        // The extra is the JSON object {"roomInfo": room}, set on top of the room already given to
        // obtain().
        HashMap<String, Object> extra = new HashMap<>();
        extra.put("roomInfo", room);
        content.setExtra(new Gson().toJson(extra));
        return content;
    }

    @Test
    public void aMaleSendsWhileHisDiamondsCoverHerPriceThenIsSentToRecharge() throws Exception {
        String her = newUser("小美", "2");
        String me = newUser("阿强", "1");
        loginAs(her, "小美", "2");
        // The ID-verification test does the same female send without this call and is sent to
        // verification instead.
        UserHelper.getInstance().isRegistration(true);
        home();
        // Her price of 10 is cached as MessagePrice before she writes.
        waitUntil(() -> TXCacheUtils.getLong("MessagePrice", 0) == 10);
        say(me, "你好呀");

        api(me, "USER-SERVER/account/giveDiamond", "{}");
        // Worked through: after giveDiamond the adjustment of 15 - 200 leaves 15, as the wait
        // below checks. One message at her price 10 leaves 5, both locally and on the server.
        server.adjustWallet(me, 15 - 200, 0, "测试");
        loginAs(me, "阿强", "1");
        home();
        poll();
        waitUntil(() -> balance(me) == 15);
        waitUntil(() -> {
            FemalePriceModel price = RongUserSource.getRongSource().getFemalePriceDao().getUser(her);
            return price != null && price.getFemaleMessagePrice() == 10;
        });

        say(her, "在的");
        waitUntil(() -> balance(me) == 5 && CallDesk.diamonds(server, me) == 5);
        // The paid send starts no activity.
        assertNull(shadowOf(app).getNextStartedActivity());

        say(her, "还在吗");
        // With 5 left and a price of 10 the send goes to recharge, and both balances stay at 5.
        Intent recharge = shadowOf(app).getNextStartedActivity();
        assertEquals(RechargeTransparentActivity.class.getName(), recharge.getComponent().getClassName());
        assertEquals(5, balance(me));
        assertEquals(5, CallDesk.diamonds(server, me));
    }

    @Test
    public void aFemaleWithoutRealNameIsSentToIdVerification() {
        String him = newUser("阿亮", "1");
        String me = newUser("小雪", "2");
        loginAs(me, "小雪", "2");
        home();
        say(him, "你好");
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals("com.alrilio.login.ui.activity.IDRealActivity", next.getComponent().getClassName());
        // Her history with him holds no text message, so nothing was sent.
        assertTrue(JsonParser.parseString(imHistory(me, him, "RC:TxtMsg")).getAsJsonObject().getAsJsonArray("data").size() == 0);
    }

    private static String imHistory(String userId, String otherId, String objectName) {
        try {
            return api(userId, "im/history", "{\"token\":\"" + server.cloudTokenFor(userId) + "\",\"targetId\":\"" + otherId + "\",\"objectName\":\"" + objectName + "\"}");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void aCallInviteOpensTheCallScreenOrIsAnsweredBusyDuringACall() throws Exception {
        String her = newUser("小美", "2");
        String me = newUser("阿强", "1");
        loginAs(me, "阿强", "1");
        home();
        poll();

        // Room type 1 goes with the TX:Voice invite here, and room type 2 with TX:Video.
        VideoAndVoiceRoomBean voice = room(her, me, 1);
        arrives(her, me, "TX:Voice", invite(CustomVoiceTextMessage.obtain(voice), voice));
        poll();
        Intent call = shadowOf(app).getNextStartedActivity();
        assertEquals("com.alrilio.video.view.activity.VoiceActivity", call.getComponent().getClassName());
        assertEquals(voice.getRoomId(), call.getStringExtra("channelName"));
        assertEquals(me, call.getStringExtra("receiveId"));
        assertEquals(her, call.getStringExtra("sendId"));
        // He is the male side, so the token and uid extras come from the room's maleInfo. A
        // direction of 1 marks the incoming side.
        assertEquals(voice.getMaleInfo().getRtcToken(), call.getStringExtra("token"));
        assertEquals(voice.getMaleInfo().getUserNumber(), call.getIntExtra("uid", -1));
        assertEquals(1, call.getIntExtra("direction", -1));

        // Her first room is hung up before she creates the video room.
        api(her, "USER-SERVER/room/hangUp", "{}");
        TXCacheUtils.putBoolean("on_phone", true);
        VideoAndVoiceRoomBean video = room(her, me, 2);
        arrives(her, me, "TX:Video", invite(CustomVideoTextMessage.obtain(video), video));
        poll();
        // While "on_phone" is true the invite starts no screen. Instead a TX:BusyStatus from him,
        // with her id in its content, appears in her history.
        assertNull(shadowOf(app).getNextStartedActivity());
        JsonObject busy = JsonParser.parseString(imHistory(her, me, "TX:BusyStatus")).getAsJsonObject().getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals(me, busy.get("senderId").getAsString());
        assertTrue(busy.get("content").getAsString().contains(her));
    }

    @Test
    public void invitesThatWaitedWhileTheAppWasClosedRingWhenRecentAndAnswerConnects() throws Exception {
        String her = newUser("小美", "2");
        String me = newUser("阿强", "1");
        server.adjustWallet(me, 1000, 0, "充值");
        VideoAndVoiceRoomBean old = room(her, me, 1);
        // The voice invite is dated 3 minutes back (180000 ms). After its room is hung up, a fresh
        // video invite follows, all before he logs in.
        CallDesk.backdateMessage(server, arrives(her, me, "TX:Voice", invite(CustomVoiceTextMessage.obtain(old), old)), 3 * 60 * 1000);
        api(her, "USER-SERVER/room/hangUp", "{}");
        VideoAndVoiceRoomBean video = room(her, me, 2);
        arrives(her, me, "TX:Video", invite(CustomVideoTextMessage.obtain(video), video));

        loginAs(me, "阿强", "1");
        home();
        poll();
        Intent call = shadowOf(app).getNextStartedActivity();
        assertEquals("com.alrilio.video.view.activity.VideoActivity", call.getComponent().getClassName());
        assertEquals(video.getRoomId(), call.getStringExtra("channelName"));
        // Only the recent video invite rings. The backdated voice invite starts nothing.
        assertNull(shadowOf(app).getNextStartedActivity());

        Activity screen = start(call);
        waitUntil(() -> screen.findViewById(com.alrilio.video.R.id.mReceiveCloseButtonLayout).getVisibility() == View.VISIBLE);
        // She joins the RTC channel under her own number before he answers.
        api(her, "rtc/join", "{\"channel\":\"" + video.getRoomId() + "\",\"uid\":" + CallDesk.number(server, her) + "}");
        screen.findViewById(com.alrilio.video.R.id.mReceiveReceiveVoiceButton).performClick();
        // Answering shows the connection timer, and the server bills the room's first minute.
        waitUntil(() -> CallDesk.billedMinutes(server, video.getRoomId()) == 1 && screen.findViewById(com.alrilio.video.R.id.mConnectionTime).getVisibility() == View.VISIBLE);
    }

    /** Records what MainActivity posts on the EventBus. */
    public static class Events {
        /**
         * Events in the order EventBus delivered them.
         */
        final List<Object> got = new ArrayList<>();

        @Subscribe
        public void gift(ReceivedGiftBean e) { got.add(e); }

        @Subscribe
        public void hangUp(ExitRoomEvent e) { got.add(e); }

        @Subscribe
        public void busy(VideoAndVoiceBusyStatusEvent e) { got.add(e); }
    }

    @Test
    public void giftHangUpAndBusyMessagesBecomeEvents() {
        String her = newUser("小美", "2");
        String me = newUser("阿强", "1");
        loginAs(me, "阿强", "1");
        home();
        poll();
        Events events = new Events();
        EventBus.getDefault().register(events);
        try {
            CustomGiftTextMessage gift = CustomGiftTextMessage.obtain("玫瑰");
            gift.setExtra("{\"name\":\"玫瑰\",\"number\":1,\"svgUrl\":\"" + server.baseUrl() + "files/none/rose.svga\"}");
            arrives(her, me, "TX:Gift", gift);
            arrives(her, me, "TX:HangUp", CustomHangUpTextMessage.obtain(her, me, "room-9"));
            arrives(her, me, "TX:BusyStatus", CustomBusyStatusMessage.obtain(her, me));
            // All three messages arrive in one poll. The finally block unregisters the recorder so
            // later posts are not collected.
            poll();
        } finally {
            EventBus.getDefault().unregister(events);
        }
        // Exactly one event per message, in the same order as posted: gift, hang-up, busy.
        assertEquals(3, events.got.size());
        assertEquals(server.baseUrl() + "files/none/rose.svga", ((ReceivedGiftBean) events.got.get(0)).getSvgUrl());
        ExitRoomEvent exit = (ExitRoomEvent) events.got.get(1);
        assertEquals(her, exit.getSendId());
        assertEquals(me, exit.getReceiveId());
        assertEquals("room-9", exit.getChannelName());
        VideoAndVoiceBusyStatusEvent busy = (VideoAndVoiceBusyStatusEvent) events.got.get(2);
        assertEquals(her, busy.getSendId());
        assertEquals(me, busy.getReceiveId());
    }

    @Test
    public void aTextFromAnotherUserShowsOnTheHomeBadgeAndInTheChatTab() {
        String her = newUser("小美", "2");
        String me = newUser("阿强", "1");
        loginAs(her, "小美", "2");
        UserHelper.getInstance().isRegistration(true);
        home();
        // She sends through the chat screen as herself. He then logs in and rebuilds home, so the
        // message arrives as unread.
        say(me, "周末有空吗");

        loginAs(me, "阿强", "1");
        MainActivity home = home();
        poll();
        TextView badge = home.findViewById(R.id.tv_rong_message);
        waitUntil(() -> badge.getVisibility() == View.VISIBLE);
        // One unread message shows as "1" on the badge.
        assertEquals("1", badge.getText().toString());

        // view_l opens the chat tab in find_frame, which shows the message text and the unread
        // count "1".
        home.findViewById(R.id.view_l).performClick();
        waitUntil(() -> texts(home.findViewById(R.id.find_frame)).contains("周末有空吗"));
        assertTrue(texts(home.findViewById(R.id.find_frame)).contains("1"));
    }
}
