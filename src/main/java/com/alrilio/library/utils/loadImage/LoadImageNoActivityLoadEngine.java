/*
 * Plain engine bound to an Activity, so Glide.with follows that activity's lifecycle.
 */
package com.alrilio.library.utils.loadImage;

import android.app.Activity;
import android.text.TextUtils;

import com.bumptech.glide.Glide;

public class LoadImageNoActivityLoadEngine extends LoadImageNoContextEngine<Activity> {

    public LoadImageNoActivityLoadEngine(Activity activity) {
        super(activity);
    }

    /**
     * Uses the first available source among url, file and a resId above 0; otherwise it shows only
     * the fallback or the placeholder.
     */
    @Override
    void load() {

        //  判断参数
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

    //  加载之前的操作

    /**
     * <p>
     * 可能存在的情况：
     * --> 有图片地址，有默认的图片（为了用户体验，此时应该先显示默认图片，然后加载图片地址的图片）
     * --> 有图片地址，没有默认图片（不用设置默认图，此时默认图就是null了）
     * --> 没有图片地址，有备用的图片
     * --> 没有图片地址，没有备用的图片//( 异常情况 )
     */
    private void setBeforeLoadingImg() {
        // Reached only from load() with an empty url, so the fallback is preferred over the
        // placeholder; the bitmap from getBitmap is set as is, with no wrapping drawable, unlike
        // the circle engines.
        if (TextUtils.isEmpty(url)) {
            if (fallback != 0) {
                //  没有图片地址，有备用的图片
                imageView.setImageBitmap(getBitmap(fallback));
            } else if (placeholder != 0) {
                // 没有图片地址，有默认的图片
                imageView.setImageBitmap(getBitmap(placeholder));
            }
        } else {
            if (placeholder != 0) {
                //  有图片地址，有默认的图片（为了用户体验，此时应该先显示默认图片，然后加载图片地址的图片）
                imageView.setImageBitmap(getBitmap(placeholder));
            }
        }
    }
}
