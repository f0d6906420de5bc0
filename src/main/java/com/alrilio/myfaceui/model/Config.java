package com.alrilio.myfaceui.model;

/**
 * Licence settings for the face SDK. This build carries no licence: without one the SDK's licence
 * check fails and face verification cannot start.
 */
public class Config {

    public static String licenseID = "";

    public static String licenseFileName = "";
}
