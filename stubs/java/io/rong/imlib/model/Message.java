// Stand-in for RongCloud IMKit/IMLib (native SDK, not served): one message with its conversation, direction, times and body.
package io.rong.imlib.model;

import java.util.HashMap;

import io.rong.imlib.MessageTag;

public class Message {
    public enum MessageDirection {
        SEND(1), RECEIVE(2);

        private final int value;

        MessageDirection(int value) {
            this.value = value;
        }

        public int getValue() { return value; }
    }

    /**
     * This stub has only three states and no getValue(). IMLib's SentStatus also has RECEIVED,
     * READ, DESTROYED and CANCELED, and each state carries an int value (SENDING 10, FAILED 20,
     * SENT 30).
     */
    public enum SentStatus {
        SENDING, FAILED, SENT
    }

    /** Flag bit 1 = read. */
    public static class ReceivedStatus {
        private final int flag;

        public ReceivedStatus(int flag) { this.flag = flag; }
        public int getFlag() { return flag; }
        public boolean isRead() { return (flag & 1) == 1; }
    }

    private Conversation.ConversationType conversationType;
    private String targetId;
    private int messageId;
    private String uId;
    private MessageDirection messageDirection = MessageDirection.SEND;
    private String senderUserId;
    private ReceivedStatus receivedStatus = new ReceivedStatus(0);
    private SentStatus sentStatus = SentStatus.SENDING;
    private long sentTime;
    private long receivedTime;
    private String objectName;
    private MessageContent content;
    private String extra;
    private HashMap<String, String> expansion = new HashMap<>();

    public static Message obtain(String targetId, Conversation.ConversationType type, MessageContent content) {
        Message message = new Message();
        message.targetId = targetId;
        message.conversationType = type;
        message.setContent(content);
        return message;
    }

    /** The content's @MessageTag value, or an UnknownMessage's own name. */
    private static String objectNameOf(MessageContent content) {
        if (content instanceof UnknownMessage) return ((UnknownMessage) content).getObjectName();
        MessageTag tag = content == null ? null : content.getClass().getAnnotation(MessageTag.class);
        return tag == null ? null : tag.value();
    }

    public Conversation.ConversationType getConversationType() { return conversationType; }
    public void setConversationType(Conversation.ConversationType conversationType) { this.conversationType = conversationType; }
    public String getTargetId() { return targetId; }
    public void setTargetId(String targetId) { this.targetId = targetId; }

    /** Local id; 0 while the message is not stored (status messages never are). */
    public int getMessageId() { return messageId; }
    public void setMessageId(int messageId) { this.messageId = messageId; }

    /** Server-wide id given by the relay. */
    public String getUId() { return uId; }
    public void setUId(String uId) { this.uId = uId; }
    public MessageDirection getMessageDirection() { return messageDirection; }
    public void setMessageDirection(MessageDirection messageDirection) { this.messageDirection = messageDirection; }
    public String getSenderUserId() { return senderUserId; }
    public void setSenderUserId(String senderUserId) { this.senderUserId = senderUserId; }
    public ReceivedStatus getReceivedStatus() { return receivedStatus; }

    public void setReceivedStatus(ReceivedStatus receivedStatus) {
        this.receivedStatus = receivedStatus == null ? new ReceivedStatus(0) : receivedStatus;
    }

    public SentStatus getSentStatus() { return sentStatus; }
    public void setSentStatus(SentStatus sentStatus) { this.sentStatus = sentStatus; }
    public long getSentTime() { return sentTime; }
    public void setSentTime(long sentTime) { this.sentTime = sentTime; }
    public long getReceivedTime() { return receivedTime; }
    public void setReceivedTime(long receivedTime) { this.receivedTime = receivedTime; }
    public String getObjectName() { return objectName; }
    public void setObjectName(String objectName) { this.objectName = objectName; }
    public MessageContent getContent() { return content; }

    public void setContent(MessageContent content) {
        this.content = content;
        String name = objectNameOf(content);
        if (name != null) objectName = name;
    }

    /** The extra the relay carried beside the body (on send: the content's extra). */
    public String getExtra() { return extra; }
    public void setExtra(String extra) { this.extra = extra; }
    public HashMap<String, String> getExpansion() { return expansion; }
    public void setExpansion(HashMap<String, String> expansion) { this.expansion = expansion == null ? new HashMap<String, String>() : expansion; }
}
