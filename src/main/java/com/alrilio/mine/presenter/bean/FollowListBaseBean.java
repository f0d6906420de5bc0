package com.alrilio.mine.presenter.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the users I follow (follow/homePage type 2).
 */
public class FollowListBaseBean implements Serializable {

    private List<FollowListBean> list;
    private int totalPage;

    public List<FollowListBean> getList() {
        return list;
    }

    public int getTotalPage() {
        return totalPage;
    }
}
