/*
 * Tests of the mine tab and the follow and fans list screen against the server. Follow relations
 * are set up by calling follow/switch as each user, the screens are opened by route, and their
 * counts, rows and follow buttons are checked. The effect of a button press is confirmed by
 * querying the server until the expected total appears.
 */
package com.alrilio.mine;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alrilio.mine.ui.activity.FollowAndFansListActivity;
import com.alrilio.mine.ui.fragment.FansListFragment;

import org.junit.Test;

import static org.junit.Assert.*;

public class MeTabTest extends MineTestBase {

    @Test
    public void meTabShowsNameIdAndCounts() {
        String me = signIn("13900000101", "小明", "1", 25);
        String a = server.createUser("13900000102", "阿花", "2", 22);
        String b = server.createUser("13900000103", "阿草", "2", 23);
        call(a, "USER-SERVER/follow/switch", "{\"followUserId\":\"" + me + "\"}");
        call(b, "USER-SERVER/follow/switch", "{\"followUserId\":\"" + me + "\"}");
        call(me, "USER-SERVER/follow/switch", "{\"followUserId\":\"" + a + "\"}");
        Fragment tab = showFragment("/mine/mine_fragment");
        View root = tab.requireView();
        await(() -> text(root.findViewById(R.id.name_tv)).equals("小明"));
        assertTrue(text(root.findViewById(R.id.id_tv)).startsWith("ID:1"));
        assertEquals("关注:1", text(root.findViewById(R.id.follow_tv)));
        assertEquals("粉丝:2", text(root.findViewById(R.id.fans_tv)));
    }

    @Test
    public void fansTabOpensWhenAskedAndFollowsBack() {
        String me = signIn("13900000111", "小亮", "1", 25);
        String fan = server.createUser("13900000112", "小粉", "2", 22);
        call(fan, "USER-SERVER/follow/switch", "{\"followUserId\":\"" + me + "\"}");
        Bundle extras = new Bundle();
        // pageIndex 0 opens the fans tab, as the instanceof check confirms; the next test uses 1
        // for the follows tab.
        extras.putInt("pageIndex", 0);
        FollowAndFansListActivity screen = open("/mine/FollowAndFansListActivity", extras);
        Fragment shown = screen.getSupportFragmentManager().findFragmentById(R.id.mFragmentLayout);
        assertTrue(shown instanceof FansListFragment);
        androidx.recyclerview.widget.RecyclerView list = shown.requireView().findViewById(R.id.mListView);
        await(() -> count(list) == 1);
        assertTrue(allText(row(list, 0)).contains("小粉"));
        row(list, 0).findViewById(R.id.mRightOperationButton).performClick();
        await(() -> call(me, "USER-SERVER/follow/homePage", "{\"type\":2}").getAsJsonObject("data").get("totalCount").getAsInt() == 1);
    }

    @Test
    public void followsTabUnfollows() {
        String me = signIn("13900000121", "小东", "1", 25);
        String idol = server.createUser("13900000122", "偶像", "2", 22);
        call(me, "USER-SERVER/follow/switch", "{\"followUserId\":\"" + idol + "\"}");
        Bundle extras = new Bundle();
        extras.putInt("pageIndex", 1);
        Activity screen = open("/mine/FollowAndFansListActivity", extras);
        Fragment shown = ((FollowAndFansListActivity) screen).getSupportFragmentManager().findFragmentById(R.id.mFragmentLayout);
        androidx.recyclerview.widget.RecyclerView list = shown.requireView().findViewById(R.id.mListView);
        await(() -> count(list) == 1);
        row(list, 0).findViewById(R.id.mRightOperationButton).performClick();
        // The change reaches the server asynchronously, so the total is polled until it reaches 0.
        await(() -> call(me, "USER-SERVER/follow/homePage", "{\"type\":2}").getAsJsonObject("data").get("totalCount").getAsInt() == 0);
    }
}
