/*
 * Carries a user's message, voice and video prices, each as a raw price plus a float display
 * price, along with a status, two levels and two int fields, voiceAnswer and videoPhone. Every
 * member is a plain getter and setter pair that stores what it is given, with no checks and no
 * JSON output of its own.
 */
package com.alrilio.video.bean;

public class VideoAndVoiceUnitPriceBean {

    private String userId;
    /**信息单价*/
    private long messagePrice;
    /**信息显示单价*/
    private float showMessagePrice;
    private int voiceAnswer;
    /**语音单价*/
    private int voicePrice;
    /**语音显示单价*/
    private float showVoicePrice;
    private int videoPhone;
    /**视频单价*/
    private int videoPrice;
    /**视频显示单价*/
    private float showVideoPrice;
    /**状态 0:在线，1:忙，2:离线 3:勿扰*/
    private int userStatus;
    /**富豪等级*/
    private int levelOfWealth;
    /**魅力等级*/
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
     * messagePrice is a long, while voicePrice and videoPrice are int, so code that moves a value
     * between them must widen or narrow it explicitly.
     */
    public void setMessagePrice(long messagePrice) {
        this.messagePrice = messagePrice;
    }

    public float getShowMessagePrice() {
        return showMessagePrice;
    }

    /**
     * Display prices are kept apart from the raw prices, and setting one never updates the other.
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

    /**
     * Accepts any int: only 0 to 3 carry the meanings listed on the field, and nothing here
     * rejects other values.
     */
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
}
