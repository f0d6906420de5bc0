/*
 * One page of transaction records: paging counters plus the list of entries on that page. Both the
 * page and its entries are Serializable.
 */
package com.alrilio.mine.presenter.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 功能描述:流水详情数据
 */
public class DetailedListBean implements Serializable {

    public int currentPage;
    public int pageSize;
    public int totalCount;
    public int totalPage;
    /**
     * Holds only the current page's entries. It stays null until assigned.
     */
    public List<ListBean> list;

    public static class ListBean implements Serializable {

        public String orderId;
        public String userId;
        public String orderDesc;
        public String createTime;
        public String updateTime;
        /**
         * Amounts and product price/count are strings, while diamond and integral are ints with
         * separate float show* counterparts.
         */
        public String amount;
        public int diamond;
        public int integral;
        public int pay;
        public String receiverId;
        public String productId;
        public String productPrice;
        public String productCount;
        public String productName;
        public String otherTradeId;
        public int orderTypeId;
        public float showIntegral;
        public float showDiamond;
        public int balanceDiamond;
        public int balanceIntegral;
        public String showProductPrice;
        /**
         * Typed Object, so Java serialization of the page fails unless whatever is stored here is
         * itself Serializable.
         */
        public Object orderRechargeDO;
        public float showBalanceDiamond;
        public float showBalanceIntegral;
        /**
         * A plain mutable boolean that defaults to false.
         */
        public boolean isShow;
    }
}
