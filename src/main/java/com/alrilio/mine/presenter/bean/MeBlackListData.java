/*
 * One page of blocked users: the entries and a totalCount. Unlike the fans and follow pages, it
 * carries no totalPage.
 */
package com.alrilio.mine.presenter.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of blocked users (userShield/search).
 */
public class MeBlackListData implements Serializable {

    private List<MeBlackListDataBean> list;
    private int totalCount;

    public List<MeBlackListDataBean> getList() {
        return list;
    }

    public int getTotalCount() {
        return totalCount;
    }
}
