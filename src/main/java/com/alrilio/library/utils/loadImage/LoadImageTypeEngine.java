/*
 * Holds the settings for one image load plus the host it comes from; each subclass builds a
 * context engine of its shape, copies these settings into it and starts the load.
 */
package com.alrilio.library.utils.loadImage;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.alrilio.library.widget.image.RoundIndex;

import java.io.File;

public abstract class LoadImageTypeEngine {

    /**
     * The hosts are passed to a factory, which decides which of them the engine is built on.
     */
    protected Context mContext;
    protected Activity mActivity;
    protected Fragment mFragment;

    protected ImageView imageView;
    protected String url;
    protected int resId;
    protected File file;
    protected int width;
    protected int height;
    protected float rx;
    protected float ry;
    protected int error;
    protected int placeholder;
    protected int fallback;
    /**
     * Only the rounded subclass copies these indices into its engine.
     */
    protected RoundIndex[] roundIndices;


    /**
     * Returns the engine after its load has been started.
     */
    public abstract LoadImageContextEngine load();
}
