/*
 * Wraps Glide to load a URL into an ImageView as rounded corners, a circle crop or a plain center
 * crop. The first two show a placeholder while loading, and showImg shows none.
 */
package com.alrilio.common.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.alrilio.common.R;

public class GlideUtils {
    /**
     * 根据网络加载图片转换成圆角，可以设置角
     *
     * @param head_icon
     * @param bitURL
     */
    public static void glide(Context context, ImageView head_icon, String bitURL) {
        // The corner radius of 8 is in pixels, not dp, so the corners look smaller on denser
        // screens.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(8));
        Glide.with(context).load(bitURL).
                placeholder(R.mipmap.test).apply(options)
                .into(head_icon);
    }

    /**
     * 根据网络加载图片转换成圆形
     *
     * @param head_icon
     * @param bitURL
     */
    public static void glideCircular(Context context, ImageView head_icon, String bitURL) {
        RequestOptions options = RequestOptions.bitmapTransform(new CircleCrop());
        Glide.with(context).load(bitURL).
                placeholder(R.mipmap.icon_zuanshichongzhi).apply(options)
                .into(head_icon);
    }

    /***
     * 加载网络图片
     * @param img
     * @param url
     */
    public static void showImg(Context mContext, ImageView img, String url) {
        // A null or empty URL leaves the view untouched, so it keeps whatever it showed before.
        if (!TextUtils.isEmpty(url)) {
            // This sets the view's scale type to match the centerCrop transform requested below.
            img.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // frame takes microseconds, so 1000000 asks for the frame one second in when the URL
            // is a video.
            RequestOptions requestOptions = new RequestOptions().frame(1000000).centerCrop();
            // setDefaultRequestOptions changes the defaults of this context's RequestManager, so
            // later loads through that manager inherit these options too.
            Glide.with(mContext).setDefaultRequestOptions(requestOptions).load(url).into(img);
        }
    }
}
