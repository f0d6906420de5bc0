/*
 * Builds an AccessToken from a JSON reply by keeping the raw text and reading the token and its
 * lifetime; text that is not valid JSON becomes a FaceException with code 11000.
 */
package com.alrilio.myfaceui.utils;

import com.alrilio.myfaceui.exception.FaceException;
import com.alrilio.myfaceui.model.AccessToken;

import org.json.JSONException;
import org.json.JSONObject;

public class AccessTokenParser implements Parser<AccessToken> {

    @Override
    public AccessToken parse(String json) throws FaceException {
        AccessToken accessToken;
        try {
            accessToken = new AccessToken();
            accessToken.setJson(json);
            JSONObject jsonObject = new JSONObject(json);
            // optString and optInt give an empty string and 0 when a key is missing, so only
            // unparseable text throws.
            accessToken.setAccessToken(jsonObject.optString("access_token"));
            accessToken.setExpiresIn(jsonObject.optInt("expires_in"));
        } catch (JSONException e) {
            e.printStackTrace();
            throw new FaceException(11000, "Json parse error", e);
        }
        return accessToken;
    }
}
