// Stand-in for EasyPay (a billing service, can't pay here): the payment result callback.
package com.xgr.easypay.callback;

public interface IPayCallback {
    void success();

    void failed(int code, String message);

    void cancel();
}
