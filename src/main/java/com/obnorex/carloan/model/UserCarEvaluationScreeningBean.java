/*
 * Wraps a list of filter entries, each a text key with a boolean flag.
 * UserCarEvaluationScreeningListViewAdapter shows key as the row text and uses flag to pick the
 * checked look.
 */
package com.obnorex.carloan.model;

import java.util.List;

/**
 * 拍摄方案筛选，flag为选中状态
 */
public class UserCarEvaluationScreeningBean {

    private String message;
    /**
     * Null until set, though TextListAdapter treats a null list as zero rows.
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

        private String key;
        /**
         * A primitive, so an entry that never had setFlag called counts as unchecked (false).
         */
        private boolean flag;

        public void setKey(String key) {
            this.key = key;
        }

        public void setFlag(boolean flag) {
            this.flag = flag;
        }

        public String getKey() {
            return key;
        }

        public boolean isFlag() {
            return flag;
        }
    }
}
