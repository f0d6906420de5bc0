/*
 * One page of diamond detail lines with its paging counters. Callers read and write the public
 * fields directly, and each nested ListBean holds one order line.
 */
package com.alrilio.mine.presenter.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 功能描述:钻石明细数据
 */
public class DiamondDetailsBean implements Serializable {

    public int currentPage;
    public int pageSize;
    public int totalCount;
    public int totalPage;
    public List<ListBean> list;

    public static class ListBean implements Serializable {

        public String orderId;
        public String orderDesc;
        public String createTime;
        public int diamond;
        public int balanceDiamond;
        public boolean isShow;

        /**
         * Only diamond and createTime have getters; the other fields are read straight from the
         * public fields.
         */
        public int getDiamond() {
            return diamond;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
