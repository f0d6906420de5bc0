/*
 * Opens the video player screen with a server file URL in the "url" extra and inspects its player
 * directly. The player must hold that URL as its current item, be set to play, and have left the
 * idle state. A pause and resume of the activity must keep it playing and not idle, and the back
 * button must finish the screen.
 */
package com.alrilio.common.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alrilio.common.R;
import com.alrilio.kchat.AppTestBase;
import com.google.android.exoplayer2.Player;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class ExoPlayerActTest extends AppTestBase {

    @Test
    public void playsTheVideoUrlAndBackCloses() {
        String url = server.baseUrl() + "files/1/post.mp4";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExoPlayerAct.class).putExtra("url", url);
        // setup() runs create, start and resume, so the player is built and prepared before the
        // asserts.
        ActivityController<ExoPlayerAct> screen = Robolectric.buildActivity(ExoPlayerAct.class, intent).setup();
        ExoPlayerAct act = screen.get();

        assertEquals(url, act.simpleExoPlayer.getCurrentMediaItem().playbackProperties.uri.toString());
        assertTrue(act.simpleExoPlayer.getPlayWhenReady());
        // Any state but idle shows that prepare was called. The test does not need the video to
        // have buffered.
        assertNotEquals(Player.STATE_IDLE, act.simpleExoPlayer.getPlaybackState());
        // leaving the screen a moment and coming back plays the video again
        screen.pause().resume();
        assertTrue(act.simpleExoPlayer.getPlayWhenReady());
        assertNotEquals(Player.STATE_IDLE, act.simpleExoPlayer.getPlaybackState());

        act.findViewById(R.id.back).performClick();
        assertTrue(act.isFinishing());
    }
}
