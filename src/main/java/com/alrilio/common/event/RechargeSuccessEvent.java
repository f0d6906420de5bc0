package com.alrilio.common.event;

/**
 * Posted on the EventBus after a paid recharge; diamond is the new balance (x10, as stored).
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
