/*
 * A plain serializable holder for the update fields; SplashActivity copies them into the update
 * dialog's arguments.
 */
package com.alrilio.kchat.app.bean;

import java.io.Serializable;

/**
 * The update part of SystemConfigModel: needUpdate 1 asks for an update, mustUpdate 1 forces it.
 */
public class UpdateInfo implements Serializable {
    private String versionName;
    private int mustUpdate;
    /**
     * Compared with 1 exactly, so 0, the value when the field is unset, means no update.
     */
    private int needUpdate;
    private String downloadUrl;
    private String updateMessage;

    public String getVersionName() {
        return versionName;
    }

    public int getMustUpdate() {
        return mustUpdate;
    }

    public int getNeedUpdate() {
        return needUpdate;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getUpdateMessage() {
        return updateMessage;
    }
}
