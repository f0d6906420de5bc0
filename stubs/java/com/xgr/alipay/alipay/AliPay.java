// Stand-in for EasyPay's Alipay channel (a billing service, can't pay here): the channel marker handed to EasyPay.pay.
package com.xgr.alipay.alipay;

import com.xgr.easypay.base.IPayStrategy;

public class AliPay implements IPayStrategy<AlipayInfoImpli> {
}
