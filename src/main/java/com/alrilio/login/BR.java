/*
 * Integer ids for data-binding variables, with _all at 0; DataBinderMapperImpl maps four of them
 * back to names.
 */
package com.alrilio.login;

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
