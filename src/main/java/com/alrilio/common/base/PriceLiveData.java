/*
 * Process-wide LiveData holding a price string, created lazily on the first get call.
 */
package com.alrilio.common.base;

import androidx.lifecycle.LiveData;

public class PriceLiveData extends LiveData<String> {
    private static PriceLiveData sInstance;

    public static PriceLiveData get() {
        if (sInstance == null) {
            sInstance = new PriceLiveData();
        }
        return sInstance;
    }

    /**
     * postValue lets any thread set the price; observers receive it on the main thread.
     */
    public void setPrice(String price) {
        postValue(price);
    }

    @Override
    protected void onActive() {

    }

    @Override
    protected void onInactive() {

    }
}
