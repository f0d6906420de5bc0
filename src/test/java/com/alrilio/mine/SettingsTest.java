/*
 * Robolectric tests drive the mine module's settings screens against the base class's test server:
 * cache clearing and logout, the about page, charge prices, the blacklist, received gifts, account
 * cancellation, feedback and nickname editing. Every test opens its screen by route through open,
 * and most sign in first and seed data through API calls or the server object. Each test then
 * clicks views as a user would and checks the screen text, the toast, the next started activity or
 * server state polled with await. The confirm helper serves the tests whose screens ask through a
 * tips dialog fragment found by tag.
 */
package com.alrilio.mine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import static org.junit.Assert.*;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

public class SettingsTest extends MineTestBase {

    /** Taps the right (confirm) or left button of the tips dialog a screen shows. */
    private static void confirm(FragmentActivity screen, String tag, boolean left) {
        // Settling first runs the pending fragment transaction that shows the dialog, so
        // findFragmentByTag can see it; if no dialog has that tag, the click below fails with a
        // NullPointerException.
        settle();
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag);
        // The left flag picks between the dialog's two text buttons: clear-cache confirmation uses
        // the right one and logout the left one.
        dialog.requireDialog().findViewById(left ? com.alrilio.library.R.id.mTipsDialogLeftText : com.alrilio.library.R.id.mTipsDialogRightText).performClick();
        // Settling again lets the click's handlers and any follow-up work finish before the caller
        // asserts.
        settle();
    }

    @Test
    public void settingsShowsAndClearsTheCacheAndLogsOut() throws Exception {
        signIn("13900000301", "设置哥", "1", 30);
        // A 300 KiB file (300 × 1024 = 307200 bytes) in the cache dir gives the size readout a
        // known value, shown as 300.00KB; after clearing, the readout becomes 0K.
        try (FileOutputStream out = new FileOutputStream(new File(getApplication().getCacheDir(), "img.cache"))) {
            out.write(new byte[300 * 1024]);
        }
        FragmentActivity screen = open("/mine/setting_activity", null);
        assertEquals("300.00KB", text(screen.findViewById(R.id.mClearCacheText)));
        screen.findViewById(R.id.clear_cache_tv).performClick();
        confirm(screen, "cleanTipsDialog", false);
        assertEquals("0K", text(screen.findViewById(R.id.mClearCacheText)));

        // the main screen (kchat) is not on this branch: a stand-in route shows where logout goes
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put("/main/main_activity",
                RouteMeta.build(RouteType.ACTIVITY, Activity.class, "/main/main_activity", "main", null, -1, Integer.MIN_VALUE)));
        // The finally block removes the route from ARouter's internal Warehouse.routes map by
        // reflection, so the registration above cannot reach later tests even when an assertion
        // fails.
        try {
            screen.findViewById(R.id.logout_tv).performClick();
            confirm(screen, "logOutDialog", true);
            Intent next = shadowOf(getApplication()).getNextStartedActivity();
            // Logout starts the main route with a type extra of -2 and FLAG_ACTIVITY_CLEAR_TOP;
            // the default 0 passed to getIntExtra makes a missing extra fail the check.
            assertEquals(-2, next.getIntExtra("type", 0));
            assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        } finally {
            java.lang.reflect.Field routes = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("routes");
            routes.setAccessible(true);
            ((Map<?, ?>) routes.get(null)).remove("/main/main_activity");
        }
    }

    @Test
    public void aboutShowsTheVersionAndOpensTheAgreements() {
        Activity screen = open("/mine/about_us_activity", null);
        // No sign-in is needed here: the version text only has to contain 1.0, and the agreement
        // link has to start WebActivity with an http(s) URL.
        assertTrue(text(screen.findViewById(R.id.mAboutUsVersionDate)).contains("1.0"));
        screen.findViewById(R.id.mAboutUsUserAgreement).performClick();
        Intent next = shadowOf(getApplication()).getNextStartedActivity();
        assertEquals("com.alrilio.common.view.activity.WebActivity", next.getComponent().getClassName());
        assertTrue(next.getStringExtra("web_page_url").startsWith("http"));
    }

    @Test
    public void chargeSettingsLoadAndSaveAPrice() {
        String me = signIn("13900000302", "收费姐", "2", 24);
        Activity screen = open("/mine/charge_setting_activity", null);
        // Waiting for the video price shows that the settings have loaded from the server before
        // the voice picker is opened.
        await(() -> !text(screen.findViewById(R.id.mChargeSettingVideoPrice)).isEmpty());
        screen.findViewById(R.id.mChargeSettingVoiceText).performClick();
        settle();
        // The latest dialog is the price picker opened by the voice row; confirming saves its
        // selection, which the server must store as 300 and the screen show as 30 per minute, the
        // stored value divided by ten.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.is_ok_tv).performClick();
        await(() -> call(me, "USER-SERVER/chargingSetting/getById", "{}").getAsJsonObject("data").get("voicePrice").getAsInt() == 300);
        assertEquals("30钻石/分钟", text(screen.findViewById(R.id.mChargeSettingVoicePrice)));
    }

    @Test
    public void blacklistListsBlockedUsersAndRemovesOne() {
        String me = signIn("13900000303", "拉黑哥", "1", 30);
        String bad = server.createUser("13900000304", "坏人", "2", 22);
        // The user is blocked through the API before the screen opens, so the list's first load
        // holds exactly one row.
        call(me, "USER-SERVER/userShield/defriendOrRemove", "{\"shieldUserId\":\"" + bad + "\"}");
        Activity screen = open("/mine/me_black_list_activity", null);
        RecyclerView list = screen.findViewById(R.id.mBlackList);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertTrue(allText(row(list, 0)).contains("坏人"));
        row(list, 0).findViewById(R.id.mBlackListItemDeleteButton).performClick();
        // Removal is checked on the server: the shield search must report a totalCount of 0.
        await(() -> call(me, "USER-SERVER/userShield/search", "{}").getAsJsonObject("data").get("totalCount").getAsInt() == 0);
    }

    @Test
    public void receivedGiftsListWhatOthersSent() {
        String me = signIn("13900000305", "收礼姐", "2", 24);
        String fan = server.createUser("13900000306", "送礼哥", "1", 30);
        // The sender is given 10000 diamonds first, so the gift call has a balance to draw on.
        server.adjustWallet(fan, 10000, 0, null);
        call(fan, "USER-SERVER/giftGive/give", "{\"receiveId\":\"" + me + "\",\"giftId\":\"G2\",\"giftCount\":3}");
        Activity screen = open("/mine/ReceiveGiftActivity", null);
        RecyclerView list = screen.findViewById(R.id.mRecyclerView);
        // Three gifts of one kind make a single row, carrying the gift name and the x3 count.
        await(() -> count(list) == 1);
        assertTrue(allText(row(list, 0)).contains("棒棒糖"));
        assertTrue(allText(row(list, 0)).contains("x3"));
        assertEquals("收礼姐", text(screen.findViewById(R.id.mUserName)));
    }

    @Test
    public void accountCancellationWithTheCodeRemovesTheAccount() {
        String me = signIn("13900000307", "注销哥", "1", 30);
        FragmentActivity screen = open("/mine/account_cancellation_activity", null);
        ((EditText) screen.findViewById(R.id.mAccountCancellationPhoneEdit)).setText("13900000307");
        screen.findViewById(R.id.mAccountCancellationCodeText).performClick();
        // The code is read only once the server has recorded an SMS for the phone, so the form is
        // filled with the code actually sent.
        await(() -> server.lastSmsCode("13900000307") != null);
        ((EditText) screen.findViewById(R.id.mAccountCancellationPswEdit)).setText(server.lastSmsCode("13900000307"));
        ((EditText) screen.findViewById(R.id.mAccountCancellationMessageEdit)).setText("不再使用");
        settle();
        screen.findViewById(R.id.mAccountCancellationSubmitText).performClick();
        confirm(screen, "accountCancellationTipsDialog", false);
        // Success is judged on the server: the phone no longer maps to a user, and the user's
        // token is gone.
        await(() -> server.userIdByPhone("13900000307") == null);
        assertNull(server.tokenFor(me));
    }

    @Test
    public void feedbackIsStoredAndEmptyTextRefused() {
        signIn("13900000308", "反馈哥", "1", 30);
        Activity screen = open("/mine/feed_back_activity", null);
        screen.findViewById(R.id.mFeedBackSubmitText).performClick();
        // The empty-text refusal toast is checked at once without waiting; the second submit, with
        // text, must end with the screen finishing.
        assertEquals("请填写内容", toast());
        ((EditText) screen.findViewById(R.id.mFeedBackMessageEdit)).setText("希望增加夜间模式");
        settle();
        screen.findViewById(R.id.mFeedBackSubmitText).performClick();
        await(screen::isFinishing);
    }

    @Test
    public void nicknameTooLongIsRefused() {
        android.os.Bundle extras = new android.os.Bundle();
        extras.putString("name", "昵称");
        extras.putString("type", "name_type");
        Activity screen = open("/mine/edit_details_activity", extras);
        ((EditText) screen.findViewById(R.id.name_et)).setText("一二三四五六七");
        View save = screen.findViewById(com.alrilio.common.R.id.save_tv);
        save.performClick();
        // Seven characters exceed the six-character limit named in the toast, and the screen stays
        // open; the two-character name is accepted, finishes the screen and comes back in the
        // result intent's name extra.
        assertEquals("昵称最长6位", toast());
        ((EditText) screen.findViewById(R.id.name_et)).setText("小七");
        save.performClick();
        assertTrue(screen.isFinishing());
        assertEquals("小七", shadowOf(screen).getResultIntent().getStringExtra("name"));
    }
}
