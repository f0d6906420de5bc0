/*
 * Sends video and voice call invitations as custom messages into one private conversation, for
 * callers that reach it through its route. Both methods take the same steps. They build the custom
 * content from the room bean and mark it as destructing when DestructManager reports destruct mode
 * active. They attach the room bean again as JSON in the extra, then send through IMCenter and
 * only log the outcome.
 */
package com.alrilio.kchat.app.provider;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;

import com.google.gson.Gson;
import com.alrilio.common.bean.VideoAndVoiceRoomBean;
import com.alrilio.common.provider.VideoAndVoiceMessageProvider;
import com.alrilio.kchat.app.imkit.message.CustomVideoTextMessage;
import com.alrilio.kchat.app.imkit.message.CustomVoiceTextMessage;
import com.alrilio.library.log.Logger;

import io.rong.imkit.IMCenter;
import io.rong.imkit.feature.destruct.DestructManager;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.HashMap;

@Route(path = "/app/VideoAndVoiceMessageProvider")
public class VideoAndVoiceMessageProviderImpl implements VideoAndVoiceMessageProvider {
    @Override
    public void postVideoMessage(String targetId, VideoAndVoiceRoomBean videoAndVoiceRoomBean) {
        Logger.e("wxm","开始 发送视频邀请");
        CustomVideoTextMessage Message = CustomVideoTextMessage.obtain(videoAndVoiceRoomBean);
        // Follows the destruct mode: when it is active the invitation is sent with destruct set
        // and a destruct time of 10; otherwise neither is set.
        if (DestructManager.isActive()){
            Message.setDestruct(true);
            Message.setDestructTime(10);
        }

        // The extra carries the room bean under the key "roomInfo", serialized by Gson into a JSON
        // object with that one key, next to the custom content built by obtain.
        HashMap<String, Object> extraInfo = new HashMap<>();
        extraInfo.put("roomInfo", videoAndVoiceRoomBean);
        String extra =new Gson().toJson(extraInfo);
        Message.setExtra(extra);

        // Wraps the content as a message to targetId in a PRIVATE conversation; the two nulls
        // passed to sendMessage are the push content and push data.
        io.rong.imlib.model.Message rongMessage = io.rong.imlib.model.Message.obtain(targetId, Conversation.ConversationType.PRIVATE, Message);
        // The outcome reaches only this callback, which just logs it; nothing is retried and the
        // caller is not told whether the invite went out.
        IMCenter.getInstance().sendMessage(rongMessage, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(io.rong.imlib.model.Message message) {
            }

            @Override
            public void onSuccess(io.rong.imlib.model.Message message) {
                Logger.e("wxm", "发送视频邀请成功："+message.getExtra());
            }


            @Override
            public void onError(io.rong.imlib.model.Message message, RongIMClient.ErrorCode errorCode) {
                Logger.e("wxm", "发送视频邀请失败："+errorCode.code+"    >>>>>"+errorCode.msg+"    extra："+message.getExtra());
            }
        });
    }

    @Override
    public void postVoiceMessage(String targetId, VideoAndVoiceRoomBean videoAndVoiceRoomBean) {
        // Same steps as postVideoMessage, with CustomVoiceTextMessage as the content and no log
        // line before sending.
        CustomVoiceTextMessage Message = CustomVoiceTextMessage.obtain(videoAndVoiceRoomBean);

        if (DestructManager.isActive()){
            Message.setDestruct(true);
            Message.setDestructTime(10);
        }

        HashMap<String, Object> extraInfo = new HashMap<>();
        extraInfo.put("roomInfo", videoAndVoiceRoomBean);
        String extra =new Gson().toJson(extraInfo);
        Message.setExtra(extra);

        io.rong.imlib.model.Message rongMessage = io.rong.imlib.model.Message.obtain(targetId, Conversation.ConversationType.PRIVATE, Message);
        IMCenter.getInstance().sendMessage(rongMessage, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(io.rong.imlib.model.Message message) {
            }

            @Override
            public void onSuccess(io.rong.imlib.model.Message message) {
                Logger.e("wxm", "发送语音邀请成功："+message.getExtra());
            }


            @Override
            public void onError(io.rong.imlib.model.Message message, RongIMClient.ErrorCode errorCode) {
                Logger.e("wxm", "发送语音邀请失败："+errorCode.code+"    >>>>>"+errorCode.msg+"    extra："+message.getExtra());
            }
        });
    }

    @Override
    public void init(Context context) {

    }
}
