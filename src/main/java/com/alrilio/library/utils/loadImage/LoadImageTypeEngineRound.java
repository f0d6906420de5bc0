/*
 * Builds a rounded engine through its factory, picking a fragment, activity or context host. It
 * copies every setting, including roundIndices, into that engine, then starts the load and returns
 * the engine.
 */
package com.alrilio.library.utils.loadImage;

public class LoadImageTypeEngineRound extends LoadImageTypeEngine {


    @Override
    public LoadImageRoundContextEngine load() {
        LoadImageRoundContextEngine engine = new LoadImageRoundContextEngineFactory()
                .create(mContext, mActivity, mFragment);

        engine.imageView = imageView;
        engine.url = url;
        engine.resId = resId;
        engine.file = file;
        engine.width = width;
        engine.height = height;
        engine.ry = ry;
        engine.rx = rx;
        engine.error = error;
        engine.placeholder = placeholder;
        engine.fallback = fallback;
        // Passing the indices lets getDrawable choose RoundImageDrawable2 when the array is
        // non-empty.
        engine.roundIndices = roundIndices;
        // The settings must all be copied before this call, since the engine's load reads them.
        engine.load();
        return engine;

    }
}
