/*
 * Process-wide LiveData of MessageTypeBean, reached through get(), which creates the single
 * instance on first use. setSingleLiveData publishes a value to active observers.
 */
package com.alrilio.common.viewmodel;

import androidx.lifecycle.LiveData;

import com.alrilio.common.bean.MessageTypeBean;

/**
 * @description: 全局单例的LiveData，分发MessageTypeBean
 */

public class SingleLiveData extends LiveData<MessageTypeBean> {

    private static SingleLiveData sInstance;

    public static SingleLiveData get() {
        if (sInstance == null) {
            sInstance = new SingleLiveData();
        }
        return sInstance;
    }

    @Override
    protected void onActive() {
    }

    @Override
    protected void onInactive() {
    }

    public void setSingleLiveData(MessageTypeBean bean) {
        // LiveData.setValue must be called on the main thread.
        setValue(bean);
    }
}
