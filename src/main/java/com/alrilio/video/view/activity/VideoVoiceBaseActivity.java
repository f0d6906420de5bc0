/*
 * Runs one voice or video call screen from first ring to teardown, and leaves layout, the RTC join
 * and the overlay window to subclasses. Startup reads the call parameters from the launching
 * intent, then an account query sets the diamond balance. After that the caller starts a 60-second
 * unanswered countdown and either joins a known channel or asks the view model to create a room.
 * The callee checks its balance and joins at once only when the intent carried a positive
 * connectionTime. One Handler drives the unanswered countdown, the call timer, the wait after the
 * remote side leaves, the one-minute deduction loop and the low-balance countdown. On destroy,
 * unless the call moved to the overlay, the peer is notified and a hang-up request may be sent,
 * depending on the passiveExit and isExceptionExit flags.
 */
package com.alrilio.video.view.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGASoundManager;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.opensource.svgaplayer.utils.log.SVGALogger;
import com.alrilio.common.bean.VideoAndVoiceRoomBean;
import com.alrilio.common.bean.VideoAndVoiceUserBean;
import com.alrilio.common.db.RongUserSource;
import com.alrilio.common.db.model.UserBalanceModel;
import com.alrilio.common.event.ExitRoomEvent;
import com.alrilio.common.event.ReceivedGiftBean;
import com.alrilio.common.event.VideoAndVoiceBusyStatusEvent;
import com.alrilio.common.provider.PostGiftProvider;
import com.alrilio.common.provider.VideoAndVoiceMessageProvider;
import com.alrilio.common.utils.TXCacheUtils;
import com.alrilio.common.utils.TXPermissionUtil;
import com.alrilio.common.utils.TXThreadUtil;
import com.alrilio.common.utils.TXToastUtils;
import com.alrilio.common.view.activity.TXBaseActivity;
import com.alrilio.library.log.Logger;
import com.alrilio.pub_mod.UserHelper;
import com.alrilio.pub_mod.UserInfoBean;
import com.alrilio.video.R;
import com.alrilio.video.bean.AccountBean;
import com.alrilio.video.bean.VideoAndVoiceAnswerBean;
import com.alrilio.video.utils.MediaPlayerHelp;
import com.alrilio.video.view.widget.DrillInsufficientBalanceDialog;
import com.alrilio.video.view.widget.GiftDialog;
import com.alrilio.video.viewmodel.VideoVoiceBaseModel;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;

import java.net.URL;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Subclasses supply the room type, the view updates, the channel join, the overlay manager and the
 * message and gift providers, while this base drives the shared call flow around those hooks.
 */
