/*
 * Response with a success flag, a message and a list of DataEntity entries, each pairing an
 * updateTime with a fieldWorkReport text.
 */
package com.obnorex.carloan.model;

import java.util.List;

/**
 * 实地征信记录
 */
public class ApplyDetailsAdditionalInformationOperationRecordsBean {

    private String message;
    /**
     * Null until setData is called; callers that iterate it should check first.
     */
    private List<DataEntity> data;
    /**
     * Defaults to false when unset.
     */
    private boolean success;

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    /**
     * Both fields are plain strings; neither is parsed into a date or a structured report.
     */
    public static class DataEntity {

        private String updateTime;
        private String fieldWorkReport;

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setFieldWorkReport(String fieldWorkReport) {
            this.fieldWorkReport = fieldWorkReport;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getFieldWorkReport() {
            return fieldWorkReport;
        }
    }
}
