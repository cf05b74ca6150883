/*
 * Wraps one response as a text message, a success flag and a nested DataEntity whose fields are
 * set and read one by one. All accessors in both classes are plain stores and returns: nothing
 * validates, converts, copies or derives one field from another. Several fields come in groups
 * that share a stem, such as city, cityName, addCity and addCityName, or addNature, addNatureName
 * and addNatureOut. Each member of such a group is written separately, so keeping them consistent
 * is the caller's job. No call order is required, but data reads null until setData runs.
 */
package com.obnorex.carloan.model;

public class IntoCarLoanApplicationTwoShowBean {

    private String message;
    /**
     * Null until setData is called; getData does not create a DataEntity, so chained reads on an
     * unfilled bean throw NullPointerException.
     */
    private DataEntity data;
    /**
     * A primitive that defaults to false, so a bean that never had setSuccess called looks the
     * same as one reporting failure.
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
     * Static nested, so it can be created as new IntoCarLoanApplicationTwoShowBean.DataEntity()
     * without an outer instance; it shares only its simple name with the DataEntity classes of the
     * other beans here, and those types are not interchangeable.
     */
    public static class DataEntity {

        /**
         * province, city and county and their Name partners are all String, whereas the
         * add-prefixed codes addProvince, addCity and addCounty are Object while their Name
         * partners stay String; setting a code never fills its name or the reverse.
         */
        private String provinceName;
        /**
         * Object fields hand back the exact runtime value stored, so a caller that expects a
         * String must check the type before casting, or a different type stored here will raise
         * ClassCastException.
         */
        private Object addCounty;
        private String cityName;
        private Object ownCreditCardNum;
        private Object phone;
        private String countyName;
        private Object sex;
        private String marriageName;
        private Object graduateDate;
        /**
         * The name starts with two capitals, so under JavaBeans introspection the property name
         * stays "QQ" instead of being lowercased to "qQ"; name-based tools see it as "QQ".
         */
        private Object QQ;
        private Object zipCode;
        /**
         * Stored as text and set independently of birthDate; nothing computes one from the other,
         * so the two can disagree.
         */
        private String age;
        private String name;
        private String province;
        /**
         * Kept as a String, so any date format check or parsing is left to whoever reads it.
         */
        private String closingDate;
        private String diplomaName;
        private Object addDate;
        private Object birthDate;
        private String idNo;
        /**
         * Independent of mobile; either, both or neither may be set, and each is an Object that
         * may hold any type.
         */
        private Object mobile2;
        /**
         * childrenSize, withoutChildren and withoutChildrenName are three separate text fields; a
         * childrenSize of "0" does not set withoutChildren or the reverse.
         */
        private String childrenSize;
        private String addCountyName;
        private String addProvinceName;
        private Object graduateSchool;
        private String city;
        /**
         * An amount held as text; the class never parses it, so comparing two amounts requires
         * converting both, and as text "900" sorts after "1000".
         */
        private String creditCardMaxAmount;
        private String addYear;
        private Object marriage;
        private Object addCity;
        private Object diploma;
        private String addNatureName;
        private Object householdRelation;
        /**
         * The underscore is carried into the accessor names setCarExts_valueName and
         * getCarExts_valueName, so lookups by property name must include it exactly; the same
         * holds for carExts_value.
         */
        private String carExts_valueName;
        private String addCityName;
        private String carExts_value;
        private Object addNature;
        private Object email;
        private Object addAddress;
        private Object addProvince;
        private String withoutChildren;
        private String county;
        private Object wechat;
        /**
         * Third field on the addNature stem, beside the Object addNature and the String
         * addNatureName; each of the three is stored separately.
         */
        private String addNatureOut;
        /**
         * Another amount kept as text, with the same parsing burden on the caller as
         * creditCardMaxAmount.
         */
        private String mortgageMonthlyPayment;
        private Object mobile;
        /**
         * Separate from addAddress, which is an Object; the two are never merged or compared here.
         */
        private String address;
        private String withoutChildrenName;

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public void setAddCounty(Object addCounty) {
            this.addCounty = addCounty;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setOwnCreditCardNum(Object ownCreditCardNum) {
            this.ownCreditCardNum = ownCreditCardNum;
        }

        public void setPhone(Object phone) {
            this.phone = phone;
        }

        public void setCountyName(String countyName) {
            this.countyName = countyName;
        }

        public void setSex(Object sex) {
            this.sex = sex;
        }

        public void setMarriageName(String marriageName) {
            this.marriageName = marriageName;
        }

        public void setGraduateDate(Object graduateDate) {
            this.graduateDate = graduateDate;
        }

        public void setQQ(Object QQ) {
            this.QQ = QQ;
        }

        public void setZipCode(Object zipCode) {
            this.zipCode = zipCode;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setClosingDate(String closingDate) {
            this.closingDate = closingDate;
        }

        public void setDiplomaName(String diplomaName) {
            this.diplomaName = diplomaName;
        }

        public void setAddDate(Object addDate) {
            this.addDate = addDate;
        }

        public void setBirthDate(Object birthDate) {
            this.birthDate = birthDate;
        }

        public void setIdNo(String idNo) {
            this.idNo = idNo;
        }

        public void setMobile2(Object mobile2) {
            this.mobile2 = mobile2;
        }

        public void setChildrenSize(String childrenSize) {
            this.childrenSize = childrenSize;
        }

        public void setAddCountyName(String addCountyName) {
            this.addCountyName = addCountyName;
        }

        public void setAddProvinceName(String addProvinceName) {
            this.addProvinceName = addProvinceName;
        }

        public void setGraduateSchool(Object graduateSchool) {
            this.graduateSchool = graduateSchool;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCreditCardMaxAmount(String creditCardMaxAmount) {
            this.creditCardMaxAmount = creditCardMaxAmount;
        }

        public void setAddYear(String addYear) {
            this.addYear = addYear;
        }

        public void setMarriage(Object marriage) {
            this.marriage = marriage;
        }

        public void setAddCity(Object addCity) {
            this.addCity = addCity;
        }

        public void setDiploma(Object diploma) {
            this.diploma = diploma;
        }

        public void setAddNatureName(String addNatureName) {
            this.addNatureName = addNatureName;
        }

        public void setHouseholdRelation(Object householdRelation) {
            this.householdRelation = householdRelation;
        }

        public void setCarExts_valueName(String carExts_valueName) {
            this.carExts_valueName = carExts_valueName;
        }

        public void setAddCityName(String addCityName) {
            this.addCityName = addCityName;
        }

        public void setCarExts_value(String carExts_value) {
            this.carExts_value = carExts_value;
        }

        public void setAddNature(Object addNature) {
            this.addNature = addNature;
        }

        public void setEmail(Object email) {
            this.email = email;
        }

        public void setAddAddress(Object addAddress) {
            this.addAddress = addAddress;
        }

        public void setAddProvince(Object addProvince) {
            this.addProvince = addProvince;
        }

        public void setWithoutChildren(String withoutChildren) {
            this.withoutChildren = withoutChildren;
        }

        public void setCounty(String county) {
            this.county = county;
        }

        public void setWechat(Object wechat) {
            this.wechat = wechat;
        }

        public void setAddNatureOut(String addNatureOut) {
            this.addNatureOut = addNatureOut;
        }

        public void setMortgageMonthlyPayment(String mortgageMonthlyPayment) {
            this.mortgageMonthlyPayment = mortgageMonthlyPayment;
        }

        public void setMobile(Object mobile) {
            this.mobile = mobile;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setWithoutChildrenName(String withoutChildrenName) {
            this.withoutChildrenName = withoutChildrenName;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public Object getAddCounty() {
            return addCounty;
        }

        public String getCityName() {
            return cityName;
        }

        public Object getOwnCreditCardNum() {
            return ownCreditCardNum;
        }

        public Object getPhone() {
            return phone;
        }

        public String getCountyName() {
            return countyName;
        }

        public Object getSex() {
            return sex;
        }

        public String getMarriageName() {
            return marriageName;
        }

        public Object getGraduateDate() {
            return graduateDate;
        }

        public Object getQQ() {
            return QQ;
        }

        public Object getZipCode() {
            return zipCode;
        }

        public String getAge() {
            return age;
        }

        public String getName() {
            return name;
        }

        public String getProvince() {
            return province;
        }

        public String getClosingDate() {
            return closingDate;
        }

        public String getDiplomaName() {
            return diplomaName;
        }

        public Object getAddDate() {
            return addDate;
        }

        public Object getBirthDate() {
            return birthDate;
        }

        public String getIdNo() {
            return idNo;
        }

        public Object getMobile2() {
            return mobile2;
        }

        public String getChildrenSize() {
            return childrenSize;
        }

        public String getAddCountyName() {
            return addCountyName;
        }

        public String getAddProvinceName() {
            return addProvinceName;
        }

        public Object getGraduateSchool() {
            return graduateSchool;
        }

        public String getCity() {
            return city;
        }

        public String getCreditCardMaxAmount() {
            return creditCardMaxAmount;
        }

        public String getAddYear() {
            return addYear;
        }

        public Object getMarriage() {
            return marriage;
        }

        public Object getAddCity() {
            return addCity;
        }

        public Object getDiploma() {
            return diploma;
        }

        public String getAddNatureName() {
            return addNatureName;
        }

        public Object getHouseholdRelation() {
            return householdRelation;
        }

        public String getCarExts_valueName() {
            return carExts_valueName;
        }

        public String getAddCityName() {
            return addCityName;
        }

        public String getCarExts_value() {
            return carExts_value;
        }

        public Object getAddNature() {
            return addNature;
        }

        public Object getEmail() {
            return email;
        }

        public Object getAddAddress() {
            return addAddress;
        }

        public Object getAddProvince() {
            return addProvince;
        }

        public String getWithoutChildren() {
            return withoutChildren;
        }

        public String getCounty() {
            return county;
        }

        public Object getWechat() {
            return wechat;
        }

        public String getAddNatureOut() {
            return addNatureOut;
        }

        public String getMortgageMonthlyPayment() {
            return mortgageMonthlyPayment;
        }

        public Object getMobile() {
            return mobile;
        }

        public String getAddress() {
            return address;
        }

        /**
         * Like every getter in this class, returns the stored reference itself, so for a mutable
         * Object value changes made through the returned object are visible in this bean.
         */
        public String getWithoutChildrenName() {
            return withoutChildrenName;
        }
    }
}
