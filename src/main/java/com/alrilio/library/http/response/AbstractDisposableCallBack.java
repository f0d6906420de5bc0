package com.alrilio.library.http.response;

import com.alrilio.library.log.Logger;

import io.reactivex.observers.DisposableSingleObserver;

/**
 * The answer of a request; onSafeFailed when the request itself fails.
 */
public abstract class AbstractDisposableCallBack<T> extends DisposableSingleObserver<T> {

    @Override
    public void onError(Throwable e) {
        onSafeFailed(-1, e.getMessage());
    }

    protected void onSafeFailed(int code, String msg) {
        Logger.e("http", code + " " + msg);
    }
}
