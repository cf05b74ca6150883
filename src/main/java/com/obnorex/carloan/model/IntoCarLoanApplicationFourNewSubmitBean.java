/*
 * Save result carrying only success and message, with no data; success is false unless set.
 */
package com.obnorex.carloan.model;

/**
 * 进件-常用联系人保存
 */
public class IntoCarLoanApplicationFourNewSubmitBean {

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
