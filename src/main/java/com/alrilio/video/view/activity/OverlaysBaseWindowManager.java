/*
 * Keeps a video or voice call running inside a draggable system overlay window, and drives its
 * clock, per-minute charging and teardown from one Handler. A caller fills the call fields through
 * the setters and then calls show(). show() registers for EventBus events and adds the subclass's
 * view, and it can post INIT_CONNECTION so the subclass joins the channel one second later. RTC
 * engine callbacks and server replies to answer() post or cancel Handler messages. The exit paths
 * end in exitOverlays, which unregisters, drops every pending message, tears down the engine and
 * removes the view, while openCurVideo passes the call fields on to an activity route and then
 * clears them.
 */
package com.alrilio.video.view.activity;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alrilio.common.bean.AnalysisDataBean;
import com.alrilio.common.db.RongUserSource;
import com.alrilio.common.event.ExitRoomEvent;
import com.alrilio.common.event.VideoAndVoiceBusyStatusEvent;
import com.alrilio.common.provider.PostGiftProvider;
import com.alrilio.common.utils.TXCacheUtils;
import com.alrilio.common.utils.TXThreadUtil;
import com.alrilio.common.utils.TXToastUtils;
import com.alrilio.library.log.Logger;
import com.alrilio.pub_mod.UserHelper;
import com.alrilio.video.bean.VideoAndVoiceAnswerBean;
import com.alrilio.video.request.VideoRepo;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Subclasses supply the window params, the view, the room type, the activity route and the channel
 * join, and may override updateConnectionTime to show the running clock.
 */
public abstract class OverlaysBaseWindowManager {

    /**
     * These are the what codes handled by mHandler. exitOverlays removes each of the seven by
     * name, so a new code must be added there too, or it can still fire after teardown.
     */
    protected static final int INIT_CONNECTION = 0x1;
    /**
     * 连接超时
     */
    protected static final int HANDLER_CONNECTION_TIME_OUT = 0x2;
    /**
     * Each HANDLER_CONNECTION_TIME message adds one to connectionTime and posts itself again one
     * second later, so it acts as a seconds clock until it is removed.
     */
    protected static final int HANDLER_CONNECTION_TIME = 0x3;
    protected static final int HANDLER_START_ACTIVITY = 0x4;
    private static final int HANDLER_DEDUCTION = 0x5;
    private static final int HANDLER_USER_OFFLINE = 0x6;
    private static final int HANDLER_TOAST = 0x7;

    /**
     * A non-null mWindowView means the overlay is attached. show() removes an earlier view before
     * adding a new one, and exitOverlays removes it and sets it to null.
     */
    protected WindowManager mWindowManager;
    protected WindowManager.LayoutParams mLayoutParams;
    protected View mWindowView;

    /**
     * viewWidth, viewHeight, statusBarHeight and rect are only read here, as the bounds the drag
     * handler clamps the pointer to.
     */
    protected int viewHeight;
    protected int viewWidth;
    protected int statusBarHeight;
    /**
     * 用于判断首个用户回调计时
     */
    private long firstUserJoinTime;
    /**
     * 通话连接状态
     */
    protected boolean remoteJoinSuccess = false;
    protected Context mContext;

    protected RtcEngine mRtcEngine;
    protected String mToken;
    protected String channelName;
    /**
     * unitPrice is compared with the returned balance to decide on the low-balance toast. It is
     * also subtracted locally when a 200 reply carries no data.
     */
    protected int unitPrice;
    protected int direction;
    /**
     * connectionTime counts seconds since the first remote join. It is sent with every answer and
     * hangUp request and handed to the activity.
     */
    protected int connectionTime;
    protected int mUid;
    protected String receiveId;
    protected String sendId;
    protected String receiveNickName;
    protected String sendNickName;
    protected String receiveUserAvatar;
    protected String sendUserAvatar;
    protected int receiveUserNumber;
    protected int sendUserNumber;
    protected int model;
    protected String initBackground;
    /**
     * lastTime comes from each successful charge reply, and firstTime keeps the first such value.
     */
    protected long firstTime;
    protected long lastTime;
    protected long drillAccount;
    protected Rect rect = new Rect();
    /**
     * When passiveExit is true, exitRoom skips posting the hang-up notice to the other party. The
     * activity switch and the exit and busy events set it.
     */
    protected boolean passiveExit = false;
    /**
     * When isExceptionExit is true, exitRoom also reports hangUp to the server. The matching exit
     * event clears it, and so does the busy event when the sex field is "1".
     */
    protected boolean isExceptionExit = true;
    /**
     * connectionTimeOut holds the seconds left in the HANDLER_CONNECTION_TIME_OUT countdown.
     * onUserJoined resets it to 60.
     */
    protected int connectionTimeOut;
    protected String callId;

