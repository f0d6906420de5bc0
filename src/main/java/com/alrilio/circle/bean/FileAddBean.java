/*
 * Holds the title, content, type and uploaded files sent when adding a post. The setters only
 * assign, so the public fields may also be set directly.
 */
package com.alrilio.circle.bean;

import java.util.List;

/**
 * Request body of dynamic/add.
 */
public class FileAddBean {
    public String title;
    public String content;
    public String type;
    /**
     * One entry per file already uploaded; this list is sent as given.
     */
    public List<UploadDynamicBean> files;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setFiles(List<UploadDynamicBean> files) {
        this.files = files;
    }
}
