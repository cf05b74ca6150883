/*
 * Result of a submission that carries only a success flag and a message; no data comes back, and
 * success is false unless set.
 */
package com.obnorex.carloan.model;

/**
 * 补充资料-实地征信提交
 */
public class ApplyDetailsAdditionalInformationSubmitBean {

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
