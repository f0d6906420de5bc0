/*
 * Tests of the personal home, profile editing and feedback screens against the server. Server-side
 * data is seeded with call as the user, including files stored through upload. The screens are
 * opened by route and driven through their rows, wheel dialogs and crop results delivered by hand,
 * and the outcome is read back from the server and from a reopened screen. drag and pick simulate
 * finger drags, so each wheel moves by a whole number of items.
 */
package com.alrilio.mine;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.exifinterface.media.ExifInterface;
import androidx.fragment.app.Fragment;

import com.contrarywind.view.WheelView;
import com.google.gson.JsonObject;
import com.yalantis.ucrop.UCrop;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.*;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

public class ProfileTest extends MineTestBase {

    /** A file put in the server's file store, as an upload would; returns its url. */
    private static String upload(String userId, String name) {
        // The body is the literal text png; only the url in the data object is kept.
        return call(userId, "files/upload?name=" + name, "png").getAsJsonObject("data").get("url").getAsString();
    }

    @Test
    public void personalHomeShowsProfilePhotosAndPosts() {
        String me = signIn("13900000401", "主页姐", "2", 24);
        call(me, "USER-SERVER/basic/profile/edit", "{\"city\":\"深圳市\",\"province\":\"广东省\",\"height\":\"165cm\",\"autograph\":\"你好呀\"}");
        call(me, "USER-SERVER/userAlbum/add", "{\"files\":[{\"fileName\":\"p.png\",\"fileSize\":3,\"fileUrl\":\"" + upload(me, "p.png") + "\"}]}");
        // The album entry is approved on the server before the home screen loads, and the photo
        // row count below depends on it.
        server.reviewAlbum(call(me, "USER-SERVER/userAlbum/list", "{}").getAsJsonArray("data").get(0).getAsJsonObject().get("albumId").getAsString(), true);
        call(me, "USER-SERVER/dynamic/add", "{\"content\":\"今天\",\"files\":[{\"fileName\":\"d.png\",\"fileSize\":3,\"fileUrl\":\"" + upload(me, "d.png") + "\"}]}");

        Fragment tab = showFragment("/mine/mine_fragment");
        tab.requireView().findViewById(R.id.edit_v).performClick();
        Activity home = followNext();
        await(() -> text(home.findViewById(R.id.title)).equals("主页姐"));
        assertEquals("你好呀", text(home.findViewById(R.id.tv_declaration)));
        String rows = allText(home.findViewById(R.id.flowlayout));
        assertTrue(rows, rows.contains("广东省深圳市") && rows.contains("165cm"));
        assertEquals(2, ((ViewGroup) home.findViewById(R.id.phone_list)).getChildCount()); // one photo and the add tile
        // The one post carries a single picture, so the nine-image grid holds one child.
        assertEquals(1, ((ViewGroup) home.findViewById(R.id.nine_image_layout)).getChildCount());
        assertEquals(View.VISIBLE, home.findViewById(R.id.rela_dongtai).getVisibility());
    }

