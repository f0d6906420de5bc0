/*
 * Sends two kinds of custom message into a private conversation: a gift and a hang-up notice. Each
 * method builds its custom content and, when DestructManager reports burn-after-reading as active,
 * flags it as self-destructing with a timer based on text length. It then serialises a small map
 * with Gson into the message extra, wraps the content in a Message addressed to targetId and hands
 * it to IMCenter. The send callback only logs the outcome. The class keeps no state, so the two
 * methods can be called in any order.
 */
package io.rong.imkit.Router;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.alrilio.common.provider.PostGiftProvider;
import com.alrilio.library.log.Logger;

import io.rong.imkit.CustomGiftTextMessage;
import io.rong.imkit.CustomHangUpTextMessage;
import io.rong.imkit.IMCenter;
import io.rong.imkit.feature.destruct.DestructManager;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.HashMap;
import java.util.Map;

/**
 * ARouter resolves this implementation by this path, so the path must match what callers request.
 */
@Route(path = "/kit/post_gift_provider")
public class PostGiftProviderImpl implements PostGiftProvider {
    /**
     * Nothing to prepare, because the class holds no fields.
     */
    @Override
    public void init(Context context) {

    }

    @Override
    public void postGiftProvider(String giftName, String giftUrl, int giftAmount, String targetId, String giftSVGUrl, int showPrice) {
        //声明自定义消息对象，并将自定义消息的文案设置成名称
        Logger.i("yyg","执行发送礼物的方法：" + targetId);
        CustomGiftTextMessage obtain = CustomGiftTextMessage.obtain(giftName);
        // The destruct branch calls giftName.length(), so a null giftName throws here whenever
        // burn-after-reading is active.
        if(DestructManager.isActive()){//阅后即焚消息
            int length = giftName.length();
            long destructTime;
            // Names of up to 20 characters get 10; each extra character adds half a unit, rounded.
            // For example, 25 characters gives 10 + 5 * 0.5 = 12.5, which Math.round makes 13.
            if(length<=20){
                destructTime = 10;
            }else{
                destructTime = Math.round(10 + (length - 20) * 0.5);
            }

            obtain.setDestruct(true);
            obtain.setDestructTime(destructTime);
        }

        Map<String, Object> extraMap = new HashMap<>();
        extraMap.put("name", giftName);//礼物名称
        extraMap.put("giftUrl", giftUrl);//礼物图片地址
        extraMap.put("number", giftAmount);//礼物数量
        // An empty or null SVG URL leaves the key out, so receivers find it absent rather than
        // empty.
        if(!TextUtils.isEmpty(giftSVGUrl)){//动画地址
            extraMap.put("svgUrl", giftSVGUrl);
        }
        // A zero or negative price is left out of the extra.
        if(showPrice > 0){//展示价格
            extraMap.put("showPrice", showPrice);
        }
        // The count and price go in as JSON numbers, not strings.
        String json = new Gson().toJson(extraMap);
        obtain.setExtra(json);

        //将自定义消息封装到 rongIM 的{@link Message}中
        Message rongIMMessage = Message.obtain(targetId, Conversation.ConversationType.PRIVATE, obtain);

        //发送消息，并设置消息发送的回调
        IMCenter.getInstance().sendMessage(rongIMMessage, null, null, new IRongCallback.ISendMessageCallback() {
            // onAttached is left empty; only the final outcome is logged.
            @Override
            public void onAttached(Message message) {

            }

            @Override
            public void onSuccess(Message message) {
                Logger.i("yyg","发送礼物成功：" + message.getExtra());
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                // Failures are only logged, with the SDK error code, its message and the extra
                // that was being sent.
                Logger.e("yyg","发送礼物失败：" + errorCode.code + "    >>>>>" + errorCode.msg + "    extra：" + message.getExtra());
            }
        });
    }

    @Override
    public void postHangUpProvider(String targetId, String sendId, String receiveId, String remark) {
        //声明自定义消息对象
        Logger.i("yyg","执行发送挂断的方法：" + targetId);
        CustomHangUpTextMessage obtain = CustomHangUpTextMessage.obtain(sendId,receiveId,remark);
        // Uses the same timer formula as gifts, but driven by the length of sendId; a null sendId
        // throws here when burn-after-reading is active.
        if(DestructManager.isActive()){//阅后即焚消息
            int length = sendId.length();
            long destructTime;
            if(length<=20){
                destructTime = 10;
            }else{
                destructTime = Math.round(10 + (length - 20) * 0.5);
            }
            obtain.setDestruct(true);
            obtain.setDestructTime(destructTime);
        }

        // The extra carries only the two ids; remark reaches the message only through obtain.
        Map<String,Object> extraMap= new HashMap<>();
        extraMap.put("sendId", sendId);
        extraMap.put("receiveId", receiveId);
        String json = new Gson().toJson(extraMap);
        obtain.setExtra(json);

        //将自定义消息封装到 rongIM 的{@link Message}中
        Message rongIMMessage = Message.obtain(targetId, Conversation.ConversationType.PRIVATE, obtain);

        //发送消息，并设置消息发送的回调
        IMCenter.getInstance().sendMessage(rongIMMessage, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {

            }

            @Override
            public void onSuccess(Message message) {
                Logger.i("yyg","发送挂断成功：" + message.getExtra());
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                Logger.e("yyg","发送挂断失败：" + errorCode.code + "    >>>>>" + errorCode.msg + "    extra：" + message.getExtra());
            }
        });
    }

}
