/*
 * Response for the application list, made of a success flag, a message and a list of DataEntity
 * rows, set through setters and read through getters.
 */
package com.obnorex.carloan.model;

import java.util.List;

/**
 * 我的申请列表
 */
public class ApplyBean {

    private String message;
    /**
     * Stays null if never set, so callers should check it before iterating.
     */
    private List<DataEntity> data;
    /**
     * Defaults to false when the response never sets it.
     */
    private boolean success;

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    /**
     * One row of the list; all five fields, including inputTime and state, are raw strings with no
     * parsing or formatting.
     */
    public static class DataEntity {

        /**
         * appId is a String, not a number, so compare it with equals.
         */
        private String appId;
        private String name;
        private String product;
        private String inputTime;
        private String state;

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setProduct(String product) {
            this.product = product;
        }

        public void setInputTime(String inputTime) {
            this.inputTime = inputTime;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getAppId() {
            return appId;
        }

        public String getName() {
            return name;
        }

        public String getProduct() {
            return product;
        }

        public String getInputTime() {
            return inputTime;
        }

        public String getState() {
            return state;
        }
    }
}
