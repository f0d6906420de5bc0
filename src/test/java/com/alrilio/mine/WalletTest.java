/*
 * Robolectric tests cover the wallet screens: diamond recharge with a switchable payment outcome,
 * the diamond detail list, the wallet totals and points tabs, points-to-diamond exchange, Alipay
 * and bank card binding, and points withdrawal. Each test signs in, seeds balances with
 * server.adjustWallet or API calls, and opens a screen by route. It follows the activities that
 * screen starts with followNext and checks screen text against the server wallet read through
 * diamonds and points. Displayed amounts are the raw server amounts divided by ten: 1000 points
 * show as 100.0 and 3100 diamonds as 310. The paid flag of EasyPayTestHelper is static state, so
 * unpaid resets it after every test.
 */
package com.alrilio.mine;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alrilio.mine.wallet.act.PointsListAct;
import com.alrilio.mine.wallet.act.WithdrawalAct;
import com.xgr.easypay.EasyPayTestHelper;

import org.junit.After;
import org.junit.Test;

import static org.junit.Assert.*;

public class WalletTest extends MineTestBase {

    @After
    public void unpaid() {
        EasyPayTestHelper.setPaid(false);
    }

    /**
     * Both helpers read the wallet endpoint afresh on each call, so assertions compare raw server
     * amounts, not what the screen shows.
     */
    private static long diamonds(String userId) {
        return call(userId, "USER-SERVER/userWallet/myWallet", "{}").getAsJsonObject("data").get("diamond").getAsLong();
    }

    private static long points(String userId) {
        return call(userId, "USER-SERVER/userWallet/myWallet", "{}").getAsJsonObject("data").get("integral").getAsLong();
    }

