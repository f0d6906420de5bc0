package com.alrilio.common.bean;

/**
 * A notice count for one IM notice type (TX:System, TX:Online, ...).
 */
public class MessageTypeBean {
    private final String objectName;
    private final int number;

    public MessageTypeBean(String objectName, int number) {
        this.objectName = objectName;
        this.number = number;
    }

    public String getObjectName() {
        return objectName;
    }

    public int getNumber() {
        return number;
    }
}
