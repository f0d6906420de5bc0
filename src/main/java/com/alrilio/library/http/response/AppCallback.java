package com.alrilio.library.http.response;

/**
 * A callback that gets the whole envelope and reads its code itself.
 */
public abstract class AppCallback<T> extends AbstractDisposableCallBack<T> {

    @Override
    public void onSuccess(T t) {
        onSafeSuccess(t);
    }

    protected abstract void onSafeSuccess(T t);
}
