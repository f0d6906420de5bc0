package com.alrilio.common.provider;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.alrilio.common.bean.VideoAndVoiceRoomBean;

/**
 * 发送视频/语音交友房间消息
 */
public interface VideoAndVoiceMessageProvider extends IProvider {
    /**
     * Video and voice have separate methods but take the same room bean.
     */
    void postVideoMessage(String targetId, VideoAndVoiceRoomBean bean);
    void postVoiceMessage(String targetId, VideoAndVoiceRoomBean bean);
}
