/*
 * Response with a success flag, a message and a list of name/codeN rows.
 */
package com.obnorex.carloan.model;

import java.io.Serializable;
import java.util.List;

/**
 * 品牌
 */
public class BrandModelsSelectOneBean {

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
     * Unlike the outer response, each row implements Serializable, so a single row can be passed
     * in an Intent or Bundle extra.
     */
    public static class DataEntity implements Serializable {

        private String name;
        /**
         * codeN is a String kept beside the name; both stay null until set.
         */
        private String codeN;

        public void setName(String name) {
            this.name = name;
        }

        public void setCodeN(String codeN) {
            this.codeN = codeN;
        }

        public String getName() {
            return name;
        }

        public String getCodeN() {
            return codeN;
        }
    }
}