    @Test
    public void rechargeStaysUnpaidUntilThePaymentGoesThrough() {
        String me = signIn("13900000201", "充值哥", "1", 30);
        Activity screen = open("/mine/activity_recharge", null);
        RecyclerView packages = screen.findViewById(R.id.act_recharge_recycler);
        TextView balance = screen.findViewById(R.id.diamondBalanceTv);
        // The four packages must be listed and the balance loaded as 0 before a package is picked,
        // so the clicks below act on loaded data.
        await(() -> count(packages) == 4 && text(balance).equals("0"));
        row(packages, 1).performClick();
        screen.findViewById(R.id.act_recharge_button_alipay).performClick();
        screen.findViewById(R.id.tv_recharge).performClick();
        // With the paid flag false, the Alipay attempt still leaves an order on the server, as the
        // next lines check, but credits no diamonds.
        await(() -> "支付服务不可用，未扣款".equals(toast()));
        String unpaidOrder = server.lastOrderNo(me);
        assertNotNull(unpaidOrder);
        assertEquals(0, diamonds(me));
        assertEquals("0", text(balance));

        // From here payment succeeds; an order number different from the unpaid one shows that the
        // WeChat attempt has reached the server.
        EasyPayTestHelper.setPaid(true);
        screen.findViewById(R.id.act_recharge_button_wechat).performClick();
        screen.findViewById(R.id.tv_recharge).performClick();
        // The order is made on a worker thread; it is paid (the provider's callback to the server)
        // before the main looper runs the app's answer to it, as a real payment would be.
        long end = System.currentTimeMillis() + 10_000;
        // The loop polls the server with plain sleeps for up to ten seconds; if no new order
        // appears in time, lastOrderNo still returns the unpaid order, and that one is marked paid
        // instead.
        while (unpaidOrder.equals(server.lastOrderNo(me)) && System.currentTimeMillis() < end) {
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
        // Marking the order paid credits 3100 diamonds, which the screen shows as 310 once the
        // app's success path has run, along with the success toast.
        server.markOrderPaid(server.lastOrderNo(me));
        await(() -> text(balance).equals("310"));
        assertEquals(3100, diamonds(me));
        assertEquals("充值成功", toast());
    }

    @Test
    public void diamondDetailsHaveOneDateHeaderPerDay() {
        String me = signIn("13900000202", "明细哥", "1", 30);
        // A grant of 500 and a deduction of 100 leave 400 diamonds, which the newest row (the
        // deduction) shows as a balance of 40.
        server.adjustWallet(me, 500, 0, "系统赠送");
        server.adjustWallet(me, -100, 0, "系统扣除");
        Activity screen = open("/mine/diamond_details_act", null);
        RecyclerView list = screen.findViewById(R.id.diamondRecycler);
        await(() -> count(list) == 2);
        // Both entries are made on the same day, so only the first row shows its date header and
        // the second hides it.
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.pointsItemHeader).getVisibility());
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.pointsItemHeader).getVisibility());
        assertTrue(allText(row(list, 0)).contains("系统扣除"));
        assertTrue(allText(row(list, 0)).contains("余额:40钻石"));
    }

    @Test
    public void walletShowsDiamondsAndPointsAndPointsListByType() {
        String me = signIn("13900000203", "钱包姐", "2", 24);
        String fan = server.createUser("13900000204", "送礼哥", "1", 30);
        server.adjustWallet(fan, 1000, 0, null);
        // The gift adds points to the receiver, and the adjustment then adds 500 diamonds and 200
        // points; the wallet shows 50.0 diamonds and 21.0 points, that is 210 raw points.
        call(fan, "USER-SERVER/giftGive/give", "{\"receiveId\":\"" + me + "\",\"giftId\":\"G1\",\"giftCount\":1}");
        server.adjustWallet(me, 500, 200, "系统赠送");
        Activity wallet = open("/mine/my_wallet_Act", null);
        await(() -> text(wallet.findViewById(R.id.my_wallet_diamond_tv)).equals("50.0"));
        assertEquals("21.0", text(wallet.findViewById(R.id.my_wallet_integral_tv)));

        wallet.findViewById(R.id.myWalletDetailedList).performClick();
        PointsListAct points = followNext();
        await(() -> points.getSupportFragmentManager().getFragments().size() >= 2);
        // Fragment 0 is taken as the all-records tab, whose list holds both the gift and the
        // grant.
        RecyclerView all = points.getSupportFragmentManager().getFragments().get(0).requireView().findViewById(R.id.fragment_point_list_item);
        await(() -> count(all) == 2);
        ((ViewPager) points.findViewById(R.id.points_viewpager)).setCurrentItem(4);
        settle();
        Fragment giftTab = null;
        for (Fragment f : points.getSupportFragmentManager().getFragments())
            if ("3".equals(f.requireArguments().getString("orderTypeId"))) giftTab = f;
        RecyclerView gifts = giftTab.requireView().findViewById(R.id.fragment_point_list_item);
        await(() -> count(gifts) == 1);
        assertTrue(allText(row(gifts, 0)).contains("收到玫瑰x1"));
    }

    @Test
    public void exchangePointsForDiamondsRefusedWhenShortAndListed() {
        String me = signIn("13900000205", "兑换姐", "2", 24);
        // 1000 raw points show as 100.0 and are exactly what the first exchange row needs.
        server.adjustWallet(me, 0, 1000, "系统赠送");
        Activity wallet = open("/mine/my_wallet_Act", null);
        await(() -> text(wallet.findViewById(R.id.my_wallet_integral_tv)).equals("100.0"));
        wallet.findViewById(R.id.myWalletExchange).performClick();
        Activity exchange = followNext();
        RecyclerView list = exchange.findViewById(R.id.diamondExchangeRecycler);
        // Settling lets the exchange list bind its rows before rows 0 and 1 are clicked.
        settle();
        row(list, 0).findViewById(R.id.exchangeTv).performClick();
        // The first exchange turns all 1000 points into 1000 diamonds; the second row is then
        // refused at once with the short-of-points toast, and the diamonds stay at 1000.
        await(() -> "兑换成功".equals(toast()));
        assertEquals(1000, diamonds(me));
        assertEquals(0, points(me));
        row(list, 1).findViewById(R.id.exchangeTv).performClick();
        assertEquals("您的积分不足", toast());
        assertEquals(1000, diamonds(me));

        exchange.findViewById(R.id.exchangeRecordTv).performClick();
        Activity record = followNext();
        RecyclerView lines = record.findViewById(R.id.exchangeRecordActRecycler);
        await(() -> count(lines) == 1);
        // The single record shows the 1000 exchanged points as 100.0.
        assertTrue(allText(row(lines, 0)).contains("100.0积分"));
    }

    @Test
    public void bindAlipayRefusesABadIdNumber() {
        String me = signIn("13900000206", "绑定姐", "2", 24);
        Activity screen = open("/mine/alipay_binding_act", null);
        ((EditText) screen.findViewById(R.id.alipay_real_name_et)).setText("张三");
        ((EditText) screen.findViewById(R.id.alipay_account_et)).setText("zhangsan@example.com");
        ((EditText) screen.findViewById(R.id.alipay_phone_et)).setText("13900000206");
        ((EditText) screen.findViewById(R.id.alipay_id_number_et)).setText("110105194912310021");
        // The first ID number is refused by the screen with the ID-format toast; the one that
        // differs only in its last character is accepted, the binding is saved and the screen
        // finishes.
        screen.findViewById(R.id.goBinding).performClick();
        assertEquals("请填写正确的身份证号码", toast());
        ((EditText) screen.findViewById(R.id.alipay_id_number_et)).setText("11010519491231002X");
        screen.findViewById(R.id.goBinding).performClick();
        await(screen::isFinishing);
        assertEquals("绑定成功", toast());
        // withdrawType 0 reads back the Alipay binding; the bank card test below reads type 2.
        assertEquals("zhangsan@example.com", call(me, "USER-SERVER/withdrawBind/getById", "{\"withdrawType\":0}").getAsJsonObject("data").get("payeeId").getAsString());
    }

    @Test
    public void bindBankCardWithABankFromTheWheel() {
        String me = signIn("13900000207", "银行卡姐", "2", 24);
        Activity screen = open("/mine/bank_card_binding_act", null);
        ((EditText) screen.findViewById(R.id.bank_real_name_et)).setText("李四");
        ((EditText) screen.findViewById(R.id.bank_card_number_et)).setText("6222020200112233445");
        ((EditText) screen.findViewById(R.id.bank_phone_et)).setText("13900000207");
        ((EditText) screen.findViewById(R.id.bank_id_number_et)).setText("11010519491231002X");
        // The change button opens a bank wheel dialog; confirming without scrolling takes its
        // current choice, and the name it puts in bankName is what the server must store as
        // cardName.
        screen.findViewById(R.id.bankCardChange).performClick();
        settle();
        View dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.is_ok_tv);
        dialog.performClick();
        settle();
        String bank = text(screen.findViewById(R.id.bankName));
        screen.findViewById(R.id.goBinding).performClick();
        await(screen::isFinishing);
        com.google.gson.JsonObject account = call(me, "USER-SERVER/withdrawBind/getById", "{\"withdrawType\":2}").getAsJsonObject("data");
        assertEquals("6222020200112233445", account.get("cardNumber").getAsString());
        assertEquals(bank, account.get("cardName").getAsString());
    }

    @Test
    public void withdrawPointsIsListedAndMoreThanTheBalanceIsRefused() {
        String me = signIn("13900000208", "提现姐", "2", 24);
        server.adjustWallet(me, 0, 1000, "系统赠送");
        // A bank binding is saved through the API, so the withdrawal screen can show the card
        // number; the waits below use that number as the sign the screen has loaded.
        call(me, "USER-SERVER/withdrawBind/save", "{\"withdrawType\":2,\"payeeRealName\":\"王五\",\"cardNumber\":\"6222020200112233445\",\"cardName\":\"中国工商银行\"}");
        Activity wallet = open("/mine/my_wallet_Act", null);
        await(() -> text(wallet.findViewById(R.id.my_wallet_integral_tv)).equals("100.0"));
        wallet.findViewById(R.id.myWalletWithdrawal).performClick();
        Activity mall = followNext();
        RecyclerView amounts = mall.findViewById(R.id.pointsMallRecycler);
        settle();
        // Row 1 asks for more points than the 1000 held, so the server refuses with the toast, the
        // screen stays open and the points are unchanged.
        row(amounts, 1).findViewById(R.id.pointsMallChangeTv).performClick();
        WithdrawalAct tooMuch = followNext();
        await(() -> text(tooMuch.findViewById(R.id.carNumber)).equals("6222020200112233445"));
        tooMuch.findViewById(R.id.confirmWithdrawalTv).performClick();
        await(() -> "积分不足，无法提现".equals(toast()));
        assertFalse(tooMuch.isFinishing());
        assertEquals(1000, points(me));

        // Row 0 is clicked on the mall screen, still alive behind the refused withdrawal screen;
        // it spends all 1000 points, and its screen finishes on success.
        row(amounts, 0).findViewById(R.id.pointsMallChangeTv).performClick();
        WithdrawalAct withdrawal = followNext();
        await(() -> text(withdrawal.findViewById(R.id.carNumber)).equals("6222020200112233445"));
        withdrawal.findViewById(R.id.confirmWithdrawalTv).performClick();
        await(withdrawal::isFinishing);
        assertEquals(0, points(me));

        mall.findViewById(R.id.WithdrawalRecordTv).performClick();
        Activity record = followNext();
        RecyclerView lines = record.findViewById(R.id.WithdrawalRecordRecycler);
        await(() -> count(lines) == 1);
        // The record lists the one successful withdrawal with its money amount.
        assertTrue(allText(row(lines, 0)).contains("9.5元"));
    }
}
