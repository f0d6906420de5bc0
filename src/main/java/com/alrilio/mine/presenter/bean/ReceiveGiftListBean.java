/*
 * One page of ReceiveGiftBean entries with the page total and the gift total. All are read through
 * getters, and nothing here writes them.
 */
package com.alrilio.mine.presenter.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of received gifts; totalCount counts the gifts.
 */
public class ReceiveGiftListBean implements Serializable {

    private int totalPage;
    private int totalCount;
    private List<ReceiveGiftBean> list;

    public int getTotalPage() {
        return totalPage;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public List<ReceiveGiftBean> getList() {
        return list;
    }
}
