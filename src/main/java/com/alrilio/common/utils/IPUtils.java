/*
 * Finds an IPv4 address for the device. When Wi-Fi is enabled and reports a nonzero address, that
 * address is used. Otherwise the first non-loopback IPv4 address found on any network interface is
 * returned. If none is found, or the lookup throws, the loopback text is returned.
 */
package com.alrilio.common.utils;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * The device's IPv4 address, sent with a recharge order: the Wi-Fi one, else the first non-loopback one.
 */
public class IPUtils {

    public static String getLocalIpAddress(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager != null && wifiManager.isWifiEnabled()) {
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            // A missing WifiInfo is treated like the value 0, which means no address, and falls
            // through to the interface scan.
            int ip = wifiInfo == null ? 0 : wifiInfo.getIpAddress();
            if (ip != 0) {
                // The int holds the lowest byte first. Bytes 1, 2, 3, 4 from low to high print as
                // 1.2.3.4.
                return (ip & 0xFF) + "." + ((ip >> 8) & 0xFF) + "." + ((ip >> 16) & 0xFF) + "." + ((ip >> 24) & 0xFF);
            }
        }
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    // IPv6 and loopback addresses are skipped. The order of the interfaces decides
                    // which address wins.
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when there is no Wi-Fi address, no usable interface address, or an exception.
        return "127.0.0.1";
    }
}
