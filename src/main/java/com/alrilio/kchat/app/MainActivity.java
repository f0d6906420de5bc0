/*
 * Hosts the four-tab home screen and sets up the app's RongIM message rules for as long as the
 * activity lives. initView registers EventBus, builds the two Rong listeners and reads the user's
 * sex. It then calls initRong, which connects with the cloud token and installs a user-info
 * provider, a message interceptor, a block listener and click listeners; onDestroy logs out and
 * clears each of them. The interceptor sends custom "TX:" message types to cached counters,
 * EventBus events or a call screen, and when the user sends it charges a locally stored diamond
 * balance against a per-target price taken from incoming message extras. initData loads the wallet
 * balance and message price, asks the view model about rewards and starts a location lookup whose
 * result is saved to MMKV in getLocationResult.
 */
package com.alrilio.kchat.app;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.util.Consumer;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.example.rongim.api.RongRepo;
import com.example.rongim.bean.RongUserInfo;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;
import com.alrilio.common.base.BaseActivity;
import com.alrilio.common.base.ClickListener;
import com.alrilio.common.bean.AnalysisDataBean;
import com.alrilio.common.bean.MessageTypeBean;
import com.alrilio.common.bean.VideoAndVoiceRoomBean;
import com.alrilio.common.bean.VideoAndVoiceUserBean;
import com.alrilio.common.db.RongUserSource;
import com.alrilio.common.db.model.FemalePriceModel;
import com.alrilio.common.db.model.UserBalanceModel;
import com.alrilio.common.event.ExitRoomEvent;
import com.alrilio.common.event.ReceivedGiftBean;
import com.alrilio.common.event.VideoAndVoiceBusyStatusEvent;
import com.alrilio.common.route.RouterUtils;
import com.alrilio.common.utils.SharedPreferencesHelper;
import com.alrilio.common.utils.TXCacheUtils;
import com.alrilio.common.utils.TXPermissionUtil;
import com.alrilio.common.utils.TXToastUtils;
import com.alrilio.common.viewmodel.SingleLiveData;
import com.alrilio.kchat.R;
import com.alrilio.kchat.app.act.RechargeTransparentActivity;
import com.alrilio.kchat.app.dialogFragment.AccostDialogFragment;
import com.alrilio.kchat.app.dialogFragment.LocationPermissionsDialog;
import com.alrilio.kchat.app.dialogFragment.RegistrationAwardDialogFragment;
import com.alrilio.kchat.app.imkit.message.CustomVideoTextMessage;
import com.alrilio.kchat.app.imkit.message.CustomVoiceTextMessage;
import com.alrilio.kchat.app.mvp.contract.MainContract;
import com.alrilio.kchat.app.mvp.presenter.MainPresenter;
import com.alrilio.kchat.app.viewmodel.FateViewModel;
import com.alrilio.kchat.databinding.ActivityMainBinding;
import com.alrilio.library.http.response.BaseResponse;
import com.alrilio.library.log.Logger;
import com.alrilio.library.utils.GsonHelp;
import com.alrilio.library.utils.SPUtils;
import com.alrilio.library.widget.bean.LoginAgainBean;
import com.alrilio.mine.api.MineRepo;
import com.alrilio.mine.presenter.bean.ChargingSettingDataBean;
import com.alrilio.mine.presenter.bean.RechargeActBean;
import com.alrilio.pub_mod.UserHelper;
import com.alrilio.pub_mod.UserInfoBean;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.rong.imkit.CustomBusyStatusMessage;
import io.rong.imkit.CustomGiftTextMessage;
import io.rong.imkit.CustomHangUpTextMessage;
import io.rong.imkit.CustomHelloTextMessage;
import io.rong.imkit.IMCenter;
import io.rong.imkit.MessageInterceptor;
import io.rong.imkit.RongIM;
import io.rong.imkit.config.ConversationClickListener;
import io.rong.imkit.config.ConversationListBehaviorListener;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.feature.destruct.DestructManager;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.InformationNotificationMessage;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered with ARouter under this path, so other modules open it by route. The class is also
 * the MainView that MainPresenter calls back, for example through getLocationResult.
 */
@Route(path = "/main/main_activity")
public class MainActivity extends BaseActivity<MainPresenter, ActivityMainBinding> implements ClickListener, MainContract.MainView {
    /**
     * Starts at -1 so that the first changeView(0) from show() is not skipped by the same-index
     * check. Values 0 to 3 map to the four tabs, and the value is saved and restored through
     * SAVED_CURRENT_ID.
     */
    private int mCurrentItemIndex = -1;
    private static final String SAVED_CURRENT_ID = "SAVED_CURRENT_ID";
    /**
     * Created in initView and then used by initData and initListener, so both of those must run
     * after initView.
     */
    private FateViewModel fateViewModel;

