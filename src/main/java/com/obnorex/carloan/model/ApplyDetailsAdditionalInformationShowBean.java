/*
 * Holds one server reply: a message, a success flag and one data object carrying seven image
 * records plus strings for credit location, business area, field work report and unit size. Each
 * field is written only through its setter and read back unchanged through its getter; nothing is
 * computed, defaulted or checked. The seven image records are separate nested classes with the
 * same five string fields but no shared supertype, so code that treats them alike must handle each
 * class on its own. Unset references read as null and an unset success reads as false.
 */
package com.obnorex.carloan.model;

/**
 * Top-level reply wrapper. getData returns null until setData is called, so a reply where success
 * is false, or where data never arrived, can leave the payload null; read isSuccess and null-check
 * getData before walking into the image records.
 */
public class ApplyDetailsAdditionalInformationShowBean {

    private String message;
    private DataEntity data;
    /**
     * A primitive boolean, so it is never null; a reply that never sets it reports false from
     * isSuccess, the same as an explicit failure.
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
     * Payload of the reply. Its seven image slots are independent of each other and of the string
     * fields, so any mix of them may be null. Code that loops over the images must call getImg1
     * through getImg7 one by one, since their classes share no common type.
     */
    public static class DataEntity {

        private Img5Entity img5;
        private Img4Entity img4;
        private Img7Entity img7;
        private Img6Entity img6;
        private Img1Entity img1;
        private Img2Entity img2;
        private String busiArea;
        /**
         * The credit location is held as four separate strings: creditProvince, creditCity,
         * creditCounty and creditAddress. No method joins or validates them, so a caller that
         * shows one full address must put them together itself and decide how to treat a null or
         * empty part.
         */
        private String creditCity;
        private String creditAddress;
        private Img3Entity img3;
        private String creditCounty;
        /**
         * Kept as one string; any structure inside the report is left to whoever reads it, and a
         * missing report reads as null.
         */
        private String fieldWorkReport;
        private String creditProvince;
        /**
         * Stored as a string rather than a number, so anyone comparing or adding sizes must parse
         * it first and deal with a null or non-numeric value.
         */
        private String unitSize;

        public String getUnitSize() {
            return unitSize;
        }

        public void setUnitSize(String unitSize) {
            this.unitSize = unitSize;
        }

        public void setCreditCounty(String creditCounty) {
            this.creditCounty = creditCounty;
        }

        public void setImg2(Img2Entity img2) {
            this.img2 = img2;
        }

        public void setImg1(Img1Entity img1) {
            this.img1 = img1;
        }

        public void setCreditCity(String creditCity) {
            this.creditCity = creditCity;
        }

        public void setCreditAddress(String creditAddress) {
            this.creditAddress = creditAddress;
        }

        public void setCreditProvince(String creditProvince) {
            this.creditProvince = creditProvince;
        }

        public void setBusiArea(String busiArea) {
            this.busiArea = busiArea;
        }

        public void setFieldWorkReport(String fieldWorkReport) {
            this.fieldWorkReport = fieldWorkReport;
        }

        public void setImg7(Img7Entity img7) {
            this.img7 = img7;
        }

        public void setImg5(Img5Entity img5) {
            this.img5 = img5;
        }

        public void setImg6(Img6Entity img6) {
            this.img6 = img6;
        }

        public void setImg3(Img3Entity img3) {
            this.img3 = img3;
        }

        public void setImg4(Img4Entity img4) {
            this.img4 = img4;
        }

        public String getCreditCounty() {
            return creditCounty;
        }

        /**
         * Each image getter hands back the stored object itself, not a copy, so setting a field on
         * the returned record changes what this DataEntity holds; getImg1 through getImg7 all
         * behave this way.
         */
        public Img2Entity getImg2() {
            return img2;
        }

        public Img1Entity getImg1() {
            return img1;
        }

        public String getCreditCity() {
            return creditCity;
        }

        public String getCreditAddress() {
            return creditAddress;
        }

        public String getCreditProvince() {
            return creditProvince;
        }

        public String getBusiArea() {
            return busiArea;
        }

        public String getFieldWorkReport() {
            return fieldWorkReport;
        }

        public Img7Entity getImg7() {
            return img7;
        }

        public Img5Entity getImg5() {
            return img5;
        }

        public Img6Entity getImg6() {
            return img6;
        }

        public Img3Entity getImg3() {
            return img3;
        }

        public Img4Entity getImg4() {
            return img4;
        }

        /**
         * One image record: imgPath, appId, category, subCategory and fileName, all plain strings.
         * None is derived from another, so imgPath and fileName can disagree if they are set from
         * different sources; the class keeps whatever the setters were given.
         */
        public static class Img5Entity {
            private String imgPath;
            private String appId;
            private String category;
            private String fileName;
            private String subCategory;

            public void setCategory(String category) {
                this.category = category;
            }

            public void setAppId(String appId) {
                this.appId = appId;
            }

            public void setSubCategory(String subCategory) {
                this.subCategory = subCategory;
            }

            public void setImgPath(String imgPath) {
                this.imgPath = imgPath;
            }

            public void setFileName(String fileName) {
                this.fileName = fileName;
            }

            public String getCategory() {
                return category;
            }

            public String getAppId() {
                return appId;
            }

            public String getSubCategory() {
                return subCategory;
            }

            public String getImgPath() {
                return imgPath;
            }

            public String getFileName() {
                return fileName;
            }
        }

