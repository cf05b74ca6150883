/*
 * Holds a second loan-calculation response with the same message, data and success envelope. Its
 * DataEntity carries the repayment method, the down-payment ratios and the amounts, all numeric
 * fields being doubles. Plain setters and getters move values in and out with no checks. Unlike
 * CarLoansToCalculateBean, neither class here implements Serializable, so instances cannot go
 * through Java serialization.
 */
package com.obnorex.carloan.model;

public class  CarLoansToCalculateQtBean{

    /**
     * data : {"id":16022547,"repayMethod":"GUARANT","firstRatio":20,"repayMethodName":"担保","purchasePrice":200000}
     */

    private String message;
    /**
     * Null until setData runs, and getData hands it back unchecked.
     */
    private DataEntity data;
    /**
     * Primitive, so it reads false unless setSuccess(true) was called.
     */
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
     * Not nested-Serializable and not tied to the other bean's DataEntity, so values must be
     * copied field by field between the two shapes.
     */
    public static class DataEntity {
        /**
         * id : 16022547
         * repayMethod : GUARANT
         * firstRatio : 20.0
         * repayMethodName : 担保
         * purchasePrice : 200000.0
         * firstRatio：首付比例
         * firstAmount：首付金额
         * amount:贷款金额
         * actFirstRatio:实际首付比例
         */

        private int id;
        private String repayMethod;
        private double firstRatio;
        private String repayMethodName;
        private double purchasePrice;
        /**
         * The sample above has no actFirstRatio, firstAmount or amount key. Data shaped like it
         * leaves all three at 0.0, where zero cannot be told apart from absent.
         */
        private double actFirstRatio;
        private double firstAmount;
        /**
         * A double here, while CarLoansToCalculateBean keeps amount as a String, so code moving
         * values between the two beans must convert.
         */
        private double amount;

        public void setId(int id) {
            this.id = id;
        }

        public void setRepayMethod(String repayMethod) {
            this.repayMethod = repayMethod;
        }

        public void setFirstRatio(double firstRatio) {
            this.firstRatio = firstRatio;
        }

        public void setRepayMethodName(String repayMethodName) {
            this.repayMethodName = repayMethodName;
        }

        public void setPurchasePrice(double purchasePrice) {
            this.purchasePrice = purchasePrice;
        }

        public int getId() {
            return id;
        }

        public String getRepayMethod() {
            return repayMethod;
        }

        public double getFirstRatio() {
            return firstRatio;
        }

        public String getRepayMethodName() {
            return repayMethodName;
        }

        public double getPurchasePrice() {
            return purchasePrice;
        }

        public double getActFirstRatio() {
            return actFirstRatio;
        }

        public void setActFirstRatio(double actFirstRatio) {
            this.actFirstRatio = actFirstRatio;
        }

        public double getFirstAmount() {
            return firstAmount;
        }

        public void setFirstAmount(double firstAmount) {
            this.firstAmount = firstAmount;
        }

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }
    }
}
