/*
 * Holds one loan-calculation response: a message, a success flag and a nested DataEntity with
 * vehicle, price, down-payment and repayment fields. Values go in only through setters and come
 * out through getters. No method computes or checks anything, so every ratio and amount comes back
 * exactly as it was set. The outer class and DataEntity both implement Serializable, so a filled
 * instance can go through Java serialization as one object graph. Fields never set keep Java
 * defaults: null for strings and data, 0 for numbers, and false for success.
 */
package com.obnorex.carloan.model;

import java.io.Serializable;

public class  CarLoansToCalculateBean implements Serializable{

    /**
     * data : {"id":16030841,"amount":"334950.00","vehicle":"D","firstRatio":30,"purchasePrice":980000,
     * "period":0,"vehicleName":"国产微车","repayMethod":"MEDADD","repayMethodName":"搭本等额","brand":"3","firstAmount":294000,
     * "brandName":"北京汽车","type":"99","typeName":"SAIC-TJ-CY-XH01-黑,金,银,白,灰"}
     */

    private String message;
    /**
     * Null until setData is called, and getData returns it unchecked, so callers must test it
     * before reading any loan field.
     */
    private DataEntity data;
    /**
     * A primitive, so it reads false when never set; a response that omits it looks the same as a
     * failed one.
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
     * Static, so it can be built without an outer instance. It must be Serializable because
     * serializing the outer bean walks into a non-null data field and would otherwise throw
     * NotSerializableException. No serialVersionUID is declared, so the default one, derived from
     * the class shape, changes whenever fields are added or removed, and data serialized before
     * such a change will not deserialize after it.
     */
    public static class DataEntity implements Serializable{
        /**
         * id : 16030841
         * amount : 334950.00
         * vehicle : D
         * firstRatio : 30.0
         * purchasePrice : 980000.0
         * period : 0.0
         * vehicleName : 国产微车
         * repayMethod : MEDADD
         * repayMethodName : 搭本等额
         * brand : 3
         * firstAmount : 294000.0
         * brandName : 北京汽车
         * type : 99
         * typeName : SAIC-TJ-CY-XH01-黑,金,银,白,灰
         */

        private int id;
        private String name;
        /**
         * Kept as a String, so a value such as the sample's 334950.00 keeps its two decimals.
         * Callers must parse it before doing any arithmetic, and it is null when unset.
         */
        private String amount;
        private String vehicle;
        /**
         * In the sample, 980000 × 30 / 100 = 294000, which matches the sample's firstAmount, so
         * the ratio there reads as a percentage rather than a fraction.
         */
        private double firstRatio;
        private double purchasePrice;
        /**
         * An int, so a fractional value cannot be stored; the sample carries 0.
         */
        private int period;
        private String vehicleName;
        private String repayMethod;
        private String repayMethodName;
        private String brand;
        /**
         * Set only through setActFirstAmount; nothing here derives it from purchasePrice and
         * firstRatio, so it can differ from them.
         */
        private double actFirstAmount;
        private String brandName;
        private String type;
        private String typeName;
        /**
         * Defaults to 0.0 until setYhkje runs; no other member reads or writes it.
         */
        private double yhkje;

        public void setVehicle(String vehicle) {
            this.vehicle = vehicle;
        }

        public void setYhkje(double yhkje) {
            this.yhkje = yhkje;
        }

        public void setActFirstRatio(double actFirstRatio) {
            this.actFirstRatio = actFirstRatio;
        }

        /**
         * Declared among the methods, which Java allows; it has no initializer, so its position
         * has no effect and it starts at 0.0 like the other double fields.
         */
        private double actFirstRatio;

        public void setType(String type) {
            this.type = type;
        }

        public void setPeriod(int period) {
            this.period = period;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public void setVehicleName(String vehicleName) {
            this.vehicleName = vehicleName;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRepayMethod(String repayMethod) {
            this.repayMethod = repayMethod;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public void setFirstRatio(double firstRatio) {
            this.firstRatio = firstRatio;
        }

        public void setActFirstAmount(double actFirstAmount) {
            this.actFirstAmount = actFirstAmount;
        }

        public void setRepayMethodName(String repayMethodName) {
            this.repayMethodName = repayMethodName;
        }

        public void setPurchasePrice(double purchasePrice) {
            this.purchasePrice = purchasePrice;
        }

        public String getVehicle() {
            return vehicle;
        }

        public double getYhkje() {
            return yhkje;
        }

        public double getActFirstRatio() {
            return actFirstRatio;
        }

        public String getType() {
            return type;
        }

        public int getPeriod() {
            return period;
        }

        public String getBrandName() {
            return brandName;
        }

        public String getAmount() {
            return amount;
        }

        public int getId() {
            return id;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getVehicleName() {
            return vehicleName;
        }

        public String getName() {
            return name;
        }

        public String getRepayMethod() {
            return repayMethod;
        }

        public String getBrand() {
            return brand;
        }

        public double getFirstRatio() {
            return firstRatio;
        }

        public double getActFirstAmount() {
            return actFirstAmount;
        }

        public String getRepayMethodName() {
            return repayMethodName;
        }

        public double getPurchasePrice() {
            return purchasePrice;
        }
    }
}
