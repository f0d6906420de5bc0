/*
 * Loads an image from a url, a file or a resource id through Glide as a Bitmap and shows it in
 * imageView wrapped by getDrawable, so loaded, placeholder, fallback and error images all pass
 * through one wrapper. Each load method first shows a before-loading image. It then requests a
 * square bitmap and handles the result itself in a SimpleTarget rather than letting Glide set the
 * view. Url and file results are applied only when the view's tag still matches the source, while
 * resource results skip that check.
 */
package com.alrilio.library.utils.loadImage;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.alrilio.library.widget.image.CircleImageDrawable;

/**
 * T is the owner kept in t; subclasses pass it to Glide.with, so its type decides which lifecycle
 * the request follows.
 */
public abstract class LoadImageCircleContextEngine<T> extends LoadImageContextEngine<T> {

    public LoadImageCircleContextEngine(T t) {
        super(t);
    }

    /**
     * When called with a non-empty url, setBeforeLoadingImg shows only the placeholder; the error
     * image is set by hand in the callbacks rather than through a Glide error option.
     */
    protected void loadUrlImage(RequestManager glide) {

        //   加载之前，设置图片
        setBeforeLoadingImg();

        //  图片加载的配置对象
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .centerCrop();

        // Both sides use the smaller view side, so a width of 300 and a height of 200 request a
        // 200 by 200 bitmap, which centerCrop fills.
        RequestBuilder<Bitmap> requestBuilder = glide.asBitmap().load(url)
                .override(Math.min(width, height), Math.min(width, height));

        requestBuilder
                .apply(options)
                .into(new SimpleTarget<Bitmap>() {
                    // A null or recycled bitmap falls back to the error image when one is set;
                    // otherwise the view keeps what it already shows.
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {

                        //  如果图片对象已经是空了，就不必再设置图片了
                        if (imageView == null) {
                            log("Fragment 从 url 加载圆形图片失败， 图片控件是空！");
                            return;
                        }

                        //  判断从服务器返回的图片数据
                        if (resource == null) {
                            log("Fragment 从 url 加载圆形图片失败， resource是空！");
                            if (error != 0) {
                                imageView.setImageDrawable(getDrawable(getBitmap(error)));
                            }
                            return;
                        } else if (resource.isRecycled()) {
                            log("Fragment 从 url 加载圆形图片失败， resource已被回收！");
                            if (error != 0) {
                                imageView.setImageDrawable(getDrawable(getBitmap(error)));
                            }
                            return;
                        }

                        //  避免图片加载和显示乱序的问题
                        Object tagKey = imageView.getTag();
                        // The caller must tag the view with the same url string before loading; a
                        // missing or empty tag, or a tag now holding another url because the view
                        // was reused, drops this result.
                        if (tagKey == null) {
                            log("Fragment 从 url 加载圆形图片失败， imageView 没有绑定tag -1");
                            return;
                        }

                        if (TextUtils.isEmpty(tagKey.toString())) {
                            log("Fragment 从 url 加载圆形图片失败， imageView 没有绑定tag -2");
                            return;
                        }

                        if (!tagKey.toString().equals(url)) {
                            log("Fragment 从 url 加载圆形图片失败， imageView绑定的tag 和 url 不匹配");
                            return;
                        }

                        imageView.setImageDrawable(getDrawable(resource));
                    }

                    // With error equal to 0 the view is left showing whatever was set before the
                    // request.
                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        log("Fragment 从 url 加载圆形图片失败！");
                        if (imageView != null && error != 0) {
                            imageView.setImageDrawable(getDrawable(getBitmap(error)));
                        }
                    }
                });
    }


    /**
     * Same flow as the url load, with the view's tag checked against the file's path.
     */
    protected void loadFileImage(RequestManager glide) {

        //   加载之前，设置图片
        setBeforeLoadingImg();

        //  图片加载的配置对象
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .centerCrop();


        // load() reaches this path with url empty, so setBeforeLoadingImg has already shown the
        // fallback in preference to the placeholder.
        RequestBuilder<Bitmap> requestBuilder = glide.asBitmap().load(file)
                .override(Math.min(width, height), Math.min(width, height));


        requestBuilder
                .apply(options)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {

                        //  如果图片对象已经是空了，就不必再设置图片了
                        if (imageView == null) {
                            log("Fragment 从 file 加载圆形图片失败， 图片控件是空！");
                            return;
                        }

                        //  判断返回的图片数据
                        if (resource == null) {
                            log("Fragment 从 file 加载圆形图片失败， resource是空！");
                            if (error != 0) {
                                imageView.setImageDrawable(getDrawable(getBitmap(error)));
                            }
                            return;
                        } else if (resource.isRecycled()) {
                            log("Fragment 从 file 加载圆形图片失败， resource已被回收！");
                            if (error != 0) {
                                imageView.setImageDrawable(getDrawable(getBitmap(error)));
                            }
                            return;
                        }
                        // The tag must be a String equal to file.getPath(); equals returns false
                        // for a null or non-String tag, so an untagged view never gets the file
                        // image.
                        if (!file.getPath().equals(imageView.getTag())) {
                            log("Fragment 从 file 加载圆形图片失败， imageView绑定的tag 和 file 不匹配");
                            return;
                        }

                        imageView.setImageDrawable(getDrawable(resource));
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        log("Fragment 从 file 加载圆形图片失败！");
                        if (imageView != null && error != 0) {
                            imageView.setImageDrawable(getDrawable(getBitmap(error)));
                        }
                    }
                });
    }

    /**
     * Used for a resId above 0 with url empty, so the before-loading image is the fallback if set,
     * else the placeholder.
     */
    protected void loadResIdImage(RequestManager glide) {

        //   加载之前，设置图片
        setBeforeLoadingImg();

        //  图片加载的配置对象
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .centerCrop();

        RequestBuilder<Bitmap> requestBuilder = glide.asBitmap().load(resId)
                .override(Math.min(width, height), Math.min(width, height));

        requestBuilder
                .apply(options)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {

                        //  如果图片对象已经是空了，就不必再设置图片了
                        if (imageView == null) {
                            log("Fragment 从 resId 加载圆形图片失败， 图片控件是空！");
                            return;
                        }

                        //  判断返回的图片数据
                        if (resource == null) {
                            log("Fragment 从 resId 加载圆形图片失败， resource是空！");
                            if (error != 0) {
                                imageView.setImageDrawable(getDrawable(getBitmap(error)));
                            }
                            return;
                        } else if (resource.isRecycled()) {
                            log("Fragment 从 resId 加载圆形图片失败， resource已被回收！");
                            if (error != 0) {
                                imageView.setImageDrawable(getDrawable(getBitmap(error)));
                            }
                            return;
                        }

                        // Resource results skip the tag comparison and are applied as soon as they
                        // are valid.
                        imageView.setImageDrawable(getDrawable(resource));
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        log("Fragment 从 resId 加载圆形图片失败！");
                        if (imageView != null && error != 0) {
                            imageView.setImageDrawable(getDrawable(getBitmap(error)));
                        }
                    }
                });
    }

    /**
     * With an empty url, fallback wins over placeholder; with a url, only placeholder is used. An
     * id of 0 means unset, and imageView must be non-null whenever the chosen id is non-zero,
     * since it is used without a check.
     */
    private void setBeforeLoadingImg() {
        if (TextUtils.isEmpty(url)) {
            if (fallback != 0) {
                imageView.setImageDrawable(getDrawable(getBitmap(fallback)));
            } else if (placeholder != 0) {
                imageView.setImageDrawable(getDrawable(getBitmap(placeholder)));
            }

        } else {
            if (placeholder != 0) {
                imageView.setImageDrawable(getDrawable(getBitmap(placeholder)));
            }
        }
    }

    /**
     * Every bitmap shown by this engine, including those from getBitmap, goes through this
     * wrapper, so overriding it changes how all of them are drawn.
     */
    public Drawable getDrawable(Bitmap bitmap) {
        return new CircleImageDrawable(bitmap);
    }
}
