/*
 * Hands out a new VideoAndVoiceDialog on each call, with the target user id put in its arguments.
 * init does nothing, so the provider is ready as soon as the router builds it.
 */
package com.alrilio.video.provider;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alrilio.common.provider.VideoAndVoiceProvider;
import com.alrilio.video.view.widget.VideoAndVoiceDialog;

/**
 * Gives other parts the voice/video chooser for a user, at the path they build it from.
 */
@Route(path = "/video/VideoAndVoiceDialog")
public class VideoAndVoiceProviderImpl implements VideoAndVoiceProvider {
    @Override
    public void init(Context context) {

    }

    @Override
    public DialogFragment getVideoAndVoiceProvider(String targetId) {
        VideoAndVoiceDialog videoAndVoiceDialog = new VideoAndVoiceDialog();
        Bundle bundle = new Bundle();
        // The key here is receiveId, not the giftReceiveId that the gift provider uses.
        bundle.putString("receiveId", targetId);
        videoAndVoiceDialog.setArguments(bundle);
        return videoAndVoiceDialog;
    }
}
