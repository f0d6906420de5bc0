/*
 * Checks the Moments tab end to end. Each test signs in, creates other users and posts through the
 * backend API, mounts the tab, and taps controls in feed rows. It then confirms the effect both on
 * screen and in the backend's same-city feed as that user sees it. The tests cover the following
 * tab, likes, blocking, greeting, the recharge route taken when greeting is refused, and the
 * picture viewer.
 */
package com.alrilio.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alrilio.circle.adapter.DynamicAttentionAdapter;
import com.alrilio.circle.adapter.SameCityFollowAdapter;
import com.alrilio.circle.bean.SameCityBean;
import com.alrilio.circle.ui.ImageViewerAct;
import com.alrilio.circle.ui.fragment.DynamicAttentionFragment;
import com.alrilio.circle.ui.fragment.SameCityFollowNewFragment;
import com.alrilio.common.video.ExoPlayerAct;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;

public class CircleFeedTest extends CircleTestBase {

    /** Stands in for kchat's recharge dialog at its route, so the request for it can be seen. */
    public static class RechargeDialog extends DialogFragment {
    }

    /**
     * Calls follow/switch as me for other and returns the response's data field as a string.
     */
    private static String follow(String me, String other) {
        return api(me, "USER-SERVER/follow/switch", "{\"followUserId\":\"" + other + "\"}").get("data").getAsString();
    }

    @Test
    public void followingTabShowsPostsOfFollowedUsersOnlyAndItsVideoPlays() {
        String me = signIn("13600000011", "看关注", "2", 24);
        String followed = newUser("被关注", "1"), other = newUser("路人", "1");
        follow(me, followed);
        String video = server.baseUrl() + "files/9/v.mp4";
        post(followed, "关注的人发的视频", video);
        post(other, "路人的动态");

        // Tab index 1 is the following feed; the feed call waits until that fragment has taken the
        // container.
        FragmentActivity tab = circleTab();
        ((TabLayout) tab.findViewById(R.id.tabLayout)).getTabAt(1).select();
        DynamicAttentionFragment following = feed(tab, DynamicAttentionFragment.class);
        View row = row(tab, 0);
        DynamicAttentionAdapter adapter = (DynamicAttentionAdapter) ((RecyclerView) tab.findViewById(R.id.recycle_view)).getAdapter();
        // Two posts exist, but only the followed user's appears, so the list holds exactly one
        // entry.
        assertEquals(1, adapter.getData().size());
        assertEquals("关注的人发的视频", ((TextView) row.findViewById(R.id.tv_autograph)).getText().toString());

        row.findViewById(R.id.phone_list_video).performClick();
        ExoPlayerAct player = started(ExoPlayerAct.class);
        // The player must have been handed the posted video URL and be set to start playback.
        assertEquals(video, player.simpleExoPlayer.getCurrentMediaItem().playbackProperties.uri.toString());
        assertTrue(player.simpleExoPlayer.getPlayWhenReady());
        assertNotNull(following);
    }

    @Test
    public void likeThenUnlikeChangesTheCountOnScreenAndServer() {
        String me = signIn("13600000012", "点赞者", "2", 24);
        String id = post(newUser("作者", "1"), "求点赞");
        FragmentActivity tab = circleTab();
        TextView zan = row(tab, 0).findViewById(R.id.checkbox_same_city_zan);
        // A new post starts with zero likes, and the label shows the count as text.
        assertEquals("0", zan.getText().toString());

        zan.performClick();
        // Waits on the backend count rather than the label, then looks the row up again so the
        // check reads whatever view now sits at position 0.
        waitUntil(() -> inFeed(me, id).get("thumbsCount").getAsInt() == 1);
        assertEquals("1", ((TextView) row(tab, 0).findViewById(R.id.checkbox_same_city_zan)).getText().toString());
        assertTrue(inFeed(me, id).get("isThumb").getAsBoolean());

        row(tab, 0).findViewById(R.id.checkbox_same_city_zan).performClick();
        waitUntil(() -> inFeed(me, id).get("thumbsCount").getAsInt() == 0);
        assertEquals("0", ((TextView) row(tab, 0).findViewById(R.id.checkbox_same_city_zan)).getText().toString());
    }

