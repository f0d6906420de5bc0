/*
 * Drives the album screen against the test backend. Photos are seeded and reviewed through the API
 * as the signed-in user, and then the grid's review labels, deletion, and two rounds of picking
 * are checked. The server's album list is polled after each change.
 */
package com.alrilio.circle;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alrilio.circle.ui.AddPhoneAct;
import com.google.gson.JsonArray;

import org.junit.Test;

public class AddPhoneActTest extends CircleTestBase {

    private static JsonArray album(String me) {
        return api(me, "USER-SERVER/userAlbum/list", "{}").getAsJsonArray("data");
    }

    /**
     * Row views are bound lazily, so this waits until position i has a holder before returning its
     * item view.
     */
    private static View tile(RecyclerView grid, int i) {
        waitUntil(() -> grid.findViewHolderForAdapterPosition(i) != null);
        return grid.findViewHolderForAdapterPosition(i).itemView;
    }

    @Test
    public void listsOwnPhotosWithReviewStateAddsTwoAndDeletesOne() throws Exception {
        String me = signIn("13600000031", "相册主人", "2", 24);
        String u = server.baseUrl() + "files/";
        // Seeds three photos. Below, the first is approved, the second rejected and the third left
        // unreviewed, which the grid shows as no label, 拒绝 (rejected) and 待审核 (awaiting review).
        api(me, "USER-SERVER/userAlbum/add", "{\"reportType\":0,\"files\":[{\"fileName\":\"1\",\"fileSize\":\"1\",\"fileUrl\":\"" + u + "1/1.png\"},"
                + "{\"fileName\":\"2\",\"fileSize\":\"1\",\"fileUrl\":\"" + u + "2/2.png\"},{\"fileName\":\"3\",\"fileSize\":\"1\",\"fileUrl\":\"" + u + "3/3.png\"}]}");
        JsonArray mine = album(me);
        server.reviewAlbum(mine.get(0).getAsJsonObject().get("albumId").getAsString(), true);
        server.reviewAlbum(mine.get(1).getAsJsonObject().get("albumId").getAsString(), false);

        AddPhoneAct act = open("/circle/add_phone_act", AddPhoneAct.class);
        RecyclerView grid = act.findViewById(R.id.recycle_view);
        // Four tiles: the three photos plus a trailing tile without a delete button, which is used
        // below to open the picker.
        waitUntil(() -> grid.getAdapter().getItemCount() == 4);
        assertEquals(View.GONE, tile(grid, 0).findViewById(R.id.examineTv).getVisibility());
        assertEquals("拒绝", ((TextView) tile(grid, 1).findViewById(R.id.examineTv)).getText().toString());
        assertEquals("待审核", ((TextView) tile(grid, 2).findViewById(R.id.examineTv)).getText().toString());
        assertEquals(View.GONE, tile(grid, 3).findViewById(R.id.image_delete).getVisibility());

        tile(grid, 1).findViewById(R.id.image_delete).performClick();
        waitUntil(() -> album(me).size() == 2);
        // One photo fewer gives three tiles, so the picker tile moves to index 2, and after the
        // first two picks it sits at index 4.
        assertEquals(3, grid.getAdapter().getItemCount());

        tile(grid, 2).performClick();
        pick(act, picked("p1.png"), picked("p2.png"));
        assertEquals(5, grid.getAdapter().getItemCount());
        // a second pick before OK adds to the first (the picker ignores a tap within 800 ms)
        Thread.sleep(800);
        tile(grid, 4).performClick();
        pick(act, picked("p3.png"));
        assertEquals(6, grid.getAdapter().getItemCount());
        act.findViewById(R.id.btnOk).performClick();
        waitUntil(act::isFinishing);
        // Two old photos plus three uploaded ones give five; the newest comes last with
        // checkStatus 0.
        JsonArray after = album(me);
        assertEquals(5, after.size());
        assertEquals(0, after.get(4).getAsJsonObject().get("checkStatus").getAsInt());
    }
}
