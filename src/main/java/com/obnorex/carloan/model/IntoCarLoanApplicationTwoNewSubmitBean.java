/*
 * Carries only the outcome of a save: a success flag and a message, with no data payload, so
 * callers can only branch on isSuccess and show getMessage.
 */
package com.obnorex.carloan.model;

/**
 * 进件-申请人基本信息保存
 */
public class IntoCarLoanApplicationTwoNewSubmitBean {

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
