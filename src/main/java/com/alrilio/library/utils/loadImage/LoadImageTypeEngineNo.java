/*
 * Builds an engine through the plain factory from the stored hosts, copies every setting except
 * roundIndices into it, starts the load and returns the engine.
 */
package com.alrilio.library.utils.loadImage;

public class LoadImageTypeEngineNo extends LoadImageTypeEngine {

    @Override
    public LoadImageContextEngine load() {
        LoadImageNoContextEngine engine = new LoadImageNoContextEngineFactory()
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
        // The settings must all be copied before this call, since the engine's load reads them.
        engine.load();
        return engine;

    }
}
