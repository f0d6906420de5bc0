package com.alrilio.common.event;

/**
 * The other side hung up (IM TX:HangUp): the call of these two users on this channel ends.
 */
public class ExitRoomEvent {
    private String sendId;
    private String receiveId;
    private String channelName;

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

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }
}
