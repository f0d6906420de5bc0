/*
 * Draws system text messages in the chat list and keeps the default bubble. The first bind builds
 * a spannable from the content through TextViewUtils.getSpannable and caches it on the UiMessage,
 * so later binds reuse it. When the builder's callback delivers a finished spannable, it replaces
 * the cache and refreshes the view, but only if that view still shows the same message. Clicks and
 * long clicks on the content layout are passed up to its parent view. Self-destructing system
 * messages are turned down by isMessageViewType.
 */
package io.rong.imkit.conversation.messgelist.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import io.rong.imkit.CustomSystemTextMessage;
import io.rong.imkit.R;
import io.rong.imkit.conversation.extension.component.emoticon.AndroidEmoji;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.utils.TextViewUtils;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public class CustomSystemMessageItemProvider extends BaseMessageItemProvider<CustomSystemTextMessage> {

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rc_system_text_message_item, parent, false);
        return new ViewHolder(parent.getContext(), view);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, CustomSystemTextMessage textMessage, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        TextView textView = holder.getView(R.id.rc_text);
        RelativeLayout relativeLayout = holder.getView(R.id.rl_content);
        // The message id is stored as a tag so the async callback can tell whether this view still
        // belongs to this message.
        textView.setTag(uiMessage.getMessageId());
        // The spannable is built only once per UiMessage; later binds use the cached one.
        if (uiMessage.getContentSpannable() == null) {
            //关键代码，获取表情
            SpannableStringBuilder spannable = TextViewUtils.getSpannable(textMessage.getContent(), new TextViewUtils.RegularCallBack() {
                @Override
                public void finish(SpannableStringBuilder spannableStringBuilder) {
                    // The cache is updated even if the view has moved to another message, so the
                    // next bind uses the finished text.
                    uiMessage.setContentSpannable(spannableStringBuilder);
                    // If the view was rebound, its tag holds another id and the update is skipped,
                    // so the wrong text never lands on it.
                    if (textView.getTag().equals(uiMessage.getMessageId())) {
                        // post runs setText on the view's UI thread queue.
                        textView.post(new Runnable() {
                            @Override
                            public void run() {
                                textView.setText(uiMessage.getContentSpannable());
                            }
                        });
                    }
                }
            });
            uiMessage.setContentSpannable(spannable);
        }
        // The text shown is the cached spannable, which the callback may replace later.
        textView.setText(uiMessage.getContentSpannable());
        // Forwarding makes taps on the content area act as taps on the parent view.
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            //将点击和长按事件转发给父视图
            @Override
            public void onClick(View view) {
                ViewParent parent = view.getParent();
                // When the parent is not a ViewGroup, the click is dropped.
                if (parent instanceof ViewGroup) {
                    ((View) parent).performClick();
                }
            }
        });
        relativeLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                ViewParent parent = view.getParent();
                if (parent instanceof ViewGroup) {
                    // The parent's result is returned, so the long press counts as consumed only
                    // if the parent consumed it.
                    return ((View) parent).performLongClick();
                }
                return false;
            }
        });
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, CustomSystemTextMessage textMessage, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // Returning false leaves taps to the caller.
        return false;
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof CustomSystemTextMessage && !messageContent.isDestruct();
    }

    @Override
    public Spannable getSummarySpannable(Context context, CustomSystemTextMessage message) {
        //获取自定义消息会话列表以及通知栏展示内容
        if (message != null && !TextUtils.isEmpty(message.getContent())) {
            // Newlines are removed and the text is capped at 100 characters before emoji handling.
            // A null message or empty content gives an empty summary.
            String content = message.getContent().replace("\n", "");
            if (content.length() > 100) {
                content = content.substring(0, 100);
            }
            return new SpannableString(AndroidEmoji.ensure(content));
        } else {
            return new SpannableString("");
        }
    }
}
