/*
 * Drives the post-publishing screen end to end. Text is typed, pictures are chosen through the add
 * menu, and OK publishes. The first test reads the server's feed and expects the new post first,
 * with its text and two file URLs under the server's files path. It then expects the circle tab's
 * first row to show the text with the picture strip and no video. The second test walks the
 * refusals in the order the screen checks them (no media, then no text, then a picture file gone
 * from disk), and each refusal leaves the screen open.
 */
package com.alrilio.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.alrilio.circle.ui.SameReleaseAct;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SameReleaseActTest extends CircleTestBase {

    /**
     * Opens the add menu, taps its block item, then passes one picked() entry per name to pick().
     * The menu dialog is looked up under the tag "SameReleaseAct".
     */
    private static void pickPictures(SameReleaseAct act, String... names) {
        act.findViewById(R.id.addDynamic).performClick();
        // The condition already holds, so this only runs the main looper, committing the menu
        // dialog before it is looked up by tag.
        waitUntil(() -> true);
        DialogFragment menu = (DialogFragment) act.getSupportFragmentManager().findFragmentByTag("SameReleaseAct");
        menu.requireView().findViewById(R.id.block).performClick();
        com.luck.picture.lib.entity.LocalMedia[] media = new com.luck.picture.lib.entity.LocalMedia[names.length];
        for (int i = 0; i < names.length; i++) media[i] = picked(names[i]);
        pick(act, media);
    }

    @Test
    public void textPostWithTwoPicturesIsStoredAndTopsTheSameCityFeed() {
        String me = signIn("13600000001", "发布者", "2", 24);
        FragmentActivity tab = circleTab();
        tab.findViewById(R.id.image_fabu).performClick();
        SameReleaseAct act = started(SameReleaseAct.class);

        ((EditText) act.findViewById(R.id.editFaBu)).setText("周末去爬山");
        // "周末去爬山" is five characters, so the counter under the box must read 5 out of the 1000
        // limit once the text watcher has run.
        waitUntil(() -> "5/1000".contentEquals(((TextView) act.findViewById(R.id.editAmount)).getText()));
        pickPictures(act, "a.png", "b.png");
        act.findViewById(R.id.btnOk).performClick();
        // Publishing uploads the files first and then posts, so the test waits until the screen
        // finishes itself before reading the toast.
        waitUntil(act::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());

        // Page 1 with a limit of 10. The post just made is expected at index 0, the top of the
        // feed.
        JsonObject top = api(me, "USER-SERVER/dynamic/queryList", "{\"page\":\"1\",\"limit\":\"10\"}")
                .getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals(me, top.get("userId").getAsString());
        assertEquals("周末去爬山", top.get("content").getAsString());
        JsonArray files = top.getAsJsonArray("fileUrlList");
        assertEquals(2, files.size());
        assertTrue(files.get(0).getAsString().startsWith(server.baseUrl() + "files/"));

        // A fresh circle tab loads the feed again, so row 0 shows the post just published.
        FragmentActivity again = circleTab();
        View row = row(again, 0);
        assertEquals("周末去爬山", ((TextView) row.findViewById(R.id.tv_autograph)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.phone_list_one).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.phone_list_video).getVisibility());
    }

    @Test
    public void anEmptyPostIsRefused() {
        signIn("13600000002", "空帖", "2", 24);
        SameReleaseAct act = open("/circle/same_release_Act", SameReleaseAct.class);
        // With no media and no text, the media check fires first.
        act.findViewById(R.id.btnOk).performClick();
        assertEquals("请先选择图片或者视频", ShadowToast.getTextOfLatestToast());
        pickPictures(act, "c.png");
        act.findViewById(R.id.btnOk).performClick();
        // Once a picture is chosen, the empty text is the next refusal.
        assertEquals("请输入动态内容", ShadowToast.getTextOfLatestToast());
        assertFalse(act.isFinishing());
        // a picture deleted before posting fails its upload: the user is told and stays
        ((EditText) act.findViewById(R.id.editFaBu)).setText("丢图");
        // The assertion also proves the picked file was placed in the cache dir under its own
        // name.
        assertTrue(new java.io.File(act.getCacheDir(), "c.png").delete());
        act.findViewById(R.id.btnOk).performClick();
        // The failed upload is reported with a toast naming the missing file, and the screen does
        // not finish.
        waitUntil(() -> ShadowToast.getTextOfLatestToast().contains("c.png"));
        assertFalse(act.isFinishing());
    }
}
