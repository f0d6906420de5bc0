/*
 * Holds the state shared by the image engines: the owner t, the target view, the sources, the size
 * and the fallback, placeholder and error resource ids. It also decodes those ids into bitmaps
 * through a shared cache.
 */
package com.alrilio.library.utils.loadImage;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.alrilio.library.App;
import com.alrilio.library.log.Logger;
import com.alrilio.library.widget.image.RoundIndex;

import java.io.File;

public abstract class LoadImageContextEngine<T> {

    protected T t;

    protected int width, height;
    protected String url;
    protected File file;
    protected int resId;
    protected int placeholder;
    protected int error;
    protected int fallback;
    protected float rx;
    protected float ry;
    protected RoundIndex[] roundIndices;
    protected ImageView imageView;

    public LoadImageContextEngine(T t) {
        this.t = t;
    }


    /**
     * Reads the fields assigned beforehand, so they must be set before it runs; subclasses choose
     * the source and start the request.
     */
    abstract void load();


    protected void log(String info) {
        Logger.i("zhyGlide", info);
    }

    /**
     * The cache key is the id as a decimal string, so 42 becomes "42"; a missing or recycled entry
     * is decoded again with the application's resources and replaces the cached one.
     */
    protected Bitmap getBitmap(int resId) {

        //  首先判断缓存中有没有
        Bitmap defaultImage = DefaultImageCache.getInstance().getCacheBitmap("" + resId);
        //  缓存中有该图片
        if (defaultImage != null && !defaultImage.isRecycled()) {
            return defaultImage;
        }

        //  缓存中没有该图片
        defaultImage = BitmapFactory.decodeResource(App.getAppContext().getResources(), resId);
        DefaultImageCache.getInstance().setCacheBitmap("" + resId, defaultImage);

        return defaultImage;
    }

}
