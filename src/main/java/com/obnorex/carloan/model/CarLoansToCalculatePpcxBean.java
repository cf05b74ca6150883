/*
 * Response with a success flag, a message and a list of DataEntity rows; unlike the other list
 * responses here, each row pairs a brand string with a vehicle string instead of name and codeN.
 */
package com.obnorex.carloan.model;

import java.util.List;

/**
 * 品牌车型
 */
public class CarLoansToCalculatePpcxBean {

    private String message;
    /**
     * Null until setData is called.
     */
    private List<DataEntity> data;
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
     * Both fields are plain Strings and stay null when never set.
     */
    public static class DataEntity {

        private String brand;
        private String vehicle;

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public void setVehicle(String vehicle) {
            this.vehicle = vehicle;
        }

        public String getBrand() {
            return brand;
        }

        public String getVehicle() {
            return vehicle;
        }
    }
}
