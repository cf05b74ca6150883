/*
 * Models a response envelope of a message, a success flag and a DataEntity with four account
 * fields. Three of those fields are typed Object, so they hold whatever was set, and callers must
 * cast them when reading. Setters and getters move values in and out with no checks, and unset
 * fields stay null, apart from success, which stays false.
 */
package com.obnorex.carloan.model;

/**
 * 激活平台
 */

public class IntoCarLoanApplicationFiveShowBean {
    /**
     * data : {"accType":null,"remark":null,"account":null,"accTypeName":"0"}
     * message : 113022：贷款人激活平台
     * success : true
     */

    private DataEntity data;
    private String message;
    /**
     * Primitive, so it reads false when never set.
     */
    private boolean success;

    public void setData(DataEntity data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public DataEntity getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    /**
     * In the sample, accTypeName holds "0" while accType is null, so a set type name does not show
     * that accType was set.
     */
    public static class DataEntity {
        /**
         * accType : null
         * remark : null
         * account : null
         * accTypeName : 0
         */

        private Object accType;
        /**
         * Typed Object; casting it to the wrong type on reading throws ClassCastException, while
         * null passes any cast.
         */
        private Object remark;
        private Object account;
        private String accTypeName;

        public void setAccType(Object accType) {
            this.accType = accType;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public void setAccount(Object account) {
            this.account = account;
        }

        public void setAccTypeName(String accTypeName) {
            this.accTypeName = accTypeName;
        }

        /**
         * Returns the raw Object, so test it with instanceof before casting.
         */
        public Object getAccType() {
            return accType;
        }

        public Object getRemark() {
            return remark;
        }

        public Object getAccount() {
            return account;
        }

        public String getAccTypeName() {
            return accTypeName;
        }
    }
}
