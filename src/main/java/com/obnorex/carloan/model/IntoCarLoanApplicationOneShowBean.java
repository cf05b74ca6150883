/*
 * Holds one response with a success flag, a message and a data part of thirty-four fields.
 * Thirty-one of those fields are strings, two are doubles and one is untyped. The doubles
 * firstRatioMIN and amountMAX sit beside the string fields firstRatio and amount, so comparing a
 * value with its bound needs a parse first. Every member is a plain get or set with no checks, so
 * values may be set in any order and may be null. Until set, the doubles read 0.0 and the flag
 * reads false.
 */
package com.obnorex.carloan.model;

/**
 * message, data and success are set independently, so a true success does not imply that data was
 * set.
 */
public class IntoCarLoanApplicationOneShowBean {
    private String message;
    /**
     * Null until setData is called, so getData().getAmount() throws NullPointerException on a bean
     * whose data was never set.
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
         * Primitive doubles default to 0.0, so an unset firstRatioMIN or amountMAX cannot be told
         * apart from one set to 0.0.
         */
        private double firstRatioMIN;
        private double amountMAX;
        /**
         * firstAmount, amount, firstRatio and purchasePrice are kept as text, so any arithmetic or
         * comparison with the double fields needs a parse. For amount "50000" against amountMAX
         * 80000.0, Double.parseDouble("50000") gives 50000.0, which is below 80000.0. A null
         * amount makes parseDouble throw NullPointerException, and non-numeric text makes it throw
         * NumberFormatException.
         */
        private String firstAmount;
        /**
         * brand, vehicle, useage1, addProvince, addCity, projecttype, isCommon, isFamilyKnown,
         * patenerCode and commonType each have a ...Name partner written by its own setter.
         * Nothing here keeps a field and its partner in step.
         */
        private String brand;
        private String useage1Name;
        private String patenerCode;
        private String addProvinceName;
        private String amount;
        private String purchasePrice;
        private String isCommonName;
        private String addCityName;
        private String firstRatio;
        private String addProvince;
        /**
         * useage2 has no ...Name partner, unlike useage1.
         */
        private String useage2;
        /**
         * period is text, so turning it into a count needs a parse, with the same null and format
         * failures as the amount fields.
         */
        private String period;
        private String vin;
        private String useage1;
        private String projecttype;
        private String addCity;
        private String userMobile;
        private String isFamilyKnown;
        private String vehicle;
        private String userName;
        private String product;
        private String projecttypeName;
        private String vehicleName;
        private String acceptMonthlyPayment;
        private String patenerName;
        private String carColour;
        /**
         * isCommon and isFamilyKnown are strings, not booleans. A test against them is a string
         * comparison, and an unset one is null rather than false.
         */
        private String isCommon;
        /**
         * Object, unlike its String partner commonTypeName, so it holds whatever the setter is
         * given. Check the runtime type before casting.
         */
        private Object commonType;
        private String commonTypeName;
        private String brandName;
        private String isFamilyKnownName;

        /**
         * Accessors come in get/set pairs in no particular field order, and each one only reads or
         * writes its own field.
         */
        public String getIsCommon() {
            return isCommon;
        }

        public void setIsCommon(String isCommon) {
            this.isCommon = isCommon;
        }

        public String getProjecttype() {
            return projecttype;
        }

        public void setProjecttype(String projecttype) {
            this.projecttype = projecttype;
        }

        public String getVehicle() {
            return vehicle;
        }

        public void setVehicle(String vehicle) {
            this.vehicle = vehicle;
        }

        public String getAcceptMonthlyPayment() {
            return acceptMonthlyPayment;
        }

        public void setAcceptMonthlyPayment(String acceptMonthlyPayment) {
            this.acceptMonthlyPayment = acceptMonthlyPayment;
        }

        public String getIsFamilyKnownName() {
            return isFamilyKnownName;
        }

        public void setIsFamilyKnownName(String isFamilyKnownName) {
            this.isFamilyKnownName = isFamilyKnownName;
        }

        public Object getCommonType() {
            return commonType;
        }

