/*
 * Minimal user summary returned by getBasicById, filled by response deserialization.
 */
package com.alrilio.kchat.app.bean;

import java.io.Serializable;

public class BasicByIdBean implements Serializable {

    public String userId;
    public String nickName;
    public String avatar;
    public String sex;
}
