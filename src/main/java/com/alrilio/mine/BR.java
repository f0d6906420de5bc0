/*
 * Holds the same ten ids as the kchat module's BR, value for value, so each binding variable name
 * has one number in both.
 */
package com.alrilio.mine;

public class BR {
    public static final int _all = 0;
    public static final int DetailsBean = 1;
    public static final int RechargeActBean = 2;
    public static final int isForceUpdate = 3;
    public static final int onClick = 4;
    public static final int payModel = 5;
    public static final int personalHomeBean = 6;
    public static final int presenter = 7;
    public static final int sameCityViewModel = 8;
    public static final int title = 9;
}
