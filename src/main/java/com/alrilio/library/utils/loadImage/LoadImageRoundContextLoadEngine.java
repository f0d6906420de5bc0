/*
 * Runs the rounded-image loads with a Glide request manager obtained from a Context. load picks
 * one source in a fixed order: a non-empty url, then a file, then a positive resource id.
 */
package com.alrilio.library.utils.loadImage;

import android.content.Context;
import android.text.TextUtils;

import com.bumptech.glide.Glide;

public class LoadImageRoundContextLoadEngine extends LoadImageRoundContextEngine<Context> {

    public LoadImageRoundContextLoadEngine(Context context) {
        super(context);
    }


    @Override
    void load() {
        if (!TextUtils.isEmpty(url)) {//加载 url 图片
            loadUrlImage(Glide.with(t));

        } else if (file != null) {//加载 file 图片
            loadFileImage(Glide.with(t));

        } else if (resId > 0) {//加载 resources 图片
            // Only a positive id counts; zero or a negative id falls through to the no-source
            // branch.
            loadResIdImage(Glide.with(t));

        } else {//没有指定图片资源
            // The parent's setBeforeLoadingImg is private, so this class keeps its own copy with
            // the same fallback and placeholder rule.
            setBeforeLoadingImg();

        }

    }

    /**
     * 设置加载过程中的图片，优先级 url = null 的 fallback， > placeholder
     */
    private void setBeforeLoadingImg() {
        if (TextUtils.isEmpty(url) && fallback != 0) {
            imageView.setImageDrawable(getDrawable(getBitmap(fallback)));
        } else if (placeholder != 0) {
            imageView.setImageDrawable(getDrawable(getBitmap(placeholder)));
        }
    }

}
