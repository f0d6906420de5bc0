/*
 * Plain holder for a call room: its id, type, name, remark, cover, status, owner, two tokens and a
 * diamond count, plus one VideoAndVoiceUserBean for each side. Every member is a getter or setter
 * with no checks, so any value, including null, is stored as given. Setters keep the reference
 * they receive, so a user bean passed in is shared with the caller.
 */
package com.alrilio.common.bean;

/**
 * A call room: what the invite message carries and the room answers return.
 */
public class VideoAndVoiceRoomBean {
    private String roomId;
    /**
     * An int code; no meaning for its values is fixed here.
     */
    private int roomType;
    private String userId;
    private String coverFileId;
    private String roomName;
    private String roomRemark;
    /**
     * Also an int code; nothing here checks its range.
     */
    private int roomStatus;
    private String masterUserId;
    /**
     * The room carries its own rtc and rtm tokens, separate from the tokens on each side's user
     * bean.
     */
    private String rtcToken;
    private String rtmToken;
    /**
     * A plain int count with no bounds checked.
     */
    private int diamond;
    /**
     * Stays null until set.
     */
    private VideoAndVoiceUserBean femaleCreatorInfo;
    /**
     * Stays null until set, like the other side.
     */
    private VideoAndVoiceUserBean maleInfo;

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public int getRoomType() {
        return roomType;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCoverFileId() {
        return coverFileId;
    }

    public void setCoverFileId(String coverFileId) {
        this.coverFileId = coverFileId;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getRoomRemark() {
        return roomRemark;
    }

    public void setRoomRemark(String roomRemark) {
        this.roomRemark = roomRemark;
    }

    public int getRoomStatus() {
        return roomStatus;
    }

    public void setRoomStatus(int roomStatus) {
        this.roomStatus = roomStatus;
    }

    public String getMasterUserId() {
        return masterUserId;
    }

    public void setMasterUserId(String masterUserId) {
        this.masterUserId = masterUserId;
    }

    public String getRtcToken() {
        return rtcToken;
    }

    public void setRtcToken(String rtcToken) {
        this.rtcToken = rtcToken;
    }

    public String getRtmToken() {
        return rtmToken;
    }

    public void setRtmToken(String rtmToken) {
        this.rtmToken = rtmToken;
    }

    public int getDiamond() {
        return diamond;
    }

    public void setDiamond(int diamond) {
        this.diamond = diamond;
    }

    public VideoAndVoiceUserBean getFemaleCreatorInfo() {
        return femaleCreatorInfo;
    }

    public void setFemaleCreatorInfo(VideoAndVoiceUserBean femaleCreatorInfo) {
        this.femaleCreatorInfo = femaleCreatorInfo;
    }

    public VideoAndVoiceUserBean getMaleInfo() {
        return maleInfo;
    }

    public void setMaleInfo(VideoAndVoiceUserBean maleInfo) {
        this.maleInfo = maleInfo;
    }
}
