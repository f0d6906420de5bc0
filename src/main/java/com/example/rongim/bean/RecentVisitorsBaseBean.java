package com.example.rongim.bean;

import java.util.List;

/**
 * One page of my recent visitors (userVisit/visitMe).
 */
public class RecentVisitorsBaseBean {
    private List<RecentVisitorsBean> list;
    private int totalPage;

    public List<RecentVisitorsBean> getList() {
        return list;
    }

    public int getTotalPage() {
        return totalPage;
    }
}
