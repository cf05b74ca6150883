/*
 * Result carrying only success and message, with no data field; success defaults to false.
 */
package com.obnorex.carloan.model;

/**
 * 放弃申请
 */
public class ApplyDetailsSynopsisBean {

    private String message;
    private boolean success;

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }
}
