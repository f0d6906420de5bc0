/*
 * Picks the circle engine for the most specific owner given: a fragment first, then an activity,
 * then a plain context; it returns null when all three are null.
 */
package com.alrilio.library.utils.loadImage;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

public class LoadImageCircleContextEngineFactory {

    public LoadImageCircleContextEngine create(Context context, Activity activity, Fragment fragment) {
        if (fragment != null) {
            return new LoadImageCircleFragmentLoadEngine(fragment);
        } else if (activity != null) {
            return new LoadImageCircleActivityLoadEngine(activity);
        } else if (context != null) {
            return new LoadImageCircleContextLoadEngine(context);
        }
        return null;
    }

}
