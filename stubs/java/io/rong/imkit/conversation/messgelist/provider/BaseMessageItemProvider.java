// Stand-in for RongCloud IMKit/IMLib (native SDK, not served): draws one message type in the chat list; the kit wraps the content view in a row with sender, time and bubble.
package io.rong.imkit.conversation.messgelist.provider;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import io.rong.imkit.config.ConversationClickListener;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.InformationNotificationMessage;

/**
 * Register with RongConfigCenter.conversationConfig().addMessageProvider(provider). The kit calls
 * the public isItemViewType / onCreateViewHolder / bindViewHolder; these call the protected
 * methods a provider implements.
 */
public abstract class BaseMessageItemProvider<T extends MessageContent> {
    public static class MessageItemProviderConfig {
        public boolean showContentBubble = true;
    }

    protected MessageItemProviderConfig mConfig = new MessageItemProviderConfig();

    protected abstract ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType);

    protected abstract void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, T t, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener);

    protected abstract boolean onItemClick(ViewHolder holder, T t, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener);

    protected abstract boolean isMessageViewType(MessageContent messageContent);

    /** Text for the conversation list; null or empty = the kit's default summary. */
    public abstract Spannable getSummarySpannable(Context context, T t);

    public boolean isItemViewType(UiMessage uiMessage) { return uiMessage.getContent() != null && isMessageViewType(uiMessage.getContent()); }

    private static class Row {
        TextView header;
        LinearLayout line;
        FrameLayout bubble;
        TextView status;
        ViewHolder content;
    }

    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        int pad = dp(context, 8);
        Row row = new Row();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad / 2, pad, pad / 2);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.header = new TextView(context);
        row.header.setTextSize(12);
        row.header.setTextColor(Color.GRAY);
        root.addView(row.header);
        row.line = new LinearLayout(context);
        row.line.setOrientation(LinearLayout.HORIZONTAL);
        row.line.setGravity(Gravity.CENTER_VERTICAL);
        root.addView(row.line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.status = new TextView(context);
        row.status.setText("!");
        row.status.setTextColor(Color.RED);
        row.status.setPadding(pad, 0, pad, 0);
        row.bubble = new FrameLayout(context);
        row.line.addView(row.status);
        row.line.addView(row.bubble, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.content = onCreateMessageContentViewHolder(row.bubble, viewType);
        row.bubble.addView(row.content.itemView);
        root.setTag(row);
        return new ViewHolder(context, root);
    }

    @SuppressWarnings("unchecked")
    public void bindViewHolder(ViewHolder holder, final UiMessage uiMessage, final int position, final List<UiMessage> list, final IViewProviderListener<UiMessage> listener) {
        final Row row = (Row) holder.itemView.getTag();
        final Context context = holder.getContext();
        final Message message = uiMessage.getMessage();
        boolean mine = message.getMessageDirection() == Message.MessageDirection.SEND;
        boolean notice = message.getContent() instanceof InformationNotificationMessage;
        String time = DateFormat.format("MM-dd HH:mm", Math.max(message.getSentTime(), message.getReceivedTime())).toString();
        final String sender = message.getSenderUserId() == null ? message.getTargetId() : message.getSenderUserId();
        UserInfo user = RongUserInfoManager.getInstance().getUserInfo(sender);
        String name = user != null && user.getName() != null ? user.getName() : sender;
        row.header.setText(mine ? time : name + "  " + time);
        row.header.setGravity(notice ? Gravity.CENTER : mine ? Gravity.END : Gravity.START);
        row.line.setGravity((notice ? Gravity.CENTER_HORIZONTAL : mine ? Gravity.END : Gravity.START) | Gravity.CENTER_VERTICAL);
        row.status.setVisibility(mine && message.getSentStatus() == Message.SentStatus.FAILED ? View.VISIBLE : View.GONE);
        if (mConfig.showContentBubble && !notice) {
            GradientDrawable bg = new GradientDrawable();
            bg.setCornerRadius(dp(context, 8));
            bg.setColor(mine ? 0xFFD6F5C8 : 0xFFF0F0F0);
            row.bubble.setBackground(bg);
            row.bubble.setPadding(dp(context, 10), dp(context, 6), dp(context, 10), dp(context, 6));
        } else {
            row.bubble.setBackground(null);
            row.bubble.setPadding(0, 0, 0, 0);
        }
        final T content = (T) message.getContent();
        bindMessageContentViewHolder(row.content, holder, content, uiMessage, position, list, listener);
        row.bubble.setOnClickListener(v -> {
            ConversationClickListener l = RongConfigCenter.conversationConfig().getConversationClickListener();
            if (l == null || !l.onMessageClick(v.getContext(), v, message)) onItemClick(row.content, content, uiMessage, position, list, listener);
        });
        row.bubble.setOnLongClickListener(v -> {
            ConversationClickListener l = RongConfigCenter.conversationConfig().getConversationClickListener();
            return l != null && l.onMessageLongClick(v.getContext(), v, message);
        });
        row.header.setOnClickListener(mine || notice ? null : (View.OnClickListener) v -> {
            ConversationClickListener l = RongConfigCenter.conversationConfig().getConversationClickListener();
            UserInfo u = RongUserInfoManager.getInstance().getUserInfo(sender);
            if (l != null) l.onUserPortraitClick(v.getContext(), message.getConversationType(), u != null ? u : new UserInfo(sender, sender, null), message.getTargetId());
        });
    }

    private static int dp(Context context, int value) { return Math.round(value * context.getResources().getDisplayMetrics().density); }
}
