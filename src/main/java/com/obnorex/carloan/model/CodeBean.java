/*
 * Result holding only success and message, with no data; success reads false unless set.
 */
package com.obnorex.carloan.model;

/**
 * 获取验证码
 */
public class CodeBean {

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
