/*
 * Start-up configuration delivered inside SystemConfigModel. It holds launch-screen content,
 * contact and announcement text, and price and visibility settings in private fields with plain
 * accessors. Fields missing from the response keep the Java defaults: null for Strings and 0 for
 * ints. toString prints the whole object as JSON.
 */
package com.alrilio.kchat.app.bean;

import com.alrilio.library.utils.GsonHelp;

/**
 * 初始化配置信息
 */

public class InitialInfo {
    private String launchUrl;
    private String launchJumpUrl;
    /**
     * Kept as a String, not a boolean, so it is read as whatever text the server sends.
     */
    private String launchJumpUrlIsOutLink;
    private String serviceTelephone;
    private String announcement;
    private String allShieldRegion;
    private String charge;
    private String textLibrary;
    /**
     * An int flag. If the field is absent, it reads as 0.
     */
    private int showWithdrawal;
    private String launchTitle;
    /**
     * videoPrice and voicePrice are ints, while the hello and message price fields below are
     * Strings, so the two sets are read differently.
     */
    private int videoPrice;
    private int voicePrice;
    private String showHelloPrice;
    private String showMessagePrice;

    public String getShowMessagePrice() {
        return showMessagePrice;
    }

    public void setShowMessagePrice(String showMessagePrice) {
        this.showMessagePrice = showMessagePrice;
    }

    public String getShowHelloPrice() {
        return showHelloPrice;
    }

    public void setShowHelloPrice(String showHelloPrice) {
        this.showHelloPrice = showHelloPrice;
    }

    public int getVoicePrice() {
        return voicePrice;
    }

    public void setVoicePrice(int voicePrice) {
        this.voicePrice = voicePrice;
    }

    public int getVideoPrice() {
        return videoPrice;
    }

    public void setVideoPrice(int videoPrice) {
        this.videoPrice = videoPrice;
    }

    public String getLaunchTitle() {
        return launchTitle;
    }

    public void setLaunchTitle(String launchTitle) {
        this.launchTitle = launchTitle;
    }

    public String getLaunchUrl() {
        return launchUrl;
    }

    public void setLaunchUrl(String launchUrl) {
        this.launchUrl = launchUrl;
    }

    public String getLaunchJumpUrl() {
        return launchJumpUrl;
    }

    public void setLaunchJumpUrl(String launchJumpUrl) {
        this.launchJumpUrl = launchJumpUrl;
    }

    public String getLaunchJumpUrlIsOutLink() {
        return launchJumpUrlIsOutLink;
    }

    public void setLaunchJumpUrlIsOutLink(String launchJumpUrlIsOutLink) {
        this.launchJumpUrlIsOutLink = launchJumpUrlIsOutLink;
    }

    public String getServiceTelephone() {
        return serviceTelephone;
    }

    public void setServiceTelephone(String serviceTelephone) {
        this.serviceTelephone = serviceTelephone;
    }

    public String getAnnouncement() {
        return announcement;
    }

    public void setAnnouncement(String announcement) {
        this.announcement = announcement;
    }

    public String getAllShieldRegion() {
        return allShieldRegion;
    }

    public void setAllShieldRegion(String allShieldRegion) {
        this.allShieldRegion = allShieldRegion;
    }

    public String getCharge() {
        return charge;
    }

    public void setCharge(String charge) {
        this.charge = charge;
    }

    public String getTextLibrary() {
        return textLibrary;
    }

    public void setTextLibrary(String textLibrary) {
        this.textLibrary = textLibrary;
    }

    public int getShowWithdrawal() {
        return showWithdrawal;
    }

    public void setShowWithdrawal(int showWithdrawal) {
        this.showWithdrawal = showWithdrawal;
    }

    @Override
    public String toString() {
        // Asks GsonHelp for a Gson instance on each call and serializes every field. This makes
        // the config easy to log or inspect as JSON.
        return GsonHelp.getInstance().createGson().toJson(this);
    }
}
