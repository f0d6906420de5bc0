/*
 * Holds a numeric code and a message as public fields, with no logic.
 */
package com.alrilio.login.bean;

public class CaptchaVoModel {

    public int code;
    public String message;

}
