/*
 * Carries the JSON body for a report and, with only files set, for an album upload. SameCityRepo
 * fills it through the setters and serializes it with Gson, which reads the public fields directly
 * rather than calling the getters.
 */
package com.alrilio.circle.bean;

import java.util.List;

public class ReportBean {
    public String dynamicId;
    public String reportUserId;
    public String type;
    /**
     * A primitive int, so it defaults to 0 and is always serialized, unlike the String fields that
     * Gson omits when null.
     */
    public int reportType;
    public String reason;
    public List<UploadDynamicBean> files;

    public String getDynamicId() {
        return dynamicId;
    }

    public void setDynamicId(String dynamicId) {
        this.dynamicId = dynamicId;
    }

    public String getReportUserId() {
        return reportUserId;
    }

    public void setReportUserId(String reportUserId) {
        this.reportUserId = reportUserId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getReportType() {
        return reportType;
    }

    public void setReportType(int reportType) {
        this.reportType = reportType;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public List<UploadDynamicBean> getFiles() {
        return files;
    }

    public void setFiles(List<UploadDynamicBean> files) {
        this.files = files;
    }
}
