/*
 * Loads a bitmap from a url, a file or a resource id through a Glide request manager, wraps it in
 * a rounded drawable and sets it on the engine's image view. Each loader first shows a fallback or
 * placeholder image, then requests a center-cropped bitmap sized from width and height. On a
 * failed load or an unusable bitmap it shows the error resource when one is set. Subclasses supply
 * the request manager from their host and read the same inherited fields.
 */
package com.alrilio.library.utils.loadImage;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.alrilio.library.widget.image.RoundImageDrawable;
import com.alrilio.library.widget.image.RoundImageDrawable2;

public abstract class LoadImageRoundContextEngine<T> extends LoadImageContextEngine<T> {

    public LoadImageRoundContextEngine(T t) {
        super(t);
    }

    /**
     * A non-null, non-empty roundIndices selects RoundImageDrawable2, which also receives the
     * indices; a null or empty array falls back to RoundImageDrawable, rounded with rx and ry
     * alone.
     */
    public Drawable getDrawable(Bitmap bitmap) {
        if (roundIndices != null && roundIndices.length > 0) {
            return new RoundImageDrawable2(bitmap, rx, ry, roundIndices);
        } else {
            return new RoundImageDrawable(bitmap, rx, ry);
        }
    }

    protected void loadUrlImage(RequestManager requestManager) {
        // A url load has a non-empty url, so only the placeholder branch of setBeforeLoadingImg
        // can apply here.
        setBeforeLoadingImg();

        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).centerCrop();
        // The url request keeps the full width by height, while the file and resource paths use a
        // square.
        requestManager.asBitmap().load(url).override(width, height).apply(options).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                // The callback reads the imageView field when the load finishes, not when the
                // request was made.
                if (imageView == null) {
                    log("Fragment 从 url 加载圆角图片失败， 图片控件是空！");
                    return;
                }
                if (resource == null) {
                    log("Fragment 从 url 加载圆角图片失败， resource是空！");
                    if (error != 0) {
                        imageView.setImageDrawable(getDrawable(getBitmap(error)));
                    }
                    return;
                }
                // A recycled bitmap cannot be drawn, so it is treated like a missing result.
                if (resource.isRecycled()) {
                    log("Fragment 从 url 加载圆角图片失败， resource已被回收！");
                    if (error != 0) {
                        imageView.setImageDrawable(getDrawable(getBitmap(error)));
                    }
                    return;
                }

                // The view must carry a tag equal to this url; a view rebound to another url while
                // the request ran keeps its newer image. A missing or empty tag drops the result
                // without showing the error image.
                Object tag = imageView.getTag();
                if (tag == null) {
                    log("Fragment 从 url 加载圆角图片失败， imageView 没有绑定tag -1");
                    return;
                }
                if (TextUtils.isEmpty(tag.toString())) {
                    log("Fragment 从 url 加载圆角图片失败， imageView 没有绑定tag -2");
                    return;
                }
                if (!tag.toString().equals(url)) {
                    log("Fragment 从 url 加载圆角图片失败， imageView绑定的tag 和 url 不匹配");
                    return;
                }

                imageView.setImageDrawable(getDrawable(resource));
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                // Glide's errorDrawable is ignored; the error resource is decoded and rounded like
                // any other image.
                log("Fragment 从 url 加载圆角图片失败！");
                if (imageView != null && error != 0) {
                    imageView.setImageDrawable(getDrawable(getBitmap(error)));
                }
            }
        });
    }

    protected void loadFileImage(RequestManager requestManager) {
        setBeforeLoadingImg();

        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).centerCrop();
        // The square side is the smaller dimension, e.g. width 200 and height 100 request a 100 by
        // 100 bitmap.
        requestManager.asBitmap().load(file).override(Math.min(width, height), Math.min(width, height)).apply(options).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                if (imageView == null) {
                    log("Fragment 从 file 加载圆角图片失败， 图片控件是空！");
                    return;
                }
                if (resource == null) {
                    log("Fragment 从 file 加载圆角图片失败， resource是空！");
                    if (error != 0) {
                        imageView.setImageDrawable(getDrawable(getBitmap(error)));
                    }
                    return;
                }
                if (resource.isRecycled()) {
                    log("Fragment 从 file 加载圆角图片失败， resource已被回收！");
                    if (error != 0) {
                        imageView.setImageDrawable(getDrawable(getBitmap(error)));
                    }
                    return;
                }

                // As for a url, a view rebound to another file keeps its newer image.
                if (!file.getPath().equals(imageView.getTag())) {
                    // An untagged view also ends here, because equals on a null tag is false.
                    log("Fragment 从 file 加载圆角图片失败， imageView绑定的tag 和 file 不匹配");
                    return;
                }
                imageView.setImageDrawable(getDrawable(resource));
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                log("Fragment 从 file 加载圆角图片失败！");
                if (imageView != null && error != 0) {
                    imageView.setImageDrawable(getDrawable(getBitmap(error)));
                }
            }
        });
    }

    protected void loadResIdImage(RequestManager requestManager) {
        setBeforeLoadingImg();
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).centerCrop();
        requestManager.asBitmap().load(resId).override(Math.min(width, height), Math.min(width, height)).apply(options).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                if (imageView == null) {
                    log("Fragment 从 resId 加载圆角图片失败， 图片控件是空！");
                    return;
                }
                if (resource == null) {
                    log("Fragment 从 resId 加载圆角图片失败， resource是空！");
                    if (error != 0) {
                        imageView.setImageDrawable(getDrawable(getBitmap(error)));
                    }
                    return;
                }
                if (resource.isRecycled()) {
                    log("Fragment 从 resId 加载圆角图片失败， resource已被回收！");
                    if (error != 0) {
                        imageView.setImageDrawable(getDrawable(getBitmap(error)));
                    }
                    return;
                }

                // Unlike the url and file paths, no tag check is made, so the result is set even
                // if the view has been rebound.
                imageView.setImageDrawable(getDrawable(resource));
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                log("Fragment 从 resId 加载圆角图片失败！");
                if (imageView != null && error != 0) {
                    imageView.setImageDrawable(getDrawable(getBitmap(error)));
                }
            }

        });
    }

    /**
     * 设置加载过程中的图片，优先级 url = null 的 fallback， > placeholder
     */
    private void setBeforeLoadingImg() {
        // The fallback wins only when url is empty and fallback is non-zero; otherwise a non-zero
        // placeholder is shown, and with both zero the view is left as it is.
        if (TextUtils.isEmpty(url) && fallback != 0) {
            imageView.setImageDrawable(getDrawable(getBitmap(fallback)));
        } else if (placeholder != 0) {
            imageView.setImageDrawable(getDrawable(getBitmap(placeholder)));
        }
    }

}
