package com.alrilio.common.event;

/**
 * A gift received in a call, parsed from the IM gift message's extra; svgUrl is its animation.
 */
public class ReceivedGiftBean {
    private String svgUrl;

    public String getSvgUrl() {
        return svgUrl;
    }
}
