/*
 * Holds a reply with a message, a success flag and a data object for one application: product,
 * ids, remark, input time, name, two state strings, and requested and decided amount and period.
 * It has the same fields as ApplyDetailsOneBean but is its own type, so an instance of one cannot
 * be cast to the other. Nothing is converted, so every amount and period stays a string.
 */
package com.obnorex.carloan.model;

public class ApplyDetailsThreeBean  {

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
     * Pure data carrier; every getter returns exactly what its setter stored, and a field never
     * set reads as null.
     */
    public static class DataEntity {

        private String product;
        /**
         * A primitive int, so an unset id reads as 0, while the string appId reads as null; check
         * them separately.
         */
        private int id;
        private String appId;
        private String remark;
        private String inputTime;
        private String name;
        private String state;
        /**
         * beforeState is kept apart from state and never derived from it, so a reader that
         * compares the two needs both set.
         */
        private String beforeState;
        private String amount;
        private String period;
        /**
         * decisionPeriod and decisionAmount are strings held apart from period and amount; a value
         * such as "12" must be parsed before use, and a null or non-numeric value must be handled
         * by the caller.
         */
        private String decisionPeriod;
        private String decisionAmount;

        public void setProduct(String product) {
            this.product = product;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setInputTime(String inputTime) {
            this.inputTime = inputTime;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getProduct() {
            return product;
        }

        public int getId() {
            return id;
        }

        public String getAppId() {
            return appId;
        }

        public String getRemark() {
            return remark;
        }

        public String getInputTime() {
            return inputTime;
        }

        public String getName() {
            return name;
        }

        public String getState() {
            return state;
        }

        public String getBeforeState() {
            return beforeState;
        }

        public void setBeforeState(String beforeState) {
            this.beforeState = beforeState;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getDecisionPeriod() {
            return decisionPeriod;
        }

        public void setDecisionPeriod(String decisionPeriod) {
            this.decisionPeriod = decisionPeriod;
        }

        public String getDecisionAmount() {
            return decisionAmount;
        }

        public void setDecisionAmount(String decisionAmount) {
            this.decisionAmount = decisionAmount;
        }

        public String getPeriod() {
            return period;
        }

        public void setPeriod(String period) {
            this.period = period;
        }
    }
}
