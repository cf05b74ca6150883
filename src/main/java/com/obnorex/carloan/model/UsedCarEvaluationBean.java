/*
 * Wraps one response as a text message, a success flag and a nested DataEntity of nine fields.
 * Accessors only store and return values. Data reads null until setData is called.
 */
package com.obnorex.carloan.model;

public class UsedCarEvaluationBean {

    private String message;
    private DataEntity data;
    private boolean success;

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public DataEntity getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    /**
     * Static nested, so it can be created as new UsedCarEvaluationBean.DataEntity() without an
     * outer instance.
     */
    public static class DataEntity {

        private String orgId;
        private String idNo;
        /**
         * A primitive int that defaults to 0, so an id that was never set cannot be told apart
         * from a real id of 0.
         */
        private int id;
        private String shootingPlan;
        private String vin;
        private String appId;
        private String state;
        private String name;
        /**
         * A double that defaults to 0.0 and uses binary floating point, so amounts such as 0.1
         * plus 0.2 give 0.30000000000000004 rather than exactly 0.3.
         */
        private double transactionPrice;

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public void setIdNo(String idNo) {
            this.idNo = idNo;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setShootingPlan(String shootingPlan) {
            this.shootingPlan = shootingPlan;
        }

        public void setVin(String vin) {
            this.vin = vin;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTransactionPrice(double transactionPrice) {
            this.transactionPrice = transactionPrice;
        }

        public String getOrgId() {
            return orgId;
        }

        public String getIdNo() {
            return idNo;
        }

        public int getId() {
            return id;
        }

        public String getShootingPlan() {
            return shootingPlan;
        }

        public String getVin() {
            return vin;
        }

        public String getAppId() {
            return appId;
        }

        public String getState() {
            return state;
        }

        public String getName() {
            return name;
        }

        public double getTransactionPrice() {
            return transactionPrice;
        }
    }
}
