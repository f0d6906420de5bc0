/*
 * One page of fans: the users on it and the page count. Both are read through getters, and nothing
 * in the class writes them.
 */
package com.alrilio.mine.presenter.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of fans (follow/attention/me).
 */
public class FansListBaseBean implements Serializable {

    private List<FansListBean> list;
    private int totalPage;

    public List<FansListBean> getList() {
        return list;
    }

    public int getTotalPage() {
        return totalPage;
    }
}
