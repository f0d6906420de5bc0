// Stand-in for the Baidu face SDK (a device and licence SDK, can't run here): no licence is ever valid, so initialize always reports initFailure on the main thread.
package com.baidu.idl.face.platform;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.idl.face.platform.listener.IInitCallback;

public class FaceSDKManager {
    static final int LICENSE_ERROR = -1;
    private static final FaceSDKManager INSTANCE = new FaceSDKManager();

    private FaceSDKManager() {
    }

    public static FaceSDKManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, String licenseId, String licenseFileName, IInitCallback callback) {
        if (callback == null) return;
        final String msg = "licence check failed: no valid licence for id '" + licenseId + "' (" + licenseFileName + ")";
        new Handler(Looper.getMainLooper()).post(() -> callback.initFailure(LICENSE_ERROR, msg));
    }
}
