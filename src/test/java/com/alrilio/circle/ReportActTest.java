/*
 * Checks the report screen against the backend log. A report counts as stored when a log line
 * starts with "report saved" and names the post's id, and each test waits for or asserts that
 * count.
 */
package com.alrilio.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alrilio.circle.ui.ReportAct;
import com.alrilio.circle.ui.fragment.SameCityFollowNewFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ReportActTest extends CircleTestBase {

    private static long reports(String dynamicId) {
        return server.log().stream().filter(l -> l.startsWith("report saved") && l.contains("\"dynamicId\":\"" + dynamicId + "\"")).count();
    }

    @Test
    public void aReportWithCategoryTextAndPictureIsStored() throws Exception {
        signIn("13600000021", "举报人", "2", 24);
        String author = newUser("骗子", "1");
        String id = post(author, "加我微信转账");
        FragmentActivity tab = circleTab();
        SameCityFollowNewFragment feed = feed(tab, SameCityFollowNewFragment.class);
        row(tab, 0).findViewById(R.id.image_more).performClick();
        waitUntil(() -> true);
        ((DialogFragment) feed.getChildFragmentManager().findFragmentByTag("SameCityBottomDialogFragment"))
                .requireView().findViewById(R.id.report).performClick();
        // The screen is reached through the post's menu, so the saved report must name that post's
        // author as reportUserId.
        ReportAct act = started(ReportAct.class);

        // The swindle category must be stored as type "2", and the picked picture as an uploaded
        // URL under the server's files path.
        act.findViewById(R.id.report_check_swindle).performClick();
        ((EditText) act.findViewById(R.id.report_content)).setText("骗钱");
        act.findViewById(R.id.image_report).performClick();
        pick(act, picked("proof.png"));
        act.findViewById(R.id.report_ok).performClick();
        waitUntil(() -> reports(id) == 1);
        waitUntil(() -> "举报成功，我们会尽快处理".equals(ShadowToast.getTextOfLatestToast()));
        String saved = server.log().stream().filter(l -> l.contains("\"dynamicId\":\"" + id + "\"")).findFirst().get();
        assertTrue(saved, saved.contains("\"reportUserId\":\"" + author + "\"") && saved.contains("\"type\":\"2\"")
                && saved.contains("\"reason\":\"骗钱\"") && saved.contains(server.baseUrl() + "files/"));

        // The form is reset; a second report from the same screen is stored too.
        galleryMayOpen();
        // Only a new picture is picked before the second submit, yet a second report must still be
        // stored.
        act.findViewById(R.id.image_report).performClick();
        pick(act, picked("more.png"));
        act.findViewById(R.id.report_ok).performClick();
        waitUntil(() -> reports(id) == 2);
    }

    @Test
    public void aReportWithoutPictureIsRefused() {
        signIn("13600000022", "举报人二", "2", 24);
        String id = post(newUser("某人", "1"), "随便说说");
        // Opens the screen directly, bypassing the feed, with the post id and reportUserId x as
        // extras.
        ARouter.getInstance().build("/circle/report_act").withString("dynamicId", id).withString("reportUserId", "x").navigation();
        ReportAct act = started(ReportAct.class);
        act.findViewById(R.id.report_check_other).performClick();
        ((EditText) act.findViewById(R.id.report_content)).setText("不喜欢");
        act.findViewById(R.id.report_ok).performClick();
        waitUntil(() -> true);
        // Without a picture, the screen refuses with the toast 请上传至少一张图片 (upload at least one
        // picture), and no report reaches the backend log.
        assertEquals("请上传至少一张图片", ShadowToast.getTextOfLatestToast());
        assertEquals(0, reports(id));
    }
}
