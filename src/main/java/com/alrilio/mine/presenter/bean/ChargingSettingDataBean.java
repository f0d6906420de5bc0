/*
 * Holds a user's charge settings: a raw and a display price for each of message, voice and video,
 * two int switches, a status and two levels. The class has no logic beyond getters, setters and
 * toString. Unset numbers stay 0 and userId stays null.
 */
package com.alrilio.mine.presenter.bean;

/**
 * 类描述：收费设置 所需的实体类
 */
public class ChargingSettingDataBean {

    private String userId;
    /**
     * This is a long, while voicePrice and videoPrice are int, so code that copies between them
     * must respect the wider type.
     */
    private long messagePrice;
    /**
     * Nothing here derives a show* price from its raw price. Each pair must be set separately, or
     * the display value stays 0.
     */
    private float showMessagePrice;
    /**
     * A plain int with no allowed values enforced here. The same holds for videoPhone and
     * userStatus.
     */
    private int voiceAnswer;
    private int voicePrice;
    private float showVoicePrice;
    private int videoPhone;
    private int videoPrice;
    private float showVideoPrice;
    /**
     * Together with the two levels below, this is carried through unchanged. No range is checked.
     */
    private int userStatus ;
    private int levelOfWealth;
    private int levelOfCharm;


    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public long getMessagePrice() {
        return messagePrice;
    }

    /**
     * Takes a long, so a caller holding an int widens it without loss.
     */
    public void setMessagePrice(long messagePrice) {
        this.messagePrice = messagePrice;
    }

    public float getShowMessagePrice() {
        return showMessagePrice;
    }

    /**
     * Stores the float as given, with no rounding or scaling.
     */
    public void setShowMessagePrice(float showMessagePrice) {
        this.showMessagePrice = showMessagePrice;
    }

    public int getVoiceAnswer() {
        return voiceAnswer;
    }

    public void setVoiceAnswer(int voiceAnswer) {
        this.voiceAnswer = voiceAnswer;
    }

    public int getVoicePrice() {
        return voicePrice;
    }

    public void setVoicePrice(int voicePrice) {
        this.voicePrice = voicePrice;
    }

    public float getShowVoicePrice() {
        return showVoicePrice;
    }

    public void setShowVoicePrice(float showVoicePrice) {
        this.showVoicePrice = showVoicePrice;
    }

    public int getVideoPhone() {
        return videoPhone;
    }

    public void setVideoPhone(int videoPhone) {
        this.videoPhone = videoPhone;
    }

    public int getVideoPrice() {
        return videoPrice;
    }

    public void setVideoPrice(int videoPrice) {
        this.videoPrice = videoPrice;
    }

    public float getShowVideoPrice() {
        return showVideoPrice;
    }

    public void setShowVideoPrice(float showVideoPrice) {
        this.showVideoPrice = showVideoPrice;
    }

    public int getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(int userStatus) {
        this.userStatus = userStatus;
    }

    public int getLevelOfWealth() {
        return levelOfWealth;
    }

    public void setLevelOfWealth(int levelOfWealth) {
        this.levelOfWealth = levelOfWealth;
    }

    public int getLevelOfCharm() {
        return levelOfCharm;
    }

    public void setLevelOfCharm(int levelOfCharm) {
        this.levelOfCharm = levelOfCharm;
    }

    @Override
    public String toString() {
        // Prints all twelve fields. userId is wrapped in single quotes and appears as null when
        // unset; floats print in Java's default form, e.g. 1.5.
        return "ChargingSettingDataBean{" +
                "userId='" + userId + '\'' +
                ", messagePrice=" + messagePrice +
                ", showMessagePrice=" + showMessagePrice +
                ", voiceAnswer=" + voiceAnswer +
                ", voicePrice=" + voicePrice +
                ", showVoicePrice=" + showVoicePrice +
                ", videoPhone=" + videoPhone +
                ", videoPrice=" + videoPrice +
                ", showVideoPrice=" + showVideoPrice +
                ", userStatus=" + userStatus +
                ", levelOfWealth=" + levelOfWealth +
                ", levelOfCharm=" + levelOfCharm +
                '}';
    }
}
