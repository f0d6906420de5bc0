/*
 * Loads images into an ImageView with Glide. The String and Bitmap loaders return early when the
 * view's context belongs to a destroyed activity, then center-crop the image and, for a positive
 * dp radius, also round its corners. The resource-id loader does neither the check nor any
 * transform.
 */
package com.alrilio.library.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * <p>
 * 描述：Glide 扩展;
 * </p>
 */

public class GlideUtils {

    public static void loadCircle(ImageView imageView, int drawResId) {
        Glide.with(imageView.getContext())
                .load(drawResId)
                .into(imageView);
    }

    /**
     * Passes radius 0, so only CenterCrop applies, with 0 as error and placeholder.
     */
    public static void loadCircle(ImageView imageView, String url) {
        loadCorner(imageView, url, 0, 0);
    }

    public static void loadCircle(ImageView view, String url, int radiusDP) {
        loadCorner(view, url, radiusDP, 0);
    }

    /**
     * errorPic serves as both the error image and the placeholder.
     */
    public static void loadCorner(@NonNull ImageView view, @NonNull String url, int radiusDP, int errorPic) {

        Context context = view.getContext();

        if (ViewUtils.isActivityDestroyed(context)) {
            return;
        }

        RequestBuilder requestBuilder =
                Glide.with(context)
                        .load(url)
                        .error(errorPic)
                        .placeholder(errorPic);

        if (radiusDP > 0) {
            // The radius is converted from dp to px; CenterCrop runs first, so the corners are cut
            // on the cropped bitmap.
            requestBuilder.transform(new MultiTransformation<Bitmap>(new CenterCrop(), new RoundedCorners(DisplayUtil.dip2px(radiusDP))));
        } else {
            requestBuilder.transform(new CenterCrop());
        }
        requestBuilder.into(view);
    }

    public static void loadCorner(@NonNull ImageView view, @NonNull Bitmap bitmap, int radiusDP) {

        Context context = view.getContext();

        if (ViewUtils.isActivityDestroyed(context)) {
            return;
        }

        // Same pipeline as the URL loader, but error and placeholder are fixed at 0.
        RequestBuilder requestBuilder =
                Glide.with(context)
                        .load(bitmap)
                        .error(0)
                        .placeholder(0);

        if (radiusDP > 0) {
            requestBuilder.transform(new MultiTransformation<Bitmap>(new CenterCrop(), new RoundedCorners(DisplayUtil.dip2px(radiusDP))));
        } else {
            requestBuilder.transform(new CenterCrop());
        }
        requestBuilder.into(view);
    }
}
