// Stand-in for AMap location (a device location service, can't run here): the location result callback.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
