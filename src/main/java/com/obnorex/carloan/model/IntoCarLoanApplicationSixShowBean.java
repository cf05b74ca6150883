/*
 * Holds one response with a success flag, a message and a data part of twenty-two string fields.
 * The fields name one person's name, sex, age, birth date and two mobile numbers, an ID number
 * with its certificate deadline, and two separate address groups, each with province, city and
 * county. Setters store what they are given and getters return it, with no checks or links between
 * fields, so calls may come in any order. Until set, success reads false and every other field
 * reads null.
 */
package com.obnorex.carloan.model;

/**
 * message, data and success are written independently, so a true success does not mean data was
 * filled in.
 */
public class IntoCarLoanApplicationSixShowBean {
    private String message;
    /**
     * Null until setData is called, so getData().getCommonName() throws NullPointerException on a
     * bean whose data was never set.
     */
    private DataEntity data;
    /**
     * A primitive, so an unset flag reads false.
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

    public static class DataEntity {
        /**
         * The commonAdd... and commonId... groups are parallel but separate. Each has a province,
         * city and county, their ...Name partners and its own address line, and writing one group
         * never touches the other.
         */
        private String commonAddCountyName;
        /**
         * Stored apart from commonMobile, so either mobile may be null on its own.
         */
        private String commonMobile2;
        private String commonIdCityName;
        private String commonName;
        private String commonAddress;
        private String commonAddCounty;
        private String commonIdProvinceName;
        private String commonAddCity;
        private String commonAddProvinceName;
        private String commonIdCounty;
        /**
         * commonBirthDate, commonage and commonCertificateDeadline are plain text. Nothing derives
         * the age from the birth date or checks the deadline, so the three can disagree unless the
         * caller keeps them in step.
         */
        private String commonBirthDate;
        private String commonCertificateDeadline;
        private String commonIdProvince;
        private String commonAddCityName;
        private String commonAddProvince;
        private String commonIdAddress;
        /**
         * Text, so the number is kept exactly as given, leading zeros included.
         */
        private String commonIdNo;
        private String commonMobile;
        private String commonIdCountyName;
        private String commonIdCity;
        /**
         * Free text; no set of allowed values is enforced.
         */
        private String commonSex;
        private String commonage;

        /**
         * Setters store the argument unchanged, null included.
         */
        public void setCommonName(String commonName) {
            this.commonName = commonName;
        }

        public void setCommonAddCity(String commonAddCity) {
            this.commonAddCity = commonAddCity;
        }

        public void setCommonIdCity(String commonIdCity) {
            this.commonIdCity = commonIdCity;
        }

        public void setCommonMobile(String commonMobile) {
            this.commonMobile = commonMobile;
        }

        public void setCommonMobile2(String commonMobile2) {
            this.commonMobile2 = commonMobile2;
        }

        public void setCommonIdCounty(String commonIdCounty) {
            this.commonIdCounty = commonIdCounty;
        }

        public void setCommonIdCityName(String commonIdCityName) {
            this.commonIdCityName = commonIdCityName;
        }

        public void setCommonIdAddress(String commonIdAddress) {
            this.commonIdAddress = commonIdAddress;
        }

        public void setCommonAddCounty(String commonAddCounty) {
            this.commonAddCounty = commonAddCounty;
        }

        public void setCommonIdProvinceName(String commonIdProvinceName) {
            this.commonIdProvinceName = commonIdProvinceName;
        }

        public void setCommonAddCountyName(String commonAddCountyName) {
            this.commonAddCountyName = commonAddCountyName;
        }

        public void setCommonAddProvince(String commonAddProvince) {
            this.commonAddProvince = commonAddProvince;
        }

        public void setCommonBirthDate(String commonBirthDate) {
            this.commonBirthDate = commonBirthDate;
        }

        public void setCommonIdProvince(String commonIdProvince) {
            this.commonIdProvince = commonIdProvince;
        }

        public void setCommonAddCityName(String commonAddCityName) {
            this.commonAddCityName = commonAddCityName;
        }

        public void setCommonAddProvinceName(String commonAddProvinceName) {
            this.commonAddProvinceName = commonAddProvinceName;
        }

        public void setCommonCertificateDeadline(String commonCertificateDeadline) {
            this.commonCertificateDeadline = commonCertificateDeadline;
        }

        public void setCommonIdNo(String commonIdNo) {
            this.commonIdNo = commonIdNo;
        }

        public void setCommonIdCountyName(String commonIdCountyName) {
            this.commonIdCountyName = commonIdCountyName;
        }

        public void setCommonAddress(String commonAddress) {
            this.commonAddress = commonAddress;
        }

        /**
         * Getters return the field directly, or null when it was never set.
         */
        public String getCommonName() {
            return commonName;
        }

        public String getCommonAddCity() {
            return commonAddCity;
        }

        public String getCommonIdCity() {
            return commonIdCity;
        }

        public String getCommonMobile() {
            return commonMobile;
        }

        public String getCommonMobile2() {
            return commonMobile2;
        }

        public String getCommonIdCounty() {
            return commonIdCounty;
        }

        public String getCommonIdCityName() {
            return commonIdCityName;
        }

        public String getCommonIdAddress() {
            return commonIdAddress;
        }

        public String getCommonAddCounty() {
            return commonAddCounty;
        }

        public String getCommonIdProvinceName() {
            return commonIdProvinceName;
        }

        public String getCommonAddCountyName() {
            return commonAddCountyName;
        }

        public String getCommonAddProvince() {
            return commonAddProvince;
        }

        public String getCommonBirthDate() {
            return commonBirthDate;
        }

        public String getCommonIdProvince() {
            return commonIdProvince;
        }

        public String getCommonAddCityName() {
            return commonAddCityName;
        }

        public String getCommonAddProvinceName() {
            return commonAddProvinceName;
        }

        public String getCommonCertificateDeadline() {
            return commonCertificateDeadline;
        }

        public String getCommonIdNo() {
            return commonIdNo;
        }

        public String getCommonIdCountyName() {
            return commonIdCountyName;
        }

        public String getCommonAddress() {
            return commonAddress;
        }

        public String getCommonSex() {
            return commonSex;
        }

        public void setCommonSex(String commonSex) {
            this.commonSex = commonSex;
        }

        /**
         * Returns text, so a caller needing a number must parse it: Integer.parseInt("35") gives
         * 35. An unset value is null, which parseInt rejects with NumberFormatException.
         */
        public String getCommonage() {
            return commonage;
        }

        public void setCommonage(String commonage) {
            this.commonage = commonage;
        }
    }
}
