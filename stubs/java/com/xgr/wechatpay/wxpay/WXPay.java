// Stand-in for EasyPay's WeChat pay channel (a billing service, can't pay here): the channel singleton handed to EasyPay.pay.
package com.xgr.wechatpay.wxpay;

import com.xgr.easypay.base.IPayStrategy;

public class WXPay implements IPayStrategy<WXPayInfoImpli> {
    private static final WXPay INSTANCE = new WXPay();

    private WXPay() {
    }

    public static WXPay getInstance() {
        return INSTANCE;
    }
}
