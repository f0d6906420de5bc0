/*
 * Runs the home screen as a signed-in user. Tests reach the fate area's current list fragment
 * through two fragment managers and read its rows both from the adapter's data and from laid-out
 * row views. Other users are created on the server, and actions are checked through FateRepo, the
 * local balance database, TXCacheUtils, MMKV or the server log. The covered flows are the
 * recommend, new and follow tabs, paging, profile taps, greeting as a female or male, the startup
 * award and greet dialog, the location permission answers, IM badges, double back, and the logout
 * intent. Each test's home is destroyed in @After.
 */
package com.alrilio.kchat.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alrilio.circle.bean.SameCityBean;
import com.alrilio.common.db.RongUserSource;
import com.alrilio.common.utils.TXCacheUtils;
import com.alrilio.common.viewmodel.SingleLiveData;
import com.alrilio.kchat.R;
import com.alrilio.kchat.app.api.FateRepo;
import com.alrilio.kchat.app.dialogFragment.AccostDialogFragment;
import com.alrilio.kchat.app.dialogFragment.RechargeDialogFragment;
import com.alrilio.kchat.app.dialogFragment.RegistrationAwardDialogFragment;
import com.alrilio.kchat.app.fragment.FateFollowFragment;
import com.alrilio.kchat.app.fragment.NewPeopleFragment;
import com.alrilio.kchat.app.fragment.RecommendFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import io.rong.imlib.RongIMClient;

import java.lang.reflect.Field;
import java.util.List;

public class HomeTest extends FateTestBase {
    /**
     * Set by start() so that closeHome can destroy the home the test built.
     */
    private ActivityController<MainActivity> controller;

    /** A home left running keeps its IM listeners registered in the process-wide IM stand-in. */
    @After
    public void closeHome() {
        // Null when a test failed before starting home.
        if (controller != null) controller.destroy();
    }

