/*
 * Plain holder for the name, size and url of one uploaded file, readable through its public fields
 * or its getters.
 */
package com.alrilio.circle.bean;

/**
 * One uploaded file in a request body's files list: {fileName, fileSize, fileUrl}.
 */
public class UploadDynamicBean {
    public String fileName;
    /**
     * The size is kept as text, so whatever string was set is sent unchanged.
     */
    public String fileSize;
    public String fileUrl;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }
}
