/*
 * One file to report to the server, built by calling the setters. The class has no getters, so
 * nothing in it reads the fields back.
 */
package com.alrilio.mine.presenter.bean;

import java.io.Serializable;

/**
 * One file to record on the server (file/save takes a list of these): type 1 picture, 3 video.
 */
public class FileSaveRequestBean implements Serializable {

    /**
     * fileSize and fileDuration are long, so values beyond the int range fit.
     */
    private long fileSize;
    private String fileName;
    private String fileUrl;
    /**
     * fileType takes the codes in the class note. fileWidth, fileHeight, portrait and fileDuration
     * are plain numbers whose units the class does not state.
     */
    private int fileType;
    private int fileWidth;
    private int fileHeight;
    private int portrait;
    private long fileDuration;

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public void setFileWidth(int fileWidth) {
        this.fileWidth = fileWidth;
    }

    public void setFileHeight(int fileHeight) {
        this.fileHeight = fileHeight;
    }

    public void setPortrait(int portrait) {
        this.portrait = portrait;
    }

    public void setFileDuration(long fileDuration) {
        this.fileDuration = fileDuration;
    }
}
