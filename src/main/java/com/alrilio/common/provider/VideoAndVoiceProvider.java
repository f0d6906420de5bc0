package com.alrilio.common.provider;

import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 视频/语音交友对话框事件处理
 */
public interface VideoAndVoiceProvider extends IProvider {
    /**
     * Returns the video/voice dialog as a DialogFragment for the given targetId.
     */
    DialogFragment getVideoAndVoiceProvider(String targetId);
}
