// Stand-in for EasyPay (a billing service, can't pay here): pay() never takes money and answers failed on the main thread; only a test can make it answer success, through the package-private setTestResult that no production code calls.
package com.xgr.easypay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.xgr.easypay.base.IPayStrategy;
import com.xgr.easypay.callback.IPayCallback;

/**
 * Test hook: {@link #setTestResult(boolean)} is package-private and no production code calls it.
 * A test (in package com.xgr.easypay) may set it to true to drive the success path; by default
 * every payment answers failed(CODE_UNAVAILABLE, ...).
 */
public class EasyPay {
    static final int CODE_UNAVAILABLE = -1;
    private static volatile boolean testPaid;

    /** Tests only: true makes every later pay() answer success(). */
    static void setTestResult(boolean paid) {
        testPaid = paid;
    }

    public static <T> void pay(IPayStrategy<T> strategy, Activity activity, T payInfo, IPayCallback callback) {
        if (callback == null) return;
        final boolean paid = testPaid;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (paid) callback.success();
            else callback.failed(CODE_UNAVAILABLE, "支付服务不可用，未扣款");
        });
    }
}
