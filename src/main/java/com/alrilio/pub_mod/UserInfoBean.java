package com.alrilio.pub_mod;

/**
 * The logged-in user as login and the profile answers give it; UserHelper keeps it, SPUtils stores
 * it as JSON.
 */
public class UserInfoBean {
    public String userId;
    public String accessToken;
    public String cloudToken;
    public String nickName;
    public String avatar;
    /** "1" male, "2" female. */
    public String sex;
    public int age;
    public String birthday;
    public String height;
    public String weight;
    public String income;
    public String constellation;
    public String province;
    public String city;
    public String profession;
    public String education;
    public String marriage;
    public String autograph;
    public String videoUrl;
    public String videoFileId;
    public String previewFile;
    public String phone;
    public String realName;
    public String cardNum;
    public boolean isRegistration;
    public boolean isPhone;
}
