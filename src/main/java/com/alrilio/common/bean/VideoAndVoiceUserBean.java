/*
 * One side of a call room. It has getters and setters for seven fields, and getJson writes the
 * same seven keys for the call invite message.
 */
package com.alrilio.common.bean;

import org.json.JSONObject;

/**
 * One side of a call room, as the call invite message carries it.
 */
public class VideoAndVoiceUserBean {
    private String id;
    private int userNumber;
    private String name;
    private String portrait;
    private int sex;
    private String rtcToken;
    private String rtmToken;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getUserNumber() {
        return userNumber;
    }

    public void setUserNumber(int userNumber) {
        this.userNumber = userNumber;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getRtcToken() {
        return rtcToken;
    }

    public void setRtcToken(String rtcToken) {
        this.rtcToken = rtcToken;
    }

    public String getRtmToken() {
        return rtmToken;
    }

    public void setRtmToken(String rtmToken) {
        this.rtmToken = rtmToken;
    }

    /**
     * The JSON the call invite message nests; CustomVoiceTextMessage reads it back.
     */
    public JSONObject getJson() {
        // The keys match the field names. With org.json, putting a null string removes the key, so
        // a null name leaves "name" out of the object.
        JSONObject json = new JSONObject();
        // A JSONException is not expected with literal keys and string or int values. If one were
        // thrown, the object is returned with only the keys put before it.
        try {
            json.put("id", id).put("userNumber", userNumber).put("name", name).put("portrait", portrait)
                    .put("sex", sex).put("rtcToken", rtcToken).put("rtmToken", rtmToken);
        } catch (org.json.JSONException ignored) {
        }
        return json;
    }
}
