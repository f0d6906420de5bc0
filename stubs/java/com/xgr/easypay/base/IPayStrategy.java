// Stand-in for EasyPay (a billing service, can't pay here): the type of a payment channel and the order info it takes.
package com.xgr.easypay.base;

public interface IPayStrategy<T> {
}
