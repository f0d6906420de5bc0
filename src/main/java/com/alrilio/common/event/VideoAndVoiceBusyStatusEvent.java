package com.alrilio.common.event;

/**
 * The called side is already in a call (IM TX:BusyStatus).
 */
public class VideoAndVoiceBusyStatusEvent {
    private String sendId;
    private String receiveId;

    public String getSendId() {
        return sendId;
    }

    public void setSendId(String sendId) {
        this.sendId = sendId;
    }

    public String getReceiveId() {
        return receiveId;
    }

    public void setReceiveId(String receiveId) {
        this.receiveId = receiveId;
    }
}
