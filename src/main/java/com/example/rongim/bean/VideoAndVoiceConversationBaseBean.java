/*
 * Read-only page of call records: list stays null and totalPage 0 unless filled in, and getList
 * returns the stored list itself.
 */
package com.example.rongim.bean;

import java.util.List;

/**
 * One page of the call log (callRecord/search).
 */
public class VideoAndVoiceConversationBaseBean {
    private List<VideoAndVoiceConversationBean> list;
    private int totalPage;

    public List<VideoAndVoiceConversationBean> getList() {
        return list;
    }

    public int getTotalPage() {
        return totalPage;
    }
}
