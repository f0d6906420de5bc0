// Stand-in for RongCloud IMKit/IMLib (native SDK, not served): holder of the kit's configuration.
package io.rong.imkit.config;

public class RongConfigCenter {
    private static final ConversationConfig CONVERSATION_CONFIG = new ConversationConfig();

    public static ConversationConfig conversationConfig() { return CONVERSATION_CONFIG; }
}