    /** Drags a wheel by whole items, as a finger would (positive: to later items). */
    private static void drag(WheelView wheel, int items) {
        // One item's height in pixels is 18sp converted for this display, times 2.4; for example,
        // where 1sp is 1px, an item is 43.2 px and a drag of 4 moves the finger 172.8 px.
        float item = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, wheel.getResources().getDisplayMetrics()) * 2.4f;
        long t = SystemClock.uptimeMillis();
        // The finger starts at y 2000 and ends items × item height higher, so a positive count
        // brings later items into place.
        wheel.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 2000, 0));
        wheel.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, 2000 - items * item, 0));
        wheel.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 2000 - items * item, 0));
    }

    /** Opens a wheel dialog from a row, drags its wheel and confirms. */
    private static void pick(Activity screen, int row, int items) {
        screen.findViewById(row).performClick();
        settle();
        // The latest dialog is the one the row click just opened.
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        drag(dialog.findViewById(R.id.wheelview), items);
        dialog.findViewById(R.id.is_ok_tv).performClick();
        settle();
    }

    @Test
    public void editProfileSavesNameWheelsCityAndAvatarToTheServer() throws Exception {
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis()); // the device's date (Robolectric's clock starts in 1970): age -> birthday
        String me = signIn("13900000402", "旧名", "2", 24);
        Activity screen = open("/mine/edit_data_activity", null);
        await(() -> text(screen.findViewById(R.id.nick_name_message_tv)).equals("旧名"));

        screen.findViewById(R.id.nick_name_tv).performClick();
        // The name row starts EditDetailsActivity for a result; the test builds that activity from
        // the recorded intent, saves there, and hands its result intent back to the edit screen
        // itself.
        ShadowActivity.IntentForResult ask = shadowOf(screen).getNextStartedActivityForResult();
        Activity details = org.robolectric.Robolectric.buildActivity(com.alrilio.mine.ui.activity.EditDetailsActivity.class, ask.intent).setup().get();
        ((EditText) details.findViewById(R.id.name_et)).setText("新名");
        details.findViewById(com.alrilio.common.R.id.save_tv).performClick();
        shadowOf(screen).receiveResult(ask.intent, Activity.RESULT_OK, shadowOf(details).getResultIntent());

        pick(screen, R.id.age_tv, 4);              // 24岁 -> 28岁
        pick(screen, R.id.height_tv, 1);           // 170cm -> 175cm
        // Two items along the constellation wheel; the shown text is kept and later compared with
        // what the server saved.
        pick(screen, R.id.constellation_tv, 2);
        String sign = text(screen.findViewById(R.id.constellation_message_tv));
        screen.findViewById(R.id.marriage_tv).performClick();
        settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.is_ok_tv).performClick(); // the wheel's start: 已婚
        screen.findViewById(R.id.place_tv).performClick();
        settle();
        android.app.Dialog cities = ShadowDialog.getLatestDialog();
        drag(cities.findViewById(R.id.province), 3); // 上海市 -> 广东省
        drag(cities.findViewById(R.id.city), 1);     // 广州市 -> 深圳市
        cities.findViewById(R.id.is_ok_tv).performClick();

        // A small file is written to the cache directory and handed over as UCrop's crop output,
        // so saving has an avatar to upload.
        File crop = new File(getApplication().getCacheDir(), "crop.png");
        try (FileOutputStream out = new FileOutputStream(crop)) { out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3}); }
        shadowOf(screen).callOnActivityResult(UCrop.REQUEST_CROP, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, Uri.fromFile(crop)));
        screen.findViewById(com.alrilio.common.R.id.save_tv).performClick();
        await(screen::isFinishing);

        JsonObject saved = call(me, "USER-SERVER/basic/profile", "{}").getAsJsonObject("data");
        assertEquals("新名", saved.get("nickName").getAsString());
        assertEquals(28, saved.get("age").getAsInt());
        assertEquals("175cm", saved.get("height").getAsString());
        assertEquals(sign, saved.get("constellation").getAsString());
        assertEquals("深圳市", saved.get("city").getAsString());
        assertEquals("广东省", saved.get("province").getAsString());
        // An avatar url inside the server's file store shows the cropped file was uploaded.
        assertTrue(saved.get("avatar").getAsString().startsWith(server.baseUrl() + "files/"));

        // The reopened screen must load the values back, including marriage, which the server
        // checks above leave out.
        Activity again = open("/mine/edit_data_activity", null);
        await(() -> text(again.findViewById(R.id.nick_name_message_tv)).equals("新名"));
        assertEquals("28岁", text(again.findViewById(R.id.age_message_tv)));
        assertEquals("深圳市", text(again.findViewById(R.id.place_message_tv)));
        assertEquals("已婚", text(again.findViewById(R.id.marriage_message_tv)));
    }

    @Test
    public void feedbackWithAPictureUploadsItAndStoresTheFileWithTheText() throws Exception {
        String me = signIn("13900000403", "反馈姐", "2", 24);
        Activity screen = open("/mine/feed_back_activity", null);
        ((EditText) screen.findViewById(R.id.mFeedBackMessageEdit)).setText("截图里的按钮点不动");
        File crop = new File(getApplication().getCacheDir(), "shot.jpg");
        try (FileOutputStream out = new FileOutputStream(crop)) {
            // A real 8 by 6 JPEG is written because EXIF attributes are saved into it next, which
            // needs a valid image file.
            android.graphics.Bitmap.createBitmap(8, 6, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 100, out);
        }
        ExifInterface exif = new ExifInterface(crop.getPath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_NORMAL)); // an upright photo
        exif.saveAttributes();
        shadowOf(screen).callOnActivityResult(UCrop.REQUEST_CROP, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, Uri.fromFile(crop)));
        screen.findViewById(R.id.mFeedBackSubmitText).performClick();
        await(screen::isFinishing);
        // lastAdvice gives the user's latest feedback as text, image url and a third field that
        // must be 1 here.
        String[] advice = server.lastAdvice(me);
        assertEquals("截图里的按钮点不动", advice[0]);
        assertTrue(advice[1], advice[1].startsWith(server.baseUrl() + "files/"));
        assertEquals("1", advice[2]);
    }

    @Test
    public void anAvatarThatCannotBeUploadedEndsTheSaveWithAMessage() {
        signIn("13900000404", "头像哥", "1", 30);
        Activity screen = open("/mine/edit_data_activity", null);
        await(() -> text(screen.findViewById(R.id.nick_name_message_tv)).equals("头像哥"));
        // gone.png is never written, so the avatar upload has no file to send and the save must
        // stop with a toast while the screen stays open.
        File gone = new File(getApplication().getCacheDir(), "gone.png");
        shadowOf(screen).callOnActivityResult(UCrop.REQUEST_CROP, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, Uri.fromFile(gone)));
        screen.findViewById(com.alrilio.common.R.id.save_tv).performClick();
        await(() -> "上传失败，请重试".equals(toast()));
        assertFalse(screen.isFinishing());
    }
}
