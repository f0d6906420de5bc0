package com.alrilio.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of speed-dating cards; likeStatus is true when that user already likes this one.
 */
public class LikeListBean implements Serializable {
    public List<ListBean> list;

    public static class ListBean implements Serializable {
        public String userId;
        public String avatar;
        public String nickName;
        public String age;
        public String height;
        public String profession;
        public boolean likeStatus;
    }
}
