package com.alrilio.library.http.response;

/**
 * Unwraps BaseResponse: code 200 with data gives onSafeSuccess(data), anything else onSafeFailed.
 */
public abstract class DisposableCallBack<T> extends AbstractDisposableCallBack<BaseResponse<T>> {

    @Override
    public void onSuccess(BaseResponse<T> response) {
        // Both checks are needed: an answer with code 200 but null data still goes to
        // onSafeFailed, with code 200 and the server's message.
        if (response.getCode() == 200 && response.getData() != null) {
            onSafeSuccess(response.getData());
        } else {
            onSafeFailed(response.getCode(), response.getMessage());
        }
    }

    protected abstract void onSafeSuccess(T t);
}
