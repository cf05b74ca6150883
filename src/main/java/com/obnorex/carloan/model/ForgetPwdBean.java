/*
 * Result holding only a success flag and a message, with no data payload; success defaults to
 * false.
 */
package com.obnorex.carloan.model;

/**
 * 忘记密码（修改密码）
 */
public class ForgetPwdBean {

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