    private MainActivity start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        return controller.get();
    }

    /**
     * The home's fragment in find_frame hosts the shown list as a child fragment in
     * container_fate. Switching tabs replaces that child.
     */
    private static Fragment fateChild(MainActivity home) {
        Fragment fate = home.getSupportFragmentManager().findFragmentById(R.id.find_frame);
        return fate.getChildFragmentManager().findFragmentById(R.id.container_fate);
    }

    private static RecyclerView recyclerOf(Fragment list) {
        // Only the new-people list uses its own recycler id. The recommend and follow lists both
        // use recommend_recycle_view.
        return list.requireView().findViewById(list instanceof NewPeopleFragment ? R.id.new_people_recy : R.id.recommend_recycle_view);
    }

    /** The list laid out, so its rows exist as views. */
    private static RecyclerView recycler(Fragment list) {
        RecyclerView rv = recyclerOf(list);
        // An exact 1080 by 5000 size with a layout pass creates row views. Without it
        // findViewHolderForAdapterPosition would find no holder.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 5000);
        return rv;
    }

    @SuppressWarnings("unchecked")
    private static List<SameCityBean.ListBean> rows(Fragment list) {
        // Reads the adapter's data list, so it reflects loaded rows even when no views are laid
        // out.
        return ((BaseQuickAdapter<SameCityBean.ListBean, ?>) recyclerOf(list).getAdapter()).getData();
    }

    private static int indexOf(Fragment list, String userId) {
        List<SameCityBean.ListBean> rows = rows(list);
        for (int i = 0; i < rows.size(); i++) if (userId.equals(rows.get(i).userId)) return i;
        return -1;
    }

    private static View row(Fragment list, String userId) {
        // Callers first wait for indexOf to be non-negative, since a position of -1 has no view
        // holder.
        return recycler(list).findViewHolderForAdapterPosition(indexOf(list, userId)).itemView;
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    @Test
    public void homeOpensOnTheFateTabWithTheRecommendListOfOtherUsers() {
        signIn("13900100001", "阿强", "1", 30);
        String she = server.createUser("13900100002", "小美", "2", 22);
        String he = server.createUser("13900100003", "阿亮", "1", 27);
        MainActivity home = start();
        Fragment list = fateChild(home);
        assertTrue(list instanceof RecommendFragment);
        waitUntil(() -> indexOf(list, she) >= 0);
        // The other male user is absent while the female one is listed for this male viewer.
        assertEquals(-1, indexOf(list, he));
        assertEquals("小美", ((TextView) row(list, she).findViewById(R.id.recommend_name)).getText().toString());
        // "搭讪" is the label before greeting. The female-sender test expects it to turn into "私聊"
        // afterwards.
        assertEquals("搭讪", ((TextView) row(list, she).findViewById(R.id.recommend_dasan_siliao)).getText().toString());
    }

    @Test
    public void newPeopleAndFollowTabsListTheirs() throws Exception {
        String me = signIn("13900100011", "阿伟", "1", 31);
        String followed = server.createUser("13900100012", "小青", "2", 23);
        String newest = server.createUser("13900100013", "小白", "2", 21);
        // The follow is made with the signed-in token before home starts, so the follow tab's
        // first load already includes her.
        FateRepo.getInstance().followSwitch(followed).blockingGet();
        MainActivity home = start();
        TabLayout tabs = home.findViewById(R.id.tabLayout);

        tabs.getTabAt(1).select();
        waitUntil(() -> fateChild(home) instanceof NewPeopleFragment && indexOf(fateChild(home), newest) >= 0);

        tabs.getTabAt(2).select();
        // The wait is on a non-empty list, then the test asserts exactly one row, the followed
        // user.
        waitUntil(() -> fateChild(home) instanceof FateFollowFragment && !rows(fateChild(home)).isEmpty());
        assertEquals(1, rows(fateChild(home)).size());
        assertEquals(followed, rows(fateChild(home)).get(0).userId);
    }

    @Test
    public void pullToRefreshAndLoadMore() throws Exception {
        signIn("13900100021", "阿东", "1", 33);
        // Eleven females are created, with phones 13900100130 to 13900100140. A first page of 10
        // leaves the eleventh for page 2.
        for (int i = 0; i < 11; i++) server.createUser("139001001" + (30 + i), "女生" + i, "2", 20 + i);
        MainActivity home = start();
        RecommendFragment list = (RecommendFragment) fateChild(home);
        waitUntil(() -> rows(list).size() == 10);

        ((BaseQuickAdapter<?, ?>) recyclerOf(list).getAdapter()).getLoadMoreModule().loadMoreToLoading();
        waitUntil(() -> rows(list).size() > 10);
        // The list fragment's page counter moves from 1 to 2 after the second page is appended.
        assertEquals(2, list.page);

        String late = server.createUser("13900100050", "新来的", "2", 20);
        SwipeRefreshLayout swipe = list.requireView().findViewById(R.id.fata_swipe);
        // SwipeRefreshLayout keeps its listener in a private field. Reading it lets the test call
        // onRefresh without a drag gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        // After the refresh the page is back to 1 with one page of 10 rows. The user created last
        // comes first.
        waitUntil(() -> list.page == 1 && rows(list).size() == 10 && late.equals(rows(list).get(0).userId));
    }

    @Test
    public void tapAUserOpensTheProfile() {
        signIn("13900100061", "阿飞", "1", 26);
        String she = server.createUser("13900100062", "小雪", "2", 24);
        MainActivity home = start();
        Fragment list = fateChild(home);
        waitUntil(() -> indexOf(list, she) >= 0);
        row(list, she).performClick();
        waitUntil(() -> shadowOf(app()).peekNextStartedActivity() != null);
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertEquals("com.alrilio.kchat.app.act.DetailsAct", next.getComponent().getClassName());
        assertEquals(she, next.getStringExtra("uid"));
    }

    @Test
    public void greetAsAFemaleSendsHelloAndTheRowTurnsToChat() {
        signIn("13900100071", "小芳", "2", 22);
        String he = server.createUser("13900100072", "阿光", "1", 29);
        MainActivity home = start();
        Fragment list = fateChild(home);
        waitUntil(() -> indexOf(list, he) >= 0);
        row(list, he).findViewById(R.id.lin_dasan_siliao).performClick();
        // Polls the server's type "1" list until this male shows isAccost for the signed-in
        // female. The greeting is checked on the server, not only in the row.
        waitUntil(() -> {
            for (SameCityBean.ListBean b : FateRepo.getInstance().dynamicList("1", "10", "1").blockingGet().data.list)
                if (he.equals(b.userId)) return b.isAccost;
            return false;
        });
        assertEquals("私聊", ((TextView) row(list, he).findViewById(R.id.recommend_dasan_siliao)).getText().toString());
    }

    @Test
    public void greetAsAMaleWithoutDiamondsOpensTheRechargeDialog() {
        String me = signIn("13900100081", "阿杰", "1", 29);
        // giveDiamond is followed by a -200 adjustment, and the greet price is cached as 10 under
        // showHelloPrice. ImFlowTest's 15 - 200 adjustment leaves 15, so here nothing is left to
        // cover a greeting.
        FateRepo.getInstance().giveDiamond().blockingFirst();
        server.adjustWallet(me, -200, 0, "用完");
        TXCacheUtils.putString("showHelloPrice", "10");
        String she = server.createUser("13900100082", "小丽", "2", 23);
        MainActivity home = start();
        // The greeting reads the locally stored balance row, so the test waits until home has
        // saved it.
        waitUntil(() -> RongUserSource.getRongSource().getRongBalanceDao().getUser(me) != null);
        Fragment list = fateChild(home);
        waitUntil(() -> indexOf(list, she) >= 0);
        row(list, she).findViewById(R.id.lin_dasan_siliao).performClick();
        // The recharge dialog is shown under the tag "RecommendFragmentbalance" in the list's own
        // child manager. Her row keeps isAccost false.
        waitUntil(() -> list.getChildFragmentManager().findFragmentByTag("RecommendFragmentbalance") instanceof RechargeDialogFragment);
        assertFalse(rows(list).get(indexOf(list, she)).getIsAccost());
    }

    @Test
    public void startUpKeepsWalletAndPriceThenAwardThenGreetsUpToSix() {
        String me = signIn("13900100091", "小云", "2", 24);
        String a = server.createUser("13900100092", "阿南", "1", 30);
        String b = server.createUser("13900100093", "阿北", "1", 31);
        String c = server.createUser("13900100094", "阿西", "1", 32);
        MainActivity home = start();
        // Startup shows the registration award dialog and stores both the balance row and a
        // positive MessagePrice before the award is confirmed.
        waitUntil(() -> home.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof RegistrationAwardDialogFragment));
        waitUntil(() -> RongUserSource.getRongSource().getRongBalanceDao().getUser(me) != null && TXCacheUtils.getLong("MessagePrice", -1) > 0);

        DialogFragment award = (DialogFragment) home.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof RegistrationAwardDialogFragment).findFirst().get();
        award.requireView().findViewById(R.id.tv_ok).performClick();
        // Confirming the award leads to the greet dialog under the tag "commendAccostBeanList".
        waitUntil(() -> home.getSupportFragmentManager().findFragmentByTag("commendAccostBeanList") != null);
        View accost = home.getSupportFragmentManager().findFragmentByTag("commendAccostBeanList").requireView();
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("commendAccostBeanList") instanceof AccostDialogFragment);
        // The six name labels and the six checkboxes are paired by index. Only the boxes beside 阿南
        // and 阿北 are ticked, and 阿西 is left unticked.
        int[] names = {R.id.accost_name_tv, R.id.accost_name_two_tv, R.id.accost_name_three_tv, R.id.accost_name_four_tv, R.id.accost_name_fine_tv, R.id.accost_name_six_tv};
        int[] boxes = {R.id.accost_checkbox_one, R.id.accost_checkbox_two, R.id.accost_checkbox_three, R.id.accost_checkbox_four, R.id.accost_checkbox_fine, R.id.accost_checkbox_six};
        int picked = 0;
        for (int i = 0; i < 6; i++) {
            String name = ((TextView) accost.findViewById(names[i])).getText().toString();
            if (name.equals("阿南") || name.equals("阿北")) {
                accost.findViewById(boxes[i]).performClick();
                picked++;
            }
        }
        assertEquals(2, picked);
        accost.findViewById(R.id.tv_ok).performClick();
        waitUntil(() -> {
            int accosted = 0;
            for (SameCityBean.ListBean r : FateRepo.getInstance().dynamicList("1", "10", "1").blockingGet().data.list)
                if ((a.equals(r.userId) || b.equals(r.userId)) && r.isAccost) accosted++;
            // Both ticked users must show isAccost in the server's type "1" list.
            return accosted == 2;
        });
        // only the ticked users are greeted
        assertFalse(FateRepo.getInstance().dynamicList("1", "10", "1").blockingGet().data.list.stream().anyMatch(r -> c.equals(r.userId) && r.isAccost));
    }

    @Test
    public void locationAllowedIsStoredAndUploaded() {
        String me = signIn("13900100101", "阿海", "1", 35);
        // The location values are given through these system properties. The finally block clears
        // all five, so later tests see none.
        System.setProperty("kchat.location.lat", "22.54");
        System.setProperty("kchat.location.lng", "114.05");
        System.setProperty("kchat.location.province", "广东省");
        System.setProperty("kchat.location.city", "深圳市");
        System.setProperty("kchat.location.address", "南山区科技园");
        try {
            MainActivity home = start();
            // Home shows its location question under the tag "LocationPermissionsDialog" right
            // after setup.
            DialogFragment ask = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("LocationPermissionsDialog");
            ask.requireView().findViewById(R.id.mSureButton).performClick();
            String[] wanted = shadowOf(home).getLastRequestedPermission().requestedPermissions;
            shadowOf(app()).grantPermissions(wanted);
            int[] granted = new int[wanted.length];
            // The result is delivered by hand with request code 1. An all-zero array means
            // PERMISSION_GRANTED for every permission asked.
            home.onRequestPermissionsResult(1, wanted, granted);
            // The city is checked on the server through getUserInfo, while province and longitude
            // are read from MMKV's default store.
            waitUntil(() -> "深圳市".equals(FateRepo.getInstance().getUserInfo(me).blockingGet().data.city));
            assertEquals("广东省", MMKV.defaultMMKV().decodeString("province"));
            assertEquals(114.05, MMKV.defaultMMKV().decodeDouble("longitude"), 1e-9);
        } finally {
            for (String k : new String[]{"lat", "lng", "province", "city", "address"}) System.clearProperty("kchat.location." + k);
        }
    }

    @Test
    public void locationDeniedSendsNothing() {
        signIn("13900100111", "阿山", "1", 36);
        // Location requests already in the server log are counted first, so only requests made
        // during this test can change the count.
        long before = server.log().stream().filter(l -> l.contains("account/location")).count();
        MainActivity home = start();
        DialogFragment ask = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("LocationPermissionsDialog");
        ask.requireView().findViewById(R.id.mNoSureButton).performClick();
        waitUntil(() -> home.getSupportFragmentManager().findFragmentByTag("LocationPermissionsDialog") == null);
        // Declining means no permission is ever requested and no city is stored.
        assertNull(shadowOf(home).getLastRequestedPermission());
        assertNull(MMKV.defaultMMKV().decodeString("city"));
        assertEquals(before, server.log().stream().filter(l -> l.contains("account/location")).count());
    }

    @Test
    public void incomingMessagesCountIntoTheBadges() {
        // Both properties are set before sign-in and home start, so home's IM setup is built with
        // them.
        System.setProperty("kchat.im.sync", "true");
        System.setProperty("kchat.im.pollMs", "0");
        String me = signIn("13900100141", "阿湖", "1", 28);
        String she = server.createUser("13900100142", "小溪", "2", 22);
        MainActivity home = start();
        server.postImMessage(she, me, "TX:Like", "{\"content\":\"小溪喜欢了你\"}");
        server.postImMessage(she, me, "RC:TxtMsg", "{\"content\":\"你好\"}");
        // Both posted messages are fetched in this one poll, the like first and then the text.
        RongIMClient.getInstance().pollNow();
        // The like counter in TXCacheUtils reaches 1. SingleLiveData still holds the like message
        // after the text message that followed it.
        waitUntil(() -> TXCacheUtils.getInt("TX:Like", 0) == 1);
        assertEquals("TX:Like", SingleLiveData.get().getValue().getObjectName());
        waitUntil(() -> home.findViewById(R.id.tv_rong_message).getVisibility() == View.VISIBLE);
    }

    @Test
    public void backTwiceExits() {
        signIn("13900100121", "阿江", "1", 27);
        MainActivity home = start();
        // The first back press does not finish home, but a second one right after does.
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(home.isFinishing());
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(home.isFinishing());
    }

    @Test
    public void typeMinusTwoLogsOutToTheLoginScreen() {
        signIn("13900100131", "阿河", "1", 27);
        MainActivity home = start();
        // Activities queued during startup are cleared, so the next one seen comes from the logout
        // intent.
        shadowOf(app()).clearNextStartedActivities();
        // newIntent delivers the "type" -2 extra to the running home as a new intent, not as a
        // fresh start.
        controller.newIntent(new Intent(home, MainActivity.class).putExtra("type", -2));
        waitUntil(() -> shadowOf(app()).peekNextStartedActivity() != null);
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertEquals("com.alrilio.login.ui.activity.LoginActivity", next.getComponent().getClassName());
        assertTrue(home.isFinishing());
        // the session is over: the launcher opens the login screen, not home
        Robolectric.buildActivity(SplashActivity.class).setup();
        waitUntil(() -> shadowOf(app()).peekNextStartedActivity() != null);
        assertEquals("com.alrilio.login.ui.activity.LoginActivity", shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
    }
}
