/*
 * Read-only call record filled only by reflection. Each int field defaults to 0 when unset, so an
 * unset callType reads as video, an unset status as not answered and an unset type as not from
 * matching.
 */
package com.example.rongim.bean;

/**
 * One call record: callType 1 voice, else video; status 3 answered; type 0 not from matching.
 */
public class VideoAndVoiceConversationBean {
    private String senderId;
    private String receiverId;
    private String nickName;
    private String avatar;
    /**
     * Kept as a String; nothing here parses the time.
     */
    private String createTime;
    private int callType;
    private int status;
    private int duration;
    private int type;

    public String getSenderId() {
        return senderId;
    }

    public String getReceiverId() {
        return receiverId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getCallType() {
        return callType;
    }

    public int getStatus() {
        return status;
    }

    public int getDuration() {
        return duration;
    }

    public int getType() {
        return type;
    }
}