public abstract class VideoVoiceBaseActivity<VBinding extends ViewBinding, VModel extends VideoVoiceBaseModel>
        extends TXBaseActivity<VBinding, VModel> {

    /**
     * Both permissions are checked together before any room creation or balance check, and a
     * denial reported in onRequestPermissionsResult finishes the activity.
     */
    private static final String[] REQUESTED_PERMISSIONS = {
            Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA};
    /**
     * Request code matched in onRequestPermissionsResult after the runtime permission dialog.
     */
    private static final int PERMISSION_REQ_ID = 22;
    /**
     * Request code matched in onActivityResult after the user returns from the overlay permission
     * settings screen.
     */
    private static final int REQUEST_OVERLAY_PERMISSION = 3;

    /**
     * 60,000 ms between deduction requests; the next one is scheduled only after an answer result
     * with code 200 or -100.
     */
    private static final long DEDUCTION_DIF_TIME = 1000 * 60;
    /**
     * Message kinds handled by mHandler. onDestroy removes all five before it drops the handler.
     */
    private static final int HANDLER_CONNECTION_TIME_OUT = 0X01;
    private static final int HANDLER_CONNECTION_TIME = 0X02;
    private static final int HANDLER_USER_OFFLINE = 0X04;
    private static final int HANDLER_DEDUCTION = 0X05;
    private static final int HANDLER_DRILL_INSUFFICIENT_BALANCE = 0X06;

    /**
     * Comes from the intent or from a room creation result. When it is empty, answer, abort and
     * hangUp do nothing.
     */
    protected String channelName;
    /**
     * 聊天方向 0.主动方 1.被邀方
     * <p>
     * 主动和被邀请 都是 接听方 向其对方  0:发起方  1:接听方
     */
    protected int direction = 0;

    /**
     * 单价
     */
    protected int unitPrice;

    /**
     * 接单或者发单的用户资料
     */
    protected String sendId;
    /**
     * Together with sendId this must be non-empty or initView finishes. The pair is also how exit
     * and busy events are matched to this call.
     */
    protected String receiveId;
    protected String sendNickName;
    protected String receiveNickName;
    protected String sendUserAvatar;
    protected String receiveUserAvatar;
    /**
     * Overwritten from the room result's user numbers whenever room creation succeeds.
     */
    protected int sendUserNumber;
    protected int receiveUserNumber;

    /**
     * 初始时展示的资料
     */
    protected String initBackground;

    /**
     * 扣费接口返回的时间
     */
    protected long lastTime;
    /**
     * Copied from the first answer result's lastTime and never changed afterwards, because it is
     * updated only while still zero or below.
     */
    protected long firstTime;

    /**
     * 是否开启本地音频
     */
    protected boolean enableLocalAudio = true;

    /**
     * 通话记录Id
     */
    protected String callId;

    /**
     * 是否开启了悬浮窗
     */
    protected boolean openOverlays = false;

    /**
     * 远程用户是否已经加入聊天
     */
    protected boolean remoteJoinSuccess = false;

    /**
     * 主动给自己加入频道成功回调
     */
    protected boolean joinChannelSuccess = false;

    /**
     * 是否为被动的离开聊天
     */
    private boolean passiveExit = false;
    /**
     * 是否为异常退出
     */
    private boolean isExceptionExit = false;

    /**
     * RTC token. With channelName and a positive mUid it decides whether a room must be created or
     * can be joined directly.
     */
    protected String mToken;
    /**
     * Used by subclasses to join the channel. destroyRtcEngine nulls it on a background thread.
     */
    protected RtcEngine mRtcEngine;

    /**
     * 当前用户的uid
     */
    protected int mUid;

    /**
     * 通话时间
     */
    protected int connectionTime = 0;
    /**
     * 未接通时自动挂断的倒计时（秒）
     */
    private int connectionTimeOut;

    /**
     * 当前的聊天模式
     */
    protected int model;

    /**
     * 钻石账户
     */
    protected long drillAccount;

    /**
     * 余额不足时挂断前的倒计时（秒）
     */
    int drillBalanceCountDownTime;

    /**
     * 首次远端用户加入的时间
     */
    private long firstUserJoinTime = 0;

    /**
     * Every case reschedules itself one second later or fires once. The mHandler null checks stop
     * rescheduling after onDestroy has cleared the field.
     */
    Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                // Shows the remaining seconds and then decrements, finishing once the value
                // reaches zero. Started from 60 by an immediate send, it shows 60 down to 1 and
                // finishes on the 61st tick, about 60 seconds later.
                case HANDLER_CONNECTION_TIME_OUT:
                    // 如果没有超时時間没有加入 则直接退出消息
                    if (connectionTimeOut <= 0) {
                        finish();
                    } else {
                        updateReceiveCloseTime(connectionTimeOut + "s后未接将自动挂断");
                        connectionTimeOut--;
                        if (mHandler != null) {
                            mHandler.sendEmptyMessageDelayed(HANDLER_CONNECTION_TIME_OUT, 1000);
                        }
                    }
                    break;
                // Displays before incrementing, so the first tick shows the starting value, which
                // a positive connectionTime from the intent sets to something other than zero.
                case HANDLER_CONNECTION_TIME:
                    updateConnectionTime(getConnectionTime());
                    connectionTime++;
                    if (mHandler != null) {
                        mHandler.sendEmptyMessageDelayed(HANDLER_CONNECTION_TIME, 1000);
                    }
                    break;
                // Fires 15 s after onUserOffline. onUserJoined removes it and sets
                // remoteJoinSuccess, so it finishes only when the remote side has not come back.
                case HANDLER_USER_OFFLINE:
                    // 如果没有超时時間没有加入 则直接退出消息
                    if (!remoteJoinSuccess) {
                        finish();
                    }
                    break;
                // Sends one deduction request. The mAnswerResult observer schedules the next one,
                // so the loop continues only while results arrive with code 200 or -100.
                case HANDLER_DEDUCTION:
                    answer();
                    break;
                // Grace countdown for a low balance, handed over by the dialog's countdown value.
                // It decrements each second and hangs up only once the value is below zero, so a
                // start value of 60 hangs up on the 62nd tick, about 61 seconds later.
                case HANDLER_DRILL_INSUFFICIENT_BALANCE:
                    if (drillBalanceCountDownTime < 0) {
                        hangUp();
                    } else {
                        drillBalanceCountDownTime--;
                        mHandler.sendEmptyMessageDelayed(HANDLER_DRILL_INSUFFICIENT_BALANCE, 1000);
                    }
                    break;
            }
            // Returning true marks the message as handled by this callback.
            return true;
        }
    });

    /**
     * Formats the elapsed seconds as mm:ss. For example, 7 gives "00:07", 45 gives "00:45", and
     * 125 gives 2 minutes and 5 seconds, "02:05". Minutes above 99 print with more digits, so 6000
     * gives "100:00".
     */
    protected String getConnectionTime() {
        if (connectionTime <= 0) {
            return "00:00";
        }
        if (connectionTime < 10) {
            return "00:0" + connectionTime;
        }
        if (connectionTime < 60) {
            return "00:" + connectionTime;
        }
        int miniute = (connectionTime / 60);
        int second = connectionTime - miniute * 60;
        return (miniute < 10 ? "0" + miniute : (miniute + "")) + ":" + (second < 10 ? "0" + second : (second + ""));
    }

    /**
     * The on_phone cache flag is set before any early exit, and onDestroy clears it again, which
     * also runs after those exits call finish. EventBus registration and the account query happen
     * only when both exits are passed.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        Logger.i("yyg", "进入" + (getRoomType() == 1 ? "语音聊天" : "视频聊天") + "页");
        TXCacheUtils.putBoolean("on_phone", true);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        initIntentData();
        if (TextUtils.isEmpty(receiveId) || TextUtils.isEmpty(sendId)) {
            Logger.i("yyg", "接收人 或者 发送人为空。");
            finish();
            return;
        }
        // The callee is marked for an exception exit from the start, so leaving the screen in any
        // way not covered by abort, hangUp or the exit event makes onDestroy send a hang-up.
        if (direction == 1) {
            // 被邀方 退出时需要挂断
            isExceptionExit = true;
        }
        // Any phone state other than idle, ringing or off-hook, blocks the call screen.
        if (phoneIsInUse()) {
            Logger.i("yyg", "用户正在通话中，无法进行音视频通话。");
            TXToastUtils.showToast("正在电话通话中。。。");
            finish();
            return;
        }
        EventBus.getDefault().register(this);
        // The rest of the startup happens in the mAccountResult observer once this query answers.
        mViewModel.queryAccount();
    }

    /**
     * 被邀方 检测钻石是否满足一次通话
     */
    private void checkDrillAccount() {
        if (!"1".equals(UserHelper.getInstance().getUserInfoData().sex) ||
                drillAccount >= unitPrice) {
            return;
        }
        DrillInsufficientBalanceDialog drillInsufficientBalanceDialog = new DrillInsufficientBalanceDialog();
        Bundle bundle = new Bundle();
        bundle.putString("content", "账户余额不足请先去充值\n倒计时结束后，通话将自动挂断");
        drillInsufficientBalanceDialog.setArguments(bundle);
        drillInsufficientBalanceDialog.addOnRechargeDrillListener(new DrillInsufficientBalanceDialog.OnRechargeDrillListener() {
            @Override
            public void rechargeSuccess(long drillAccount, int countDown) {
                VideoVoiceBaseActivity.this.drillAccount = drillAccount;
                if (VideoVoiceBaseActivity.this.drillAccount < unitPrice) {
                    abort();
                }
            }

            @Override
            public void countTimeOver() {
                abort();
            }

            @Override
            public void closeDialog(int countDown) {
                abort();
            }
        });
        drillInsufficientBalanceDialog.show(getSupportFragmentManager(), "DrillInsufficientBalanceDialog");
    }

    /**
     * Missing extras fall back to 0 or null, except connectionTimeOut, which defaults to 60
     * seconds. A positive connectionTime changes later steps: it skips the ringtone and makes the
     * callee join at once.
     */
    private void initIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            connectionTime = intent.getIntExtra("connectionTime", 0);
            channelName = intent.getStringExtra("channelName");
            mToken = intent.getStringExtra("token");
            unitPrice = intent.getIntExtra("unitPrice", 0);
            direction = intent.getIntExtra("direction", 0);
            receiveId = intent.getStringExtra("receiveId");
            sendId = intent.getStringExtra("sendId");
            receiveNickName = intent.getStringExtra("receiveNickName");
            sendNickName = intent.getStringExtra("sendNickName");
            receiveUserAvatar = intent.getStringExtra("receiveUserAvatar");
            sendUserAvatar = intent.getStringExtra("sendUserAvatar");
            initBackground = intent.getStringExtra("initBackground");
            model = intent.getIntExtra("model", 0);

            mUid = intent.getIntExtra("uid", 0);
            receiveUserNumber = intent.getIntExtra("receiveUserNumber", 0);
            sendUserNumber = intent.getIntExtra("sendUserNumber", 0);

            drillAccount = intent.getLongExtra("drillAccount", 0);

            connectionTimeOut = intent.getIntExtra("connectionTimeOut", 60);

            callId = intent.getStringExtra("callId");
        }
    }

    /**
     * When the token or channel is empty or the uid is not positive, a room is requested and the
     * mRoom observer continues the flow. Otherwise the channel is joined directly, and
     * isExceptionExit is set so that destroying the screen sends a hang-up.
     */
    private void initRoomToken() {
        if (TextUtils.isEmpty(mToken) || TextUtils.isEmpty(channelName) || mUid <= 0) {
            mViewModel.createVideoRoom(getRoomType(), receiveId, sendId);
            return;
        }
        isExceptionExit = true;
        initViewByData();
        initializeAndJoinChannel();
    }

    /**
     * Only PERMISSION_REQ_ID is handled. A null or empty list of denied permissions lets the
     * caller build or join the room and the callee check its balance. Any denial shows a toast and
     * finishes.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_REQ_ID: {
                List<String> notRequestPermissionList = TXPermissionUtil.requestPermissionResult(permissions, grantResults);
                if (notRequestPermissionList == null || notRequestPermissionList.isEmpty()) {
                    if (direction == 0) {
                        initRoomToken();
                    } else {
                        // 被邀方 检测自己的钻石是否满足一次通话
                        checkDrillAccount();
                    }
                    return;
                }
                TXToastUtils.showToast("您拒绝后将不能使用语音/视频通话功能。");
                finish();
            }
            break;
        }
    }

    /**
     * On API 23 and above the switch to the overlay happens only if the permission is now granted.
     * Otherwise the call stays on this screen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_OVERLAY_PERMISSION) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (Settings.canDrawOverlays(getApplicationContext())) {// 已获取权限
                    openOverlays = true;
                    openOverlays();
                }
            }
        }
    }

    /**
     * Three observers continue the asynchronous flow: the account result, the room creation result
     * and the answer (deduction) result.
     */
    @Override
    protected void initListener() {
        super.initListener();
        // A null result or a null account body ends the call screen before any ringing or joining.
        mViewModel.mAccountResult.observe(this, data -> {
            if (data == null) {
                finish();
                return;
            }
            if (data.getCode() == 200) {
                AccountBean accountBean = data.getData();
                if (accountBean == null) {
                    finish();
                    return;
                }
                drillAccount = accountBean.getDiamond();
                RongUserSource userSource = new RongUserSource();
                // Stores the fresh balance for the current user in the local store so that other
                // screens read the same value.
                userSource.insertUserBalance(new UserBalanceModel(UserHelper.getInstance().getUserInfoData().userId, drillAccount));
                int ringResId;
                // The caller's unanswered countdown starts immediately, even while the permission
                // request is still open. If permissions are missing, onRequestPermissionsResult
                // continues with initRoomToken.
                if (direction == 0) {// 主动方 接听中
                    mHandler.sendEmptyMessage(HANDLER_CONNECTION_TIME_OUT);
                    if (TXPermissionUtil.judgeAndApplyForPermission(this, REQUESTED_PERMISSIONS, PERMISSION_REQ_ID)) {
                        // 主动方 创建房间 或者 已有房间信息时直接加入房間
                        initRoomToken();
                    }
                    ringResId = R.raw.voip_outgoing_ring;
                } else {// 被邀方
                    if (TXPermissionUtil.judgeAndApplyForPermission(this, REQUESTED_PERMISSIONS, PERMISSION_REQ_ID)) {
                        // 检测钻石是否满足一次通话
                        checkDrillAccount();
                    }
                    // The callee's view is built whether or not permissions were already granted.
                    initViewByData();
                    // A positive connectionTime from the intent makes the callee join right away
                    // instead of waiting.
                    if (connectionTime > 0) {
                        // 被邀方 直接进入语音视频房間
                        initializeAndJoinChannel();
                    }
                    ringResId = R.raw.voip_incoming_ring;
                }

                SVGALogger.INSTANCE.setLogEnabled(true);
                SVGASoundManager.INSTANCE.init();
                // The ringtone is created and played only when connectionTime is zero or below.
                if (connectionTime > 0) {
                    return;
                }
                mMediaPlayerHelp = new MediaPlayerHelp(getApplicationContext(), ringResId);
                mMediaPlayerHelp.start();
            } else {
                TXToastUtils.showToast(data.getMessage());
                finish();
            }
        });
        // For code 200 the room's price, channel id and cover replace the intent values and
        // isExceptionExit is set.
        mViewModel.mRoom.observe(this, data -> {
            if (data.getCode() == 200) {
                isExceptionExit = true;
                VideoAndVoiceRoomBean roomBean = data.getData();
                if (roomBean == null) {
                    TXToastUtils.showToast("创建房间失败。");
                    finish();
                    return;
                }
                unitPrice = roomBean.getDiamond();
                channelName = roomBean.getRoomId();
                initBackground = roomBean.getCoverFileId();

                UserInfoBean userInfoBean = UserHelper.getInstance().getUserInfoData();

                // Whichever of the female and male entries matches the current user supplies mUid
                // and mToken. The entry matching receiveId fills the receive fields and the other
                // fills the send fields. For example, a male caller with a female receiveId gets
                // his uid and token from the male entry, and the female entry fills the receive
                // fields.
                VideoAndVoiceUserBean female = roomBean.getFemaleCreatorInfo();
                if (female != null) {
                    if (userInfoBean.userId.equals(female.getId())) {
                        mUid = female.getUserNumber();
                        mToken = female.getRtcToken();
                    }
                    if (receiveId.equals(female.getId())) {
                        receiveNickName = female.getName();
                        receiveUserAvatar = female.getPortrait();
                        receiveUserNumber = female.getUserNumber();
                    } else {
                        sendNickName = female.getName();
                        sendUserAvatar = female.getPortrait();
                        sendUserNumber = female.getUserNumber();
                    }
                }

                VideoAndVoiceUserBean male = roomBean.getMaleInfo();
                if (male != null) {
                    if (userInfoBean.userId.equals(male.getId())) {
                        mUid = male.getUserNumber();
                        mToken = male.getRtcToken();
                    }
                    if (receiveId.equals(male.getId())) {
                        receiveNickName = male.getName();
                        receiveUserAvatar = male.getPortrait();
                        receiveUserNumber = male.getUserNumber();
                    } else {
                        sendNickName = male.getName();
                        sendUserAvatar = male.getPortrait();
                        sendUserNumber = male.getUserNumber();
                    }
                }
                // A caller whose sex field equals "1" and whose balance is below the price joins
                // only after a recharge reaches the price. Closing the dialog, the countdown
                // ending or an insufficient recharge all hang up. The return defers the join to
                // the dialog callback.
                if (direction == 0 && "1".equals(UserHelper.getInstance().getUserInfoData().sex)) {
                    // 检测钻石是否满足一次通话
                    if (drillAccount < unitPrice) {
                        DrillInsufficientBalanceDialog drillInsufficientBalanceDialog = new DrillInsufficientBalanceDialog();
                        Bundle bundle = new Bundle();
                        bundle.putString("content", "账户余额不足请先去充值\n倒计时结束后，通话将自动挂断");
                        drillInsufficientBalanceDialog.setArguments(bundle);
                        drillInsufficientBalanceDialog.addOnRechargeDrillListener(new DrillInsufficientBalanceDialog.OnRechargeDrillListener() {
                            @Override
                            public void rechargeSuccess(long drillAccount, int countDown) {
                                VideoVoiceBaseActivity.this.drillAccount = drillAccount;
                                if (VideoVoiceBaseActivity.this.drillAccount < unitPrice) {
                                    hangUp();
                                } else {
                                    sendJoinMessage(roomBean);
                                    initViewByData();
                                    initializeAndJoinChannel();
                                }
                            }

                            @Override
                            public void countTimeOver() {
                                hangUp();
                            }

                            @Override
                            public void closeDialog(int countDown) {
                                hangUp();
                            }
                        });
                        drillInsufficientBalanceDialog.show(getSupportFragmentManager(), "DrillInsufficientBalanceDialog");
                        return;
                    }
                }
                sendJoinMessage(roomBean);
                initViewByData();
                initializeAndJoinChannel();
            } else if (data.getCode() == -20) {
                otherPartyBusy();
            } else {
                // 创建房间失败时 如果已有房间信息 则直接加入房间
                if (TextUtils.isEmpty(mToken) || TextUtils.isEmpty(channelName) || unitPrice <= 0 || mUid <= 0) {
                    TXToastUtils.showToast(data.getMessage());
                    finish();
                    return;
                }
                isExceptionExit = true;
                initViewByData();
                initializeAndJoinChannel();
            }
        });

        // A null result or any code other than 200 or -100 finishes the call. Both of those codes
        // schedule the next deduction a minute later.
        mViewModel.mAnswerResult.observe(this, result -> {
            if (result != null) {
                if (result.getCode() == 200) {
                    if (result.getData() != null) {
                        VideoAndVoiceAnswerBean answerBean = result.getData();
                        lastTime = answerBean.getLastTime();
                        callId = answerBean.getCallId();
                        // Keeps the first deduction time while lastTime follows every later
                        // result. Both values are handed to the overlay manager.
                        if (firstTime <= 0) {
                            firstTime = lastTime;
                        }

                        drillAccount = answerBean.getDiamond();
                        RongUserSource userSource = new RongUserSource();
                        userSource.insertUserBalance(UserHelper.getInstance().getUserId(), drillAccount);
                        // For a user whose sex field equals "1", a balance below the price opens
                        // the low-balance dialog with a 60-second countdown. While
                        // drillBalanceCountDownTime is above zero, later results do not open a
                        // second dialog.
                        if ("1".equals(UserHelper.getInstance().getUserInfoData().sex)) {
                            if (drillAccount < unitPrice && drillBalanceCountDownTime <= 0) {
                                drillBalanceCountDownTime = 60;
                                // 钻石不足下一次通话
                                DrillInsufficientBalanceDialog drillInsufficientBalanceDialog = new DrillInsufficientBalanceDialog();
                                Bundle bundle = new Bundle();
                                bundle.putString("content", "你的钻石余额不足\n倒计时结束后，通话将自动挂断");
                                bundle.putInt("countDown", drillBalanceCountDownTime);
                                drillInsufficientBalanceDialog.setArguments(bundle);
                                drillInsufficientBalanceDialog.addOnRechargeDrillListener(new DrillInsufficientBalanceDialog.OnRechargeDrillListener() {
                                    @Override
                                    public void rechargeSuccess(long drillAccount, int countDown) {
                                        VideoVoiceBaseActivity.this.drillAccount = drillAccount;
                                        if (VideoVoiceBaseActivity.this.drillAccount < unitPrice) {
                                            // A recharge that is still short restarts the handler
                                            // countdown from the dialog's remaining seconds. A
                                            // sufficient recharge cancels any pending countdown
                                            // tick.
                                            drillBalanceCountDownTime = countDown;
                                            mHandler.sendEmptyMessage(HANDLER_DRILL_INSUFFICIENT_BALANCE);
                                        } else {
                                            mHandler.removeMessages(HANDLER_DRILL_INSUFFICIENT_BALANCE);
                                        }
                                    }

                                    @Override
                                    public void countTimeOver() {
                                        hangUp();
                                    }

                                    @Override
                                    public void closeDialog(int countDown) {
                                        // Closing the dialog hands its remaining seconds to the
                                        // handler, which hangs up once they run out.
                                        drillBalanceCountDownTime = countDown;
                                        mHandler.sendEmptyMessage(HANDLER_DRILL_INSUFFICIENT_BALANCE);
                                    }
                                });
                                drillInsufficientBalanceDialog.show(getSupportFragmentManager(), "DrillInsufficientBalanceDialog");
                            }
                        }
                    } else {
                        // With code 200 but no body, the local balance is reduced by one unit
                        // price instead of being replaced.
                        RongUserSource userSource = new RongUserSource();
                        userSource.reduceBalance(UserHelper.getInstance().getUserId(), unitPrice);
                    }

                    // 开启一分钟的轮训
                    mHandler.sendEmptyMessageDelayed(HANDLER_DEDUCTION, DEDUCTION_DIF_TIME);
                } else if (result.getCode() == -100) {
                    // 开启一分钟的轮训
                    mHandler.sendEmptyMessageDelayed(HANDLER_DEDUCTION, DEDUCTION_DIF_TIME);
                } else if (result.getCode() == -3) {
                    finish();
                } else {
                    finish();
                }
            } else {
                finish();
            }
        });
    }

    /**
     * The message goes to whichever of sendId and receiveId is not the current user. Room type 1
     * sends a voice message and any other type sends a video message.
     */
    final void sendJoinMessage(VideoAndVoiceRoomBean roomBean) {
        // 发送进入房间的消息给别人.让别人知道自己要进入房间了
        int roomType = getRoomType();
        String otherUserId = sendId.equals(UserHelper.getInstance().getUserInfoData().userId) ? receiveId : sendId;
        if (roomType == 1) {
            getVideoAndVoiceMessageProvider().postVoiceMessage(otherUserId, roomBean);
        } else {
            getVideoAndVoiceMessageProvider().postVideoMessage(otherUserId, roomBean);
        }
    }

    /**
     * Requires a token, a channel and a positive price, and refuses while a phone call is active.
     * It destroys this screen's engine, copies the whole call state into the overlay manager,
     * shows it and finishes.
     */
    private void openOverlays() {
        if (TextUtils.isEmpty(mToken)
                || TextUtils.isEmpty(channelName)
                || unitPrice <= 0) {
            Logger.i("yyg", "启动悬浮窗 但是没有获取到房间信息。");
            return;
        }
        if (phoneIsInUse()) {
            Logger.i("yyg", "启动悬浮窗 但是当前用户正在通话中。");
            TXToastUtils.showToast("正在电话通话中。。。");
            return;
        }
        Logger.i("yyg", "将通话切换到悬浮窗。");
        destroyRtcEngine();
        OverlaysBaseWindowManager windowManager = getOverlaysWindowManager();
        windowManager.setToken(mToken);
        windowManager.setChannelName(channelName);
        windowManager.setConnectionTime(connectionTime);
        windowManager.setDirection(direction);
        windowManager.setUnitPrice(unitPrice);
        windowManager.setUid(mUid);

        windowManager.setReceiveId(receiveId);
        windowManager.setSendId(sendId);

        windowManager.setReceiveNickName(receiveNickName);
        windowManager.setSendNickName(sendNickName);

        windowManager.setReceiveUserAvatar(receiveUserAvatar);
        windowManager.setSendUserAvatar(sendUserAvatar);

        windowManager.setReceiveUserNumber(receiveUserNumber);
        windowManager.setSendUserNumber(sendUserNumber);

        windowManager.setModel(model);

        windowManager.setInitBackground(initBackground);

        windowManager.setFirstTime(firstTime);
        windowManager.setLastTime(lastTime);

        windowManager.setRemoteJoinSuccess(remoteJoinSuccess);

        windowManager.setDrillAccount(drillAccount);

        windowManager.setConnectionTimeOut(connectionTimeOut);

        windowManager.setCallId(callId);

        // The caller's overlay always starts as joined. The callee's overlay uses whether its own
        // channel join has succeeded.
        if (direction == 0) {
            windowManager.show(getPostGiftProvider(), true);
        } else {
            windowManager.show(getPostGiftProvider(), joinChannelSuccess);
        }
        finish();
    }

    /**
     * 接听并扣费
     */
    protected void answer() {
        if (TextUtils.isEmpty(channelName)) {
            return;
        }
        mViewModel.answer(getRoomType(), model == 1 ? 0 : 1, sendId, receiveId, channelName, connectionTime, callId);
    }

    /**
     * 取消通话
     */
    protected void abort() {
        if (TextUtils.isEmpty(channelName)) {
            return;
        }
        mViewModel.abort(getRoomType(), model == 1 ? 0 : 1, sendId, receiveId, channelName);
        isExceptionExit = false;
        finish();
    }

    /**
     * 双方挂断
     */
    protected void hangUp() {
        if (TextUtils.isEmpty(channelName)
                || TextUtils.isEmpty(sendId)
                || TextUtils.isEmpty(receiveId)
                || TextUtils.isEmpty(channelName)) {
            return;
        }
        mViewModel.hangUp(getRoomType(), model == 1 ? 0 : 1, sendId, receiveId, channelName, connectionTime);
        isExceptionExit = false;
        finish();
    }

    /**
     * 最小化通话窗口
     */
    protected void minimizeWindow() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(getApplicationContext())) {// 没有获取权限
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, REQUEST_OVERLAY_PERMISSION);
                return;
            }
        }
        openOverlays = true;
        openOverlays();
    }

    /**
     * 赠送礼物
     */
    protected void giftReward() {
        GiftDialog giftDialog = new GiftDialog();
        UserInfoBean userInfoBean = UserHelper.getInstance().getUserInfoData();
        Bundle bundle = new Bundle();
        if (userInfoBean.userId.equals(receiveId)) {
            bundle.putString("giftReceiveId", sendId);
        } else {
            bundle.putString("giftReceiveId", receiveId);
        }

        giftDialog.setArguments(bundle);
        giftDialog.setOnEventListener(data -> {
            startSvgAnimation(data.getGiftSvgaUrl());
        });
        giftDialog.show(getSupportFragmentManager(), "GiftDialog");
    }

    /**
     * View that plays gift animations for both sent and received gifts.
     */
    protected abstract SVGAImageView getSVGAImageView();

    /**
     * Empty URLs are ignored, and an exception thrown while building or starting the request is
     * only printed. Decoding runs asynchronously on the shared parser with a 100x100 frame size.
     * On success the view is made visible and plays the animation, and a decode error is reported
     * through exception().
     */
    private void startSvgAnimation(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        SVGAParser parser = SVGAParser.Companion.shareParser();
        parser.init(getApplicationContext());
        parser.setFrameSize(100, 100);
        try {
            parser.decodeFromURL(new URL(url), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@NonNull SVGAVideoEntity svgaVideoEntity) {
                    SVGAImageView svgaImageView = getSVGAImageView();
                    svgaImageView.setVisibility(View.VISIBLE);
                    svgaImageView.setVideoItem(svgaVideoEntity);
                    svgaImageView.startAnimation();
                    svgaImageView.setClearsAfterDetached(true);
                }

                @Override
                public void onError() {
                    exception("播放svg动画有错[" + url + "]");
                }
            }, null);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Plays the animation of a gift received through EventBus on the main thread. Null events are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receivedGift(ReceivedGiftBean data) {
        if (data == null) {
            return;
        }
        startSvgAnimation(data.getSvgUrl());
    }

    protected abstract VideoAndVoiceMessageProvider getVideoAndVoiceMessageProvider();

    protected abstract PostGiftProvider getPostGiftProvider();

    /**
     * Engine callbacks for this call. The error toast is posted with runOnUiThread, and the other
     * callbacks update the shared flags and the handler.
     */
    protected final IRtcEngineEventHandler mRtcEventHandler = new IRtcEngineEventHandler() {

        // Any engine error code shows a toast with the code and ends the call screen.
        @Override
        public void onError(int err) {
            super.onError(err);
            Logger.w("yyg", "----视频通话【加入出错】---->err：" + err);
            runOnUiThread(() -> {
                TXToastUtils.showToast("通话异常，请稍后重试[code:" + err + "]");
            });
            finish();
        }

        //远端用户（通信场景）/主播（直播场景）加入当前频道回调。
        @Override
        public void onUserJoined(final int uid, int elapsed) {
            Logger.w("yyg", "----视频通话【远端用户（通信场景）/主播（直播场景）加入当前频道回调。】-[uid:" + uid + "][elapsed:" + elapsed + "]--->");
            if (direction != 1) {
                joinSuccess("channel", 0, 0);
            }
            Handler handler = mHandler;
            if (handler == null) {
                return;
            }
            handler.removeMessages(HANDLER_CONNECTION_TIME_OUT);
            connectionTimeOut = 60;
            if (firstUserJoinTime <= 0) {
                firstUserJoinTime = System.currentTimeMillis();
                // 开始通话计时
                handler.removeMessages(HANDLER_CONNECTION_TIME);
                handler.sendEmptyMessage(HANDLER_CONNECTION_TIME);
            }
            handler.removeMessages(HANDLER_USER_OFFLINE);
            onUserJoinedRoom(uid, elapsed);
            remoteJoinSuccess = true;
            if ("1".equals(UserHelper.getInstance().getUserInfoData().sex)) {
                answer();
            }
        }

        //远端用户（通信场景）/主播（直播场景）离开当前频道回调。
        @Override
        public void onUserOffline(int uid, int reason) {
            super.onUserOffline(uid, reason);
            remoteJoinSuccess = false;
            // 等待十五秒 如果用户没有进来 就退出这个房间
            Handler handler = mHandler;
            if (handler != null) {
                handler.sendEmptyMessageDelayed(HANDLER_USER_OFFLINE, 15 * 1000);
            }
            Logger.w("yyg", "----视频通话【远端用户（通信场景）/主播（直播场景）离开当前频道回调。】-[uid:" + uid + "][reason:" + reason + "]--->");
        }

        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            super.onJoinChannelSuccess(channel, uid, elapsed);
            joinChannelSuccess = true;
            Logger.w("yyg", "----视频通话【加入频道成功】---->频道名:" + channel + "  用户ID:" + uid + "  elapsed=" + elapsed);
            if (direction == 1) {
                joinSuccess(channel, uid, elapsed);
            }
        }
    };

    /**
     * Stops the ringtone on the UI thread, turns the speakerphone on if it is off and raises the
     * recording, playback and mixing volumes before the subclass hook runs. mRtcEngine must
     * already be set.
     */
    private void joinSuccess(String channel, int uid, int elapsed) {
        runOnUiThread(() -> {
            if (mMediaPlayerHelp != null && mMediaPlayerHelp.isPlaying()) {
                mMediaPlayerHelp.stop();
            }
        });
        if (!mRtcEngine.isSpeakerphoneEnabled()) {
            mRtcEngine.setEnableSpeakerphone(true);
        }
        mRtcEngine.adjustRecordingSignalVolume(400);
        mRtcEngine.adjustPlaybackSignalVolume(400);
        mRtcEngine.adjustAudioMixingVolume(100);
        onJoinRoomChannelSuccess(channel, uid, elapsed);
    }

    /**
     * Type 1 is treated as voice in the logs and join messages, and every other value as video.
     */
    protected abstract int getRoomType();

    /**
     * Receives the mm:ss text from getConnectionTime on each one-second timer tick.
     */
    protected abstract void updateConnectionTime(String content);

    protected abstract void onUserJoinedRoom(int uid, int elapsed);

    /**
     * Receives the unanswered countdown text once per second until the remote side joins or the
     * countdown ends.
     */
    protected abstract void updateReceiveCloseTime(String tip);

    protected abstract void onJoinRoomChannelSuccess(String channel, int uid, int elapsed);

    /**
     * Expected to create mRtcEngine with mRtcEventHandler and join channelName. It is called only
     * after initViewByData.
     */
    protected abstract void initializeAndJoinChannel();

    protected abstract void initViewByData();

    protected abstract OverlaysBaseWindowManager getOverlaysWindowManager();

    /**
     * Ringtone player, created only when connectionTime is zero or below. joinSuccess stops it and
     * onDestroy releases it.
     */
    private MediaPlayerHelp mMediaPlayerHelp;

    /**
     * All handler messages are removed and mHandler is nulled, so ticks already running stop
     * rescheduling. Unless openOverlays was set, the peer is notified when this side left on its
     * own, and a hang-up request is sent when isExceptionExit is still true.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mMediaPlayerHelp != null) {
            mMediaPlayerHelp.release();
            mMediaPlayerHelp = null;
        }
        if (mHandler != null) {
            mHandler.removeMessages(HANDLER_CONNECTION_TIME_OUT);
            mHandler.removeMessages(HANDLER_CONNECTION_TIME);
            mHandler.removeMessages(HANDLER_DEDUCTION);
            mHandler.removeMessages(HANDLER_DRILL_INSUFFICIENT_BALANCE);
            mHandler.removeMessages(HANDLER_USER_OFFLINE);
            mHandler = null;
        }
        EventBus.getDefault().unregister(this);
        if (!openOverlays) {
            if (!passiveExit) {
                // The notice goes to whichever of the pair is not the current user.
                getPostGiftProvider().postHangUpProvider(UserHelper.getInstance().getUserInfoData().userId.equals(sendId) ? receiveId : sendId, sendId, receiveId, channelName);
            }
            if (isExceptionExit) {
                hangUp();
            }
        }
        // Clears the busy flag set in initView before tearing down the engine.
        TXCacheUtils.putBoolean("on_phone", false);
        destroyRtcEngine();
    }

    /**
     * Leaving the channel and destroying the engine run on a new thread, and the field is nulled
     * there, so it may still be non-null right after this returns.
     */
    protected void destroyRtcEngine() {
        if (mRtcEngine == null) {
            return;
        }
        TXThreadUtil.createThread(() -> {
            try {
                if (mRtcEngine != null) {
                    mRtcEngine.leaveChannel();
                    RtcEngine.destroy();
                    mRtcEngine = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * Any state other than idle, meaning ringing or off-hook, counts as in use.
     */
    private boolean phoneIsInUse() {
        TelephonyManager mTelephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        int callState = mTelephonyManager.getCallState();
        return TelephonyManager.CALL_STATE_IDLE != callState;
    }

    /**
     * Only an event matching sendId, receiveId and channelName ends this call. It marks the exit
     * as passive so onDestroy neither notifies the peer nor sends a hang-up.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void exitRoomEvent(ExitRoomEvent data) {
        if (data == null) {
            Logger.i("yyg", "Activity exitRoomEvent   event == null");
            return;
        }
        Logger.i("yyg", "Activity 接收到对方退出房间的消息    sendId:" + sendId + "  receiveId:" + receiveId + "  channelName:" + channelName
                + "  接收到的sendId>" + data.getSendId() + "   接收到的receiveId>" + data.getReceiveId() + "  接收到的channelName>" + data.getChannelName()
        );
        if (TextUtils.isEmpty(sendId)
                || TextUtils.isEmpty(receiveId)
                || TextUtils.isEmpty(channelName)) {
            return;
        }
        if (sendId.equals(data.getSendId())
                && receiveId.equals(data.getReceiveId())
                && channelName.equals(data.getChannelName())) {
            passiveExit = true;
            isExceptionExit = false;
            finish();
        }
    }

    /**
     * Matches on sendId and receiveId only, so a busy event for the same pair ends the screen
     * whatever its channel.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void busyStatusEvent(VideoAndVoiceBusyStatusEvent event) {
        if (event == null) {
            return;
        }
        Logger.i("yyg", "Activity 接收到 对方忙碌的消息    sendId:" + sendId + "  receiveId:" + receiveId + "  channelName:" + channelName
                + "  接收到的sendId>" + event.getSendId() + "   接收到的receiveId>" + event.getReceiveId());
        if (TextUtils.isEmpty(sendId)
                || TextUtils.isEmpty(receiveId)) {
            return;
        }
        if (sendId.equals(event.getSendId())
                && receiveId.equals(event.getReceiveId())) {
            otherPartyBusy();
        }
    }

    /**
     * The exit is always treated as passive, so no peer notice is sent. For a user whose sex field
     * equals "1", isExceptionExit is cleared and a "not online" toast is shown. Otherwise the flag
     * is kept, so onDestroy may still send a hang-up, and an "in a call" toast is shown.
     */
    private void otherPartyBusy() {
        passiveExit = true;
        if ("1".equals(UserHelper.getInstance().getUserInfoData().sex)) {
            isExceptionExit = false;
            TXToastUtils.showToast("对方不在线，请稍后尝试");
        } else {
            TXToastUtils.showToast("对方正在通话中");
        }
        finish();
    }
}
