/*
 * Draws custom text messages in the chat list. The text is built once into a spannable that is
 * cached on the UiMessage and refreshed by an async callback. An error icon is shown or hidden
 * from the TXExpansion value in the message expansion. Text is aligned to the view end for
 * right-to-left locales. Tapping a message whose text starts with a web prefix opens it in a web
 * page through RouteUtils.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.text.TextUtilsCompat;
import androidx.core.view.ViewCompat;

import io.rong.imkit.CustomTextMessage;
import io.rong.imkit.R;
import io.rong.imkit.conversation.extension.component.emoticon.AndroidEmoji;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imkit.utils.TextViewUtils;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;
import java.util.Locale;
import java.util.Map;

public class CustomTextMessageItemProvider extends BaseMessageItemProvider<CustomTextMessage> {

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rc_text_message_new_item, parent, false);
        return new ViewHolder(parent.getContext(), view);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, CustomTextMessage textMessage, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        TextView textView = holder.getView(R.id.rc_text);
        // The icon is hidden first, so a view reused from an earlier bind does not keep it.
        ImageView errorImg = holder.getView(R.id.error_image);

        // A TXExpansion value of "2" shows the error icon and any other non-empty value hides it.
        // When the map or value is missing or empty, the icon is hidden.
        errorImg.setVisibility(View.GONE);
        Map<String, String> expansion = uiMessage.getExpansion();
        if (expansion != null) {
            String txExpansion = expansion.get("TXExpansion");
            if (!TextUtils.isEmpty(txExpansion)) {
                //状态为"2"时显示错误图标
                if ("2".equals(txExpansion)) {
                    errorImg.setVisibility(View.VISIBLE);
                } else {
                    errorImg.setVisibility(View.GONE);
                }
            }
        }

        // 判断当前显示文字的方向
        Locale locale = Locale.getDefault();
        // The direction comes from the device's default locale, not from the message text.
        int direction = TextUtilsCompat.getLayoutDirectionFromLocale(locale);
        // 从右到左的语言时文字靠视图末端对齐
        if (direction == ViewCompat.LAYOUT_DIRECTION_RTL) {
            textView.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_END);
        }

        // The message id is stored as a tag so the async callback can tell whether this view still
        // belongs to this message.
        textView.setTag(uiMessage.getMessageId());
        // The spannable is built only once per UiMessage; later binds reuse the cached one.
        if (uiMessage.getContentSpannable() == null) {
            //关键代码，获取表情
            SpannableStringBuilder spannable = TextViewUtils.getSpannable(textMessage.getContent(), new TextViewUtils.RegularCallBack() {
                @Override
                public void finish(SpannableStringBuilder spannableStringBuilder) {
                    uiMessage.setContentSpannable(spannableStringBuilder);
                    // If the view was rebound to another message, the update is skipped; the cache
                    // is still refreshed for the next bind.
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
        textView.setText(uiMessage.getContentSpannable());
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, CustomTextMessage textMessage, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        //点击事件
        try {
            // Reads the cached spannable. A null spannable throws, and the empty catch below
            // swallows it, so the tap does nothing.
            String content = uiMessage.getContentSpannable().toString();
            if (!TextUtils.isEmpty(content) && (content.startsWith("http") || content.startsWith("https") || content.startsWith("www"))) {
                RouteUtils.routeToWebActivity(holder.getContext(), content);
            }
        } catch (Exception e) {

        }
        // Always returns false, even after opening a link.
        return false;
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        // Self-destructing text messages return false here.
        return messageContent instanceof CustomTextMessage && !messageContent.isDestruct();
    }

    @Override
    public Spannable getSummarySpannable(Context context, CustomTextMessage message) {
        //获取自定义消息会话列表以及通知栏展示内容
        if (message != null && !TextUtils.isEmpty(message.getContent())) {
            // Newlines are removed and the text is capped at 100 characters before emoji handling.
            // For example, a 250-character content keeps its first 100.
            String content = message.getContent().replace("\n", "");
            if (content.length() > 100) {
                content = content.substring(0, 100);
            }
            return new SpannableString(AndroidEmoji.ensure(content));
        } else {
            // A null message or empty content gives an empty summary.
            return new SpannableString("");
        }
    }
}