    /**
     * Created with only a callback, the Handler binds to the Looper of the thread that builds this
     * object, so every case below runs on that thread.
     */
    protected Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case INIT_CONNECTION:
                    // The shared "on_phone" flag is set before joining. Each exit path stores
                    // false again.
                    TXCacheUtils.putBoolean("on_phone", true);
                    initializeAndJoinChannel();
                    break;
                case HANDLER_CONNECTION_TIME_OUT:
                    // The countdown ticks once per second after it is first posted. For example,
                    // starting at 3 it goes 3→2→1→0, and the next tick calls exitRoom, unless
                    // onUserJoined removes the message first.
                    if (connectionTimeOut <= 0) {
                        exitRoom();
                    } else {
                        connectionTimeOut--;
                        mHandler.sendEmptyMessageDelayed(HANDLER_CONNECTION_TIME_OUT, 1000);
                    }
                    return true;
                case HANDLER_CONNECTION_TIME:
                    connectionTime++;
                    updateConnectionTime();
                    mHandler.sendEmptyMessageDelayed(HANDLER_CONNECTION_TIME, 1000);
                    break;
                case HANDLER_START_ACTIVITY:
                    // passiveExit is set before navigating, so a later exitRoom does not send a
                    // hang-up notice for a call that the activity is taking over.
                    passiveExit = true;
                    Logger.e("yyg", "将通话切换到Activity。");
                    // exitOverlays has already destroyed the engine on this path, so these extras
                    // are the only call state that carries over. They include the elapsed
                    // connectionTime and the remaining timeout.
                    ARouter.getInstance().build(getActivityPath())
                            .withString("token", mToken)
                            .withString("channelName", channelName)
                            .withInt("unitPrice", unitPrice)
                            .withInt("direction", direction)
                            .withInt("connectionTime", connectionTime)
                            .withInt("uid", mUid)
                            .withString("receiveId", receiveId)
                            .withString("sendId", sendId)
                            .withString("receiveNickName", receiveNickName)
                            .withString("sendNickName", sendNickName)
                            .withString("receiveUserAvatar", receiveUserAvatar)
                            .withString("sendUserAvatar", sendUserAvatar)
                            .withInt("receiveUserNumber", receiveUserNumber)
                            .withInt("sendUserNumber", sendUserNumber)
                            .withInt("model", model)
                            .withString("initBackground", initBackground)
                            .withLong("firstTime", firstTime)
                            .withLong("lastTime", lastTime)
                            .withBoolean("remoteJoinSuccess", remoteJoinSuccess)
                            .withLong("drillAccount", drillAccount)
                            .withInt("connectionTimeOut", connectionTimeOut)
                            .withString("callId", callId)
                            .navigation();
                    // The data is cleared only after navigation(), because the extras above are
                    // read from these fields.
                    removeData();
                    break;
                case HANDLER_DEDUCTION://扣费
                    // answer() posts this message again 60 s later for codes 200 and -100, so
                    // together they form a per-minute charging loop that stops on any other reply.
                    answer();
                    break;
                case HANDLER_USER_OFFLINE:
                    // This case is reached 15 s after onUserOffline. If the remote user rejoined
                    // in the meantime, onUserJoined has set remoteJoinSuccess back to true and the
                    // call is kept.
                    if (!remoteJoinSuccess) {
                        exitRoom();
                    }
                    break;
                case HANDLER_TOAST:
                    // answer()'s reply posts the text here rather than showing it, so the toast is
                    // shown from the Handler's thread.
                    TXToastUtils.showToast(msg.obj.toString());
                    break;
            }
            return true;
        }
    });

    /**
     * Ends the call from this side. It clears "on_phone", notifies the other party unless the exit
     * is passive, reports hangUp when isExceptionExit is set, then tears down the overlay.
     */
    protected void exitRoom() {
        TXCacheUtils.putBoolean("on_phone", false);
        if (!passiveExit && mPostGiftProvider != null) {
            // otherId picks whichever party is not the current user. If the user's id equals
            // sendId, receiveId is chosen; otherwise sendId is.
            String otherId = UserHelper.getInstance().getUserInfoData().userId.equals(sendId) ? receiveId : sendId;
            mPostGiftProvider.postHangUpProvider(otherId, sendId, receiveId, channelName);
        }
        if (isExceptionExit)
            hangUp();
        exitOverlays();
    }

    /**
     * exitOverlays must run first, because it removes every pending message including
     * HANDLER_START_ACTIVITY, so posting before it would cancel the switch. It also unregisters
     * from EventBus, so exit and busy events are not received during the one-second wait.
     */
    protected void openCurVideo() {
        exitOverlays();
        mHandler.sendEmptyMessageDelayed(HANDLER_START_ACTIVITY, 1000);
    }

    protected final IRtcEngineEventHandler mRtcEventHandler = new IRtcEngineEventHandler() {

        @Override
        public void onError(int err) {
            super.onError(err);
            Logger.w("yygManager", "----悬浮窗 视频通话【加入出错】---->err：" + err);
            // Any engine error ends the call through exitRoom, which includes the hang-up notice
            // and the server hangUp when those flags allow.
            exitRoom();
        }

        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            super.onJoinChannelSuccess(channel, uid, elapsed);
            Logger.w("yygManager", "----悬浮窗 视频通话【加入频道成功】---->频道名:" + channel +
                    "  用户ID:" + uid + "  elapsed=" + elapsed);
            // destroyRtcEngine clears the field before the engine has left, so a late callback finds none.
            if (null == mRtcEngine) return;
            if (!mRtcEngine.isSpeakerphoneEnabled())
                mRtcEngine.setEnableSpeakerphone(true);
            mRtcEngine.adjustRecordingSignalVolume(400);//调整本地录制音量
            mRtcEngine.adjustPlaybackSignalVolume(400);//调整本地播音音量
            mRtcEngine.adjustAudioMixingVolume(100);//调整伴音音量
        }

        @Override
        public void onUserJoined(int uid, int elapsed) {
            Logger.w("yygManager", "----视频通话【远端用户（通信场景）/主播（直播场景）加入当前频道回调。】-[uid:" + uid + "][elapsed:" + elapsed + "]--->");
            // Setting remoteJoinSuccess back to true is what lets a pending HANDLER_USER_OFFLINE
            // message keep the call.
            remoteJoinSuccess = true;
            mHandler.removeMessages(HANDLER_CONNECTION_TIME_OUT);
            // The timeout is reloaded to 60, so a later countdown, or the activity through the
            // HANDLER_START_ACTIVITY extras, starts from a full minute.
            connectionTimeOut = 60;
            if (firstUserJoinTime <= 0) {
                firstUserJoinTime = System.currentTimeMillis();
                // Existing clock messages are removed before one is sent, so two chains never run
                // at once and count two seconds per second.
                mHandler.removeMessages(HANDLER_CONNECTION_TIME);
                mHandler.sendEmptyMessage(HANDLER_CONNECTION_TIME);
            }

            String userSex = UserHelper.getInstance().getUserInfoData().sex;
            // Charging starts from this callback only when the user's sex field is "1". For any
            // other value, this callback does not call answer().
            if ("1".equals(userSex)) {
                answer();
            }
        }

        @Override
        public void onUserOffline(int uid, int reason) {
            super.onUserOffline(uid, reason);
            // The remote user is only marked as gone here. The delayed HANDLER_USER_OFFLINE
            // message decides 15 s later whether to exit.
            remoteJoinSuccess = false;
            Logger.w("yygManager", "----视频通话【远端用户（通信场景）/主播（直播场景）离开当前频道回调。】-[uid:" + uid + "][reason:" + reason + "]--->");
            mHandler.sendEmptyMessageDelayed(HANDLER_USER_OFFLINE, 15 * 1000);
        }
    };

    /**
     * 挂断
     */
    private void hangUp() {
        // Reports the call's end with the elapsed connectionTime. The second argument maps model 1
        // to 0 and any other model to 1, the same as in answer(). The reply is not inspected.
        VideoRepo.getInstance().hangUp(getRoomType(), model == 1 ? 0 : 1, sendId, receiveId, channelName, connectionTime)
                .subscribe(new SingleObserver<AnalysisDataBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(AnalysisDataBean analysisDataBean) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * 扣钱
     */
    protected void answer() {
        // Without a channel name, for example after removeData has cleared it, no charge request
        // is sent and the minute loop stops.
        if (TextUtils.isEmpty(channelName)) {
            return;
        }
        // callId is sent with the request, and a successful reply replaces it, so the next
        // minute's request uses the id the server returned.
        VideoRepo.getInstance().answer(getRoomType(), model == 1 ? 0 : 1, sendId, receiveId, channelName, connectionTime, callId)
                .subscribe(new SingleObserver<AnalysisDataBean<VideoAndVoiceAnswerBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(AnalysisDataBean<VideoAndVoiceAnswerBean> answerBeanAnalysisDataBean) {
                        // Outcomes: code 200 updates times and the balance, then schedules the
                        // next charge in 60 s. Code -100 only reschedules. Any other code, a null
                        // reply or an error ends the call through exitRoom.
                        if (answerBeanAnalysisDataBean != null) {
                            if (answerBeanAnalysisDataBean.getCode() == 200) {
                                if (answerBeanAnalysisDataBean.getData() != null) {
                                    VideoAndVoiceAnswerBean data = answerBeanAnalysisDataBean.getData();
                                    lastTime = data.getLastTime();
                                    callId = data.getCallId();
                                    // firstTime is still at or below zero on the first charge, or
                                    // after removeData, so it takes that reply's lastTime once.
                                    if (firstTime <= 0) {
                                        firstTime = lastTime;
                                    }

                                    drillAccount = data.getDiamond();
                                    // The check is inclusive. For example, a balance of 50 against
                                    // a unitPrice of 50 posts the toast, while 51 does not.
                                    if (drillAccount <= unitPrice) {
                                        Message message = mHandler.obtainMessage(HANDLER_TOAST, "您的钻石余额不足，如不充值1分钟后通话将自动结束。");
                                        mHandler.sendMessage(message);
                                    }

                                    RongUserSource rongUserSource = new RongUserSource();
                                    rongUserSource.insertUserBalance(UserHelper.getInstance().getUserId(), drillAccount);
                                } else {
                                    RongUserSource rongUserSource = new RongUserSource();
                                    // With no data in the reply, the local balance is lowered by
                                    // one unitPrice instead of being replaced by the server value.
                                    rongUserSource.reduceBalance(UserHelper.getInstance().getUserId(), unitPrice);
                                }
                                mHandler.sendEmptyMessageDelayed(HANDLER_DEDUCTION, 60 * 1000);
                            } else if (answerBeanAnalysisDataBean.getCode() == -100) {
                                mHandler.sendEmptyMessageDelayed(HANDLER_DEDUCTION, 60 * 1000);
                            } else if (answerBeanAnalysisDataBean.getCode() == -3) {
                                exitRoom();
                            } else {
                                exitRoom();
                            }
                        } else {
                            exitRoom();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        exitRoom();
                    }
                });
    }

    /**
     * Call the setters first, since joining and charging read those fields. show() must not be
     * called again before exitOverlays, because EventBus rejects registering the same subscriber
     * twice.
     */
    public void show(PostGiftProvider postGiftProvider, boolean initConnection) {
        EventBus.getDefault().register(this);
        this.mPostGiftProvider = postGiftProvider;
        if (mWindowView != null)
            mWindowManager.removeView(mWindowView);
        mLayoutParams = createLayoutParams();
        mWindowView = createOverlaysView();
        // Drag handling: ACTION_DOWN records the raw pointer and the window position. MOVE and UP
        // clamp the pointer to [viewWidth, rect.right - viewWidth] horizontally and to [viewHeight
        // + statusBarHeight, rect.bottom - viewHeight] vertically.
        mWindowView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        lastX = event.getRawX();
                        lastY = event.getRawY();
                        startX = mLayoutParams.x;
                        startY = mLayoutParams.y;
                        break;
                    case MotionEvent.ACTION_MOVE:
                    case MotionEvent.ACTION_UP:
                        float x = event.getRawX();
                        float y = event.getRawY();

                        if (x < viewWidth) {
                            x = viewWidth;
                        } else {
                            if (x > rect.right - viewWidth) {
                                x = rect.right - viewWidth;
                            }
                        }
                        if (y < viewHeight + statusBarHeight) {
                            y = viewHeight + statusBarHeight;
                        } else {
                            if (y > rect.bottom - viewHeight) {
                                y = rect.bottom - viewHeight;
                            }
                        }
                        // The differences are measured from the down point, because lastX and
                        // lastY are not updated on MOVE. Once the total motion passes 15 px on
                        // either axis, every later event moves the window.
                        float xDiff = Math.abs(lastX - x);
                        float yDiff = Math.abs(y - lastY);
                        if (xDiff > 15 || yDiff > 15) {
                            // Horizontal motion is inverted. For example, startX 100 with lastX
                            // 500 and the finger at 540 gives x = 100 + (500 - 540) = 60.
                            mLayoutParams.x = (int) (startX + (lastX - x));
                            mLayoutParams.y = getY(y);
                            mWindowManager.updateViewLayout(mWindowView, mLayoutParams);
                            return true;
                        }
                        break;
                }
                // Motion of 15 px or less returns false, so the touch is not consumed and can
                // still reach the view's own click handling.
                return false;
            }
        });
        mWindowManager.addView(mWindowView, mLayoutParams);
        if (initConnection) {
            // The channel join runs one second after the window is added, through INIT_CONNECTION.
            mHandler.sendEmptyMessageDelayed(INIT_CONNECTION, 1000);
        }
        Logger.e("yyg", "通话切换到悬浮窗成功。");
    }

    protected float lastX = 0;
    protected float lastY = 0;
    protected int startX = 0;
    protected int startY = 0;

    /**
     * The vertical position follows the finger directly. For example, startY 200, lastY 300 and y
     * 350 give 250. Subclasses may override it.
     */
    protected int getY(float y) {
        return (int) (startY + (y - lastY));
    }

    /**
     * Teardown order is: unregister, cancel messages, destroy the engine, remove the view. On a
     * repeat call the engine and view steps do nothing, because both fields are already null.
     */
    protected void exitOverlays() {
        EventBus.getDefault().unregister(this);
        try {
            if (null != mHandler) {
                mHandler.removeMessages(INIT_CONNECTION);
                mHandler.removeMessages(HANDLER_CONNECTION_TIME_OUT);
                mHandler.removeMessages(HANDLER_CONNECTION_TIME);
                mHandler.removeMessages(HANDLER_START_ACTIVITY);
                mHandler.removeMessages(HANDLER_DEDUCTION);
                mHandler.removeMessages(HANDLER_USER_OFFLINE);
                mHandler.removeMessages(HANDLER_TOAST);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        destroyRtcEngine();
        try {
            if (null != mWindowView) {
                mWindowManager.removeView(mWindowView);
                mWindowView = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void destroyRtcEngine() {
        // leaveChannel and destroy run on a new thread. The field is cleared here first, so a
        // second call returns at once and only one thread tears the engine down.
        if (null == mRtcEngine) return;
        final RtcEngine engine = mRtcEngine;
        mRtcEngine = null;
        TXThreadUtil.createThread(() -> {
            try {
                if (null != engine) {
                    engine.leaveChannel();
                    RtcEngine.destroy();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * Resets the per-call fields after the call has been handed to the activity. On that path
     * destroyRtcEngine has already set mRtcEngine to null.
     */
    protected void removeData() {
        mLayoutParams = null;
        mRtcEngine = null;
        mToken = null;
        channelName = null;
        unitPrice = 0;
        direction = 0;
        connectionTime = 0;
        mUid = 0;
        receiveId = null;
        sendId = null;
        receiveNickName = null;
        sendNickName = null;
        receiveUserAvatar = null;
        sendUserAvatar = null;
        receiveUserNumber = 0;
        sendUserNumber = 0;
        model = 0;
        initBackground = null;
        firstTime = 0;
        lastTime = 0;
        remoteJoinSuccess = false;
        mPostGiftProvider = null;
        connectionTimeOut = 0;
        callId = null;
    }

    /**
     * show() sets it. When it is null, exitRoom skips the hang-up notice.
     */
    protected PostGiftProvider mPostGiftProvider;

    /**
     * The setters below store values with no checks. Join, charging and the activity extras read
     * them later.
     */
    public void setToken(String mToken) {
        this.mToken = mToken;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public void setConnectionTime(int connectionTime) {
        this.connectionTime = connectionTime;
    }

    public void setUnitPrice(int unitPrice) {
        this.unitPrice = unitPrice;
    }

    public void setUid(int mUid) {
        this.mUid = mUid;
    }

    public void setReceiveId(String receiveId) {
        this.receiveId = receiveId;
    }

    public void setSendId(String sendId) {
        this.sendId = sendId;
    }

    public void setReceiveNickName(String receiveNickName) {
        this.receiveNickName = receiveNickName;
    }

    public void setSendNickName(String sendNickName) {
        this.sendNickName = sendNickName;
    }

    public void setReceiveUserAvatar(String receiveUserAvatar) {
        this.receiveUserAvatar = receiveUserAvatar;
    }

    public void setSendUserAvatar(String sendUserAvatar) {
        this.sendUserAvatar = sendUserAvatar;
    }

    public void setReceiveUserNumber(int receiveUserNumber) {
        this.receiveUserNumber = receiveUserNumber;
    }

    public void setSendUserNumber(int sendUserNumber) {
        this.sendUserNumber = sendUserNumber;
    }

    public void setModel(int model) {
        this.model = model;
    }

    public void setInitBackground(String initBackground) {
        this.initBackground = initBackground;
    }

    public void setFirstTime(long firstTime) {
        this.firstTime = firstTime;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }

    public void setRemoteJoinSuccess(boolean remoteJoinSuccess) {
        this.remoteJoinSuccess = remoteJoinSuccess;
    }

    public void setDrillAccount(long drillAccount) {
        this.drillAccount = drillAccount;
    }

    public int getConnectionTimeOut() {
        return connectionTimeOut;
    }

    public void setConnectionTimeOut(int connectionTimeOut) {
        this.connectionTimeOut = connectionTimeOut;
    }

    public String getCallId() {
        return callId;
    }

    public void setCallId(String callId) {
        this.callId = callId;
    }


    /**
     * Runs on the main thread. Only an event whose sendId, receiveId and channelName all equal
     * this call's non-empty values ends it, as a passive exit with no hangUp report and no notice
     * to the other party.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void exitRoomEvent(ExitRoomEvent event) {
        if (event == null) {
            Logger.e("yyg", "exitRoomEvent   event == null");
            return;
        }
        Logger.e("yyg", "悬浮窗 接收到对方退出房间的消息    sendId:" + sendId + "  receiveId:" + receiveId + "  channelName:" + channelName +
                "  接收到的sendId>" + event.getSendId() + "   接收到的receiveId>" + event.getReceiveId() + "  接收到的channelName>" + event.getChannelName());
        if (sendId != null && !TextUtils.isEmpty(sendId) && receiveId != null && !TextUtils.isEmpty(receiveId) &&
                channelName != null && !TextUtils.isEmpty(channelName) &&
                sendId.equals(event.getSendId()) && receiveId.equals(event.getReceiveId()) && channelName.equals(event.getChannelName())) {
            isExceptionExit = false;
            passiveExit = true;
            TXCacheUtils.putBoolean("on_phone", false);
            destroyRtcEngine();
            exitOverlays();
        }
    }

    /**
     * Matches on sendId and receiveId only. The channel name is not compared.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void busyStatusEvent(VideoAndVoiceBusyStatusEvent event) {
        if (event == null) {
            return;
        }
        Logger.e("yyg", "悬浮窗 接收到 对方忙碌的消息    sendId:" + sendId + "  receiveId:" + receiveId + "  channelName:" + channelName +
                "  接收到的sendId>" + event.getSendId() + "   接收到的receiveId>" + event.getReceiveId());
        if (sendId != null && !TextUtils.isEmpty(sendId) && receiveId != null && !TextUtils.isEmpty(receiveId) &&
                sendId.equals(event.getSendId()) && receiveId.equals(event.getReceiveId())) {
            otherPartyBusy();
        }
    }

    /**
     * 对方忙碌时。
     */
    private void otherPartyBusy() {
        // This path calls exitOverlays directly, never exitRoom, so no hangUp or notice is sent
        // here. The two flags only affect a later exitRoom, for example one from an answer reply
        // still in flight.
        passiveExit = true;
        if ("1".equals(UserHelper.getInstance().getUserInfoData().sex)) {
            isExceptionExit = false;
            TXToastUtils.showToast("对方不在线，请稍后尝试");
        } else {
            TXToastUtils.showToast("对方正在通话中");
        }
        TXCacheUtils.putBoolean("on_phone", false);
        destroyRtcEngine();
        exitOverlays();
    }

    /**
     * This no-op hook is called once per second, right after connectionTime is incremented.
     */
    protected void updateConnectionTime() {

    }

    /**
     * show() calls this before createOverlaysView. Dragging then changes the x and y of the
     * returned params.
     */
    protected abstract WindowManager.LayoutParams createLayoutParams();

    protected abstract View createOverlaysView();

    protected abstract int getRoomType();

    /**
     * The route that HANDLER_START_ACTIVITY navigates to with the call extras.
     */
    protected abstract String getActivityPath();

    /**
     * Runs on the Handler's thread, one second after show(…, true) and after "on_phone" has been
     * set to true.
     */
    protected abstract void initializeAndJoinChannel();

}
