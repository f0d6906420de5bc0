/*
 * Loads a url, file or resource id through Glide as a Bitmap straight into imageView, with center
 * cropping and automatic disk caching. Placeholder, error and fallback are handed to Glide as
 * request options instead of being set by hand. No tag check or custom target is used, so Glide
 * itself manages what the view shows from request to result.
 */
package com.alrilio.library.utils.loadImage;

import android.graphics.Bitmap;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public abstract class LoadImageNoContextEngine<T> extends LoadImageContextEngine<T> {

    public LoadImageNoContextEngine(T t) {
        super(t);
    }

    protected void loadUrlImage(RequestManager glide) {

        //  配置图片加载参数
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .centerCrop();

        RequestBuilder<Bitmap> requestBuilder = glide.asBitmap().load(url)
                .apply(options);

        // Sizing is forced only when a side is positive; with both at 0 the override is skipped
        // and Glide takes the size from the view.
        if (width > 0 || height > 0) {
            requestBuilder.override(width, height);
        }

        // Each id equal to 0 is treated as unset and left out of the request.
        if (error != 0) {
            requestBuilder.error(error);
        }

        if (placeholder != 0) {
            requestBuilder.placeholder(placeholder);
        }

        if (fallback != 0) {
            requestBuilder.fallback(fallback);
        }

        // Glide sets the image on the view itself, replacing any earlier request on that view.
        requestBuilder.into(imageView);
    }

    protected void loadFileImage(RequestManager glide) {

        //  配置图片加载参数
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .centerCrop();

        RequestBuilder<Bitmap> requestBuilder = glide.asBitmap().load(file)
                .apply(options);

        if (width > 0 || height > 0) {
            requestBuilder.override(width, height);
        }

        if (error != 0) {
            requestBuilder.error(error);
        }

        if (placeholder != 0) {
            requestBuilder.placeholder(placeholder);
        }

        if (fallback != 0) {
            requestBuilder.fallback(fallback);
        }

        requestBuilder.into(imageView);
    }

    /**
     * Reached from load() only for a resId above 0; apart from the source, the setup matches the
     * url and file loads.
     */
    protected void loadResIdImage(RequestManager glide) {

        //  配置图片加载参数
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .centerCrop();

        RequestBuilder<Bitmap> requestBuilder = glide.asBitmap().load(resId)
                .apply(options);

        if (width > 0 || height > 0) {
            requestBuilder.override(width, height);
        }

        if (error != 0) {
            requestBuilder.error(error);
        }

        if (placeholder != 0) {
            requestBuilder.placeholder(placeholder);
        }

        if (fallback != 0) {
            requestBuilder.fallback(fallback);
        }

        requestBuilder.into(imageView);
    }

}
