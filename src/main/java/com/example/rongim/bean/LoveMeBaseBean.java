package com.example.rongim.bean;

import java.util.List;

/**
 * One page of the users who like me (like/likeMe).
 */
public class LoveMeBaseBean {
    private List<LoveMeBean> list;
    private int totalPage;

    public List<LoveMeBean> getList() {
        return list;
    }

    public int getTotalPage() {
        return totalPage;
    }
}
