/*
 * Holds one response with a success flag, a message and a data part of twenty string fields. The
 * fields are named for a company's province, city, county, address, phone and type, plus a duty, a
 * department, a date and monthly figures. Each setter stores its argument as it is and each getter
 * returns the field. There is no validation, conversion or link between fields, so calls may come
 * in any order. Until set, success reads false and every other field reads null.
 */
package com.obnorex.carloan.model;

/**
 * message, data and success are set independently, so a bean may report success while data is
 * still null.
 */
public class IntoCarLoanApplicationSevenShowBean {
    private String message;
    /**
     * Null until setData is called, so dereferencing getData() before that throws
     * NullPointerException.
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
         * Every field is a String, including commonComAddDate and the three monthly fields, so any
         * date or number work needs a parse by the caller. Integer.parseInt("8000") yields 8000,
         * while a null field makes it throw NumberFormatException.
         */
        private String commonComAddDate;
        /**
         * commonComProvince, commonComCity, commonComCounty and commonComType each have a ...Name
         * partner. Each is set separately, and nothing keeps a pair consistent when one side
         * changes.
         */
        private String commonComProvinceName;
        private String commonComDuty;
        private String commonMonthlyDefray;
        private String commonProviderNum;
        /**
         * The extension is its own field, apart from commonComPhone. No method joins the two, so a
         * caller building a full number must combine them itself.
         */
        private String commonCompPhoneExt;
        private String commonComCityName;
        private String commonMonthlyIncomeOther;
        private String commonComCountyName;
        private String commonComName;
        private String commonComPhone;
        private String commonComType;
        private String commonComProvince;
        private String commonMonthlyIncome;
        private String commonComCity;
        private String commonComCounty;
        private String commonComTypeName;
        private String commonSources;
        private String commonComAddress;
        private String commonComDepartment;

        /**
         * Setters accept null or any text and store it without trimming or checks.
         */
        public void setCommonComProvince(String commonComProvince) {
            this.commonComProvince = commonComProvince;
        }

        public void setCommonComCity(String commonComCity) {
            this.commonComCity = commonComCity;
        }

        public void setCommonComCountyName(String commonComCountyName) {
            this.commonComCountyName = commonComCountyName;
        }

        public void setCommonComName(String commonComName) {
            this.commonComName = commonComName;
        }

        public void setCommonComDuty(String commonComDuty) {
            this.commonComDuty = commonComDuty;
        }

        public void setCommonProviderNum(String commonProviderNum) {
            this.commonProviderNum = commonProviderNum;
        }

        public void setCommonComPhone(String commonComPhone) {
            this.commonComPhone = commonComPhone;
        }

        /**
         * Stores the text as given; no date format is checked.
         */
        public void setCommonComAddDate(String commonComAddDate) {
            this.commonComAddDate = commonComAddDate;
        }

        public void setCommonComDepartment(String commonComDepartment) {
            this.commonComDepartment = commonComDepartment;
        }

        public void setCommonMonthlyDefray(String commonMonthlyDefray) {
            this.commonMonthlyDefray = commonMonthlyDefray;
        }

        public void setCommonMonthlyIncome(String commonMonthlyIncome) {
            this.commonMonthlyIncome = commonMonthlyIncome;
        }

        public void setCommonComAddress(String commonComAddress) {
            this.commonComAddress = commonComAddress;
        }

        public void setCommonSources(String commonSources) {
            this.commonSources = commonSources;
        }

        public void setCommonCompPhoneExt(String commonCompPhoneExt) {
            this.commonCompPhoneExt = commonCompPhoneExt;
        }

        public void setCommonComCityName(String commonComCityName) {
            this.commonComCityName = commonComCityName;
        }

        public void setCommonComProvinceName(String commonComProvinceName) {
            this.commonComProvinceName = commonComProvinceName;
        }

        public void setCommonMonthlyIncomeOther(String commonMonthlyIncomeOther) {
            this.commonMonthlyIncomeOther = commonMonthlyIncomeOther;
        }

        public void setCommonComType(String commonComType) {
            this.commonComType = commonComType;
        }

        public void setCommonComTypeName(String commonComTypeName) {
            this.commonComTypeName = commonComTypeName;
        }

        public void setCommonComCounty(String commonComCounty) {
            this.commonComCounty = commonComCounty;
        }

        /**
         * Getters return the field directly, or null when it was never set.
         */
        public String getCommonComProvince() {
            return commonComProvince;
        }

        public String getCommonComCity() {
            return commonComCity;
        }

        public String getCommonComCountyName() {
            return commonComCountyName;
        }

        public String getCommonComName() {
            return commonComName;
        }

        public String getCommonComDuty() {
            return commonComDuty;
        }

        public String getCommonProviderNum() {
            return commonProviderNum;
        }

        public String getCommonComPhone() {
            return commonComPhone;
        }

        public String getCommonComAddDate() {
            return commonComAddDate;
        }

        public String getCommonComDepartment() {
            return commonComDepartment;
        }

        public String getCommonMonthlyDefray() {
            return commonMonthlyDefray;
        }

        public String getCommonMonthlyIncome() {
            return commonMonthlyIncome;
        }

        public String getCommonComAddress() {
            return commonComAddress;
        }

        public String getCommonSources() {
            return commonSources;
        }

        public String getCommonCompPhoneExt() {
            return commonCompPhoneExt;
        }

        public String getCommonComCityName() {
            return commonComCityName;
        }

        public String getCommonComProvinceName() {
            return commonComProvinceName;
        }

        public String getCommonMonthlyIncomeOther() {
            return commonMonthlyIncomeOther;
        }

        public String getCommonComType() {
            return commonComType;
        }

        public String getCommonComTypeName() {
            return commonComTypeName;
        }

        public String getCommonComCounty() {
            return commonComCounty;
        }
    }
}
