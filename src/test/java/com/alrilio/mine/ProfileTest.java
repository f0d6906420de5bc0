package com.alrilio.mine;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import org.junit.Test;

import static org.junit.Assert.*;

public class ProfileTest extends MineTestBase {

    /** A file put in the server's file store, as an upload would; returns its url. */
    private static String upload(String userId, String name) {
        return call(userId, "files/upload?name=" + name, "png").getAsJsonObject("data").get("url").getAsString();
    }

    @Test
    public void personalHomeShowsProfilePhotosAndPosts() {
        String me = signIn("13900000401", "主页姐", "2", 24);
        call(me, "USER-SERVER/basic/profile/edit", "{\"city\":\"深圳市\",\"province\":\"广东省\",\"height\":\"165cm\",\"autograph\":\"你好呀\"}");
        call(me, "USER-SERVER/userAlbum/add", "{\"files\":[{\"fileName\":\"p.png\",\"fileSize\":3,\"fileUrl\":\"" + upload(me, "p.png") + "\"}]}");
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
        assertEquals(1, ((ViewGroup) home.findViewById(R.id.nine_image_layout)).getChildCount());
        assertEquals(View.VISIBLE, home.findViewById(R.id.rela_dongtai).getVisibility());
    }
}
