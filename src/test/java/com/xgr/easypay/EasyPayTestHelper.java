package com.xgr.easypay;

/** Tests only: sets what the EasyPay stand-in answers. */
public final class EasyPayTestHelper {
    private EasyPayTestHelper() { }

    public static void setPaid(boolean paid) {
        EasyPay.setTestResult(paid);
    }
}
