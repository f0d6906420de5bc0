package com.alrilio.common.bean;

/**
 * The result of a request for a screen to show: the server's code (or -1 on failure) and message.
 */
public class StatusBean {
    private int status;
    public String message;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
