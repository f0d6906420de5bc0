/*
 * Full user profile returned by the profile endpoint. Its public fields are filled by name-matched
 * deserialization, and Serializable lets it go through Java serialization. Fields typed Object
 * hold whatever the parser produces, so callers must check the type before casting.
 */
package com.alrilio.kchat.app.bean;

import java.io.Serializable;
import java.util.List;

public class DetailsBean implements Serializable {

    public String id;
    public String userId;
    public String nickName;
    public String avatar;
    public String sex; //0 未填写，1 男，2 女
    public String realName;
    public String autograph;
    public String age;
    public String height;
    public String weight;
    /**
     * Stored as an int, while sex and education, which are also coded values, are Strings.
     */
    public int marriage; //0 未婚，1 离异，2 丧偶
    public boolean isPhone;
    public boolean isRegistration;
    public String phone;
    public boolean isAccost;
    public String cardNum;
    public boolean isFollow;
    /**
     * Object-typed counts and media fields have no fixed type, so reading one as a number or
     * string needs a type check.
     */
    public Object followNum;
    public Object fansNum;
    public Object dynamicList;
    public Object audioUrl;
    public Object audioFileId;
    public Object videoUrl;
    public Object videoFileId;
    public int levelOfWealth;
    public int levelOfCharm;
    public String province;
    public String city;
    public String area;
    public String constellation;
    public String education; //0 未填写，1 小学，2 初中，3 高中，4 专科，5 学士，6 硕士，7 副教授，8 博士
    public String profession;
    public String income;
    public Object qq;
    public List<String> fileUrlList;
    public List<String> photoList;
}
