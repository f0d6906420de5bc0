// Stand-in for RongCloud IMKit/IMLib (native SDK, not served): click listeners and the message item providers of the chat screens.
package io.rong.imkit.config;

import android.content.Context;
import android.text.Spannable;
import android.text.TextUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.InformationNotificationMessage;
import io.rong.message.TextMessage;

public class ConversationConfig {
    private final List<BaseMessageItemProvider<?>> providers = new CopyOnWriteArrayList<>();
    private ConversationClickListener conversationClickListener;
    private ConversationListBehaviorListener conversationListBehaviorListener;

    public ConversationClickListener getConversationClickListener() { return conversationClickListener; }
    public void setConversationClickListener(ConversationClickListener listener) { conversationClickListener = listener; }
    public ConversationListBehaviorListener getConversationListBehaviorListener() { return conversationListBehaviorListener; }
    public void setConversationListBehaviorListener(ConversationListBehaviorListener listener) { conversationListBehaviorListener = listener; }

    /** A message is drawn by the first added provider whose isMessageViewType accepts its content. */
    public void addMessageProvider(BaseMessageItemProvider<? extends MessageContent> provider) { providers.add(provider); }
    public List<BaseMessageItemProvider<?>> getMessageProviders() { return providers; }

    /** The matching provider's getSummarySpannable, else the text of a built-in type, else "[objectName]". */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public CharSequence getMessageSummary(Context context, Message message) {
        MessageContent content = message.getContent();
        UiMessage ui = new UiMessage(message);
        for (BaseMessageItemProvider provider : providers) {
            if (!provider.isItemViewType(ui)) continue;
            Spannable s = provider.getSummarySpannable(context, content);
            if (s != null && s.length() > 0) return s;
            break;
        }
        String text = null;
        if (content instanceof TextMessage) text = ((TextMessage) content).getContent();
        else if (content instanceof InformationNotificationMessage) text = ((InformationNotificationMessage) content).getMessage();
        return TextUtils.isEmpty(text) ? "[" + message.getObjectName() + "]" : text;
    }
}