        /**
         * Accepts any object or null, stored without conversion.
         */
        public void setCommonType(Object commonType) {
            this.commonType = commonType;
        }

        public String getAddCityName() {
            return addCityName;
        }

        public void setAddCityName(String addCityName) {
            this.addCityName = addCityName;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public String getAddProvinceName() {
            return addProvinceName;
        }

        public void setAddProvinceName(String addProvinceName) {
            this.addProvinceName = addProvinceName;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getUseage1() {
            return useage1;
        }

        public void setUseage1(String useage1) {
            this.useage1 = useage1;
        }

        public String getUseage2() {
            return useage2;
        }

        public void setUseage2(String useage2) {
            this.useage2 = useage2;
        }

        public String getCommonTypeName() {
            return commonTypeName;
        }

        public void setCommonTypeName(String commonTypeName) {
            this.commonTypeName = commonTypeName;
        }

        public String getVin() {
            return vin;
        }

        public void setVin(String vin) {
            this.vin = vin;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUseage1Name() {
            return useage1Name;
        }

        public void setUseage1Name(String useage1Name) {
            this.useage1Name = useage1Name;
        }

        public String getPatenerName() {
            return patenerName;
        }

        public void setPatenerName(String patenerName) {
            this.patenerName = patenerName;
        }

        public String getIsCommonName() {
            return isCommonName;
        }

        public void setIsCommonName(String isCommonName) {
            this.isCommonName = isCommonName;
        }

        public String getFirstAmount() {
            return firstAmount;
        }

        public void setFirstAmount(String firstAmount) {
            this.firstAmount = firstAmount;
        }

        public String getPeriod() {
            return period;
        }

        public void setPeriod(String period) {
            this.period = period;
        }

        public String getAddCity() {
            return addCity;
        }

        public void setAddCity(String addCity) {
            this.addCity = addCity;
        }

        public String getProduct() {
            return product;
        }

        public void setProduct(String product) {
            this.product = product;
        }

        public String getProjecttypeName() {
            return projecttypeName;
        }

        public void setProjecttypeName(String projecttypeName) {
            this.projecttypeName = projecttypeName;
        }

        public String getIsFamilyKnown() {
            return isFamilyKnown;
        }

        public void setIsFamilyKnown(String isFamilyKnown) {
            this.isFamilyKnown = isFamilyKnown;
        }

        public String getAddProvince() {
            return addProvince;
        }

        public void setAddProvince(String addProvince) {
            this.addProvince = addProvince;
        }

        public String getVehicleName() {
            return vehicleName;
        }

        public void setVehicleName(String vehicleName) {
            this.vehicleName = vehicleName;
        }

        public String getUserMobile() {
            return userMobile;
        }

        public void setUserMobile(String userMobile) {
            this.userMobile = userMobile;
        }

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public String getPatenerCode() {
            return patenerCode;
        }

        public void setPatenerCode(String patenerCode) {
            this.patenerCode = patenerCode;
        }

        public String getFirstRatio() {
            return firstRatio;
        }

        public void setFirstRatio(String firstRatio) {
            this.firstRatio = firstRatio;
        }

        public String getPurchasePrice() {
            return purchasePrice;
        }

        public void setPurchasePrice(String purchasePrice) {
            this.purchasePrice = purchasePrice;
        }

        public String getCarColour() {
            return carColour;
        }

        public void setCarColour(String carColour) {
            this.carColour = carColour;
        }

        /**
         * Returns 0.0 when the value was never set.
         */
        public double getFirstRatioMIN() {
            return firstRatioMIN;
        }

        /**
         * Stores the value as given; no range check and no link to firstRatio.
         */
        public void setFirstRatioMIN(double firstRatioMIN) {
            this.firstRatioMIN = firstRatioMIN;
        }

        public double getAmountMAX() {
            return amountMAX;
        }

        /**
         * Stores any double unchanged, whether negative, zero or NaN.
         */
        public void setAmountMAX(double amountMAX) {
            this.amountMAX = amountMAX;
        }
    }
}
