/*
 * Wraps a save response whose data object returns a numeric id and an appId, next to the usual
 * success flag and message.
 */
package com.obnorex.carloan.model;

/**
 * 二手车评估保存
 */
public class UsedCarEvaluationSaveBean {

    private String message;
    private DataEntity data;
    private boolean success;

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public DataEntity getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class DataEntity {

        /**
         * A primitive int, so it reads 0 when never set, while appId reads null.
         */
        private int id;
        private String appId;

        public void setId(int id) {
            this.id = id;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public int getId() {
            return id;
        }

        public String getAppId() {
            return appId;
        }
    }
}
