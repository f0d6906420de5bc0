// Stand-in for AMap location (a device location service, can't run here): a Location with the address fields and an error code (0 = located).
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    public static final int LOCATION_SUCCESS = 0;
    public static final int ERROR_CODE_FAILURE_LOCATION = 12;

    private int errorCode;
    private String errorInfo = "success";
    private String province;
    private String city;
    private String address;

    AMapLocation() {
        super("lbs");
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getAddress() {
        return address;
    }

    /** Builds the fix from the kchat.location.* system properties, or error 12 when kchat.location.lat is unset or not a number. */
    static AMapLocation fromSettings() {
        AMapLocation l = new AMapLocation();
        l.setTime(System.currentTimeMillis());
        try {
            l.setLatitude(Double.parseDouble(System.getProperty("kchat.location.lat")));
            l.setLongitude(Double.parseDouble(System.getProperty("kchat.location.lng", "0")));
        } catch (NullPointerException | NumberFormatException e) {
            l.errorCode = ERROR_CODE_FAILURE_LOCATION;
            l.errorInfo = "no location: kchat.location.lat is not set";
            return l;
        }
        l.province = System.getProperty("kchat.location.province", "");
        l.city = System.getProperty("kchat.location.city", "");
        l.address = System.getProperty("kchat.location.address", "");
        return l;
    }
}
