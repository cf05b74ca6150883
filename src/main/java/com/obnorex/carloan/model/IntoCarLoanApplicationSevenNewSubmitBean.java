/*
 * Save result with just success and message and no data; success reads false unless set.
 */
package com.obnorex.carloan.model;

/**
 * 进件-共同申请人职业信息保存
 */
public class IntoCarLoanApplicationSevenNewSubmitBean {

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