    /**
     * Starting at 0 makes the first back press always take the toast branch, because the current
     * time in ms is far above 2000.
     */
    private long exitTime = 0;//再次返回程序开始计时
    /**
     * The same instance is added to IMCenter in initRong and removed in onDestroy, so the removal
     * matches the registration.
     */
    private OnReceiveMessageListener onReceiveMessageListener;
    /**
     * Backed by the "alrilio" file. It holds one-time markers keyed by a target id (the notice for
     * "2" users) and by the target id plus "nan" (the price notice after a "1" user sends), so the
     * two kinds of marker sit side by side without clashing.
     */
    private SharedPreferencesHelper sharedPreferencesHelper;
    /**
     * Holds the time in ms at which videoAndVoice1v1 last opened a call screen; 0 means none yet.
     * The 200 ms window there is measured from this value.
     */
    private long startVideoAndVoiceTime = 0;//发起视频
    //要申请的权限
    private static final String[] REQUESTED_PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_NETWORK_STATE,
    };
    /**
     * Installed with IMCenter.setConversationClickListener in initRong and cleared with null in
     * onDestroy.
     */
    private MainConversationClickListener mainConversationClickListener;
    /**
     * Read once in initView, before initRong. The interceptors and onReceived compare it with "1"
     * and "2", so they do not see a later change of sex.
     */
    private String sex;

    @Override
    protected MainPresenter createPresenter() {
        // Passes the activity both as the context and as the MainView callback target.
        return new MainPresenter(this, this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Pairs with the unregister call in onDestroy; the registration is needed for the
        // LoginAgainBean subscriber further down.
        EventBus.getDefault().register(this);
        onReceiveMessageListener = new OnReceiveMessageListener();
        mainConversationClickListener = new MainConversationClickListener();
        // On recreation this restores the last tab index before show() runs. If the restored index
        // is 0, the changeView(0) call in show() returns at once because the index already
        // matches.
        if (savedInstanceState != null) {
            mCurrentItemIndex = savedInstanceState.getInt(SAVED_CURRENT_ID);
        }
        show();

        // Must be set before initRong installs the interceptors that read it.
        sex = UserHelper.getInstance().getSex();
        initRong();
        // The view model is scoped to this activity, so the same instance is returned while the
        // activity's ViewModelStore lives.
        fateViewModel = new ViewModelProvider(this).get(FateViewModel.class);
    }

    private void initRong() {
        // Created before any listener is registered, because onReceived and interceptOnSentMessage
        // read it.
        sharedPreferencesHelper = new SharedPreferencesHelper(getApplicationContext(), "alrilio");
        //连接融云
        connect(SPUtils.getCloudToken());
        // Adds the listener that inserts the one-time notice for "2" users. It is registered
        // separately from the message interceptor installed below.
        IMCenter.getInstance().addOnReceiveMessageListener(onReceiveMessageListener);
        IMCenter.setConversationClickListener(mainConversationClickListener);
        /*设置用户信息的提供者，供 RongIM 调用获取用户名称和头像信息。*/
        RongUserInfoManager.getInstance().setUserInfoProvider(s -> {
            // Answers asynchronously: the provider starts a fetch by id and returns null at once.
            // When a response with code 200 and non-null data arrives, the name and avatar (each
            // replaced by "" when blank) are pushed into Rong's cache with refreshUserInfoCache.
            RongRepo.getInstance().getBasicById(s).subscribe(new SingleObserver<BaseResponse<RongUserInfo>>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onSuccess(BaseResponse<RongUserInfo> RongUserInfoBaseResponse) {
                    // Any other code, a null body, or an error in onError leaves the cache
                    // untouched.
                    if (RongUserInfoBaseResponse.code == 200) {//成功返回的结果
                        RongUserInfo serialized = RongUserInfoBaseResponse.data;
                        if (serialized != null) {
                            String nickName = TextUtils.isEmpty(serialized.nickName) ? "" : serialized.nickName;
                            String avatar = TextUtils.isEmpty(serialized.avatar) ? "" : serialized.avatar;
                            UserInfo userInfo = new UserInfo(serialized.userId, nickName, Uri.parse(avatar));
                            RongUserInfoManager.getInstance().refreshUserInfoCache(userInfo);
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {

                }
            });
            return null;
        }, true);
        // Sees every received, about-to-send and sent message. A hook that returns true stops Rong
        // from handling that message any further; false lets it continue.
        IMCenter.getInstance().setMessageInterceptor(new MessageInterceptor() {
            @Override
            public boolean interceptReceivedMessage(Message message, int left, boolean hasPackage, boolean offline) {
                // Refreshes the unread badge for every received message before the type dispatch
                // runs.
                getTotalUnreadCount();
                //接收到消息之后的逻辑处理
                //判断消息类型
                String targetId = message.getTargetId();
                String objectName = message.getObjectName();
                // Single-element arrays in the shape the batch delete calls in cleanMessages and
                // delete expect.
                int[] messageIds = {message.getMessageId()};
                Message[] toDelete = {message};
                //女生发来的消息带着她的消息价格（getExtra）：存下来，男生给她发消息时按它扣费
                try {
                    // Parses the extra of every incoming message, using "{}" when it is empty.
                    // optLong gives 0 for a missing or non-numeric price, so a "2" sender with an
                    // unusable price is stored with 0. Malformed JSON is swallowed and the type
                    // dispatch still runs. For example, an extra of {"sex":"2","price":"30"}
                    // stores 30 for targetId; this matches the string price that getExtra writes.
                    JSONObject senderInfo = new JSONObject(TextUtils.isEmpty(message.getContent().getExtra()) ? "{}" : message.getContent().getExtra());
                    if ("2".equals(senderInfo.optString("sex"))) new RongUserSource().insertFemalePrice(new FemalePriceModel(targetId, senderInfo.optLong("price")));
                } catch (JSONException ignored) {
                }
                // TX:Price messages are deleted locally and remotely through cleanMessages and
                // kept out of the UI by returning true.
                if (objectName.equals("TX:Price")) {
                    cleanMessages(targetId, messageIds, toDelete, objectName);
                    return true;
                } else if (objectName.equals("TX:System")) {
                    // This branch and the Online, Recharge, Like and Visit branches follow one
                    // pattern: add 1 to a per-type counter in TXCacheUtils, publish the new total
                    // as a MessageTypeBean through SingleLiveData, and return true. For example, a
                    // stored count of 3 becomes 4 and 4 is published. System, Online and Recharge
                    // also remove the private conversation with the sender so it leaves the list.
                    int num = TXCacheUtils.getInt("TX:System", 0);
                    int newCount = num + 1;
                    TXCacheUtils.putInt("TX:System", newCount);
                    MessageTypeBean bean = new MessageTypeBean("TX:System", newCount);
                    SingleLiveData.get().setSingleLiveData(bean);
                    IMCenter.getInstance().removeConversation(Conversation.ConversationType.PRIVATE, targetId, null);
                    return true;
                } else if (objectName.equals("TX:Voice")) {
                    long sendTime = message.getSentTime();
                    long receivedTime = message.getReceivedTime();
                    Logger.e("yyg", "接收到语音消息   发送时间：" + sendTime + "  接收时间：" + receivedTime + "  TargetId：" + message.getTargetId() + "  消息ID：" + message.getMessageId());
                    // Online messages always open the call. Offline ones open it only when
                    // received within 120*1000 ms of sending: sent at 1,000,000 and received at
                    // 1,100,000 gives 100,000 ms and passes, while a gap of 130,000 ms is skipped.
                    // This branch then reaches return false, so Rong goes on handling the voice
                    // message.
                    if (!offline || (receivedTime - sendTime) < 120 * 1000) {
                        CustomVoiceTextMessage myTextMessage = (CustomVoiceTextMessage) message.getContent();
                        Logger.e("yyg", "------语音弹出提示---->" + myTextMessage.toString());
                        videoAndVoice1v1("/video/VoiceActivity", myTextMessage.getContent());
                    }
                } else if (objectName.equals("TX:Video")) {
                    long sendTime = message.getSentTime();
                    long receivedTime = message.getReceivedTime();
                    Logger.e("yyg", "接收到视频消息   发送时间：" + sendTime + "  接收时间：" + receivedTime + "  TargetId：" + message.getTargetId() + "  消息ID：" + message.getMessageId());
                    // Uses the same two-minute window as the voice branch, but this branch returns
                    // true whether or not the call screen opened.
                    if (!offline || (receivedTime - sendTime) < 120 * 1000) {
                        CustomVideoTextMessage myTextMessage = (CustomVideoTextMessage) message.getContent();
                        Logger.e("yyg", "------视频弹出提示---->" + myTextMessage.toString());
                        videoAndVoice1v1("/video/VideoActivity", myTextMessage.getContent());
                    }
                    return true;

                } else if (objectName.equals("TX:Gift")) {
                    Logger.e("yyg", "接收到礼物消息   发送时间：" + message.getSentTime() + "  接收时间：" + message.getReceivedTime() + "  TargetId：" + message.getTargetId() + "  消息ID：" + message.getMessageId());
                    // Gift details travel as JSON in the extra. A blank extra posts nothing, and
                    // the message itself is not intercepted.
                    String extra = message.getContent().getExtra();
                    if (!TextUtils.isEmpty(extra)) {
                        Gson mGson = GsonHelp.getInstance().createGson();
                        ReceivedGiftBean bean = mGson.fromJson(extra, ReceivedGiftBean.class);
                        if (bean != null) {
                            EventBus.getDefault().post(bean);
                        }
                    }
                } else if (objectName.equals("TX:HangUp")) {
                    long sendTime = message.getSentTime();
                    long receivedTime = message.getReceivedTime();
                    // No age filter applies here. The sender id, receiver id and channel name are
                    // copied into an ExitRoomEvent and posted to EventBus subscribers, and the
                    // message then continues to Rong.
                    CustomHangUpTextMessage myTextMessage = (CustomHangUpTextMessage) message.getContent();
                    String sendId = myTextMessage.getSendId();
                    String receiveId = myTextMessage.getReceiveId();
                    String channelName = myTextMessage.getChannelName();
                    Logger.e("yyg", "接收到对方已挂断消息   发送时间：" + sendTime + "  接收时间：" + receivedTime + "  TargetId：" + (TextUtils.isEmpty(message.getTargetId()) ? "无" : message.getTargetId()) + "  消息ID：" + message.getMessageId() + "  sendId：" + (TextUtils.isEmpty(sendId) ? "无" : sendId) + "  receiveId：" + (TextUtils.isEmpty(receiveId) ? "无" : receiveId) + "  channelName：" + (TextUtils.isEmpty(channelName) ? "无" : channelName));
                    ExitRoomEvent exitRoomEvent = new ExitRoomEvent();
                    exitRoomEvent.setSendId(sendId);
                    exitRoomEvent.setReceiveId(receiveId);
                    exitRoomEvent.setChannelName(channelName);
                    EventBus.getDefault().post(exitRoomEvent);

                } else if (objectName.equals("TX:BusyStatus")) {
                    long sendTime = message.getSentTime();
                    long receivedTime = message.getReceivedTime();
                    Logger.e("yyg", "接收到对方正在通话中消息   发送时间：" + sendTime + "  接收时间：" + receivedTime + "  TargetId：" + message.getTargetId() + "  消息ID：" + message.getMessageId());
                    // Offline busy notices older than two minutes are ignored. Fresh ones are
                    // posted as a VideoAndVoiceBusyStatusEvent carrying the sender and receiver
                    // ids.
                    if (!offline || (receivedTime - sendTime) < 120 * 1000) {
                        CustomBusyStatusMessage customMessage = (CustomBusyStatusMessage) message.getContent();
                        String sendId = customMessage.getSendId();
                        String receiveId = customMessage.getReceiveId();
                        VideoAndVoiceBusyStatusEvent videoAndVoiceBusyStatusEvent = new VideoAndVoiceBusyStatusEvent();
                        videoAndVoiceBusyStatusEvent.setSendId(sendId);
                        videoAndVoiceBusyStatusEvent.setReceiveId(receiveId);
                        EventBus.getDefault().post(videoAndVoiceBusyStatusEvent);
                    }

                } else if (objectName.equals("TX:Online")) {
                    int num = TXCacheUtils.getInt("TX:Online", 0);
                    int newCount = num + 1;
                    TXCacheUtils.putInt("TX:Online", newCount);
                    MessageTypeBean bean = new MessageTypeBean("TX:Online", newCount);
                    SingleLiveData.get().setSingleLiveData(bean);
                    IMCenter.getInstance().removeConversation(Conversation.ConversationType.PRIVATE, targetId, null);
                    return true;
                } else if (objectName.equals("TX:Recharge")) {
                    int num = TXCacheUtils.getInt("TX:Recharge", 0);
                    int newCount = num + 1;
                    TXCacheUtils.putInt("TX:Recharge", newCount);
                    MessageTypeBean bean = new MessageTypeBean("TX:Recharge", newCount);
                    SingleLiveData.get().setSingleLiveData(bean);
                    IMCenter.getInstance().removeConversation(Conversation.ConversationType.PRIVATE, targetId, null);
                    return true;
                } else if (objectName.equals("TX:Like")) {
                    // Like and Visit only count and publish. Unlike System, Online and Recharge,
                    // they leave the sender's conversation in place.
                    int num = TXCacheUtils.getInt("TX:Like", 0);
                    int newCount = num + 1;
                    TXCacheUtils.putInt("TX:Like", newCount);
                    MessageTypeBean bean = new MessageTypeBean("TX:Like", newCount);
                    SingleLiveData.get().setSingleLiveData(bean);
                    return true;
                } else if (objectName.equals("TX:Visit")) {
                    int num = TXCacheUtils.getInt("TX:Visit", 0);
                    int newCount = num + 1;
                    TXCacheUtils.putInt("TX:Visit", newCount);
                    MessageTypeBean bean = new MessageTypeBean("TX:Visit", newCount);
                    SingleLiveData.get().setSingleLiveData(bean);
                    return true;
                } else if (objectName.equals("TX:NotEnough")) {
                    // Sets the current user's local balance to 0. The next chargeable send by a
                    // "1" user then takes the zero-balance branch in interceptOnSendMessage and
                    // opens the recharge screen.
                    RongUserSource rongUserSource = new RongUserSource();
                    rongUserSource.insertUserBalance(new UserBalanceModel(UserHelper.getInstance().getUserId(), 0));
                }

                // Unlisted types reach this return, as do the Voice, Gift, HangUp, BusyStatus and
                // NotEnough branches, and all of them are handed on to Rong.
                return false;
            }


            @Override
            public boolean interceptOnSendMessage(Message message) {
                String targetId = message.getTargetId();
                //告知扣款
                if (!(message.getContent() instanceof CustomGiftTextMessage) && !(message.getContent() instanceof CustomHelloTextMessage) && !(message.getContent() instanceof CustomHangUpTextMessage) && !(message.getContent() instanceof CustomBusyStatusMessage)) {
                    // For "1" the extra is attached before the balance check, so a message that is
                    // then blocked already carries it. A charge needs both a stored price for the
                    // target and a stored balance for the user; if either record is missing, the
                    // message goes out without a charge.
                    if ("1".equals(sex)) {//男性扣钱
                        String extra = getExtra();
                        message.getContent().setExtra(extra);
                        // These DAO reads are direct calls whose results are used on the next
                        // lines, unlike queryFemalePrice further down, which answers through a
                        // callback.
                        FemalePriceModel femalePriceModel = RongUserSource.getRongSource().getFemalePriceDao().getUser(targetId);
                        UserBalanceModel userBalanceModel = RongUserSource.getRongSource().getRongBalanceDao().getUser(UserHelper.getInstance().getUserId());
                        if (femalePriceModel != null && userBalanceModel != null) {
                            long femaleMessagePrice = femalePriceModel.getFemaleMessagePrice();
                            long balance = userBalanceModel.getBalance();
                            // Examples: a balance of 100 with a price of 30 stores 70 and lets the
                            // message go. A balance of 20 with a price of 30 gives -10, so
                            // RechargeTransparentActivity opens and the message is blocked. A
                            // balance of 0 blocks the message without any subtraction. The balance
                            // lives only in the local RongUserSource store and is refreshed by
                            // zipWalletAndPrice and the TX:NotEnough branch.
                            if (balance == 0) {//钱包余额为0
                                startActivity(new Intent(MainActivity.this, RechargeTransparentActivity.class));
                                return true;
                            } else {//一条消息的钱
                                balance = balance - femaleMessagePrice;
                                if (balance < 0) {
                                    startActivity(new Intent(MainActivity.this, RechargeTransparentActivity.class));
                                    return true;
                                } else {
                                    RongUserSource rongUserSource = new RongUserSource();
                                    rongUserSource.insertUserBalance(new UserBalanceModel(UserHelper.getInstance().getUserId(), balance));
                                }
                            }
                        }
                        return false;
                    } else {
                        //确认完善资料以及注册信息
                        if (UserHelper.getInstance().getUserInfoData().isRegistration) {
                            String extra = getExtra();
                            message.getContent().setExtra(extra);
                            return false;

                        } else {
                            RouterUtils.startActivity(mContext, "/login/realId_activity");
                            return true;
                        }
                    }
                } else {
                    //不处理
                    return false;
                }
            }

            @Override
            public boolean interceptOnSentMessage(Message message) {
                //发送完消息，插入一条提示消息
                if ("1".equals(sex)) {
                    String targetId = message.getTargetId();
                    if (!sharedPreferencesHelper.contain(targetId + "nan")) {
                        RongUserSource rongUserSource = new RongUserSource();
                        // The lookup answers through a Consumer. The marker is written only when a
                        // price record exists, so for a target with no stored price the query runs
                        // again after every send.
                        rongUserSource.queryFemalePrice(targetId, new Consumer<FemalePriceModel>() {
                            @Override
                            public void accept(FemalePriceModel femalePriceModel) {
                                if (femalePriceModel != null) {
                                    long femaleMessagePrice = femalePriceModel.getFemaleMessagePrice();
                                    // The price is divided by 10 with integer division: a stored
                                    // 55 shows as 5 and a stored 9 shows as 0.
                                    InformationNotificationMessage informationNotificationMessage = new InformationNotificationMessage("温馨提示：发消息需要消耗" + (femaleMessagePrice / 10) + "钻石/条。祝遇到有缘人");
                                    // Inserted as an incoming message from the target, so it
                                    // appears on the target's side of the thread. It is stored
                                    // locally and never sent.
                                    IMCenter.getInstance().insertIncomingMessage(Conversation.ConversationType.PRIVATE, message.getTargetId(), message.getTargetId(), null, informationNotificationMessage, null);
                                    sharedPreferencesHelper.put(targetId + "nan", targetId);
                                }
                            }
                        });
                    }
                }
                return false;
            }
        });

        // When Rong blocks a sent message, the message is tagged through updateMessageExpansion
        // and the user is told with a toast.
        RongIMClient.getInstance().setMessageBlockListener(blockedMessageInfo -> {
            updateMessageExpansion(blockedMessageInfo.getBlockMsgUId());
            TXToastUtils.showToast("发送失败，涉嫌发送虚假、低俗等消息！");
        });

        // A portrait click in the conversation list opens the details page for that id and
        // consumes the click. The other list events return false and keep Rong's default handling.
        RongIM.setConversationListBehaviorListener(new ConversationListBehaviorListener() {
            @Override
            public boolean onConversationPortraitClick(Context context, Conversation.ConversationType conversationType, String s) {
                ARouter.getInstance().build("/main/Details_Act").withString("uid", s).navigation();
                return true;
            }

            @Override
            public boolean onConversationPortraitLongClick(Context context, Conversation.ConversationType conversationType, String s) {
                return false;
            }

            @Override
            public boolean onConversationLongClick(Context context, View view, BaseUiConversation baseUiConversation) {
                return false;
            }

            @Override
            public boolean onConversationClick(Context context, View view, BaseUiConversation baseUiConversation) {
                return false;
            }
        });
    }

    //连接融云
    private void connect(String token) {
        // On success the unread badge is refreshed once the connection is up. On error only the
        // code value is printed and nothing retries from here.
        RongIM.connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String userid) {
                //未读消息
                getTotalUnreadCount();

            }

            @Override
            public void onError(RongIMClient.ConnectionErrorCode errorCode) {
                System.out.println("RongIMClient=====" + errorCode.getValue());
            }

            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus code) {

            }
        });
    }

    private void updateMessageExpansion(String msgUid) {
        // Writes TXExpansion "2" onto the blocked message's expansion. On success it re-reads the
        // message by UID and passes it to refreshMessage so the chat view redraws with the new
        // expansion. A failure at either step is ignored.
        HashMap<String, String> expansionMap = new HashMap<>();
        expansionMap.put("TXExpansion", "2");

        RongIMClient.getInstance().updateMessageExpansion(expansionMap, msgUid,
                new RongIMClient.OperationCallback() {
                    @Override
                    public void onSuccess() {
                        RongIMClient.getInstance().getMessageByUid(msgUid, new RongIMClient.ResultCallback<Message>() {
                            @Override
                            public void onSuccess(Message message) {
                                IMCenter.getInstance().refreshMessage(message);
                            }

                            @Override
                            public void onError(RongIMClient.ErrorCode errorCode) {
                            }
                        });

                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                    }
                });

    }

    /**
     * Opens the call screen at path for an incoming voice or video invitation. It does nothing
     * when the room bean, either user entry or the local user data is missing.
     */
    private void videoAndVoice1v1(String path, VideoAndVoiceRoomBean videoAndVoiceRoomBean) {
        if (videoAndVoiceRoomBean != null) {
            VideoAndVoiceUserBean femaleCreatorInfo = videoAndVoiceRoomBean.getFemaleCreatorInfo();
            VideoAndVoiceUserBean maleInfo = videoAndVoiceRoomBean.getMaleInfo();
            if (femaleCreatorInfo == null || maleInfo == null) {
                return;
            }

            UserInfoBean userInfoData = UserHelper.getInstance().getUserInfoData();
            if (userInfoData != null) {
                String receiveId;
                String receiveNickName;
                String receiveUserAvatar;
                String sendId;
                String sendNickName;
                String sendUserAvatar;
                String token;
                int uid;
                int receiveUserNumber;
                int sendUserNumber;
                //判断当前用户是男还是女-----女性是接收方   男性是主动发送方
                if (userInfoData.userId.equals(femaleCreatorInfo.getId())) {
                    receiveId = femaleCreatorInfo.getId();
                    receiveNickName = femaleCreatorInfo.getName();
                    receiveUserAvatar = femaleCreatorInfo.getPortrait();
                    receiveUserNumber = femaleCreatorInfo.getUserNumber();

                    sendId = maleInfo.getId();
                    sendNickName = maleInfo.getName();
                    sendUserAvatar = maleInfo.getPortrait();
                    sendUserNumber = maleInfo.getUserNumber();

                    //我的Token和Uid
                    token = femaleCreatorInfo.getRtcToken();
                    uid = femaleCreatorInfo.getUserNumber();
                } else {
                    receiveId = maleInfo.getId();
                    receiveNickName = maleInfo.getName();
                    receiveUserAvatar = maleInfo.getPortrait();
                    receiveUserNumber = maleInfo.getUserNumber();

                    sendId = femaleCreatorInfo.getId();
                    sendNickName = femaleCreatorInfo.getName();
                    sendUserAvatar = femaleCreatorInfo.getPortrait();
                    sendUserNumber = femaleCreatorInfo.getUserNumber();
                    //我的Token和Uid
                    token = maleInfo.getRtcToken();
                    uid = maleInfo.getUserNumber();
                }
                // While the cached "on_phone" flag is true, a busy notice goes back to the sender
                // and no screen opens.
                if (TXCacheUtils.getBoolean("on_phone", false)) {
                    sendBusyStatusMessage(sendId, receiveId);
                    return;
                }
                long currentTimeMillis = System.currentTimeMillis();
                // A second invitation within 200 ms of the last opened screen is ignored. For
                // example, a screen opened at 1,000 causes one arriving at 1,150 to be skipped,
                // while one at 1,300 opens. The timestamp moves only when a screen actually opens.
                if (startVideoAndVoiceTime > 0 && currentTimeMillis - startVideoAndVoiceTime < 200) {
                } else {
                    startVideoAndVoiceTime = currentTimeMillis;
                    // channelName comes from the room id, initBackground from the cover file id
                    // and unitPrice from the room's diamond value; model and direction are passed
                    // as the fixed value 1.
                    ARouter.getInstance().build(path).withInt("model", 1).withString("channelName", videoAndVoiceRoomBean.getRoomId()).withString("receiveId", receiveId).withString("receiveNickName", receiveNickName).withString("receiveUserAvatar", receiveUserAvatar).withString("sendId", sendId).withString("initBackground", videoAndVoiceRoomBean.getCoverFileId()).withString("sendNickName", sendNickName).withString("sendUserAvatar", sendUserAvatar).withString("token", token).withInt("uid", uid).withInt("unitPrice", videoAndVoiceRoomBean.getDiamond()).withInt("direction", 1).withInt("receiveUserNumber", receiveUserNumber).withInt("sendUserNumber", sendUserNumber).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
                }
            }
        }
    }

    private void sendBusyStatusMessage(String sendId, String receiveId) {
        // The busy notice is addressed to sendId, which is the other party as chosen in
        // videoAndVoice1v1. When DestructManager is active it is set to self-destruct with a time
        // of 10. Success and failure are only logged.
        CustomBusyStatusMessage customMessage = CustomBusyStatusMessage.obtain(sendId, receiveId);
        if (DestructManager.isActive()) {
            customMessage.setDestruct(true);
            customMessage.setDestructTime(10);
        }

        Message message = Message.obtain(sendId, Conversation.ConversationType.PRIVATE, customMessage);
        IMCenter.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {

            }

            @Override
            public void onSuccess(Message message) {
                Logger.e("yyg", "发送忙碌中消息成功：" + message.getExtra());
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                Logger.e("yyg", "发送忙碌中消息失败：" + errorCode.code + "    >>>>>" + errorCode.msg);
            }
        });
    }

    //获取未读消息数量
    private void getTotalUnreadCount() {
        // Runs asynchronously. A total of 0 hides the badge with INVISIBLE, which keeps its layout
        // space; any other total is shown as text, so 7 shows "7". Called when the connection
        // succeeds, for each intercepted incoming message and in onResume.
        RongIMClient.getInstance().getTotalUnreadCount(new RongIMClient.ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                if (integer == 0) {
                    mBinding.tvRongMessage.setVisibility(View.INVISIBLE);
                } else {
                    mBinding.tvRongMessage.setVisibility(View.VISIBLE);
                    mBinding.tvRongMessage.setText("" + integer);
                }

            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {

            }
        });
    }

    private String getExtra() {
        // Builds the JSON extra attached to outgoing messages. The price is the cached
        // "MessagePrice" written by zipWalletAndPrice; when that is 0 or unset, the cached
        // "showMessagePrice" string is used instead, or "" if none is cached. For example, a
        // MessagePrice of 30 gives price "30" alongside sex, first 1 and source 0.
        long messagePrice = TXCacheUtils.getLong("MessagePrice", 0);
        String price = "";
        if (messagePrice == 0) {
            price = TXCacheUtils.getString("showMessagePrice", "");
        } else {
            price = String.valueOf(messagePrice);
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("sex", UserHelper.getInstance().getUserInfoData().sex);
        map.put("price", price);
        map.put("first", 1);
        map.put("source", 0);
        return new Gson().toJson(map);
    }

    //收到存库的提示消息需要做特殊处理
    private void cleanMessages(String targetId, int[] messageIds, Message[] toDelete, String objectName) {
        // Fetches the latest two messages of this objectName in the conversation, where -1 means
        // start from the newest. If at most one comes back, the intercepted message is the only
        // one of its type and the conversation is removed as well. On error no deletion happens.
        RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, targetId, objectName, -1, 2, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messages) {
                boolean noOtherMessages = messages.size() <= 1;
                delete(targetId, messageIds, toDelete, noOtherMessages);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
    }

    /**
     * Starts the server-side and local deletes of the given message without waiting for either,
     * and ignores their results. The conversation is removed right away rather than after the
     * deletes finish.
     */
    private void delete(String targetId, int[] messageIds, Message[] toDelete, boolean noOtherMessages) {
        //接口 批量删除服务器消息
        RongIMClient.getInstance().deleteRemoteMessages(Conversation.ConversationType.PRIVATE, targetId, toDelete, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });

        //接口 批量删除本地消息
        RongIMClient.getInstance().deleteMessages(messageIds, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {

            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
        //会话剔除
        if (noOtherMessages) {
            IMCenter.getInstance().removeConversation(Conversation.ConversationType.PRIVATE, targetId, null);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * Handles clicks inside an open conversation. A portrait click opens the details page using
     * the UserInfo id and consumes the click. Every other event returns false, leaving Rong's
     * default handling.
     */
    public class MainConversationClickListener implements ConversationClickListener {
        @Override
        public boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo, String s) {
            ARouter.getInstance().build("/main/Details_Act").withString("uid", userInfo.getUserId()).navigation();
            return true;
        }

        @Override
        public boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo, String s) {
            return false;
        }

        @Override
        public boolean onMessageClick(Context context, View view, Message message) {
            return false;
        }

        @Override
        public boolean onMessageLongClick(Context context, View view, Message message) {
            return false;
        }

        @Override
        public boolean onMessageLinkClick(Context context, String s, Message message) {
            return false;
        }

        @Override
        public boolean onReadReceiptStateClick(Context context, Message message) {
            return false;
        }
    }

    /**
     * Runs for each received message, separately from the interceptor. For "2" users, the first
     * message with direction value 2 from a target that is not yet marked stores the marker and
     * inserts a local notice; later messages from that target skip this. Returns false so delivery
     * continues.
     */
    public class OnReceiveMessageListener extends RongIMClient.OnReceiveMessageWrapperListener {
        @Override
        public boolean onReceived(Message message, int left, boolean hasPackage, boolean offline) {
            String targetId = message.getTargetId();
            Boolean contain = sharedPreferencesHelper.contain(targetId);
            //得知此人对自己有兴趣，开始插入提示消息
            if ("2".equals(sex)) {
                int users = message.getMessageDirection().getValue();
                if (!contain && users == 2) {
                    sharedPreferencesHelper.put(targetId, targetId);
                    InformationNotificationMessage informationNotificationMessage = new InformationNotificationMessage("恭喜，你的魅力吸引了小哥哥，2小时内回\n复消息还可收到他的神秘礼物哦");
                    IMCenter.getInstance().insertIncomingMessage(Conversation.ConversationType.PRIVATE, message.getTargetId(), message.getTargetId(), null, informationNotificationMessage, null);
                }
            }

            return false;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the tab index that initView reads back on recreation.
        outState.putInt(SAVED_CURRENT_ID, mCurrentItemIndex);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // An intent with extras switches to the given mCurrentItemIndex and keeps the current tab
        // when the key is missing. A type of -2 signs out: Rong logout, clearing the user, Umeng
        // sign-off, opening the login route and finishing. A missing type reads as -100 and does
        // nothing.
        if (intent.getExtras() != null) {
            changeView(intent.getExtras().getInt("mCurrentItemIndex", mCurrentItemIndex));
        }
        //被要求退出登录
        if (intent.getIntExtra("type", -100) == -2) {
            RongIM.getInstance().logout();
            UserHelper.getInstance().clear();
            MobclickAgent.onProfileSignOff();
            ARouter.getInstance().build("/login/activity").navigation();
            finish();
        }
    }

    private void show() {
        // Sets this activity as the click handler for the tab views, then opens tab 0.
        mBinding.setOnClick(this);
        changeView(0);
    }

    @Override
    public void onClick(View v) {
        // Maps the four tab views to indexes 0 to 3; any other id is ignored.
        switch (v.getId()) {
            case R.id.view_y:
                changeView(0);
                break;
            case R.id.view_d:
                changeView(1);
                break;
            case R.id.view_l:
                changeView(2);
                break;
            case R.id.view_w:
                changeView(3);
                break;
        }
    }

    private void changeView(int id) {
        // Tapping the current tab does nothing, so its fragment stays. Otherwise changeTab first
        // resets every tab to the unselected look, and then only the chosen tab is highlighted.
        if (mCurrentItemIndex == id) {
            return;
        }
        mCurrentItemIndex = id;
        changeTab();
        Fragment fragment = null;
        switch (id) {
            case 0:
                mBinding.ivY.setImageResource(R.mipmap.icon_select_yunfen);
                mBinding.tvY.setTextColor(ContextCompat.getColor(this, R.color.color_fb275a));
                // On each switch, the fragment returned by ARouter for the route replaces the
                // content of find_frame. A null result leaves the container as it was.
                fragment = (Fragment) ARouter.getInstance().build("/main/fate_fragment").navigation();
                break;
            case 1:
                mBinding.ivD.setImageResource(R.mipmap.icon_selet_dongtai);
                mBinding.tvD.setTextColor(ContextCompat.getColor(this, R.color.color_fb275a));
                fragment = (Fragment) ARouter.getInstance().build("/circle/circle_fragment").navigation();
                break;
            case 2:
                mBinding.ivL.setImageResource(R.mipmap.icon_selet_liaotian);
                mBinding.tvL.setTextColor(ContextCompat.getColor(this, R.color.color_fb275a));
                fragment = (Fragment) ARouter.getInstance().build("/rongIM/chat_fragment").navigation();
                break;
            case 3:
                mBinding.ivW.setImageResource(R.mipmap.icon_select_wode);
                mBinding.tvW.setTextColor(ContextCompat.getColor(this, R.color.color_fb275a));
                fragment = (Fragment) ARouter.getInstance().build("/mine/mine_fragment").navigation();
                break;
        }
        if (fragment != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.find_frame, fragment);
            // commitAllowingStateLoss lets the switch happen even after the state has been saved,
            // for example from onNewIntent. In that case the change is not part of the saved
            // state.
            transaction.commitAllowingStateLoss();
        }


    }

    private void changeTab() {
        // Resets all four icons and labels to the unselected look before changeView highlights one
        // tab.
        mBinding.ivY.setImageResource(R.mipmap.icon_unselect_yunfen);
        mBinding.ivD.setImageResource(R.mipmap.icon_unselet_dongtai);
        mBinding.ivL.setImageResource(R.mipmap.icon_unselet_liaotian);
        mBinding.ivW.setImageResource(R.mipmap.icon_unselect_wode);
        mBinding.tvY.setTextColor(ContextCompat.getColor(this, R.color.black));
        mBinding.tvD.setTextColor(ContextCompat.getColor(this, R.color.black));
        mBinding.tvL.setTextColor(ContextCompat.getColor(this, R.color.black));
        mBinding.tvW.setTextColor(ContextCompat.getColor(this, R.color.black));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Logs out of Rong and undoes each registration made in initView and initRong, so no
        // callback reaches this destroyed instance.
        RongIM.getInstance().logout();
        EventBus.getDefault().unregister(this);
        IMCenter.getInstance().removeOnReceiveMessageListener(onReceiveMessageListener);
        IMCenter.getInstance().setMessageInterceptor(null);
        RongIMClient.getInstance().setMessageBlockListener(null);
        IMCenter.setConversationClickListener(null);
        RongIM.setConversationListBehaviorListener(null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Brings the unread badge up to date whenever the screen returns to the foreground.
        getTotalUnreadCount();
    }

    @Override
    protected void initData() {
        // Runs in order: load the wallet and price, check rewards through the view model, then
        // request location permission.
        zipWalletAndPrice();
        fateViewModel.giveDiamond();
        getLocationPermissions();
    }

    @Override
    protected void initListener() {
        super.initListener();
        // A true registrationBean shows the award dialog and a false one goes straight to
        // commendAccost. Any value on registration also leads to commendAccost, and each value
        // from commendAccostBeanList shows the accost dialog.
        fateViewModel.registrationBean.observe(this, isRegistration -> {
            if (isRegistration) {
                RegistrationAwardDialogFragment.newInstance().show(getSupportFragmentManager(), "");
            } else {
                fateViewModel.commendAccost();
            }
        });
        fateViewModel.registration.observe(this, o -> {
            fateViewModel.commendAccost();
        });
        fateViewModel.commendAccostBeanList.observe(this, integer -> {
            AccostDialogFragment.newInstance().show(getSupportFragmentManager(), "commendAccostBeanList");
        });
    }


    // 连点两次返回键退出程序
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On the first press, or on any press more than 2000 ms after the last toast, the toast is
        // shown and the time is recorded; a press within 2000 ms finishes the activity. For
        // example, a press at 10,000 shows the toast, one at 11,500 finishes, and one at 13,000
        // would show the toast again. Both cases consume the key, and other keys go to super.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {

            if ((System.currentTimeMillis() - exitTime) > 2000) {
                TXToastUtils.showToast("再按一次退出程序");
                exitTime = System.currentTimeMillis();
            } else {
                //退出程序
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // For this request code, getLocation runs whatever the grant results are.
            case PERMISSION_REQ_ID:
                getLocation();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void exitRoomEvent(LoginAgainBean bean) {
        UserHelper.getInstance().clear();
        RongIM.getInstance().logout();
        ARouter.getInstance().build("/login/activity").navigation();
        finish();
    }

    private void zipWalletAndPrice() {
        // Zips the wallet call with the charging-setting call, so both results are handled
        // together once each has emitted. An error from either reaches the empty error handler and
        // nothing is stored.
        Observable.zip(MineRepo.getInstance().myWallet(), MineRepo.getInstance().getChargingSetting(UserHelper.getInstance().getUserId()), (wallet, chargingSetting) -> {
            HashMap<String, Object> map = new HashMap<>();
            map.put("wallet", wallet);
            map.put("chargingSetting", chargingSetting);
            return map;
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(stringObjectHashMap -> {
            AnalysisDataBean<RechargeActBean> wallet = (AnalysisDataBean<RechargeActBean>) stringObjectHashMap.get("wallet");
            AnalysisDataBean<ChargingSettingDataBean> chargingSetting = (AnalysisDataBean<ChargingSettingDataBean>) stringObjectHashMap.get("chargingSetting");
            RongUserSource rongUserSource = new RongUserSource();
            // These two stored values feed the balance check in interceptOnSendMessage and the
            // price in getExtra.
            rongUserSource.insertUserBalance(new UserBalanceModel(wallet.getData().userId, wallet.getData().diamond));
            TXCacheUtils.putLong("MessagePrice", chargingSetting.getData().getMessagePrice());

        }, throwable -> {

        });


    }
    private static final int PERMISSION_REQ_ID = 1;

    /**
     * 获取定位权限
     */
    private void getLocationPermissions() {
        // A null or empty list of missing permissions means every permission is granted, so the
        // location lookup starts at once. Otherwise an explanation dialog is shown first, and its
        // button triggers the system request with PERMISSION_REQ_ID.
        List<String> permissionByArray = TXPermissionUtil.getUnPermissionByArray(this, REQUESTED_PERMISSIONS);
        if (permissionByArray == null || permissionByArray.isEmpty()) {
            getLocation();
        } else {
            LocationPermissionsDialog locationPermissionsDialog = new LocationPermissionsDialog();
            locationPermissionsDialog.setOnClickButtonListener(() -> {
                TXPermissionUtil.judgeAndApplyForPermission(MainActivity.this, REQUESTED_PERMISSIONS, PERMISSION_REQ_ID);
            });
            locationPermissionsDialog.show(getSupportFragmentManager(), "LocationPermissionsDialog");
        }
    }

    /**
     * 获取定位数据
     */
    private void getLocation() {
        // The presenter performs the lookup and reports back through getLocationResult.
        mPresenter.getLocation(this);
    }

    @Override
    public void getLocationResult(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            // An error code of 0 means success: province, city, address, longitude and latitude go
            // into the default MMKV under fixed keys, and then mPresenter.account() runs. Other
            // codes are only logged, and a null location is ignored.
            if (aMapLocation.getErrorCode() == 0) {
                //解析定位结果
                Log.e("AmapError", "定位成功：" + aMapLocation.getAddress());
                MMKV.defaultMMKV().encode("province", aMapLocation.getProvince());
                MMKV.defaultMMKV().encode("city", aMapLocation.getCity());
                MMKV.defaultMMKV().encode("area", aMapLocation.getAddress());
                MMKV.defaultMMKV().encode("longitude", aMapLocation.getLongitude());
                MMKV.defaultMMKV().encode("latitude", aMapLocation.getLatitude());
                mPresenter.account();

            } else {
                Log.e("AmapError", "location Error, ErrCode:" + aMapLocation.getErrorCode() + ", errInfo:" + aMapLocation.getErrorInfo());
            }
        }
    }

}
