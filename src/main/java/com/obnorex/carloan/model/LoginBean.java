/*
 * Mirrors a login response: a success flag, a message and one data object describing the signed-in
 * account. The data object holds the login id, two separate phone fields and the organisation id
 * and name. Every field is a plain mutable property with no validation.
 */
package com.obnorex.carloan.model;

/**
 * 登录
 */
public class LoginBean {

    private String message;
    /**
     * Stays null until setData is called, so a failed response may leave nothing here to read.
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

    /**
     * Account details. phone and mobile are two independent fields, and the accessor names follow
     * the field spelling exactly, as in getLoginid for loginid.
     */
    public static class DataEntity {

        private String loginid;
        private String phone;
        private String mobile;
        private String orgId;
        private String orgName;

        public void setLoginid(String loginid) {
            this.loginid = loginid;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public String getLoginid() {
            return loginid;
        }

        public String getPhone() {
            return phone;
        }

        public String getMobile() {
            return mobile;
        }

        public String getOrgId() {
            return orgId;
        }

        public String getOrgName() {
            return orgName;
        }
    }
}
