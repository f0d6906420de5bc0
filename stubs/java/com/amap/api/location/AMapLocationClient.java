// Stand-in for AMap location (a device location service, can't run here): startLocation reports one location from the kchat.location.* system properties (or error 12) on the main thread.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private final Handler main = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private int request; // bumped by stopLocation so a pending report is dropped

    public AMapLocationClient(Context context) {
        if (context == null) throw new IllegalArgumentException("context is null");
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) this.option = option;
    }

    public void startLocation() {
        final int r = ++request;
        main.post(() -> {
            if (r == request && listener != null) listener.onLocationChanged(AMapLocation.fromSettings());
        });
    }

    public void stopLocation() {
        request++;
    }

    public void onDestroy() {
        request++;
        listener = null;
    }
}
