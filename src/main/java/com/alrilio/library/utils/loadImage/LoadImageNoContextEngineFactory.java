/*
 * Chooses the plain engine for the most specific owner: fragment before activity before context,
 * and null if all three are null.
 */
package com.alrilio.library.utils.loadImage;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

public class LoadImageNoContextEngineFactory {

    public LoadImageNoContextEngine create(Context context, Activity activity, Fragment fragment) {
        if (fragment != null) {
            return new LoadImageNoFragmentLoadEngine(fragment);
        } else if (activity != null) {
            return new LoadImageNoActivityLoadEngine(activity);
        } else if (context != null) {
            return new LoadImageNoContextLoadEngine(context);
        }
        return null;
    }

}
