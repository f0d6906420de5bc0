// Stand-in for RongCloud IMKit/IMLib (native SDK, not served): one conversation of the local store.
package io.rong.imlib.model;

public class Conversation {
    public enum ConversationType {
        PRIVATE(1);

        private final int value;

        ConversationType(int value) {
            this.value = value;
        }

        public int getValue() { return value; }
    }

    private final ConversationType conversationType;
    private final String targetId;
    private final int unreadMessageCount;
    private final Message latestMessage;

    public Conversation(ConversationType conversationType, String targetId, int unreadMessageCount, Message latestMessage) {
        this.conversationType = conversationType;
        this.targetId = targetId;
        this.unreadMessageCount = unreadMessageCount;
        this.latestMessage = latestMessage;
    }

    public ConversationType getConversationType() { return conversationType; }
    public String getTargetId() { return targetId; }
    public int getUnreadMessageCount() { return unreadMessageCount; }

    /** Newest stored message of the conversation, or null when it has none. */
    public Message getLatestMessage() { return latestMessage; }
}
