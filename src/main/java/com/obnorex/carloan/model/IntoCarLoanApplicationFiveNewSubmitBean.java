/*
 * Save result with success, message and a single DataEntity object, not a list, which carries
 * isCommon.
 */
package com.obnorex.carloan.model;

/**
 * 进件-其他事项保存，isCommon为1时有共同申请人
 */
public class IntoCarLoanApplicationFiveNewSubmitBean {

    private String message;
    /**
     * Null until setData is called; check it before reading isCommon.
     */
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

    public static class DataEntity {

        /**
         * Held as a String, so compare it as text rather than as a number.
         */
        private String isCommon;

        public void setIsCommon(String isCommon) {
            this.isCommon = isCommon;
        }

        public String getIsCommon() {
            return isCommon;
        }
    }
}
