// Stand-in for RongCloud IMKit/IMLib (native SDK, not served): what RongIMClient.MessageBlockListener is told about a blocked message.
package io.rong.imlib.model;

public class BlockedMessageInfo {
    private final String blockMsgUId;

    public BlockedMessageInfo(String blockMsgUId) { this.blockMsgUId = blockMsgUId; }
    public String getBlockMsgUId() { return blockMsgUId; }
}
