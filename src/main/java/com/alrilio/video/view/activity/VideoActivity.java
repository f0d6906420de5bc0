/*
 * Runs the video side of a one-to-one call on top of VideoVoiceBaseActivity by filling in its
 * hooks: room type 2, the ringing and connected layouts, engine setup, and the overlay, animation
 * view and providers. initViewByData chooses the starting layout from connectionTime and
 * direction. Answering, the own join or a remote join all lead to showConnection. The engine
 * exists only after initializeAndJoinChannel, so each control that touches mRtcEngine checks it
 * for null first.
 */
package com.alrilio.video.view.activity;

import android.view.Gravity;
import android.view.SurfaceView;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alrilio.common.provider.PostGiftProvider;
import com.alrilio.common.provider.VideoAndVoiceMessageProvider;
import com.alrilio.common.route.RouterAddress;
import com.alrilio.common.utils.GlideUtils;
import com.alrilio.library.log.Logger;
import com.alrilio.pub_mod.UserHelper;
import com.alrilio.video.constants.VideoAndVoiceCacheConstant;
import com.alrilio.video.constants.VideoConstant;
import com.alrilio.video.databinding.ActivityVideoBinding;
import com.alrilio.video.view.widget.VideoBeautySettingPopupWindow;
import com.alrilio.video.viewmodel.VideoViewModel;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.mmkv.MMKV;

import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.BeautyOptions;
import io.agora.rtc.video.VideoCanvas;

/**
 * 1v1 视频通话页
 */
@Route(path = "/video/VideoActivity")
public class VideoActivity extends VideoVoiceBaseActivity<ActivityVideoBinding, VideoViewModel> {

    /**
     * Both providers are fetched from the router on first use and reused for the rest of the
     * activity's life.
     */
    private PostGiftProvider mPostGiftProvider;
    private VideoAndVoiceMessageProvider mVideoAndVoiceMessageProvider;

    /**
     * 是否关闭了本地摄像头
     */
    private boolean localCameraClosed = false;

    @Override
    protected void initListener() {
        super.initListener();
        // 主动方 取消呼叫
        mViewBinding.mCloseVideoButton.setOnClickListener(v -> hangUp());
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
        // enableLocalAudio comes from the base class. It is flipped first, and the mute call and
        // the button's selected state both take its new inverse.
        mViewBinding.mMicrophoneCloseButton.setOnClickListener(v -> {
            if (mRtcEngine == null) {
                return;
            }
            enableLocalAudio = !enableLocalAudio;
            mRtcEngine.muteLocalAudioStream(!enableLocalAudio);
            mViewBinding.mMicrophoneCloseButton.setSelected(!enableLocalAudio);
        });
        // Unlike the microphone flag, this flag already means "closed", so it goes to
        // muteLocalVideoStream unchanged.
        mViewBinding.mLocalCameraCloseOrOpenButton.setOnClickListener(v -> {
            if (mRtcEngine == null) {
                return;
            }
            localCameraClosed = !localCameraClosed;
            mRtcEngine.muteLocalVideoStream(localCameraClosed);
            mViewBinding.mLocalCameraCloseOrOpenButton.setSelected(localCameraClosed);
        });
        mViewBinding.mSwitchCameraButton.setOnClickListener(v -> {
            if (mRtcEngine != null) {
                mRtcEngine.switchCamera();
            }
        });
        // 美颜设置
        mViewBinding.mVideoBeautySettingButton.setOnClickListener(v -> {
            // Each tap builds a new popup. Its listener pushes every change to the running engine,
            // and a change made before the engine exists is not applied here.
            VideoBeautySettingPopupWindow popupWindow = new VideoBeautySettingPopupWindow(this);
            popupWindow.setOnBeautyChangeListener(beautyOptions -> {
                if (mRtcEngine != null) {
                    mRtcEngine.setBeautyEffectOptions(true, beautyOptions);
                }
            });
            popupWindow.showAtLocation(mViewBinding.getRoot(), Gravity.BOTTOM, 0, 0);
        });
    }

    /**
     * 2 marks video and VoiceActivity uses 1. VideoOverlaysWindowManager also returns 2, so a
     * minimised call keeps its type.
     */
    @Override
    protected int getRoomType() {
        return 2;
    }

    @Override
    protected void updateConnectionTime(String content) {
        mViewBinding.mConnectionTime.setText(content);
    }

