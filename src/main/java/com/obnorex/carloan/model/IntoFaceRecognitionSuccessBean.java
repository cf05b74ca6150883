/*
 * Reports only whether the photo upload succeeded, plus a message to show; it has no data field,
 * so nothing else comes back.
 */
package com.obnorex.carloan.model;

/**
 * 人脸识别照片上传
 */
public class IntoFaceRecognitionSuccessBean {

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
