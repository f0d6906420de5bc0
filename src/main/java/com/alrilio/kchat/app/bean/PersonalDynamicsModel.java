/*
 * One page of a user's dynamics from userList. It uses the same paging counters as
 * FateFollowModel.
 */
package com.alrilio.kchat.app.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PersonalDynamicsModel implements Serializable {

    public int pageSize;
    public int totalPage;
    public int currentPage;
    public int totalCount;
    public List<ListBean> list;

    /**
     * Here sex is an int, while DetailsBean stores it as a String. isThumb, isShield and isAccost
     * are per-viewer flags filled from the response.
     */
    public static class ListBean implements Serializable {

        public String dynamicId;
        public String userId;
        public int type;
        public String content;
        public String previewFile;
        public int commentCount;
        public int thumbsCount;
        public String createTime;
        public String createTimeStr;
        public String currentPosition;
        public String nickName;
        public String avatar;
        public String height;
        public boolean isThumb;
        public boolean isShield;
        public boolean isAccost;
        public boolean isRegistration;
        public int sex;
        public int age;
        public String autograph;
        /**
         * Declared as an ArrayList rather than List, so the deserializer must produce exactly that
         * type.
         */
        public ArrayList<String> fileUrlList;
    }
}
