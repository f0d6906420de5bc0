package com.alrilio.common.bean;

/**
 * The server's envelope: code 200 is success, -2 asks to log in again.
 */
public class AnalysisDataBean<T> {
    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }
}