    @Override
    protected void onUserJoinedRoom(int uid, int elapsed) {
        // 对方画面; a rejoin replaces the earlier view
        SurfaceView remoteView = RtcEngine.CreateRendererView(getBaseContext());
        mViewBinding.remoteVideoViewContainer.removeAllViews();
        mViewBinding.remoteVideoViewContainer.addView(remoteView);
        // RENDER_MODE_HIDDEN scales the stream to fill the view and crops whatever overflows. The
        // uid ties the view to the user who joined.
        mRtcEngine.setupRemoteVideo(new VideoCanvas(remoteView, VideoCanvas.RENDER_MODE_HIDDEN, uid));
        // Both this callback and the own-join callback switch the layout. showConnection only sets
        // visibilities, so running it twice gives the same result.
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
            // If creating or configuring the engine throws, the screen closes and returns before
            // any line below touches mRtcEngine.
            mRtcEngine = RtcEngine.create(getBaseContext(), VideoConstant.AGORA_APP_ID, mRtcEventHandler);
            mRtcEngine.setDefaultAudioRoutetoSpeakerphone(true);
            mRtcEngine.enableVideo();
        } catch (Exception e) {
            Logger.e("yyg", "视频引擎初始化失败：" + e);
            finish();
            return;
        }
        // 使用保存的美颜参数
        BeautyOptions beautyOptions = new BeautyOptions();
        // Defaults apply to any key that was never stored. A first call uses lightening 0.6,
        // smoothness 0.5, redness 0.1, sharpness 0.3 and contrast level 1.
        beautyOptions.lighteningLevel = MMKV.defaultMMKV().getFloat(VideoAndVoiceCacheConstant.VIDEO_BEAUTY_OPTIONS_LIGHTENING_LEVEL, 0.6f);
        beautyOptions.smoothnessLevel = MMKV.defaultMMKV().getFloat(VideoAndVoiceCacheConstant.VIDEO_BEAUTY_OPTIONS_SMOOTHNESS_LEVEL, 0.5f);
        beautyOptions.rednessLevel = MMKV.defaultMMKV().getFloat(VideoAndVoiceCacheConstant.VIDEO_BEAUTY_OPTIONS_REDNESS_LEVEL, 0.1f);
        beautyOptions.sharpnessLevel = MMKV.defaultMMKV().getFloat(VideoAndVoiceCacheConstant.VIDEO_BEAUTY_OPTIONS_SHARPNESS_LEVEL, 0.3f);
        beautyOptions.lighteningContrastLevel = MMKV.defaultMMKV().getInt(VideoAndVoiceCacheConstant.VIDEO_BEAUTY_OPTIONS_LIGHTENING_CONTRAST_LEVEL, 1);
        mRtcEngine.setBeautyEffectOptions(true, beautyOptions);
        // 本地画面
        SurfaceView localView = RtcEngine.CreateRendererView(getBaseContext());
        // Clearing the container first keeps a single preview if this method runs again on the
        // same screen.
        mViewBinding.localVideoViewContainer.removeAllViews();
        mViewBinding.localVideoViewContainer.addView(localView);
        // In this engine's API, uid 0 in the local canvas stands for the local user.
        mRtcEngine.setupLocalVideo(new VideoCanvas(localView, VideoCanvas.RENDER_MODE_HIDDEN, 0));
        // joinChannel returns at once. The layout changes only when the own-join or remote-join
        // callback arrives.
        mRtcEngine.joinChannel(mToken, channelName, "", mUid);
    }

    @Override
    protected void initViewByData() {
        // Compares the logged-in user with sendId. The caller sees the receiver's avatar and name,
        // and the receiver sees the caller's.
        boolean isSend = UserHelper.getInstance().getUserInfoData().userId.equals(sendId);
        GlideUtils.glide(this, mViewBinding.mVideoBackgroundImage, initBackground);
        GlideUtils.glideCircular(this, mViewBinding.mReceiveUserAvatar, isSend ? receiveUserAvatar : sendUserAvatar);
        mViewBinding.mReceiveUserNickName.setText(isSend ? receiveNickName : sendNickName);
        // The price shown is a tenth of unitPrice, followed by the unit.
        mViewBinding.mUnitPrice.setText(unitPrice / 10 + "钻石/分钟");
        // A positive connectionTime means call time is already being counted, so the ringing
        // layout is skipped.
        if (connectionTime > 0) {
            showConnection();
            return;
        }
        // direction 0 is the calling side, which gets only the cancel button. Any other value
        // shows the callee's reject and answer pair.
        if (direction == 0) {
            mViewBinding.mReceiveStatus.setText("正在等待对方接听...");
            mViewBinding.mCloseVideoButton.setVisibility(View.VISIBLE);
            mViewBinding.mReceiveCloseButtonLayout.setVisibility(View.GONE);
        } else {
            mViewBinding.mReceiveStatus.setText("邀请你进行视频通话");
            mViewBinding.mCloseVideoButton.setVisibility(View.GONE);
            mViewBinding.mReceiveCloseButtonLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 通话中的界面
     */
    private void showConnection() {
        // Hides every ringing-state view, including both backgrounds, so the video containers
        // behind them show through.
        mViewBinding.mPageBackground.setVisibility(View.GONE);
        mViewBinding.mVideoBackgroundImage.setVisibility(View.GONE);
        mViewBinding.mReceiveUserAvatar.setVisibility(View.GONE);
        mViewBinding.mReceiveUserNickName.setVisibility(View.GONE);
        mViewBinding.mReceiveStatus.setVisibility(View.GONE);
        mViewBinding.unReceiveCloseTime.setVisibility(View.GONE);
        mViewBinding.mCloseVideoButton.setVisibility(View.GONE);
        mViewBinding.mReceiveCloseButtonLayout.setVisibility(View.GONE);
        mViewBinding.mConnectionTime.setVisibility(View.VISIBLE);
        mViewBinding.mConnectionButtonLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected OverlaysBaseWindowManager getOverlaysWindowManager() {
        return VideoOverlaysWindowManager.getInstance(this);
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
