/*
 * Profile data for a user's home page, held in public fields with no logic. The class is
 * Serializable.
 */
package com.alrilio.mine.presenter.bean;

import java.io.Serializable;
import java.util.List;

public class PersonalHomeBean implements Serializable {

    public String id;
    public String userId;
    public String phone;
    public String nickName;
    public String avatar;
    public String area;
    public String realName;
    public int marriage;
    /**
     * Height, weight and age are strings, so any numeric use needs parsing by the caller.
     */
    public String height;
    public String weight;
    public String income;
    public String education;
    public String profession;
    public String autograph;
    public String age;
    public String constellation;
    public String cardNum;
    /**
     * This and the other Object fields accept any value. Serializing the bean requires each
     * assigned value to be Serializable.
     */
    public Object videoUrl;
    public Object videoFileId;
    public Object audioUrl;
    public Object audioFileId;
    public Object qq;
    public Object followNum;
    public Object fansNum;
    public Object dynamicList;
    public String sex;
    /**
     * The three flags default to false when absent.
     */
    public boolean isRegistration;
    public boolean isFollow;
    public boolean isPhone;
    public String city;
    public String province;
    /**
     * Both lists stay null until assigned.
     */
    public List<String> photoList;
    public List<String> fileUrlList;
    public int levelOfCharm;
    public int levelOfWealth;
}
