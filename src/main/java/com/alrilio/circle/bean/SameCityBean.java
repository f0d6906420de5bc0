package com.alrilio.circle.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One page of posts or user cards (same-city and following feeds, kchat's fate lists), with the same
 * paging fields as the other list beans.
 */
public class SameCityBean implements Serializable {

    public int pageSize;
    public int totalPage;
    public int currentPage;
    public int totalCount;
    public List<ListBean> list;

    public static class ListBean implements Serializable {

        public String dynamicId;
        public String userId;
        /**
         * 1 images, 2 text only, anything else a video.
         */
        public int type;
        public String content;
        public int thumbsCount;
        public String createTimeStr;
        public String nickName;
        public String avatar;
        public String height;
        public String profession;
        public String autograph;
        public boolean isThumb;
        public boolean isAccost;
        public boolean isRegistration;
        public int sex;
        public int age;
        /**
         * 1 online.
         */
        public int userStatus;
        public ArrayList<String> fileUrlList;

        public ArrayList<String> getFileUrlList() {
            return fileUrlList;
        }

        public boolean getIsAccost() {
            return isAccost;
        }

        public void setIsAccost(boolean isAccost) {
            this.isAccost = isAccost;
        }

        public String getProfession() {
            return profession;
        }
    }
}
