/*
 * Account balances plus three option lists, each a nested Serializable bean. No logic is attached.
 */
package com.alrilio.mine.presenter.bean;

import java.io.Serializable;
import java.util.List;

public class RechargeActBean implements Serializable {

    public String userId;
    public String createTime;
    public String updateTime;
    /**
     * A boxed Long, unlike the other counters, so it can be null, and unboxing it to long then
     * throws NullPointerException.
     */
    public Long diamond;
    public int currency;
    public int blocked;
    /**
     * A double, while the counters beside it are ints.
     */
    public double cashWithdrawalAmount;
    public int integral;
    public float showIntegral;
    public float showDiamond;
    /**
     * The three lists are independent and may each be null.
     */
    public List<AmountDiamondListBean> amountDiamondList;
    public List<PriceIntegralDiamondListBean> priceIntegralDiamondList;
    public List<PriceIntegralAmountListBean> priceIntegralAmountList;

    /**
     * In this bean diamond is long, while the other two option beans use int for their counters.
     */
    public static class AmountDiamondListBean implements Serializable {

        public int amount;
        public long diamond;
        public int deleteStatus;
        public float showDiamond;
        public int giveDiamond;
        public float showGiveDiamond;
    }

    public static class PriceIntegralDiamondListBean implements Serializable{

        public int integral;
        public int diamond;
        public int deleteStatus;
        public float showIntegral;
        public float showDiamond;
        public int giveDiamond;
    }

    public static class PriceIntegralAmountListBean implements Serializable{

        public int integral;
        public int amount;
        public int deleteStatus;
        public double cashWithdrawalAmount;
        public float showIntegral;
    }
}
