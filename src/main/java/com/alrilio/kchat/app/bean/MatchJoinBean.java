/*
 * Room returned by join: its ids, type, status, owner, creation time, both tokens, and the room
 * and user diamond counts.
 */
package com.alrilio.kchat.app.bean;

import java.io.Serializable;

public class MatchJoinBean implements Serializable {

    public String userId;
    public String rtmToken;
    public String rtcToken;
    public String roomId;
    public String roomName;
    public int roomType;   //1:语音 2:视频
    public int diamond;    //房间钻石数（房间用）
    public String masterUserId;
    public String createTime;
    public int roomStatus;
    public int showDiamond; //用户钻石数（用户身上总钻石数）
}
