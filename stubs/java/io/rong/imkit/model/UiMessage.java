// Stand-in for RongCloud IMKit/IMLib (native SDK, not served): a message as shown in the chat list, with a cached display text.
package io.rong.imkit.model;

import android.text.SpannableStringBuilder;

import java.util.Map;

import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

public class UiMessage {
    private final Message message;
    private SpannableStringBuilder contentSpannable;

    public UiMessage(Message message) { this.message = message; }
    public Message getMessage() { return message; }
    public MessageContent getContent() { return message.getContent(); }
    public int getMessageId() { return message.getMessageId(); }
    public Map<String, String> getExpansion() { return message.getExpansion(); }
    public SpannableStringBuilder getContentSpannable() { return contentSpannable; }
    public void setContentSpannable(SpannableStringBuilder contentSpannable) { this.contentSpannable = contentSpannable; }
}
