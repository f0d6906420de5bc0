/*
 * Runs the voice side of a one-to-one call on VideoVoiceBaseActivity, with room type 1 and no
 * video views. It shows avatars and the price in both the ringing and connected layouts.
 * Answering, the own join or a remote join switches to showConnection. The speaker button toggles
 * the engine's own speakerphone state, and controls that touch mRtcEngine check for null first
 * because the engine is only made in initializeAndJoinChannel.
 */
package com.alrilio.video.view.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alrilio.common.provider.PostGiftProvider;
import com.alrilio.common.provider.VideoAndVoiceMessageProvider;
import com.alrilio.common.route.RouterAddress;
import com.alrilio.common.utils.GlideUtils;
import com.alrilio.library.log.Logger;
import com.alrilio.pub_mod.UserHelper;
import com.alrilio.video.constants.VideoConstant;
import com.alrilio.video.databinding.ActivityVoicePageBinding;
import com.alrilio.video.viewmodel.VoiceViewModel;
import com.opensource.svgaplayer.SVGAImageView;

import io.agora.rtc.RtcEngine;

/**
 * 1v1 语音通话页
 */
@Route(path = "/video/VoiceActivity")
public class VoiceActivity extends VideoVoiceBaseActivity<ActivityVoicePageBinding, VoiceViewModel> {

    /**
     * Both providers are fetched from the router on first use and reused after that.
     */
    private PostGiftProvider mPostGiftProvider;
    private VideoAndVoiceMessageProvider mVideoAndVoiceMessageProvider;

    @Override
    protected void initListener() {
        super.initListener();
        // 主动方 取消呼叫
        mViewBinding.mCloseVoiceButton.setOnClickListener(v -> hangUp());
        // 被邀方 拒绝
        mViewBinding.mReceiveCloseVoiceButton.setOnClickListener(v -> abort());
        // 被邀方 接听
        mViewBinding.mReceiveReceiveVoiceButton.setOnClickListener(v -> {
            mViewBinding.mReceiveCloseButtonLayout.setVisibility(View.GONE);
            mViewBinding.mReceiveStatus.setText("正在接通...");
            initializeAndJoinChannel();
        });
        // 通话中 挂断
        mViewBinding.mCloseTwoButton.setOnClickListener(v -> hangUp());
        mViewBinding.mMiniOrOpenButton.setOnClickListener(v -> minimizeWindow());
        mViewBinding.mGiftButton.setOnClickListener(v -> giftReward());
        // enableLocalAudio lives in the base class. It is flipped first, so the mute call and the
        // selected state both take its new inverse.
        mViewBinding.mMicrophoneCloseButton.setOnClickListener(v -> {
            if (mRtcEngine == null) {
                return;
            }
            enableLocalAudio = !enableLocalAudio;
            mRtcEngine.muteLocalAudioStream(!enableLocalAudio);
            mViewBinding.mMicrophoneCloseButton.setSelected(!enableLocalAudio);
        });
        mViewBinding.mSpeakerphoneButton.setOnClickListener(v -> {
            if (mRtcEngine == null) {
                return;
            }
            // The state is read back from the engine after setting it, so the button shows what
            // the engine reports rather than a local flag.
            mRtcEngine.setEnableSpeakerphone(!mRtcEngine.isSpeakerphoneEnabled());
            mViewBinding.mSpeakerphoneButton.setSelected(mRtcEngine.isSpeakerphoneEnabled());
        });
    }

    @Override
    protected int getRoomType() {
        // 1 means voice. VideoActivity and its overlay use 2.
        return 1;
    }

    @Override
    protected void updateConnectionTime(String content) {
        mViewBinding.mConnectionTime.setText(content);
    }

    /**
     * Voice has no remote view to set up, so a joining peer only switches the layout.
     */
    @Override
    protected void onUserJoinedRoom(int uid, int elapsed) {
        showConnection();
    }

    @Override
    protected void updateReceiveCloseTime(String tip) {
        mViewBinding.unReceiveCloseTime.setText(tip);
    }

    @Override
    protected void onJoinRoomChannelSuccess(String channel, int uid, int elapsed) {
        showConnection();
    }

    @Override
    protected void initializeAndJoinChannel() {
        try {
            // If the engine cannot be created, the screen closes and returns before joinChannel
            // could run on a missing engine.
            mRtcEngine = RtcEngine.create(getBaseContext(), VideoConstant.AGORA_APP_ID, mRtcEventHandler);
            // 将声音通道打开到免提
            mRtcEngine.setDefaultAudioRoutetoSpeakerphone(true);
        } catch (Exception e) {
            Logger.e("yyg", "语音引擎初始化失败：" + e);
            finish();
            return;
        }
        // enableVideo is not called, so the engine carries audio only. Joining returns at once,
        // and the layout changes when a join callback arrives.
        mRtcEngine.joinChannel(mToken, channelName, "", mUid);
    }

