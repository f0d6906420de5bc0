// Stand-in for the Baidu OCR SDK (a licence-bound service, can't run here): no licence file exists, so initAccessToken always answers onError on the main thread.
package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;

public class OCR {
    static final int LICENSE_MISSING = 110;
    private static OCR instance;

    private OCR() {
    }

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) instance = new OCR();
        return instance;
    }

    public void initAccessToken(OnResultListener<AccessToken> listener, Context context) {
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(new OCRError(LICENSE_MISSING, "licence missing: no OCR licence file in this build")));
    }
}
