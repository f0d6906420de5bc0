/*
 * Wraps one RoomInfoBean under the key roomInfo. Its fields overlap those of MatchJoinBean.
 */
package com.alrilio.kchat.app.bean;

import java.io.Serializable;

public class RongInfoBean implements Serializable {

    public RoomInfoBean roomInfo;

    public static class RoomInfoBean implements Serializable {

        public String roomId;
        public String roomName;
        public String createTime;
        public String userId;
        public String masterUserId;
        public Object coverFileId;
        public int roomType;
        public int roomStatus;
        public Object roomRemark;
        /**
         * Object-typed here, while MatchJoinBean declares diamond as an int, so the type must be
         * checked before use.
         */
        public Object diamond;
        public Object seatCount;
        public int showDiamond;
        public String rtmToken;
        public String rtcToken;
    }
}
