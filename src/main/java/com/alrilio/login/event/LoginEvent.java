/*
 * Carries a login type code and an optional phone number, which defaults to an empty string.
 */
package com.alrilio.login.event;

public class LoginEvent {
    public int loginType;
    public String mPhone;

    public LoginEvent(int loginType) {
        this(loginType,"");
    }
    public LoginEvent(int loginType,String mPhone) {
        this.loginType = loginType;
        this.mPhone = mPhone;
    }

}
