/*
 * One page of the followed-users list from attentionList, with paging counters and the page's
 * entries.
 */
package com.alrilio.kchat.app.bean;

import java.io.Serializable;
import java.util.List;

public class FateFollowModel implements Serializable {

    public int pageSize;
    public int totalPage;
    public int currentPage;
    public int totalCount;
    public List<ListBean> list;

    /**
     * A followed user's summary. age is an int here.
     */
    public static class ListBean implements Serializable {

        public String followUserId;
        public String followTime;
        public String userId;
        public String nickName;
        public String avatar;
        public String height;
        public String profession;
        public int age;
        public String autograph;
        public boolean isRegistration;
        public String birthday;
    }
}
