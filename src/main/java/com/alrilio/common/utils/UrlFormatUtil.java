/*
 * Returns url exactly as given, whatever w and h are.
 */
package com.alrilio.common.utils;

public class UrlFormatUtil {

    public static String getUrl(String url, int w, int h) {
        return url;
    }
}
