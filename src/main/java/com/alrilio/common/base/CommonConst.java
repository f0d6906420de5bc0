/*
 * Two shared string keys, held in static fields that are not final.
 */
package com.alrilio.common.base;

public class CommonConst {

    public static String UMENG_OAID = "UMENG_OAID";
    public static String isGG = "is_gg";
}
