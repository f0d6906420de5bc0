/*
 * Payload of versionUpdate, pairing update details with InitialInfo. Either may be null if absent.
 * toString prints the nested structure as JSON.
 */
package com.alrilio.kchat.app.bean;

import com.alrilio.library.utils.GsonHelp;

import java.io.Serializable;

public class SystemConfigModel implements Serializable {

    private UpdateInfo updateInfo;
    private InitialInfo initialInfo;

    public UpdateInfo getUpdateInfo() {
        return updateInfo;
    }

    public void setUpdateInfo(UpdateInfo updateInfo) {
        this.updateInfo = updateInfo;
    }

    public InitialInfo getInitialInfo() {
        return initialInfo;
    }

    public void setInitialInfo(InitialInfo initialInfo) {
        this.initialInfo = initialInfo;
    }

    @Override
    public String toString() {
        return GsonHelp.getInstance().createGson().toJson(this);
    }
}
