package com.alrilio.mine.presenter.bean;

import java.io.Serializable;

/**
 * An uploaded avatar or video as the profile edit sends it (avatarFile, videoFile).
 */
public class UploadMineBean implements Serializable {

    private final String fileSize;
    private final String fileName;
    private final String fileUrl;
    private final String fileType;

    public UploadMineBean(String fileSize, String fileName, String fileUrl, String fileType) {
        this.fileSize = fileSize;
        this.fileName = fileName;
        this.fileUrl = fileUrl;
        this.fileType = fileType;
    }
}
