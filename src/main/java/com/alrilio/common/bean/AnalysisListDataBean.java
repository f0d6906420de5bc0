/*
 * Response envelope whose data is a list. It has only getters, so the fields are filled by
 * something other than its own methods.
 */
package com.alrilio.common.bean;

import java.util.List;

/**
 * The server's envelope around a list.
 */
public class AnalysisListDataBean<T> {
    private int code;
    private String message;
    /**
     * The list may be null if the reply carried no data.
     */
    private List<T> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<T> getData() {
        return data;
    }
}
