package com.alrilio.myfaceui.model;

/**
 * The face service's access token as AccessTokenParser reads it from the token answer.
 */
public class AccessToken {

    private String json;
    private String accessToken;
    private int expiresIn;

    public void setJson(String json) {
        this.json = json;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setExpiresIn(int expiresIn) {
        this.expiresIn = expiresIn;
    }
}
