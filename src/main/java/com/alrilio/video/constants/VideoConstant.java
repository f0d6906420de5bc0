package com.alrilio.video.constants;

/**
 * VideoConstant
 * 视频相关的
 */
public interface VideoConstant {

    /**
     * 声网AppId
     */
    String AGORA_APP_ID = "YOUR_AGORA_APP_ID";

}
