package com.alrilio.mine.presenter.bean;

import java.io.Serializable;

/**
 * A file saved on the server (file/save).
 */
public class FileSaveBean implements Serializable {

    private String fileId;

    public String getFileId() {
        return fileId;
    }
}
