/*
 * Response holding a success flag, a message and a list of DataEntity entries, each with
 * updateTime, state and returnMsg.
 */
package com.obnorex.carloan.model;

import java.util.List;

/**
 * 申请操作记录
 */
public class ApplyDeatilsOperationRecordsBean {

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
     * updateTime is kept as text, not as a date, so any date handling happens in the caller.
     */
    public static class DataEntity {

        private String updateTime;
        private String state;
        /**
         * returnMsg is free text, separate from the response-level message.
         */
        private String returnMsg;

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setReturnMsg(String returnMsg) {
            this.returnMsg = returnMsg;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getState() {
            return state;
        }

        public String getReturnMsg() {
            return returnMsg;
        }
    }
}
