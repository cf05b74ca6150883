/*
 * Wraps a profile response: a success flag, a message and one data object with the user's name,
 * gender name, organisation name, two phone fields and email. Only the nested data class is
 * serialisable, so that part can travel on its own while the wrapper stays local.
 */
package com.obnorex.carloan.model;

import java.io.Serializable;

/**
 * 个人信息
 */
public class PersonalMessageBean {

    private String message;
    /**
     * Null until setData is called, so callers reading profile fields must check it first.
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
     * Only this nested class implements Serializable, so it alone can go through
     * Intent.putExtra(String, Serializable) or a Bundle; the outer wrapper cannot. With no
     * serialVersionUID declared, the JVM derives one from the class shape, so adding or removing a
     * field changes it.
     */
    public static class DataEntity implements Serializable {

        private String name;
        private String genderName;
        private String orgName;
        private String mobile;
        private String phone;
        private String email;

        public void setName(String name) {
            this.name = name;
        }

        public void setGenderName(String genderName) {
            this.genderName = genderName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getName() {
            return name;
        }

        public String getGenderName() {
            return genderName;
        }

        public String getOrgName() {
            return orgName;
        }

        public String getMobile() {
            return mobile;
        }

        public String getPhone() {
            return phone;
        }

        public String getEmail() {
            return email;
        }
    }
}