    @Test
    public void blockingTheAuthorFromThePostMenuTakesThePostOut() {
        String me = signIn("13600000013", "拉黑者", "2", 24);
        String id = post(newUser("讨厌的人", "1"), "广告广告");
        FragmentActivity tab = circleTab();
        SameCityFollowNewFragment feed = feed(tab, SameCityFollowNewFragment.class);
        // The more button opens the bottom dialog found below by its tag. Its block action must
        // take this post out of both the backend feed and the adapter's data.
        row(tab, 0).findViewById(R.id.image_more).performClick();
        waitUntil(() -> true);
        DialogFragment menu = (DialogFragment) feed.getChildFragmentManager().findFragmentByTag("SameCityBottomDialogFragment");
        menu.requireView().findViewById(R.id.block).performClick();
        waitUntil(() -> inFeed(me, id) == null);
        for (SameCityBean.ListBean shown : ((SameCityFollowAdapter) ((RecyclerView) tab.findViewById(R.id.recycle_view)).getAdapter()).getData())
            assertFalse(id.equals(shown.dynamicId));
    }

    @Test
    public void greetingAWomanSendsHello() {
        String me = signIn("13600000014", "她", "2", 24);
        String id = post(newUser("他", "1"), "打个招呼吧");
        FragmentActivity tab = circleTab();
        View row = row(tab, 0);
        // Before greeting, the row's button reads 搭讪 (strike up a chat); once the backend marks
        // isAccost, it must read 私聊 (private chat).
        assertEquals("搭讪", ((TextView) row.findViewById(R.id.recommend_dasan_siliao)).getText().toString());
        row.findViewById(R.id.lin_dasan_siliao).performClick();
        waitUntil(() -> inFeed(me, id).get("isAccost").getAsBoolean());
        assertEquals("私聊", ((TextView) row(tab, 0).findViewById(R.id.recommend_dasan_siliao)).getText().toString());
    }

    @Test
    public void aManWithoutDiamondsIsSentToRecharge() {
        // Maps the recharge route to the local RechargeDialog so navigation to it resolves in this
        // test and the shown fragment can be checked by type.
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put("/main/recharge_dialog_fragment", RouteMeta.build(RouteType.FRAGMENT,
                RechargeDialog.class, "/main/recharge_dialog_fragment", "main", null, -1, Integer.MIN_VALUE)));
        String me = signIn("13600000015", "穷小子", "1", 24);
        String id = post(newUser("女神", "2"), "来聊天");
        FragmentActivity tab = circleTab();
        SameCityFollowNewFragment feed = feed(tab, SameCityFollowNewFragment.class);
        row(tab, 0).findViewById(R.id.lin_dasan_siliao).performClick();
        waitUntil(() -> true);
        // The dialog is looked up under an empty tag. The test expects the recharge dialog there
        // and no greeting recorded on the server.
        Fragment shown = feed.getChildFragmentManager().findFragmentByTag("");
        assertTrue(String.valueOf(shown), shown instanceof RechargeDialog);
        assertFalse(inFeed(me, id).get("isAccost").getAsBoolean());
    }

    @Test
    public void tappingAPictureOpensTheViewerThatPagesThroughThePost() {
        signIn("13600000016", "看图", "2", 24);
        String[] urls = {server.baseUrl() + "files/1/a.png", server.baseUrl() + "files/2/b.png", server.baseUrl() + "files/3/c.png"};
        post(newUser("摄影师", "1"), "三张照片", urls);
        FragmentActivity tab = circleTab();
        // Three pictures are posted. Tapping phone_list_two opens the viewer with all three, and
        // the wait expects it to land on index 1 before paging to index 2.
        row(tab, 0).findViewById(R.id.phone_list_two).performClick();
        ImageViewerAct viewer = started(ImageViewerAct.class);
        RecyclerView pager = viewer.findViewById(R.id.ImageViewerRecyclerView);
        assertEquals(3, pager.getAdapter().getItemCount());
        waitUntil(() -> ((LinearLayoutManager) pager.getLayoutManager()).findFirstVisibleItemPosition() == 1);
        pager.scrollToPosition(2);
        waitUntil(() -> ((LinearLayoutManager) pager.getLayoutManager()).findFirstVisibleItemPosition() == 2);
        viewer.findViewById(R.id.back).performClick();
        assertTrue(viewer.isFinishing());
    }
}
