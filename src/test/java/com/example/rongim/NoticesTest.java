/*
 * Robolectric tests of the IM notice screens, driven through the inherited test server and the
 * TXCacheUtils badge cache. Badge tests store counts before hosting the routed main-tab fragment,
 * then read its badge TextViews through badge. A later count is also sent through SingleLiveData
 * and awaited with waitUntil. Each message test connects the receiver with loginAs before posting,
 * then calls poll, opens the routed list screen, and waits for the row text.
 */
package com.example.rongim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alrilio.common.bean.MessageTypeBean;
import com.alrilio.common.utils.TXCacheUtils;
import com.alrilio.common.viewmodel.SingleLiveData;

import com.google.gson.Gson;

import org.junit.Test;

import java.util.Map;

import io.rong.imkit.utils.RouteUtils;

public class NoticesTest extends RongTestBase {

    @Test
    public void badgesShowTheStoredCountsAndEntriesFollowSex() {
        newUser("小美", "2");
        TXCacheUtils.putInt("TX:Like", 99);
        TXCacheUtils.putInt("TX:Visit", 150);
        TXCacheUtils.putInt("TX:System", 2);
        // Notifications are switched off so the fragment is expected to show its
        // NotificationDialogFragment, which is looked up below in the child fragment manager of
        // the hosted fragment, the only one added.
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        FragmentActivity tab = host(fragment("/rongIM/rong_main_fragment"));
        // 99 is shown in full while 150 is capped, so the visit badge is expected to read "99+".
        assertEquals("99", badge(tab, R.id.like_me_tv));
        assertEquals("99+", badge(tab, R.id.visit_me_tv));
        assertEquals("2", badge(tab, R.id.system_me_tv));
        // No TX:Online count was stored, so this badge is expected hidden but still taking its
        // space (INVISIBLE, not GONE).
        assertEquals(View.INVISIBLE, tab.findViewById(R.id.online_me_tv).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.diamond_recharge_lin).getVisibility());
        assertTrue(tab.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager()
                .findFragmentByTag("NotificationDialogFragment") != null);

        // This count arrives after the views exist, so the test waits for the badge text instead
        // of asserting at once.
        SingleLiveData.get().setSingleLiveData(new MessageTypeBean("TX:Online", 5));
        waitUntil(() -> "5".equals(badge(tab, R.id.online_me_tv)));

        // A second user with sex "1" replaces the first; the new fragment should hide both
        // reminder entries and show the diamond recharge entry that was GONE for sex "2".
        newUser("阿强", "1");
        FragmentActivity male = host(fragment("/rongIM/rong_main_fragment"));
        assertEquals(View.GONE, male.findViewById(R.id.onlineReminderImage_lin).getVisibility());
        assertEquals(View.GONE, male.findViewById(R.id.rechargeReminderImage_lin).getVisibility());
        assertEquals(View.VISIBLE, male.findViewById(R.id.diamond_recharge_lin).getVisibility());
    }

    @Test
    public void systemNoticeShowsInItsListFromTheBadge() {
        String b = newUser("小美", "2");
        loginAs(b, "小美", "2");
        server.postSystemNotice(b, 1, "您的相册照片已通过审核");
        poll();
        // The badge follows the stored count, so the test sets it itself once the notice has been
        // fetched.
        TXCacheUtils.putInt("TX:System", 1);
        FragmentActivity tab = host(fragment("/rongIM/rong_main_fragment"));
        assertEquals("1", badge(tab, R.id.system_me_tv));

        tab.findViewById(R.id.systemNotificationImage).performClick();
        // The default of -1 tells a missing key apart from the expected reset to 0.
        assertEquals(0, TXCacheUtils.getInt("TX:System", -1));
        // The click is expected to have started the list screen; start fails the test when no
        // intent was recorded.
        FragmentActivity list = (FragmentActivity) start(shadowOf(app).getNextStartedActivity());
        RecyclerView rows = list.findViewById(R.id.recyclerview);
        waitUntil(() -> texts(rows).contains("您的相册照片已通过审核"));
    }

    @Test
    public void onlineNoticeShowsItsContentAndOpensTheChat() {
        String b = newUser("小美", "2");
        String a = newUser("阿强", "1");
        loginAs(b, "小美", "2");
        notice("10000001", "TX:Online", b, a, "阿强上线了");
        FragmentActivity screen = open("/rongIM/online_notification_act");
        RecyclerView rows = screen.findViewById(R.id.recyclerview);
        waitUntil(() -> texts(rows).contains("阿强上线了"));

        // The first row is the only notice posted; its click should open the chat whose target is
        // the extra.id of the notice, here a.
        rows.getChildAt(0).performClick();
        Intent chat = shadowOf(screen).getNextStartedActivity();
        assertEquals(a, chat.getStringExtra(RouteUtils.TARGET_ID));
    }

    @Test
    public void rechargeNoticeShowsItsOwnContent() {
        String b = newUser("小美", "2");
        String a = newUser("阿强", "1");
        loginAs(b, "小美", "2");
        notice("10000002", "TX:Recharge", b, a, "阿强刚刚充值了100钻石");
        FragmentActivity screen = open("/rongIM/recharge_reminder_act");
        RecyclerView rows = screen.findViewById(R.id.recyclerview);
        waitUntil(() -> texts(rows).contains("阿强刚刚充值了100钻石"));
    }

    private static void notice(String account, String type, String to, String about, String text) {
        // about becomes extra.id and text becomes extra.name; extra travels as a JSON string
        // inside the message body, not as a nested object.
        String extra = "{\"id\":\"" + about + "\",\"name\":\"" + text + "\",\"portrait\":\"\",\"createTime\":\"2026-12-17 10:00:00\"}";
        // Map.of rejects null values, so content and extra must both be non-null.
        server.postImMessage(account, to, type, new Gson().toJson(Map.of("content", text, "extra", extra)));
        poll();
    }

    private static String badge(FragmentActivity tab, int id) {
        TextView tv = tab.findViewById(id);
        // A badge that is not VISIBLE gives an empty string instead of its text, so stale text in
        // a hidden badge is never compared.
        return tv.getVisibility() == View.VISIBLE ? tv.getText().toString() : "";
    }
}
