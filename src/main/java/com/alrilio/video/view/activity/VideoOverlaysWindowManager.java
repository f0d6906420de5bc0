/*
 * Supplies the video-specific parts of the overlay base class: the window's size, position and
 * type, its view and tap action, the drag maths, and a reduced engine start. One instance lives
 * for the whole process and holds the application context, so it outlives the activity that
 * created it.
 */
package com.alrilio.video.view.activity;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.alrilio.common.utils.TXDensityUtils;
import com.alrilio.library.utils.DisplayUtil;
import com.alrilio.video.constants.VideoConstant;
import com.alrilio.video.databinding.VideoOverlaysLayoutBinding;

import io.agora.rtc.RtcEngine;

/**
 * The floating window of a minimised video call. It carries the call on (channel, billing,
 * hang-up) until a tap brings back VideoActivity.
 */
public class VideoOverlaysWindowManager extends OverlaysBaseWindowManager {
    /**
     * volatile makes the double-checked getInstance see a fully constructed instance from any
     * thread.
     */
    private static volatile VideoOverlaysWindowManager instance;

    private VideoOverlaysWindowManager(Context context) {
        // Uses the application context rather than the activity, so the singleton keeps no
        // activity alive.
        this.mContext = context.getApplicationContext();
        mWindowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);

        rect.left = 0;
        rect.right = DisplayUtil.getScreenWidth(mContext);
        rect.top = 0;
        rect.bottom = DisplayUtil.getScreenHeight(mContext);

        statusBarHeight = DisplayUtil.getStatusBarHeight(mContext);
    }

    public static VideoOverlaysWindowManager getInstance(Context context) {
        if (instance == null) {
            synchronized (VideoOverlaysWindowManager.class) {
                if (instance == null) {
                    instance = new VideoOverlaysWindowManager(context);
                }
            }
        }
        return instance;
    }

    @Override
    protected void initializeAndJoinChannel() {
        try {
            // On a creation failure it leaves the room through exitRoom, because there may be no
            // activity to finish.
            mRtcEngine = RtcEngine.create(mContext, VideoConstant.AGORA_APP_ID, mRtcEventHandler);
            mRtcEngine.setDefaultAudioRoutetoSpeakerphone(true);
        } catch (Exception e) {
            exitRoom();
            return;
        }
        // enableVideo is not called, so the engine carries audio only while the call is minimised.
        mRtcEngine.joinChannel(mToken, channelName, "", mUid);

        mHandler.sendEmptyMessage(HANDLER_CONNECTION_TIME_OUT);
    }

    @Override
    protected WindowManager.LayoutParams createLayoutParams() {
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.x = 30;
        layoutParams.y = 130;
        // From Android 8.0 (API 26), app overlays must use TYPE_APPLICATION_OVERLAY. Older
        // versions use TYPE_SYSTEM_ALERT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        // These two flags let key input and touches outside the 100 by 150 dp window reach the app
        // underneath.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        layoutParams.format = PixelFormat.TRANSLUCENT;
        layoutParams.width = TXDensityUtils.dip2px(mContext, 100);
        layoutParams.height = TXDensityUtils.dip2px(mContext, 150);
        // With RIGHT|BOTTOM gravity, x=30 and y=130 are pixel offsets from the right and bottom
        // edges.
        layoutParams.gravity = Gravity.RIGHT | Gravity.BOTTOM;
        return layoutParams;
    }

    /**
     * A finger moving down raises rawY, which lowers y and moves the window down. For example,
     * startY 130, lastY 500 and rawY 520 give 110.
     */
    @Override
    protected int getY(float rawY) {
        // y is measured upward from the bottom edge.
        return (int) (startY + (lastY - rawY));
    }

    @Override
    protected View createOverlaysView() {
        VideoOverlaysLayoutBinding binding = VideoOverlaysLayoutBinding.inflate(LayoutInflater.from(mContext));
        // Half the window's size, for the drag clamp.
        viewWidth = mLayoutParams.width / 2;
        viewHeight = mLayoutParams.height / 2;
        binding.getRoot().setOnClickListener(v -> openCurVideo());
        return binding.getRoot();
    }

    @Override
    protected String getActivityPath() {
        // Route opened when the window is tapped. It must match VideoActivity's @Route path.
        return "/video/VideoActivity";
    }

    @Override
    protected int getRoomType() {
        return 2;
    }
}
