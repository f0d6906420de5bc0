/*
 * Process-wide LRU memory cache of Bitmaps keyed by string and sized in kilobytes; clearCache
 * empties it and discards the singleton.
 */
package com.alrilio.library.utils.loadImage;

import android.graphics.Bitmap;
import android.util.LruCache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 描述：内存图片缓存，容量为最大可用内存的 1/8（单位 KB）
 */
public class DefaultImageCache {
    private static volatile DefaultImageCache instance = null;
    private LruCache<String, Bitmap> mCache;

    public static DefaultImageCache getInstance() {
        // Double-checked locking; volatile publishes the built instance to other threads.
        if (instance == null) {
            synchronized (DefaultImageCache.class) {
                if (instance == null) {
                    instance = new DefaultImageCache();
                }
            }
        }
        return instance;
    }

    private DefaultImageCache() {
        // The capacity and sizeOf both use KB: with a 256 MB heap, maxMemory is 262144 and
        // cacheSize 32768.
        int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
        int cacheSize = maxMemory / 8;
        mCache = new LruCache<String, Bitmap>(cacheSize) {
            @Override
            protected int sizeOf(@NonNull String key, @NonNull Bitmap value) {
                // A bitmap's bytes are rowBytes times height, divided by 1024; an image under 1 KB
                // counts as 0.
                return value.getRowBytes() * value.getHeight() / 1024;
            }

            @Override
            protected void entryRemoved(boolean evicted, @NonNull String key, @NonNull Bitmap oldValue, @Nullable Bitmap newValue) {
                // Only delegates to the default, which does nothing.
                super.entryRemoved(evicted, key, oldValue, newValue);
            }
        };
    }

    public Bitmap getCacheBitmap(String key) {
        return mCache.get(key);
    }

    public void setCacheBitmap(String key, Bitmap value) {
        mCache.put(key, value);
    }

    /**
     * Also drops the cache object itself and the instance, so the next getInstance builds a new
     * cache.
     */
    public void clearCache() {
        if (mCache != null) {
            if (mCache.size() > 0) {
                mCache.evictAll();
            }
            mCache = null;
            instance = null;
        }
    }
}
