/*
 * Shows a CustomVoiceTextMessage in the conversation list as a plain text bubble, reusing the
 * standard text message item layout. Each holder inflates that layout once; each bind fills it
 * from the UiMessage's prepared spannable. Link taps go first to any configured conversation click
 * listener, and otherwise http(s) links open the in-app web page. Plain clicks and long clicks on
 * the text are passed to the parent view, so the surrounding message item reacts as it does for
 * other messages.
 */
package com.alrilio.kchat.app.imkit.provider;

import android.content.Context;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.core.text.TextUtilsCompat;
import androidx.core.view.ViewCompat;

import com.alrilio.kchat.R;
import com.alrilio.kchat.app.imkit.message.CustomVoiceTextMessage;

import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imkit.widget.ILinkClickListener;
import io.rong.imkit.widget.LinkTextViewMovementMethod;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;
import java.util.Locale;

public class CustomVoiceTextMessageItemProvider extends BaseMessageItemProvider<CustomVoiceTextMessage> {

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the list attaches the item view itself; the holder only
        // keeps the inflated view.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.rc_text_message_item, parent, false);
        return new ViewHolder(parent.getContext(), v);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, CustomVoiceTextMessage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        TextView mContentView = holder.getView(R.id.rc_text);
        // Only right-to-left locales change the alignment; in other locales the layout's own
        // alignment is kept.
        if (TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == ViewCompat.LAYOUT_DIRECTION_RTL) {
            mContentView.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_END);
        }
        mContentView.setTag(message.getMessageId());
        // The text comes from the UiMessage's prepared spannable, not from the content argument,
        // which this method does not read.
        mContentView.setText(message.getContentSpannable());

        mContentView.setMovementMethod(
            new LinkTextViewMovementMethod(
                new ILinkClickListener() {

                    @Override
                    public boolean onLinkClick(String link) {
                        boolean isDealt = false;
                        // The app-wide conversation listener gets the first chance at a link, and
                        // a true result from it ends the handling here.
                        if (RongConfigCenter.conversationConfig().getConversationClickListener() != null) {
                            isDealt =
                                RongConfigCenter.conversationConfig()
                                    .getConversationClickListener()
                                    .onMessageLinkClick(
                                        holder.getContext(), link, message.getMessage());
                        }
                        if (isDealt) {
                            return true;
                        }
                        String str = link.toLowerCase();
                        if (str.startsWith("http") || str.startsWith("https")) {
                            RouteUtils.routeToWebActivity(mContentView.getContext(), link);
                            return true;
                        }
                        return false;
                    }
                }));
        // The link movement method makes the text view take taps, so plain clicks are forwarded to
        // the parent to keep the bubble's own click behaviour.
        mContentView.setOnClickListener(
            new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ViewParent parent = v.getParent();
                    if (parent instanceof View) {
                        ((View) parent).performClick();
                    }
                }
            });
        // The parent's long-click result is returned, so the long press counts as handled only
        // when the parent handles it. A parent that is not a View gives false.
        mContentView.setOnLongClickListener(
            new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ViewParent parent = v.getParent();
                    if (parent instanceof View) {
                        return ((View) parent).performLongClick();
                    }
                    return false;
                }
            });


    }


    @Override
    public Spannable getSummarySpannable(Context context, CustomVoiceTextMessage data) {
        // No summary text is supplied for this message type.
        return null;
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        // Content whose isDestruct is true does not match, so such messages are not shown by this
        // provider.
        return messageContent instanceof CustomVoiceTextMessage && !messageContent.isDestruct();
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, CustomVoiceTextMessage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        // Returning false leaves the item click unconsumed by this provider.
        return false;
    }

}
