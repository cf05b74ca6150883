/*
 * Response with a success flag, a message and a list of DataEntity rows, each holding one int
 * period.
 */
package com.obnorex.carloan.model;

import java.util.List;

/**
 * 期限
 */
public class CarLoansToCalculateQxBean {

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
     * period is a primitive int, so a row whose period was never set reads 0 rather than null.
     */
    public static class DataEntity {

        private int period;

        public void setPeriod(int period) {
            this.period = period;
        }

        public int getPeriod() {
            return period;
        }
    }
}
