package com.alrilio.mine.presenter.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of blocked users (userShield/search).
 */
public class MeBlackListDate implements Serializable {

    private List<MeBlackListDateBean> list;
    private int totalCount;

    public List<MeBlackListDateBean> getList() {
        return list;
    }

    public int getTotalCount() {
        return totalCount;
    }
}
