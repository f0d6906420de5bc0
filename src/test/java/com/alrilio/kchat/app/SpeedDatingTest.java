/*
 * Drives the speed dating cards: WaveViewAct starts SpeedDatingAct by itself, and the deck's list
 * is inspected directly. The signed-in user gets one card from someone who already likes them and
 * one from someone who does not. Disliking and liking shrink the deck, a mutual like opens the
 * match dialog, and the server's like list is checked for both users being gone.
 */
package com.alrilio.kchat.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alrilio.common.bean.LikeListBean;
import com.alrilio.kchat.R;
import com.alrilio.kchat.app.api.FateRepo;
import com.alrilio.kchat.app.dialogFragment.SpeedDialogFragment;
import com.alrilio.kchat.app.speed.activity.SpeedDatingAct;
import com.alrilio.kchat.app.speed.activity.WaveViewAct;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class SpeedDatingTest extends FateTestBase {

    /**
     * Linear scan of one page; false for an empty page.
     */
    private static boolean listed(LikeListBean page, String userId) {
        for (LikeListBean.ListBean b : page.list) if (userId.equals(b.userId)) return true;
        return false;
    }

    @Test
    public void cardsOfOtherUsersDislikeDropsOneLikeBackShowsTheMatch() throws Exception {
        String me = signIn("13900000101", "阿明", "1", 28);
        server.adjustWallet(me, 100, 0, null);
        String fan = server.createUser("13900000102", "小兰", "2", 25);
        // She likes him first, so her card later carries likeStatus and liking back makes a match.
        as(fan, () -> FateRepo.getInstance().likeSwitch(me, "1").blockingGet());
        String other = server.createUser("13900000103", "小红", "2", 24);

        WaveViewAct wave = Robolectric.buildActivity(WaveViewAct.class).setup().get();
        // The wave screen starts the card screen by itself, so its own started intent is awaited.
        waitUntil(() -> shadowOf(wave).peekNextStartedActivity() != null);
        Intent cards = shadowOf(wave).getNextStartedActivity();
        assertEquals(SpeedDatingAct.class.getName(), cards.getComponent().getClassName());
        SpeedDatingAct act = Robolectric.buildActivity(SpeedDatingAct.class, cards).setup().get();
        // The deck order is fixed here: the user with no like comes first, the one who likes him
        // second.
        assertEquals(other, act.list.get(0).userId);
        assertEquals(fan, act.list.get(1).userId);
        assertTrue(act.list.get(1).likeStatus);

        act.findViewById(R.id.dislike_image).performClick();
        // Disliking removes the top card, so the fan moves up to index 0.
        assertEquals(fan, act.list.get(0).userId);
        act.findViewById(R.id.like_image).performClick();
        assertTrue(act.list.stream().noneMatch(b -> fan.equals(b.userId))); // a card that likes me back leaves the deck too
        // The mutual like shows the match dialog, found by type since no tag is checked.
        waitUntil(() -> act.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof SpeedDialogFragment));

        waitUntil(() -> {
            // Polls page 1 of the server's like list until neither user appears, as both cards
            // were acted on.
            LikeListBean left = FateRepo.getInstance().likeList(1).blockingGet().data;
            return !listed(left, other) && !listed(left, fan);
        });
        // 打个招呼 after the like greets the match.
        act.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof SpeedDialogFragment).findFirst().get()
                .requireView().findViewById(R.id.speed_lin).performClick();
        // The greeting counts only once its success toast appears.
        waitUntil(() -> "打招呼成功".equals(ShadowToast.getTextOfLatestToast()));
    }
}
