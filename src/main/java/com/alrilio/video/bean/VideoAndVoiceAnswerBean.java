/*
 * Holds a long diamond, a float showDiamond, a String callId and a long lastTime, and toString
 * writes them as JSON through the Gson object from GsonHelp.
 */
package com.alrilio.video.bean;

import androidx.annotation.NonNull;

import com.alrilio.library.utils.GsonHelp;

public class VideoAndVoiceAnswerBean {

    private long diamond;
    /**
     * Unlike diamond, this is a float, so it can hold a fraction that the long field cannot.
     */
    private float showDiamond;
    private String callId;
    private long lastTime;

    public long getLastTime() {
        return lastTime;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }

    public long getDiamond() {
        return diamond;
    }

    public void setDiamond(long diamond) {
        this.diamond = diamond;
    }

    public float getShowDiamond() {
        return showDiamond;
    }

    public void setShowDiamond(float showDiamond) {
        this.showDiamond = showDiamond;
    }

    public String getCallId() {
        return callId;
    }

    public void setCallId(String callId) {
        this.callId = callId;
    }

    @NonNull
    @Override
    public String toString() {
        return GsonHelp.getInstance().createGson().toJson(this);
    }
}
