/*
 * Holds one response made of a success flag, a message and a data part whose only content is a
 * list of contact records. Each record is a flat set of text fields plus a numeric id and one
 * untyped field. Values enter only through the setters and leave unchanged through the getters,
 * and no method checks, converts or links them, so setters may be called in any order and with
 * null. A fresh instance reads success as false, contactId as 0 and every other field as null
 * until set.
 */
package com.obnorex.carloan.model;

import java.io.Serializable;
import java.util.List;

/**
 * The three top-level fields are independent of each other: success can be true while data is
 * still null, and nothing here ties message to either of them.
 */
public class IntoCarLoanApplicationFourShowBean {
    private String message;
    /**
     * Null until setData is called, so getData().getCarContacts() throws NullPointerException on a
     * bean whose data was never set.
     */
    private DataEntity data;
    /**
     * A primitive, so an unset flag reads false and cannot be told apart from one explicitly set
     * to false.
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
         * Kept by reference: setCarContacts stores the caller's list and getCarContacts hands back
         * that same object, so adding to or clearing it through either side changes what the bean
         * holds. An unset list is null, not empty.
         */
        private List<CarContactsEntity> carContacts;

        public void setCarContacts(List<CarContactsEntity> carContacts) {
            this.carContacts = carContacts;
        }

        /**
         * Returns the stored list itself, or null when none was set.
         */
        public List<CarContactsEntity> getCarContacts() {
            return carContacts;
        }

        /**
         * Implements Serializable while DataEntity and the outer bean do not, so a single contact
         * record can go through Java serialization on its own.
         */
        public static class CarContactsEntity implements Serializable{
            /**
             * Each plain field and its ...Name partner (contactComProvince and
             * contactComProvinceName, contactCity and contactCityName, and so on) are written by
             * separate setters. Nothing keeps a pair in step, so updating one leaves the other as
             * it was.
             */
            private String contactComProvince;
            private String contactCityName;
            private String contactComCounty;
            private String contactComCityName;
            private String contactComProvinceName;
            /**
             * contactMobile and contactPhone are separate strings with no format check. As text
             * they keep any leading zero or plus sign exactly as given.
             */
            private String contactMobile;
            private String contactCounty;
            private String contactCountyName;
            private String contactName;
            private String contactRelation;
            private String contactCity;
            /**
             * Declared as Object, unlike the String fields around it, so it holds whatever value
             * the setter receives. A reader must check the runtime type before casting: a String
             * stored here makes a cast to Integer throw ClassCastException.
             */
            private Object contactComCity;
            /**
             * Primitive int, so an unset id reads 0, the same as a record whose id was set to 0.
             */
            private int contactId;
            private String contactComCountyName;
            private String contactComName;
            private String contactAddress;
            private String contactComAddress;
            private String contactRelationName;
            private String contactPhone;
            private String contactProvinceName;
            private String contactProvince;

            public void setContactComProvince(String contactComProvince) {
                this.contactComProvince = contactComProvince;
            }

            public void setContactCityName(String contactCityName) {
                this.contactCityName = contactCityName;
            }

            public void setContactComCounty(String contactComCounty) {
                this.contactComCounty = contactComCounty;
            }

            public void setContactComCityName(String contactComCityName) {
                this.contactComCityName = contactComCityName;
            }

            public void setContactComProvinceName(String contactComProvinceName) {
                this.contactComProvinceName = contactComProvinceName;
            }

            public void setContactMobile(String contactMobile) {
                this.contactMobile = contactMobile;
            }

            public void setContactCounty(String contactCounty) {
                this.contactCounty = contactCounty;
            }

            public void setContactCountyName(String contactCountyName) {
                this.contactCountyName = contactCountyName;
            }

            public void setContactName(String contactName) {
                this.contactName = contactName;
            }

            public void setContactRelation(String contactRelation) {
                this.contactRelation = contactRelation;
            }

            public void setContactCity(String contactCity) {
                this.contactCity = contactCity;
            }

            /**
             * Accepts any object, including null, with no type check or conversion.
             */
            public void setContactComCity(Object contactComCity) {
                this.contactComCity = contactComCity;
            }

            public void setContactId(int contactId) {
                this.contactId = contactId;
            }

            public void setContactComCountyName(String contactComCountyName) {
                this.contactComCountyName = contactComCountyName;
            }

            public void setContactComName(String contactComName) {
                this.contactComName = contactComName;
            }

            public void setContactAddress(String contactAddress) {
                this.contactAddress = contactAddress;
            }

            public void setContactComAddress(String contactComAddress) {
                this.contactComAddress = contactComAddress;
            }

            public void setContactRelationName(String contactRelationName) {
                this.contactRelationName = contactRelationName;
            }

            public void setContactPhone(String contactPhone) {
                this.contactPhone = contactPhone;
            }

            public void setContactProvinceName(String contactProvinceName) {
                this.contactProvinceName = contactProvinceName;
            }

            public void setContactProvince(String contactProvince) {
                this.contactProvince = contactProvince;
            }

            public String getContactComProvince() {
                return contactComProvince;
            }

            public String getContactCityName() {
                return contactCityName;
            }

            public String getContactComCounty() {
                return contactComCounty;
            }

            public String getContactComCityName() {
                return contactComCityName;
            }

            public String getContactComProvinceName() {
                return contactComProvinceName;
            }

            public String getContactMobile() {
                return contactMobile;
            }

            public String getContactCounty() {
                return contactCounty;
            }

            public String getContactCountyName() {
                return contactCountyName;
            }

            public String getContactName() {
                return contactName;
            }

            public String getContactRelation() {
                return contactRelation;
            }

            public String getContactCity() {
                return contactCity;
            }

            /**
             * Returns the stored reference typed as Object; the caller decides how to read it.
             */
            public Object getContactComCity() {
                return contactComCity;
            }

            /**
             * Returns 0 both for a record whose id was never set and for one set to 0.
             */
            public int getContactId() {
                return contactId;
            }

            public String getContactComCountyName() {
                return contactComCountyName;
            }

            public String getContactComName() {
                return contactComName;
            }

            public String getContactAddress() {
                return contactAddress;
            }

            public String getContactComAddress() {
                return contactComAddress;
            }

            public String getContactRelationName() {
                return contactRelationName;
            }

            public String getContactPhone() {
                return contactPhone;
            }

            public String getContactProvinceName() {
                return contactProvinceName;
            }

            public String getContactProvince() {
                return contactProvince;
            }
        }
    }
}
