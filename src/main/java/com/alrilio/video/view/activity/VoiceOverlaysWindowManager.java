/*
 * Shows a small floating window for an ongoing voice call in an Agora RTC channel, with the
 * elapsed call time. It extends OverlaysBaseWindowManager, overriding its protected methods and
 * using the fields it inherits: engine, handler, context, channel details, connectionTime and drag
 * coordinates. A single instance is created lazily through getInstance. createOverlaysView must
 * run before updateConnectionTime, because it binds the time label that updateConnectionTime
 * writes to. Tapping the window calls openCurVideo.
 */
package com.alrilio.video.view.activity;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.alrilio.common.utils.TXDensityUtils;
import com.alrilio.library.utils.DisplayUtil;
import com.alrilio.video.R;

import io.agora.rtc.RtcEngine;

public class VoiceOverlaysWindowManager extends OverlaysBaseWindowManager{
    /*********************************** Field ***********************************/
    private static volatile VoiceOverlaysWindowManager instance;
    /**
     * 连接时间
     */
    private TextView mVoiceConnectionTime;


    /*********************************** Method ***********************************/
    private String getConnectionTimeValue(){
        // Formats connectionTime in seconds as mm:ss. For example, 125 gives minute 2 and second
        // 5, shown as "02:05". Zero or negative values show "00:00". Minutes are not wrapped into
        // hours, so 3725 shows "62:05".
        if (connectionTime <= 0){
            return "00:00";
        } else if (connectionTime < 10){
            // Single-digit seconds are padded, so 7 shows "00:07".
            return "00:0" + connectionTime;
        } else if (connectionTime < 60){
            return "00:" + connectionTime;
        }else {
            // Minutes of 100 or more print with three digits.
            int minuteValue = connectionTime / 60;
            int secondValue = connectionTime - (minuteValue * 60);
            return (minuteValue < 10 ? ("0" + minuteValue) : (minuteValue + "")) + ":" + (secondValue < 10 ? ("0" + secondValue) : (secondValue + ""));
        }
    }

    @Override
    protected void initializeAndJoinChannel() {
        try {
            // The engine routes audio to the speakerphone by default.
            mRtcEngine = RtcEngine.create(mContext, "YOUR_AGORA_APP_ID", mRtcEventHandler);
            // 将声音通道打开到免提endpoint
            mRtcEngine.setDefaultAudioRoutetoSpeakerphone(true);
        } catch (Exception e) {
            // If engine creation fails, the room is exited and a RuntimeException is thrown, so
            // joinChannel below is never reached.
            exitRoom();
            throw new RuntimeException("Check the error");
        }
        // Joins with the token, channel name and uid inherited from the base class.
        mRtcEngine.joinChannel(mToken, channelName, "", mUid);

        // The connection-timeout message is sent at once, with no delay, right after the join
        // call.
        mHandler.sendEmptyMessage(HANDLER_CONNECTION_TIME_OUT);
    }

    /**
     * Keeps only the application context, so the singleton does not hold on to an Activity. rect
     * is set to the full screen, and the status bar height is stored for the base class.
     */
    private VoiceOverlaysWindowManager(Context context) {
        this.mContext = context.getApplicationContext();
        mWindowManager =
                (WindowManager) mContext.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);

        // 初始化绑定属性值
        rect.left = 0;
        rect.right = DisplayUtil.getScreenWidth(mContext);
        rect.top = 0;
        rect.bottom = DisplayUtil.getScreenHeight(mContext);

        statusBarHeight =  DisplayUtil.getStatusBarHeight(mContext);
    }

    /**
     * Double-checked locking on the volatile instance. Only the first caller's context is used;
     * contexts passed on later calls are ignored.
     */
    public static VoiceOverlaysWindowManager getInstance(Context context) {
        if (instance == null) {
            synchronized (VoiceOverlaysWindowManager.class) {
                if (instance == null) {
                    instance = new VoiceOverlaysWindowManager(context);
                }
            }
        }
        return instance;
    }

    @Override
    protected WindowManager.LayoutParams createLayoutParams() {
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // Because gravity is RIGHT|BOTTOM, x and y are offsets from the right and bottom edges.
        layoutParams.x = 30;
        layoutParams.y = 130;
        // API 26 and above require TYPE_APPLICATION_OVERLAY; older versions use TYPE_SYSTEM_ALERT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        // Not focusable, so key input stays with the app underneath. NOT_TOUCH_MODAL lets touches
        // outside the window reach the windows behind it.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        layoutParams.format = PixelFormat.TRANSLUCENT;
        layoutParams.width = TXDensityUtils.dip2px(mContext, 82);
        layoutParams.height = TXDensityUtils.dip2px(mContext, 82);
        layoutParams.gravity = Gravity.RIGHT | Gravity.BOTTOM;
        return layoutParams;
    }

    @Override
    protected int getY(float rawY) {
        // y is measured from the bottom, so the drag delta is inverted. With startY 130, lastY 500
        // and rawY 520, y becomes 110, and the window moves 20 px down.
        return (int) (startY + (lastY - rawY));
    }

    @Override
    protected View createOverlaysView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.voice_overlays_layout, null);
        viewWidth = view.getWidth() / 2;
        viewHeight = view.getHeight() / 2;

        // This label is the one updateConnectionTime writes to.
        mVoiceConnectionTime = view.findViewById(R.id.mVoiceConnectionTime);

        view.setOnClickListener(v -> openCurVideo());
        return view;
    }

    @Override
    protected void updateConnectionTime() {
        mVoiceConnectionTime.setText(getConnectionTimeValue());
    }


    @Override
    protected String getActivityPath() {
        return "/video/VoiceActivity";
    }

    @Override
    protected int getRoomType() {
        return 1;
    }

}
