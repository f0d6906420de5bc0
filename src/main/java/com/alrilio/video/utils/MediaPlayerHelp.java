package com.alrilio.video.utils;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * Plays a raw ring resource in a loop until stopped. A resource the player cannot open leaves it
 * silent: every method then does nothing and isPlaying is false.
 */
public class MediaPlayerHelp {
    private MediaPlayer mMediaPlayer;

    public MediaPlayerHelp(Context context, int rawRes) {
        mMediaPlayer = MediaPlayer.create(context, rawRes);
        if (mMediaPlayer != null) {
            mMediaPlayer.setLooping(true);
        }
    }

    public void start() {
        if (mMediaPlayer != null && !mMediaPlayer.isPlaying()) {
            mMediaPlayer.start();
        }
    }

    public boolean isPlaying() {
        return mMediaPlayer != null && mMediaPlayer.isPlaying();
    }

    public void stop() {
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.stop();
        }
    }

    public void release() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }
}
