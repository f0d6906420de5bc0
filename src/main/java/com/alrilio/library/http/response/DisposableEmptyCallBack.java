package com.alrilio.library.http.response;

/**
 * Like DisposableCallBack, for answers whose data may be empty: code 200 alone is success.
 */
public abstract class DisposableEmptyCallBack<T> extends AbstractDisposableCallBack<BaseResponse<T>> {

    @Override
    public void onSuccess(BaseResponse<T> response) {
        if (response.getCode() == 200) {
            onSafeSuccess(response.getData());
        } else {
            onSafeFailed(response.getCode(), response.getMessage());
        }
    }

    protected abstract void onSafeSuccess(T t);
}
