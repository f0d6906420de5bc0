/*
 * One bound withdrawal account, read through getters. The class itself gives no meaning to any of
 * the codes.
 */
package com.alrilio.mine.presenter.bean;

import java.io.Serializable;

/**
 * A bound withdrawal account (withdrawBind/getById); status 1 means it is still being signed.
 */
public class GetByIdBean implements Serializable {

    /**
     * withdrawType and status are int codes, while payeeId, payeeRealName and cardNumber are text,
     * so leading zeros in a card number are kept.
     */
    private int withdrawType;
    private int status;
    private String payeeId;
    private String payeeRealName;
    private String cardNumber;

    public int getWithdrawType() {
        return withdrawType;
    }

    public int getStatus() {
        return status;
    }

    public String getPayeeId() {
        return payeeId;
    }

    public String getPayeeRealName() {
        return payeeRealName;
    }

    public String getCardNumber() {
        return cardNumber;
    }
}
