package com.example.rongim.bean;

/**
 * The extra of a "TX:System" message.
 */
public class SystemBean {
    public SystemMessage systemMessage;

    public static class SystemMessage {
        public int type;
        public Object imgUrl;
        public Object link;
        public String content;
    }
}
