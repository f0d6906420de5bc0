// Stand-in for EasyPay's Alipay channel (a billing service, can't pay here): holds the signed order string.
package com.xgr.alipay.alipay;

public class AlipayInfoImpli {
    private String orderInfo;

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }
}
