package com.alrilio.common.event;

/**
 * Posted after a paid recharge with the diamonds bought.
 */
public class RechargeSuccessEvent {
    private final long diamond;

    public RechargeSuccessEvent(long diamond) {
        this.diamond = diamond;
    }

    public long getDiamond() {
        return diamond;
    }
}