    @Override
    protected void initViewByData() {
        // Compares the logged-in user with sendId. The caller sees the receiver's avatar and name
        // up front, and the receiver sees the caller's.
        boolean isSend = UserHelper.getInstance().getUserInfoData().userId.equals(sendId);
        String otherAvatar = isSend ? receiveUserAvatar : sendUserAvatar;
        GlideUtils.glide(this, mViewBinding.mVideoBackgroundImage, initBackground);
        GlideUtils.glideCircular(this, mViewBinding.mReceiveUserAvatar, otherAvatar);
        mViewBinding.mReceiveUserNickName.setText(isSend ? receiveNickName : sendNickName);
        // The connected-state pair is fixed by role, with the caller in slot one and the receiver
        // in slot two, whichever side this device is.
        GlideUtils.glideCircular(this, mViewBinding.mOneUserImage, sendUserAvatar);
        mViewBinding.mOneUserNickName.setText(sendNickName);
        GlideUtils.glideCircular(this, mViewBinding.mTwoUserImage, receiveUserAvatar);
        mViewBinding.mTwoUserNickName.setText(receiveNickName);
        // One string feeds both price views: a tenth of unitPrice followed by the unit.
        String price = unitPrice / 10 + "钻石/分钟";
        mViewBinding.mReceiveVoiceUnitPrice.setText(price);
        mViewBinding.mVoicePrice.setText(price);
        // A positive connectionTime means call time is already being counted, so the ringing
        // layout is skipped.
        if (connectionTime > 0) {
            showConnection();
            return;
        }
        // direction 0 is the calling side, which gets only a cancel button. Any other value shows
        // reject and answer.
        if (direction == 0) {
            mViewBinding.mReceiveStatus.setText("正在等待对方接听...");
            mViewBinding.mCloseVoiceButton.setVisibility(View.VISIBLE);
            mViewBinding.mReceiveCloseButtonLayout.setVisibility(View.GONE);
        } else {
            mViewBinding.mReceiveStatus.setText("邀请你进行语音通话");
            mViewBinding.mCloseVoiceButton.setVisibility(View.GONE);
            mViewBinding.mReceiveCloseButtonLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 通话中的界面
     */
    private void showConnection() {
        // Only visibilities change, so calls from both join callbacks leave the same result.
        mViewBinding.mReceiveUserAvatar.setVisibility(View.GONE);
        mViewBinding.mReceiveUserNickName.setVisibility(View.GONE);
        mViewBinding.mReceiveStatus.setVisibility(View.GONE);
        mViewBinding.mReceiveVoiceUnitPrice.setVisibility(View.GONE);
        mViewBinding.unReceiveCloseTime.setVisibility(View.GONE);
        mViewBinding.mCloseVoiceButton.setVisibility(View.GONE);
        mViewBinding.mReceiveCloseButtonLayout.setVisibility(View.GONE);
        mViewBinding.mConnectionUserLayout.setVisibility(View.VISIBLE);
        mViewBinding.mConnectionTime.setVisibility(View.VISIBLE);
        mViewBinding.mVoicePrice.setVisibility(View.VISIBLE);
        mViewBinding.mConnectionButtonLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected OverlaysBaseWindowManager getOverlaysWindowManager() {
        // Minimising hands the call to the voice overlay singleton, built from this activity's
        // context.
        return VoiceOverlaysWindowManager.getInstance(this);
    }

    @Override
    protected SVGAImageView getSVGAImageView() {
        return mViewBinding.mSVGAImageView;
    }

    @Override
    protected VideoAndVoiceMessageProvider getVideoAndVoiceMessageProvider() {
        if (mVideoAndVoiceMessageProvider == null) {
            mVideoAndVoiceMessageProvider = (VideoAndVoiceMessageProvider) ARouter.getInstance().build(RouterAddress.VIDEO_AND_VOICE_MESSAGE_PROVIDER).navigation();
        }
        return mVideoAndVoiceMessageProvider;
    }

    @Override
    protected PostGiftProvider getPostGiftProvider() {
        if (mPostGiftProvider == null) {
            mPostGiftProvider = (PostGiftProvider) ARouter.getInstance().build(RouterAddress.POST_GIFT_PROVIDER).navigation();
        }
        return mPostGiftProvider;
    }
}
