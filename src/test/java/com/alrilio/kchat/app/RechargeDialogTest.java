/*
 * Runs the recharge dialog against a payment helper whose paid flag the test sets and the server's
 * order records. One test pays nothing from a transparent host screen and expects the balance
 * untouched; the other pays inside quick match, confirms the order on the server by hand, and
 * expects the balance raised on the server and in the local balance store, followed by a fresh
 * match.
 */
package com.alrilio.kchat.app;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alrilio.common.db.RongUserSource;
import com.alrilio.common.db.model.UserBalanceModel;
import com.alrilio.kchat.R;
import com.alrilio.kchat.app.act.RechargeTransparentActivity;
import com.alrilio.kchat.app.dialogFragment.RechargeDialogFragment;
import com.alrilio.kchat.app.speed.activity.VoiceVideoSpeedAct;
import com.alrilio.mine.api.MineRepo;
import com.xgr.easypay.EasyPayTestHelper;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stub.server.CallDesk;

import static org.junit.Assert.*;

public class RechargeDialogTest extends FateTestBase {

    /**
     * The paid flag lives in a static helper, so it is reset after every test to keep a paid state
     * from leaking into the next.
     */
    @After
    public void unpaid() {
        EasyPayTestHelper.setPaid(false);
    }

    private static View packagesShown(RechargeDialogFragment dialog) {
        RecyclerView packages = dialog.requireView().findViewById(R.id.recharge_recycler);
        // The dialog is usable only once the package list has loaded its 4 entries.
        waitUntil(() -> packages.getAdapter().getItemCount() == 4);
        return dialog.requireView();
    }

    private static float serverDiamonds() {
        // Asks the server for the wallet, so it reflects the backend's balance, not what the
        // screen shows.
        return MineRepo.getInstance().myWallet().blockingFirst().getData().showDiamond;
    }

    @Test
    public void unpaidRechargeFromTheTransparentScreenSaysSoAndKeepsTheBalance() {
        String me = signIn("13900500001", "阿充", "1", 30);
        // The transparent screen hosts the dialog itself, found under the tag
        // "TransparentActivity".
        RechargeTransparentActivity host = Robolectric.buildActivity(RechargeTransparentActivity.class).setup().get();
        View dialog = packagesShown((RechargeDialogFragment) host.getSupportFragmentManager().findFragmentByTag("TransparentActivity"));
        dialog.findViewById(R.id.act_recharge_button_alipay).performClick();
        dialog.findViewById(R.id.tv_recharge).performClick();
        // The host closes when the payment attempt ends, even unpaid.
        waitUntil(host::isFinishing);
        assertEquals("支付服务不可用，未扣款", ShadowToast.getTextOfLatestToast());
        // An order is still created on the server, but neither the server balance nor the local
        // store changes.
        assertNotNull(server.lastOrderNo(me));
        assertEquals(0f, serverDiamonds(), 0f);
        assertNull(RongUserSource.getRongSource().getRongBalanceDao().getUser(me));
    }

    @Test
    public void paidRechargeInQuickMatchRaisesTheBalanceAndMatchesAgain() throws InterruptedException {
        String me = signIn("13900500002", "阿付", "1", 30);
        ActivityController<VoiceVideoSpeedAct> screen = Robolectric.buildActivity(VoiceVideoSpeedAct.class,
                new Intent(RuntimeEnvironment.getApplication(), VoiceVideoSpeedAct.class).putExtra("type", "1")).setup();
        VoiceVideoSpeedAct act = screen.get();
        // With no diamonds the matching screen opens the recharge dialog, under its own class name
        // as the tag.
        waitUntil(() -> act.getSupportFragmentManager().findFragmentByTag("VoiceVideoSpeedAct") instanceof RechargeDialogFragment);
        RechargeDialogFragment fragment = (RechargeDialogFragment) act.getSupportFragmentManager().findFragmentByTag("VoiceVideoSpeedAct");
        View dialog = packagesShown(fragment);
        assertEquals("钻石0.0", ((android.widget.TextView) dialog.findViewById(R.id.tv_diamonds)).getText().toString());
        // He already waits in a room before recharging; its id lets the later check tell a new
        // match join from the old one.
        String waiting = CallDesk.activeRoom(server, me);
        EasyPayTestHelper.setPaid(true);
        dialog.findViewById(R.id.act_recharge_button_wechat).performClick();
        dialog.findViewById(R.id.tv_recharge).performClick();
        // The provider's callback reaches the server before the app hears back (the main looper is not run meanwhile).
        for (int i = 0; i < 500 && server.lastOrderNo(me) == null; i++) Thread.sleep(10);
        // Marking the order paid stands in for the provider's callback; it must return true for an
        // existing order number.
        assertTrue(server.markOrderPaid(server.lastOrderNo(me)));
        // nobody waits for him: he joins the match again and stays on the matching screen
        waitUntil(() -> CallDesk.activeRoom(server, me) != null && !CallDesk.activeRoom(server, me).equals(waiting));
        assertEquals("充值成功", ShadowToast.getTextOfLatestToast());
        assertFalse(fragment.isAdded());
        assertFalse(act.isFinishing());
        // The server shows 60 while the local balance store holds 600 for the same recharge; both
        // are checked.
        assertEquals(60f, serverDiamonds(), 0f);
        waitUntil(() -> {
            UserBalanceModel local = RongUserSource.getRongSource().getRongBalanceDao().getUser(me);
            return local != null && local.getBalance() == 600;
        });
        // The screen is torn down explicitly because this test keeps the controller, not only the
        // activity.
        screen.pause().stop().destroy();
    }
}
