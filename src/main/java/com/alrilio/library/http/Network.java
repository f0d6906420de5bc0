/*
 * Static helpers that query Android connectivity state and classify the module's own integer
 * network types. isNetWorkAvailable relies on getSystemNetworkInfo, which asks ConnectivityManager
 * for the active network. The other helpers map a NetworkType code to a short label or test it
 * against groups of codes.
 */
package com.alrilio.library.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.Settings;

public class Network {

    private static final Uri PREFERRED_APN_URI = Uri
            .parse("content://telephony/carriers/preferapn");

    private static String net_apn ="start";


    /**
     * Codes are chained from UNKNOWN, giving UNKNOWN 0, NONE 1, CMWAP 2, CTWAP 3, TYPE_2G 4,
     * TYPE_3G 5, WIFI 6 and WIRED 7; inserting a constant shifts every code after it.
     */
    public static final class NetworkType {
        public static final int UNKNOWN = 0;
        public static final int NONE = UNKNOWN + 1;
        public static final int CMWAP = NONE + 1;
        public static final int CTWAP = CMWAP + 1;
        public static final int TYPE_2G = CTWAP + 1;
        public static final int TYPE_3G = TYPE_2G + 1;
        public static final int WIFI = TYPE_3G + 1;
        public static final int WIRED = WIFI + 1;


    }


    public enum NetworkMode {
        NO_AVAILABLE_NETWORK,
        NET_WORK_OK
    }

    public static boolean isNetWorkAvailable(Context context) {
        NetworkInfo ni = getSystemNetworkInfo(context);
        // No active network yields a null NetworkInfo, which is reported as unavailable.
        if (ni == null) {
            return false;
        }

        return ni.isAvailable();
    }


    public static NetworkInfo getSystemNetworkInfo(Context context) {
        ConnectivityManager connMgr = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Requires the ACCESS_NETWORK_STATE permission and returns null when no network is active.
        return connMgr.getActiveNetworkInfo();
    }


    public static boolean isAirPlaneModeOn(Context context) {
        int isAirPlaneMode = 0;
        try {
            // A missing setting throws SettingNotFoundException and leaves the value at 0, so the
            // method reports airplane mode off.
            isAirPlaneMode = Settings.Global.getInt(context
                    .getContentResolver(), Settings.Global.AIRPLANE_MODE_ON);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        return isAirPlaneMode == 1;
    }


    /**
     * Groups codes into coarse classes: both WAP codes map to wap, 2G and 3G to net, and wifi and
     * wired to wifi. UNKNOWN, NONE or any other value maps to an empty string.
     */
    private static String getNetApn(int netType) {
        switch (netType) {
            case NetworkType.CMWAP:
            case NetworkType.CTWAP:
                return "wap";
            case NetworkType.TYPE_2G:
            case NetworkType.TYPE_3G:
                return "net";
            case NetworkType.WIFI:
            case NetworkType.WIRED:
                return "wifi";
            default:
                return "";
        }
    }

    public static String getNetworkName(int mNetworkType) {
        // Codes without a case, such as UNKNOWN and NONE, skip every branch and return the empty
        // string; wired connections share the wifi label.
        String net_apn = "";
        switch (mNetworkType) {
            case NetworkType.CMWAP:
                net_apn = "Cmwap";
                break;
            case NetworkType.CTWAP:
                net_apn = "ctwap";
                break;
            case NetworkType.TYPE_2G:
                net_apn = "GPRS";
                break;
            case NetworkType.TYPE_3G:
                net_apn = "3G";
                break;
            case NetworkType.WIFI:
            case NetworkType.WIRED:
                net_apn = "wifi";
                break;
        }

        return net_apn;
    }



    /**
     * Both WAP codes count as 2G here, so CMWAP (2) returns true while TYPE_3G (5) returns false.
     */
    public static boolean is2G(int netType) {
        return netType == NetworkType.CMWAP
                || netType == NetworkType.CTWAP
                || netType == NetworkType.TYPE_2G;
    }

    public static boolean isWifi(int netType) {
        // Only WIFI matches, so WIRED (7) returns false even though getNetworkName labels it wifi.
        return netType == NetworkType.WIFI;
    }



}
