/*
 * Mutable row object: each getter and setter pair reads or writes one string field with no checks,
 * so a caller can build a row by calling the setters in any order.
 */
package com.example.rongim.bean;

/**
 * One row of the online and recharge reminder lists, read from a notice message's extra.
 */
public class OnlineNotificationActBean {
    private String content;
    private String portraitUri;
    private String targetId;
    /**
     * Kept as a String; nothing here parses or formats the time.
     */
    private String createTime;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPortraitUri() {
        return portraitUri;
    }

    public void setPortraitUri(String portraitUri) {
        this.portraitUri = portraitUri;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
