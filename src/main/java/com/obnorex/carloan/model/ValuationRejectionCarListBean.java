/*
 * Wraps a list of evaluation records. Each record has a numeric id, an appId, a name, a VIN, an
 * update time and a state, next to the usual success flag and message. Every field except id is a
 * string, so nothing here parses dates or maps state values.
 */
package com.obnorex.carloan.model;

import java.util.List;

/**
 * 二手车评估列表
 */
public class ValuationRejectionCarListBean {

    private String message;
    /**
     * Null until setData is called, so check it before handing it to a list view.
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

    public static class DataEntity {

        /**
         * A primitive int, so it reads 0 when absent, while every string field reads null.
         */
        private int id;
        private String appId;
        private String name;
        private String vin;
        /**
         * The update time is kept as preformatted text, so comparing two values compares strings,
         * not times.
         */
        private String updateTimeStr;
        private String state;

        public void setId(int id) {
            this.id = id;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setVin(String vin) {
            this.vin = vin;
        }

        public void setUpdateTimeStr(String updateTimeStr) {
            this.updateTimeStr = updateTimeStr;
        }

        public void setState(String state) {
            this.state = state;
        }

        public int getId() {
            return id;
        }

        public String getAppId() {
            return appId;
        }

        public String getName() {
            return name;
        }

        public String getVin() {
            return vin;
        }

        public String getUpdateTimeStr() {
            return updateTimeStr;
        }

        public String getState() {
            return state;
        }
    }
}
