// Stand-in for SVGAPlayer (an animation renderer not served here): decoding reads nothing and reports a plain SVGAVideoEntity on the main thread.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.net.URL;

public class SVGAParser {
    public static final Companion Companion = new Companion();
    private static final SVGAParser SHARED = new SVGAParser();

    private Context context;
    private int frameWidth;
    private int frameHeight;

    public static final class Companion {
        private Companion() {
        }

        public SVGAParser shareParser() {
            return SHARED;
        }
    }

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public interface PlayCallback {
    }

    public void init(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public void setFrameSize(int frameWidth, int frameHeight) {
        this.frameWidth = frameWidth;
        this.frameHeight = frameHeight;
    }

    /**
     * Any non-null URL completes without being fetched, unlike the library's parser, which
     * downloads and decodes it and calls onError when that fails.
     */
    public void decodeFromURL(URL url, ParseCompletion callback, PlayCallback playCallback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback == null) return;
            if (url == null) callback.onError();
            else callback.onComplete(new SVGAVideoEntity(url.toString()));
        });
    }
}