        /**
         * Field for field the same as Img5Entity; a change to one record class, such as a new
         * field, is not picked up by the others and must be repeated in all seven.
         */
        public static class Img4Entity {
            private String imgPath;
            private String appId;
            private String category;
            private String fileName;
            private String subCategory;

            public void setCategory(String category) {
                this.category = category;
            }

            public void setAppId(String appId) {
                this.appId = appId;
            }

            public void setSubCategory(String subCategory) {
                this.subCategory = subCategory;
            }

            public void setImgPath(String imgPath) {
                this.imgPath = imgPath;
            }

            public void setFileName(String fileName) {
                this.fileName = fileName;
            }

            public String getCategory() {
                return category;
            }

            public String getAppId() {
                return appId;
            }

            public String getSubCategory() {
                return subCategory;
            }

            public String getImgPath() {
                return imgPath;
            }

            public String getFileName() {
                return fileName;
            }
        }

        /**
         * Same shape as the other image records. Because the classes are distinct types, an
         * Img7Entity cannot be assigned to an Img6Entity slot even though both hold identical
         * fields.
         */
        public static class Img7Entity {
            private String imgPath;
            private String appId;
            private String category;
            private String fileName;
            private String subCategory;

            public void setCategory(String category) {
                this.category = category;
            }

            public void setAppId(String appId) {
                this.appId = appId;
            }

            public void setSubCategory(String subCategory) {
                this.subCategory = subCategory;
            }

            public void setImgPath(String imgPath) {
                this.imgPath = imgPath;
            }

            public void setFileName(String fileName) {
                this.fileName = fileName;
            }

            public String getCategory() {
                return category;
            }

            public String getAppId() {
                return appId;
            }

            public String getSubCategory() {
                return subCategory;
            }

            public String getImgPath() {
                return imgPath;
            }

            public String getFileName() {
                return fileName;
            }
        }

        /**
         * Identical fields again; category and subCategory are independent strings, so nothing
         * stops a subCategory being set while category stays null.
         */
        public static class Img6Entity {
            private String imgPath;
            private String appId;
            private String category;
            private String fileName;
            private String subCategory;

            public void setCategory(String category) {
                this.category = category;
            }

            public void setAppId(String appId) {
                this.appId = appId;
            }

            public void setSubCategory(String subCategory) {
                this.subCategory = subCategory;
            }

            public void setImgPath(String imgPath) {
                this.imgPath = imgPath;
            }

            public void setFileName(String fileName) {
                this.fileName = fileName;
            }

            public String getCategory() {
                return category;
            }

            public String getAppId() {
                return appId;
            }

            public String getSubCategory() {
                return subCategory;
            }

            public String getImgPath() {
                return imgPath;
            }

            public String getFileName() {
                return fileName;
            }
        }

        /**
         * Record for the img1 slot, with the same five strings as every other image class and no
         * behaviour beyond its getters and setters.
         */
        public static class Img1Entity {
            private String imgPath;
            private String appId;
            private String category;
            private String fileName;
            private String subCategory;

            public void setCategory(String category) {
                this.category = category;
            }

            public void setAppId(String appId) {
                this.appId = appId;
            }

            public void setSubCategory(String subCategory) {
                this.subCategory = subCategory;
            }

            public void setImgPath(String imgPath) {
                this.imgPath = imgPath;
            }

            public void setFileName(String fileName) {
                this.fileName = fileName;
            }

            public String getCategory() {
                return category;
            }

            public String getAppId() {
                return appId;
            }

            public String getSubCategory() {
                return subCategory;
            }

            public String getImgPath() {
                return imgPath;
            }

            public String getFileName() {
                return fileName;
            }
        }

        /**
         * Same layout as the other records; since every field starts as null, a record whose
         * setters were never called still exists but reports null for all five values.
         */
        public static class Img2Entity {
            private String imgPath;
            private String appId;
            private String category;
            private String fileName;
            private String subCategory;

            public void setCategory(String category) {
                this.category = category;
            }

            public void setAppId(String appId) {
                this.appId = appId;
            }

            public void setSubCategory(String subCategory) {
                this.subCategory = subCategory;
            }

            public void setImgPath(String imgPath) {
                this.imgPath = imgPath;
            }

            public void setFileName(String fileName) {
                this.fileName = fileName;
            }

            public String getCategory() {
                return category;
            }

            public String getAppId() {
                return appId;
            }

            public String getSubCategory() {
                return subCategory;
            }

            public String getImgPath() {
                return imgPath;
            }

            public String getFileName() {
                return fileName;
            }
        }

        /**
         * Last of the seven record classes, again with the same five fields; keep all seven in
         * step when adding or renaming a field.
         */
        public static class Img3Entity {
            private String imgPath;
            private String appId;
            private String category;
            private String fileName;
            private String subCategory;

            public void setCategory(String category) {
                this.category = category;
            }

            public void setAppId(String appId) {
                this.appId = appId;
            }

            public void setSubCategory(String subCategory) {
                this.subCategory = subCategory;
            }

            public void setImgPath(String imgPath) {
                this.imgPath = imgPath;
            }

            public void setFileName(String fileName) {
                this.fileName = fileName;
            }

            public String getCategory() {
                return category;
            }

            public String getAppId() {
                return appId;
            }

            public String getSubCategory() {
                return subCategory;
            }

            public String getImgPath() {
                return imgPath;
            }

            public String getFileName() {
                return fileName;
            }
        }
    }
}
