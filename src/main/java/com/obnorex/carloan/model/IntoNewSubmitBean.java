/*
 * Wraps a save response whose data is a single object rather than a list, carrying the appId
 * produced by the save and a flag alongside the usual success flag and message.
 */
package com.obnorex.carloan.model;

/**
 * 进件-基本信息录入保存，返回申请编号
 */
public class IntoNewSubmitBean {

    private String message;
    /**
     * Stays null unless setData is called, so read isSuccess before dereferencing it.
     */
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

    /**
     * appId and flag are both kept as strings, and nothing here parses or checks them.
     */
    public static class DataEntity {

        private String appId;
        private String flag;

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public String getAppId() {
            return appId;
        }

        public String getFlag() {
            return flag;
        }
    }
}
