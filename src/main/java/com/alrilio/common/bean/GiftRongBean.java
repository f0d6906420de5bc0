package com.alrilio.common.bean;

/**
 * The extra of an IM greeting that carries a gift: {"gift":{"url","name"}}.
 */
public class GiftRongBean {
    public Gift gift;

    public static class Gift {
        public String url;
        public String name;
    }
}
