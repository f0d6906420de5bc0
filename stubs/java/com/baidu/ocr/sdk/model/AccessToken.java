// Stand-in for the Baidu OCR SDK (a licence-bound service, can't run here): the token type; none is ever issued.
package com.baidu.ocr.sdk.model;

public class AccessToken {
    private final String accessToken;

    AccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
