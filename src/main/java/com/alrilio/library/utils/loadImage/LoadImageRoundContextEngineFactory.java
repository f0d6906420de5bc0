/*
 * Chooses the rounded-image engine for the most specific host given: a fragment first, then an
 * activity, then a context. When all three are null it returns null.
 */
package com.alrilio.library.utils.loadImage;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

public class LoadImageRoundContextEngineFactory {

    public LoadImageRoundContextEngine create(Context context, Activity activity, Fragment fragment) {
        if (fragment != null) {
            return new LoadImageRoundFragmentLoadEngine(fragment);
        }
        if (activity != null) {
            return new LoadImageRoundActivityLoadEngine(activity);
        }
        if (context != null) {
            return new LoadImageRoundContextLoadEngine(context);
        }
        return null;
    }

}
