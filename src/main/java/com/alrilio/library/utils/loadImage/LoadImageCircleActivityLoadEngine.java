/*
 * Loads a circular image with Glide bound to the Activity, taking the first usable source in
 * order: a non-empty url, then a file, then a positive resId. With none of these, it shows a
 * default image.
 */
package com.alrilio.library.utils.loadImage;

import android.app.Activity;
import android.text.TextUtils;

import com.bumptech.glide.Glide;

/**
 * 描述：以 Activity 为载体加载圆形图片
 */
public class LoadImageCircleActivityLoadEngine extends LoadImageCircleContextEngine<Activity> {
    public LoadImageCircleActivityLoadEngine(Activity context) {
        super(context);
    }

    @Override
    void load() {
        if (!TextUtils.isEmpty(url)) {
            loadUrlImage(Glide.with(t));
        } else if (file != null) {
            loadFileImage(Glide.with(t));
        } else if (resId > 0) {
            loadResIdImage(Glide.with(t));
        } else {
            setBeforeLoadingImg();
        }
    }

    private void setBeforeLoadingImg() {
        // Only reached with an empty url, so a nonzero fallback wins, and placeholder is used only
        // when fallback is 0.
        if (TextUtils.isEmpty(url) && this.fallback != 0) {
            imageView.setImageDrawable(getDrawable(getBitmap(fallback)));
        } else if (this.placeholder != 0) {
            imageView.setImageDrawable(getDrawable(getBitmap(placeholder)));
        }
    }
}
