/*
 * Checks the IM module's call log and the messages its gift provider sends, against the test
 * server and the Rong client. The call-log test makes a finished call between two users through
 * the server. It then signs in the callee and clicks the call's row, first with the on_phone flag
 * set and then with it cleared. The message test sends a gift and a hang-up as the caller, fetches
 * them as the callee with a receive listener, and checks how the conversation screen shows them.
 */
package com.example.rongim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alrilio.common.provider.PostGiftProvider;
import com.alrilio.common.utils.TXCacheUtils;
import com.google.android.material.tabs.TabLayout;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.CustomGiftTextMessage;
import io.rong.imkit.CustomHangUpTextMessage;
import io.rong.imkit.IMCenter;
import io.rong.imkit.conversation.RongConversationActivity;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

public class CallsAndGiftsTest extends RongTestBase {

    @Test
    public void callLogListsPastCallsAndARowOpensTheCallScreen() throws Exception {
        String b = newUser("小美", "2");
        String a = newUser("阿强", "1");
        // Creating a room with roomType 1 and hanging it up at once leaves a call in the callee's
        // log.
        api(a, "USER-SERVER/room/create", "{\"receiveId\":\"" + b + "\",\"roomType\":1}");
        api(a, "USER-SERVER/room/hangUp", "{}");
        loginAs(b, "小美", "2");
        // Makes sure /video/VoiceActivity resolves, so a row click has a screen to start.
        routeIfMissing("/video/VoiceActivity", RouteType.ACTIVITY, Activity.class);

        FragmentActivity tab = host(fragment("/rongIM/chat_fragment"));
        ((TabLayout) tab.findViewById(R.id.tabLayout)).getTabAt(1).select();
        waitUntil(() -> tab.findViewById(R.id.conversationRecycler) != null);
        RecyclerView calls = tab.findViewById(R.id.conversationRecycler);
        waitUntil(() -> calls.getChildCount() > 0 && texts(calls).contains("阿强"));

        // While on_phone is true, a row click only shows the "正在通话中" toast and starts nothing.
        TXCacheUtils.putBoolean("on_phone", true);
        calls.getChildAt(0).performClick();
        assertEquals("正在通话中", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());

        TXCacheUtils.putBoolean("on_phone", false);
        calls.getChildAt(0).performClick();
        Intent call = shadowOf(app).getNextStartedActivity();
        // The row calls back the other party: receiveId is the caller and sendId is the signed-in
        // callee. model 1 and direction 0 match the extras that callIntent in CallTestBase builds.
        assertEquals(a, call.getStringExtra("receiveId"));
        assertEquals(b, call.getStringExtra("sendId"));
        assertEquals(1, call.getIntExtra("model", -1));
        assertEquals(0, call.getIntExtra("direction", -1));
    }

    @Test
    public void giftAndHangUpArriveAsTheirMessages() throws Exception {
        String b = newUser("小美", "2");
        String a = newUser("阿强", "1");
        connect(a);
        PostGiftProvider provider = (PostGiftProvider) ARouter.getInstance().build("/kit/post_gift_provider").navigation();
        provider.postGiftProvider("玫瑰", server.baseUrl() + "files/none/rose.png", 2, b, "", 10);
        // The hang-up goes to b, with a as sender and b as receiver, on channel room-7.
        provider.postHangUpProvider(b, a, b, "room-7");

        loginAs(b, "小美", "2");
        List<Message> got = new ArrayList<>();
        RongIMClient.OnReceiveMessageWrapperListener listener = new RongIMClient.OnReceiveMessageWrapperListener() {
            @Override
            public boolean onReceived(Message message, int left, boolean hasPackage, boolean offline) {
                got.add(message);
                return false;
            }
        };
        // The listener is registered only around poll, so it records just the messages that poll
        // delivers and is removed before the assertions.
        IMCenter.getInstance().addOnReceiveMessageListener(listener);
        poll();
        IMCenter.getInstance().removeOnReceiveMessageListener(listener);
        // The messages arrive in send order: the gift first, then the hang-up.
        assertEquals(2, got.size());
        CustomGiftTextMessage gift = (CustomGiftTextMessage) got.get(0).getContent();
        // The gift's name, count and showPrice travel in the message's JSON extra, as 2 and 10 as
        // passed above.
        JSONObject extra = new JSONObject(gift.getExtra());
        assertEquals("玫瑰", extra.getString("name"));
        assertEquals(2, extra.getInt("number"));
        assertEquals(10, extra.getInt("showPrice"));
        CustomHangUpTextMessage hangUp = (CustomHangUpTextMessage) got.get(1).getContent();
        assertEquals(a, hangUp.getSendId());
        assertEquals(b, hangUp.getReceiveId());
        assertEquals("room-7", hangUp.getChannelName());

        RouteUtils.routeToConversationActivity(app, Conversation.ConversationType.PRIVATE, a);
        RongConversationActivity chat = (RongConversationActivity) start(shadowOf(app).getNextStartedActivity());
        View root = chat.findViewById(android.R.id.content);
        waitUntil(() -> texts(root).contains("玫瑰x2"));
        // The gift is rendered as its name plus count, "玫瑰x2", while no text from the hang-up
        // appears.
        assertTrue(texts(root).stream().noneMatch(t -> t.contains("HangUp")));
    }
}
