/*
 * Wraps a list of withdrawal records. Each record is a Serializable bean of public fields.
 */
package com.alrilio.mine.presenter.bean;

import java.io.Serializable;
import java.util.List;

public class WithdrawListBean implements Serializable {

    public List<ListBean> list;

    public static class ListBean implements Serializable {

        public String withdrawId;
        public String userId;
        public int orderStatus;
        public String createTime;
        public String realName;
        /**
         * Object-typed like payTime, so serialization needs the stored value to be Serializable.
         */
        public Object remark;
        public int orderType;
        public String otherTradeId;
        /**
         * A long, while integral beside it is an int.
         */
        public long money;
        public int integral;
        public int deleteStatus;
        public Object payTime;
        public boolean isShow;
    }
}
