/*
 * Drives the gift panel that a profile opens, and the call screen's gift animation, against the
 * test server. Each panel test signs in a sender, funds the wallet, opens the panel from the
 * /video/GiftDialog provider, waits for its pages to load and picks the first gift. pickCount then
 * chooses a quantity from the count popup before the send. Outcomes are read from the server's
 * wallet figures and from the Posts recorder, which holds what the panel handed to the IM side.
 */
package com.alrilio.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alrilio.common.event.ReceivedGiftBean;
import com.alrilio.common.provider.GiftProvider;
import com.alrilio.library.utils.Jsons;
import com.alrilio.video.view.activity.VideoActivity;
import com.alrilio.video.view.fragment.GiftFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import stub.server.CallDesk;

public class GiftTest extends CallTestBase {

    /** The gift panel for a user, as DetailsAct gets it from /video/GiftDialog, with the first gift picked. */
    private static DialogFragment openPanelAndPickFirstGift(String receiver) {
        FragmentActivity profile = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DialogFragment panel = ((GiftProvider) ARouter.getInstance().build("/video/GiftDialog").navigation()).getGiftProvider(receiver);
        panel.show(profile.getSupportFragmentManager(), "giftDialog");
        // The pager's adapter is set only once the gift list has loaded, so the first wait is for
        // that. The second waits for the first page fragment to be attached and inflated.
        waitUntil(() -> panel.getView() != null && ((ViewPager) panel.requireView().findViewById(R.id.mVideoGiftViewPager)).getAdapter() != null);
        waitUntil(() -> firstPage(panel) != null && firstPage(panel).getView() != null);
        GridView grid = firstPage(panel).requireView().findViewById(R.id.mGridView);
        // Clicking position 0 with a view built by the grid's own adapter selects the first gift,
        // as a user's tap would.
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        return panel;
    }

    private static Fragment firstPage(DialogFragment panel) {
        // Returns the first GiftFragment among the panel's child fragments, or null before any
        // page is attached; the waits above rely on that null.
        for (Fragment f : panel.getChildFragmentManager().getFragments()) if (f instanceof GiftFragment) return f;
        return null;
    }

    private static void pickCount(DialogFragment panel, int presetId) {
        panel.requireView().findViewById(R.id.mSelectGiftNumButton).performClick();
        // The count button shows its choices in a PopupWindow, so the newest popup the application
        // shadow has seen is the one just opened.
        PopupWindow counts = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        counts.getContentView().findViewById(presetId).performClick();
    }

    @Test
    public void panelListsTwoPagesOfGiftsAndSendingTenMovesTheDiamonds() {
        String her = server.createUser("13900000801", "甜甜", "2", 22);
        String me = signIn("13900000802", "阿明", "1", 30);
        server.adjustWallet(me, 1000, 0, "充值");
        DialogFragment panel = openPanelAndPickFirstGift(her);
        View view = panel.requireView();
        assertEquals("100", ((TextView) view.findViewById(R.id.mDrillNum)).getText().toString());
        assertEquals(2, ((ViewPager) view.findViewById(R.id.mVideoGiftViewPager)).getAdapter().getCount());
        // The indicator has one dot per page, so it has as many children as the pager has pages.
        assertEquals(2, ((android.view.ViewGroup) view.findViewById(R.id.mDotLayout)).getChildCount());

        pickCount(panel, R.id.mTwoNumLayout);
        // The preset behind mTwoNumLayout is ten, which the count button shows as "10个".
        assertEquals("10个", ((TextView) view.findViewById(R.id.mSelectGiftNumButton)).getText().toString());
        view.findViewById(R.id.mSendGiftButton).performClick();
        // The count is changed again after the click. The log still showing x10 below proves that
        // the send uses the count read at the click.
        pickCount(panel, R.id.mOneNumLayout); // changed while the send is pending
        waitUntil(() -> panel.getDialog() == null);
        // Ten gifts move 100: the sender's 1000 diamonds fall to 900, and the receiver gains 100
        // points.
        assertEquals(900, CallDesk.diamonds(server, me));
        assertEquals(100, CallDesk.points(server, her));
        assertEquals("gift 玫瑰 x10 to " + her + " 1", Posts.log.get(0));
    }

    @Test
    public void tooFewDiamondsForTheGiftsOpensRechargeAndSendsNothing() {
        String her = server.createUser("13900000901", "圆圆", "2", 23);
        String me = signIn("13900000902", "阿亮", "1", 26);
        // Ten of the first gift cost 100 in the test above, so a balance of 50 is short.
        server.adjustWallet(me, 50, 0, "充值");
        DialogFragment panel = openPanelAndPickFirstGift(her);
        pickCount(panel, R.id.mTwoNumLayout);
        panel.requireView().findViewById(R.id.mSendGiftButton).performClick();
        // The recharge dialog opens as a child of the panel under this tag. The unchanged balance
        // and the empty log show that nothing was charged or sent.
        waitUntil(() -> panel.getChildFragmentManager().findFragmentByTag("RECHARGE_DIALOG_FRAGMENT_DIALOG") != null);
        assertEquals(50, CallDesk.diamonds(server, me));
        assertTrue(Posts.log.isEmpty());
    }

    @Test
    public void aReceivedGiftPlaysItsAnimationOnTheCallScreen() {
        String her = server.createUser("13900001001", "悠悠", "2", 24);
        String me = signIn("13900001002", "阿伦", "2", 25);
        VideoActivity screen = Robolectric.buildActivity(VideoActivity.class, callIntent(VideoActivity.class, her, me)).setup().get();
        // An invite reaching the recorder marks the call screen as set up, so its EventBus
        // subscription is in place before the gift is posted.
        waitUntil(() -> !Invites.log.isEmpty());
        View animation = screen.findViewById(R.id.mSVGAImageView);
        assertEquals(View.GONE, animation.getVisibility());

        // What the app's IM side posts for a TX:Gift message, from the message's extra.
        ReceivedGiftBean gift = Jsons.parseJson("{\"name\":\"玫瑰\",\"number\":1,\"svgUrl\":\"" + server.baseUrl() + "files/x/rose.svga\"}", ReceivedGiftBean.class);
        assertNotNull(gift);
        // The call screen takes the gift from the default EventBus and shows the SVGA view, which
        // starts out GONE; the animation file is served by the test server.
        EventBus.getDefault().post(gift);
        waitUntil(() -> animation.getVisibility() == View.VISIBLE);
    }
}
