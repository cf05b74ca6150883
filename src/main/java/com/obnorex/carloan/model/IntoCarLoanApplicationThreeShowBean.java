/*
 * Wraps one response as a text message, a success flag and a nested DataEntity holding nineteen
 * independent fields. Every setter in the outer bean and in DataEntity stores the given value or
 * reference unchanged, and every getter returns it, with no validation, parsing or copying. A
 * caller fills a DataEntity and passes it to setData. No method depends on another having run
 * first, though reading data before setData yields null.
 */
package com.obnorex.carloan.model;

public class IntoCarLoanApplicationThreeShowBean {

    private String message;
    /**
     * Stays null until setData is called, and getData never creates an empty DataEntity, so a
     * chained call such as getData().getComName() throws NullPointerException on a bean whose data
     * was never set.
     */
    private DataEntity data;
    /**
     * A primitive boolean, so it reads false until setSuccess(true) is called; an unset flag and
     * an explicit false cannot be told apart.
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
     * Static nested, so it can be built as new IntoCarLoanApplicationThreeShowBean.DataEntity()
     * without an outer instance; each of the other beans in this package has its own unrelated
     * DataEntity, so references must name the enclosing class.
     */
    public static class DataEntity {

        /**
         * Object-typed fields accept any value, for example a String or an Integer, and return
         * exactly what was stored; readers must check the runtime type before casting, while the
         * String fields hold only text or null.
         */
        private Object comCounty;
        private Object comDepartment;
        /**
         * Fields ending in Name sit beside an Object field of the same stem, such as comCity and
         * comCityName; nothing here keeps such a pair consistent, so setting one leaves the other
         * as it was.
         */
        private String comCityName;
        private String comCountyName;
        private Object comDuty;
        /**
         * The monthly amounts are text, not numbers: a value such as "3500.00" is kept as given,
         * and any arithmetic requires the caller to parse it and handle null, blank or malformed
         * input.
         */
        private String monthlyIncome;
        private String monthlyDefray;
        private Object compPhoneExt;
        private Object comCity;
        private Object comPhone;
        private Object comAddress;
        private Object comType;
        private String comTypeName;
        private Object comName;
        private Object comProvince;
        private String monthlyIncomeOther;
        private String comProvinceName;
        private Object providerNum;
        private Object comAddDate;

        public void setComCounty(Object comCounty) {
            this.comCounty = comCounty;
        }

        public void setComDepartment(Object comDepartment) {
            this.comDepartment = comDepartment;
        }

        public void setComCityName(String comCityName) {
            this.comCityName = comCityName;
        }

        public void setComCountyName(String comCountyName) {
            this.comCountyName = comCountyName;
        }

        public void setComDuty(Object comDuty) {
            this.comDuty = comDuty;
        }

        public void setMonthlyIncome(String monthlyIncome) {
            this.monthlyIncome = monthlyIncome;
        }

        public void setMonthlyDefray(String monthlyDefray) {
            this.monthlyDefray = monthlyDefray;
        }

        /**
         * Begins with comp, unlike the com prefix of its neighbours, so any lookup by property
         * name must use this exact spelling.
         */
        public void setCompPhoneExt(Object compPhoneExt) {
            this.compPhoneExt = compPhoneExt;
        }

        public void setComCity(Object comCity) {
            this.comCity = comCity;
        }

        public void setComPhone(Object comPhone) {
            this.comPhone = comPhone;
        }

        public void setComAddress(Object comAddress) {
            this.comAddress = comAddress;
        }

        public void setComType(Object comType) {
            this.comType = comType;
        }

        public void setComTypeName(String comTypeName) {
            this.comTypeName = comTypeName;
        }

        public void setComName(Object comName) {
            this.comName = comName;
        }

        public void setComProvince(Object comProvince) {
            this.comProvince = comProvince;
        }

        public void setMonthlyIncomeOther(String monthlyIncomeOther) {
            this.monthlyIncomeOther = monthlyIncomeOther;
        }

        public void setComProvinceName(String comProvinceName) {
            this.comProvinceName = comProvinceName;
        }

        public void setProviderNum(Object providerNum) {
            this.providerNum = providerNum;
        }

        /**
         * Typed Object rather than a date type, so whatever form the value was set in, a string or
         * a number, comes back unchanged from getComAddDate.
         */
        public void setComAddDate(Object comAddDate) {
            this.comAddDate = comAddDate;
        }

        public Object getComCounty() {
            return comCounty;
        }

        public Object getComDepartment() {
            return comDepartment;
        }

        public String getComCityName() {
            return comCityName;
        }

        public String getComCountyName() {
            return comCountyName;
        }

        public Object getComDuty() {
            return comDuty;
        }

        public String getMonthlyIncome() {
            return monthlyIncome;
        }

        public String getMonthlyDefray() {
            return monthlyDefray;
        }

        public Object getCompPhoneExt() {
            return compPhoneExt;
        }

        public Object getComCity() {
            return comCity;
        }

        public Object getComPhone() {
            return comPhone;
        }

        public Object getComAddress() {
            return comAddress;
        }

        public Object getComType() {
            return comType;
        }

        public String getComTypeName() {
            return comTypeName;
        }

        public Object getComName() {
            return comName;
        }

        public Object getComProvince() {
            return comProvince;
        }

        public String getMonthlyIncomeOther() {
            return monthlyIncomeOther;
        }

        public String getComProvinceName() {
            return comProvinceName;
        }

        public Object getProviderNum() {
            return providerNum;
        }

        public Object getComAddDate() {
            return comAddDate;
        }
    }
}
