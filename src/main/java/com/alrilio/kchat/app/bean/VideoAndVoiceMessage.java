/*
 * Holds one VideoAndVoiceRoomBean under the key roomInfo. toString serializes it with Gson,
 * producing text of the form {"roomInfo":{...}} built from the room bean's fields.
 */
package com.alrilio.kchat.app.bean;

import com.alrilio.common.bean.VideoAndVoiceRoomBean;
import com.alrilio.library.utils.GsonHelp;

/**
 * 音视频通话消息
 */

public class VideoAndVoiceMessage {

    private VideoAndVoiceRoomBean roomInfo;

    public VideoAndVoiceRoomBean getRoomInfo() {
        return roomInfo;
    }

    public void setRoomInfo(VideoAndVoiceRoomBean roomInfo) {
        this.roomInfo = roomInfo;
    }

    @Override
    public String toString() {
        return GsonHelp.getInstance().createGson().toJson(this);
    }
}
