// Stand-in for RongCloud IMKit/IMLib (native SDK, not served): the kit's entry for sending, receiving and conversation changes.
package io.rong.imkit;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.rong.imkit.config.ConversationClickListener;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

/**
 * A received message is stored first (RongIMClient), then given to the MessageInterceptor; when
 * that does not consume it, every OnReceiveMessageWrapperListener gets it. The kit's screens
 * listen through addOnDataChangedListener.
 */
public class IMCenter {
    private static final IMCenter INSTANCE = new IMCenter();
    private final List<RongIMClient.OnReceiveMessageWrapperListener> receiveListeners = new CopyOnWriteArrayList<>();
    private final List<Runnable> dataListeners = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile MessageInterceptor interceptor;

    private IMCenter() {
        RongIMClient.setOnReceiveMessageListener(new RongIMClient.OnReceiveMessageWrapperListener() {
            @Override
            public boolean onReceived(Message message, int left, boolean hasPackage, boolean offline) {
                MessageInterceptor i = interceptor;
                boolean consumed = i != null && i.interceptReceivedMessage(message, left, hasPackage, offline);
                if (!consumed) {
                    for (RongIMClient.OnReceiveMessageWrapperListener l : receiveListeners) l.onReceived(message, left, hasPackage, offline);
                }
                notifyDataChanged();
                return consumed;
            }
        });
    }

    public static IMCenter getInstance() { return INSTANCE; }

    public static void setConversationClickListener(ConversationClickListener listener) {
        RongConfigCenter.conversationConfig().setConversationClickListener(listener);
    }

    public void setMessageInterceptor(MessageInterceptor interceptor) { this.interceptor = interceptor; }

    public void addOnReceiveMessageListener(RongIMClient.OnReceiveMessageWrapperListener listener) {
        if (listener != null && !receiveListeners.contains(listener)) receiveListeners.add(listener);
    }

    public void removeOnReceiveMessageListener(RongIMClient.OnReceiveMessageWrapperListener listener) { receiveListeners.remove(listener); }

    /** interceptOnSendMessage (true = stop), im/send, callback on the main thread, then interceptOnSentMessage. */
    public void sendMessage(Message message, String pushContent, String pushData, final IRongCallback.ISendMessageCallback callback) {
        MessageInterceptor i = interceptor;
        if (i != null && i.interceptOnSendMessage(message)) return;
        RongIMClient.getInstance().sendMessage(message, pushContent, pushData, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message m) {
                if (callback != null) callback.onAttached(m);
                notifyDataChanged();
            }

            @Override
            public void onSuccess(Message m) {
                if (callback != null) callback.onSuccess(m);
                MessageInterceptor after = interceptor;
                if (after != null) after.interceptOnSentMessage(m);
                notifyDataChanged();
            }

            @Override
            public void onError(Message m, RongIMClient.ErrorCode errorCode) {
                if (callback != null) callback.onError(m, errorCode);
                notifyDataChanged();
            }
        });
    }

    public void removeConversation(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().removeConversation(type, targetId, callback);
        notifyDataChanged();
    }

    public void insertIncomingMessage(Conversation.ConversationType type, String targetId, String senderId, Message.ReceivedStatus receivedStatus, MessageContent content, RongIMClient.ResultCallback<Message> callback) {
        RongIMClient.getInstance().insertIncomingMessage(type, targetId, senderId, receivedStatus, content, callback);
        notifyDataChanged();
    }

    /** Redraws the screens that show the message (e.g. after its expansion changed). */
    public void refreshMessage(Message message) { notifyDataChanged(); }

    /** Test/plumbing hook: one synchronous poll of the relay (see RongIMClient.pollNow). */
    public int pollNow() { return RongIMClient.getInstance().pollNow(); }

    /** Plumbing for the kit's screens: run when messages or conversations change (on the main thread). */
    public void addOnDataChangedListener(Runnable listener) { dataListeners.add(listener); }
    public void removeOnDataChangedListener(Runnable listener) { dataListeners.remove(listener); }

    public void notifyDataChanged() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(this::notifyDataChanged);
            return;
        }
        for (Runnable r : dataListeners) r.run();
    }
}
