/*
 * Upload result with success, message and a single String data value rather than a list.
 */
package com.obnorex.carloan.model;

/**
 * 图片上传，data为图片地址
 */
public class IntoCarLoanApplicationEightUpLoadImgBean {

    private String message;
    private String data;
    /**
     * Defaults to false, so an unset flag reads as failure.
     */
    private boolean success;

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }
}
