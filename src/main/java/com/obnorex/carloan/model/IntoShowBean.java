/*
 * Wraps one response as a text message, a success flag and a nested DataEntity whose fields are
 * all String. Accessors store and return values unchanged, with no validation or derivation.
 * Several fields come as numbered pairs, such as imgPath1 and imgPath2 or fileName1 and fileName2,
 * forming two parallel slots. Nothing here ties a slot's fields together or requires slot 1 to be
 * filled before slot 2. Data stays null until setData is called.
 */
package com.obnorex.carloan.model;

public class IntoShowBean {

    private String message;
    /**
     * Null until setData runs, and getData never creates a DataEntity, so chained reads on an
     * unfilled bean throw NullPointerException.
     */
    private DataEntity data;
    /**
     * Defaults to false, so an unset flag reads the same as a reported failure.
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
     * Static nested, so it can be built as new IntoShowBean.DataEntity() with no outer instance;
     * the name is reused by other beans in this package, and the types are distinct.
     */
    public static class DataEntity {

        /**
         * Every field is a String, so unlike the Object fields of the application beans no runtime
         * type check is needed; a missing value is simply null.
         */
        private String imgPath1;
        private String idNo;
        private String imgPath2;
        /**
         * Slot fields are matched only by their trailing digit: imgPath1, fileName1, appId1,
         * category1 and subCategory1 form slot 1, and those ending in 2 form slot 2, each set on
         * its own with no check that a slot is complete.
         */
        private String subCategory2;
        private String subCategory1;
        private String cityName;
        private String appId2;
        private String category1;
        private String provinceName;
        private String appId1;
        private String category2;
        private String city;
        /**
         * Kept as text here, while UsedCarEvaluationBean.DataEntity holds its id as an int, so
         * moving an id between the two needs an explicit conversion.
         */
        private String id;
        private String countyName;
        /**
         * county and countyName, like province and provinceName and city and cityName, are stored
         * separately, so updating one of a pair leaves its partner unchanged.
         */
        private String county;
        private String address;
        private String name;
        private String fileName2;
        private String province;
        /**
         * A date kept as a String; format checking and parsing are up to whoever reads it.
         */
        private String closingDate;
        private String fileName1;

        public void setImgPath1(String imgPath1) {
            this.imgPath1 = imgPath1;
        }

        public void setIdNo(String idNo) {
            this.idNo = idNo;
        }

        public void setImgPath2(String imgPath2) {
            this.imgPath2 = imgPath2;
        }

        public void setSubCategory2(String subCategory2) {
            this.subCategory2 = subCategory2;
        }

        public void setSubCategory1(String subCategory1) {
            this.subCategory1 = subCategory1;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setAppId2(String appId2) {
            this.appId2 = appId2;
        }

        public void setCategory1(String category1) {
            this.category1 = category1;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public void setAppId1(String appId1) {
            this.appId1 = appId1;
        }

        public void setCategory2(String category2) {
            this.category2 = category2;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setCountyName(String countyName) {
            this.countyName = countyName;
        }

        public void setCounty(String county) {
            this.county = county;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setFileName2(String fileName2) {
            this.fileName2 = fileName2;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setClosingDate(String closingDate) {
            this.closingDate = closingDate;
        }

        public void setFileName1(String fileName1) {
            this.fileName1 = fileName1;
        }

        public String getImgPath1() {
            return imgPath1;
        }

        public String getIdNo() {
            return idNo;
        }

        public String getImgPath2() {
            return imgPath2;
        }

        public String getSubCategory2() {
            return subCategory2;
        }

        public String getSubCategory1() {
            return subCategory1;
        }

        public String getCityName() {
            return cityName;
        }

        public String getAppId2() {
            return appId2;
        }

        public String getCategory1() {
            return category1;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getAppId1() {
            return appId1;
        }

        public String getCategory2() {
            return category2;
        }

        public String getCity() {
            return city;
        }

        public String getId() {
            return id;
        }

        public String getCountyName() {
            return countyName;
        }

        public String getCounty() {
            return county;
        }

        public String getAddress() {
            return address;
        }

        public String getName() {
            return name;
        }

        public String getFileName2() {
            return fileName2;
        }

        public String getProvince() {
            return province;
        }

        public String getClosingDate() {
            return closingDate;
        }

        public String getFileName1() {
            return fileName1;
        }
    }
}
