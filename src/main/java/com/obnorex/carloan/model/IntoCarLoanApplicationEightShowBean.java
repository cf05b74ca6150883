/*
 * Models a preview response made of a message, a success flag and a DataEntity holding sixteen
 * image slots, img1 to img16. Each slot is its own nested class with the same five String fields.
 * The slot classes share no supertype, so code must read each slot through its own getter instead
 * of looping over them. Every accessor stores or returns its reference unchanged, with no checks
 * and no derived values. A slot left unset reads as null, so each getImgN result needs a null
 * check before its fields are read.
 */
package com.obnorex.carloan.model;

/**
 * 我的车贷预览
 */
public class IntoCarLoanApplicationEightShowBean {

    /**
     * data : {"img2":{"subCategory":"zhy_jkr","fileName":"贷款人身份证-反面.jpg","appId":"16121553","imgPath":"17170038147029a8ab6e3687344f35cde878f71eb55f.jpg","category":"101"},
     * "img1":{"subCategory":"zhy_jkr","fileName":"贷款人身份证-正面.jpg","appId":"16121553","imgPath":"1716460131057ebda8b1999c1b4aa88dff3887e2cc11.jpg","category":"101"},
     * "img3":{"subCategory":"fujiafj_khht","fileName":"合规审核-反面.jpg","appId":"16121553",
     * "imgPath":"1717350571987d7be2fd9c59ad43aba6755a2719a0c5.jpg","category":"110201"},"img4":{"subCategory":"fujiafj_khht_mf",
     * "fileName":"合规审核-反面.jpg","appId":"16121553","imgPath":"17173505718400b7099af4632a42cea3665dd0ef8c70.jpg","category":"110202"},
     * "img5":{"subCategory":"fujiafj_khht_mb","fileName":"合规审核-反面.jpg","appId":"16121553",
     * "imgPath":"17173505721539587d63ef464a4595f62d824b2c06b0.jpg","category":"110203"},"img6":{"subCategory":"fujiafj_khht_sjb",
     * "fileName":"合规审核-反面.jpg","appId":"16121553","imgPath":"1717342511c1e4ca059c638a483b9972551860db5811.jpg","category":"110205"},
     * "img7":{"subCategory":"fujiafj_khht_czb","fileName":"合规审核-反面.jpg","appId":"16121553",
     * "imgPath":"17173425l3lLlLlL0034723697df7c0b291e4b17d76182df3387cf.jpg","category":"110206"},"img8":{"subCategory":"fujiafj_khht_xhb",
     * "fileName":"合规审核-反面.jpg","appId":"16121553","imgPath":"1717342576b5fb2c7b571eb4475abb00270eddede142.jpg","category":"110207"},
     * "img9":{"subCategory":"fujiafj_dyht","fileName":"合规审核-反面.jpg","appId":"16121553","imgPath":"17173540721dd3601e5c7cfbf4a12931d25f8d688804.jpg","category":"110401"},
     * "img10":{"subCategory":"fujiafj_gzb","fileName":"合规审核-反面.jpg","appId":"16121553",
     * "imgPath":"1717353409e1a3ddcdee270632aae81ab2ec8f043da9.jpg","category":"110700"},"img11":{"subCategory":"fujiafj_qtb",
     * "fileName":"合规审核-反面.jpg","appId":"16121553","imgPath":"1717352567381d73db3f15a77f9b4b463078ed04580d.jpg",
     * "category":"110900"},"img12":{"subCategory":"jk_zhxy","fileName":"合规审核-反面.jpg","appId":"16121553",
     * "imgPath":"17173417a27f3d91ab6dc8349c4d81dd6e59e7c8f2de.jpg","category":"110001"},
     * "img13":{"subCategory":"hj","fileName":"合规审核-反面.jpg","appId":"16121553","imgPath":"17171622ce4bda4592523bc737bbc193366c29a7c90b.jpg","category":"105"},
     * "img14":{"subCategory":"jxz","fileName":"合规审核-反面.jpg","appId":"16121553","imgPath":"17171620a52b51c1a05359c865379e27bed802daf740.jpg","category":"108"},
     * "img15":{"subCategory":"sdjxz","fileName":"合规审核-反面.jpg","appId":"16121553","imgPath":"1717161940fbf75f10452a7ba8d0d7033ad85542371f.jpg","category":"106"},
     * "img16":{"subCategory":"zhy_gr","fileName":"合规审核-反面.jpg","appId":"16121553","imgPath":"17171640df5eaa60204528020383f3d8cc679809d591.jpg","category":"102"}}
     * message : 120022：贷款申请
     * success : true
     */

    private DataEntity data;
    /**
     * Free text; in the sample it pairs a numeric prefix with a label, but nothing here splits or
     * checks it.
     */
    private String message;
    /**
     * Primitive, so it reads false unless setSuccess(true) ran.
     */
    private boolean success;

    /**
     * Replaces the whole set of slots at once. The old DataEntity is dropped, not merged, so any
     * slot missing from the new one reads as null.
     */
    public void setData(DataEntity data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Returns the stored DataEntity itself rather than a copy, so changes made through its setters
     * show through this bean.
     */
    public DataEntity getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    /**
     * Groups the sixteen slots under fixed field names. The field name, not any value inside the
     * entity, is what tells slots apart: in the sample, img3 to img16 carry the same fileName and
     * all sixteen carry the same appId.
     */
    public static class DataEntity {
        /**
         * img2 : {"subCategory":"zhy_jkr","fileName":"贷款人身份证-反面.jpg","appId":"16121553","imgPath":"17170038147029a8ab6e3687344f35cde878f71eb55f.jpg","category":"101"}
         * img1 : {"subCategory":"zhy_jkr","fileName":"贷款人身份证-正面.jpg","appId":"16121553","imgPath":"1716460131057ebda8b1999c1b4aa88dff3887e2cc11.jpg","category":"101"}
         * img3 : {"subCategory":"fujiafj_khht","fileName":"合规审核-反面.jpg","appId":"16121553","imgPath":"1717350571987d7be2fd9c59ad43aba6755a2719a0c5.jpg","category":"110201"}
         * img4 : {"subCategory":"fujiafj_khht_mf","fileName":"合规审核-反面.jpg","appId":"16121553","imgPath":"17173505718400b7099af4632a42cea3665dd0ef8c70.jpg","category":"110202"}
         * img5 : {"subCategory":"fujiafj_khht_mb","fileName":"合规审核-反面.jpg","appId":"16121553","imgPath":"17173505721539587d63ef464a4595f62d824b2c06b0.jpg","category":"110203"}
         * img6 : {"subCategory":"fujiafj_khht_sjb","fileName":"合规审核-反面.jpg","appId":"16121553","imgPath":"1717342511c1e4ca059c638a483b9972551860db5811.jpg","category":"110205"}
         * img7 : {"subCategory":"fujiafj_khht_czb","fileName":"合规审核-反面.jpg","appId":"16121553","imgPath":"17173425l3lLlLlL0034723697df7c0b291e4b17d76182df3387cf.jpg","category":"110206"}
         * img8 : {"subCategory":"fujiafj_khht_xhb","fileName":"合规审核-反面.jpg","appId":"16121553","imgPath":"1717342576b5fb2c7b571eb4475abb00270eddede142.jpg","category":"110207"}
         * img9 : {"subCategory":"fujiafj_dyht","fileName":"合规审核-反面.jpg","appId":"16121553","imgPath":"17173540721dd3601e5c7cfbf4a12931d25f8d688804.jpg","category":"110401"}
         * img10 : {"subCategory":"fujiafj_gzb","fileName":"合规审核-反面.jpg","appId":"16121553","imgPath":"1717353409e1a3ddcdee270632aae81ab2ec8f043da9.jpg","category":"110700"}
         * img11 : {"subCategory":"fujiafj_qtb","fileName":"合规审核-反面.jpg","appId":"16121553","imgPath":"1717352567381d73db3f15a77f9b4b463078ed04580d.jpg","category":"110900"}
         * img12 : {"subCategory":"jk_zhxy","fileName":"合规审核-反面.jpg","appId":"16121553","imgPath":"17173417a27f3d91ab6dc8349c4d81dd6e59e7c8f2de.jpg","category":"110001"}
         * img13 : {"subCategory":"hj","fileName":"合规审核-反面.jpg","appId":"16121553","imgPath":"17171622ce4bda4592523bc737bbc193366c29a7c90b.jpg","category":"105"}
         * img14 : {"subCategory":"jxz","fileName":"合规审核-反面.jpg","appId":"16121553","imgPath":"17171620a52b51c1a05359c865379e27bed802daf740.jpg","category":"108"}
         * img15 : {"subCategory":"sdjxz","fileName":"合规审核-反面.jpg","appId":"16121553","imgPath":"1717161940fbf75f10452a7ba8d0d7033ad85542371f.jpg","category":"106"}
         * img16 : {"subCategory":"zhy_gr","fileName":"合规审核-反面.jpg","appId":"16121553","imgPath":"17171640df5eaa60204528020383f3d8cc679809d591.jpg","category":"102"}
         */

        private Img2Entity img2;
        /**
         * Declared after img2, matching the sample order; field order in Java changes nothing for
         * the accessors, so the fields can be reordered freely.
         */
        private Img1Entity img1;
        private Img3Entity img3;
        private Img4Entity img4;
        private Img5Entity img5;
        private Img6Entity img6;
        private Img7Entity img7;
        private Img8Entity img8;
        /**
         * A null slot is a normal state here; nothing requires all sixteen slots to be filled.
         */
        private Img9Entity img9;
        private Img10Entity img10;
        private Img11Entity img11;
        private Img12Entity img12;
        private Img13Entity img13;
        private Img14Entity img14;
        private Img15Entity img15;
        /**
         * Last slot. There is no collection form, so adding a seventeenth slot needs a new class,
         * field, setter and getter.
         */
        private Img16Entity img16;

        /**
         * Each setter replaces only its own slot and accepts null, which clears it; no setter
         * touches another slot.
         */
        public void setImg2(Img2Entity img2) {
            this.img2 = img2;
        }

        /**
         * Takes an Img1Entity only, so an entity of another slot class cannot be stored here even
         * when its field values match.
         */
        public void setImg1(Img1Entity img1) {
            this.img1 = img1;
        }

        public void setImg3(Img3Entity img3) {
            this.img3 = img3;
        }

        public void setImg4(Img4Entity img4) {
            this.img4 = img4;
        }

        public void setImg5(Img5Entity img5) {
            this.img5 = img5;
        }

        public void setImg6(Img6Entity img6) {
            this.img6 = img6;
        }

        public void setImg7(Img7Entity img7) {
            this.img7 = img7;
        }

        public void setImg8(Img8Entity img8) {
            this.img8 = img8;
        }

        public void setImg9(Img9Entity img9) {
            this.img9 = img9;
        }

        public void setImg10(Img10Entity img10) {
            this.img10 = img10;
        }

        public void setImg11(Img11Entity img11) {
            this.img11 = img11;
        }

        public void setImg12(Img12Entity img12) {
            this.img12 = img12;
        }

        public void setImg13(Img13Entity img13) {
            this.img13 = img13;
        }

        public void setImg14(Img14Entity img14) {
            this.img14 = img14;
        }

        public void setImg15(Img15Entity img15) {
            this.img15 = img15;
        }

        public void setImg16(Img16Entity img16) {
            this.img16 = img16;
        }

        /**
         * Each getter hands back the stored entity as it is, or null for a slot never set.
         */
        public Img2Entity getImg2() {
            return img2;
        }

        public Img1Entity getImg1() {
            return img1;
        }

        public Img3Entity getImg3() {
            return img3;
        }

        public Img4Entity getImg4() {
            return img4;
        }

        public Img5Entity getImg5() {
            return img5;
        }

        public Img6Entity getImg6() {
            return img6;
        }

        public Img7Entity getImg7() {
            return img7;
        }

        public Img8Entity getImg8() {
            return img8;
        }

        public Img9Entity getImg9() {
            return img9;
        }

        public Img10Entity getImg10() {
            return img10;
        }

        public Img11Entity getImg11() {
            return img11;
        }

        public Img12Entity getImg12() {
            return img12;
        }

        public Img13Entity getImg13() {
            return img13;
        }

        public Img14Entity getImg14() {
            return img14;
        }

        public Img15Entity getImg15() {
            return img15;
        }

        public Img16Entity getImg16() {
            return img16;
        }

        /**
         * Second slot. In the sample it shares subCategory and category with Img1Entity and
         * differs only in fileName and imgPath, so category alone does not single out this slot.
         */
        public static class Img2Entity {
            /**
             * subCategory : zhy_jkr
             * fileName : 贷款人身份证-反面.jpg
             * appId : 16121553
             * imgPath : 17170038147029a8ab6e3687344f35cde878f71eb55f.jpg
             * category : 101
             */

            private String subCategory;
            /**
             * Display name stored as given; in the sample it is the only readable field that
             * separates this slot from img1.
             */
            private String fileName;
            /**
             * Kept as a String rather than a number, so ids with leading zeros or non-digit
             * characters pass through unchanged.
             */
            private String appId;
            /**
             * Stored verbatim, with no check that the file exists or that the name has any
             * particular extension.
             */
            private String imgPath;
            /**
             * A String code, so comparisons must use equals; == tests identity and can fail for
             * equal text.
             */
            private String category;

            public void setSubCategory(String subCategory) {
                this.subCategory = subCategory;
            }

            public void setFileName(String fileName) {
                this.fileName = fileName;
            }

            public void setAppId(String appId) {
                this.appId = appId;
            }

            public void setImgPath(String imgPath) {
                this.imgPath = imgPath;
            }

            public void setCategory(String category) {
                this.category = category;
            }

            public String getSubCategory() {
                return subCategory;
            }

            public String getFileName() {
                return fileName;
            }

            public String getAppId() {
                return appId;
            }

            public String getImgPath() {
                return imgPath;
            }

            public String getCategory() {
                return category;
            }
        }

        /**
         * A separate class with the same five fields as every other slot class. Moving data from
         * this slot to another means copying field by field rather than assigning the object.
         */
        public static class Img1Entity {
            /**
             * subCategory : zhy_jkr
             * fileName : 贷款人身份证-正面.jpg
             * appId : 16121553
             * imgPath : 1716460131057ebda8b1999c1b4aa88dff3887e2cc11.jpg
             * category : 101
             */

            private String subCategory;
            private String fileName;
            private String appId;
            private String imgPath;
            private String category;

            /**
             * Accepts any String, including null or empty, with no trimming or case change, so a
             * later equals check sees exactly what was set.
             */
            public void setSubCategory(String subCategory) {
                this.subCategory = subCategory;
            }

            public void setFileName(String fileName) {
                this.fileName = fileName;
            }

            public void setAppId(String appId) {
                this.appId = appId;
            }

            public void setImgPath(String imgPath) {
                this.imgPath = imgPath;
            }

            public void setCategory(String category) {
                this.category = category;
            }

            public String getSubCategory() {
                return subCategory;
            }

            public String getFileName() {
                return fileName;
            }

            public String getAppId() {
                return appId;
            }

            public String getImgPath() {
                return imgPath;
            }

            public String getCategory() {
                return category;
            }
        }

        /**
         * Third slot. In the sample it opens a run of six slots, img3 to img8, whose category
         * strings all begin with 1102 and whose subCategory values all begin with fujiafj_khht.
         */
        public static class Img3Entity {
            /**
             * subCategory : fujiafj_khht
             * fileName : 合规审核-反面.jpg
             * appId : 16121553
             * imgPath : 1717350571987d7be2fd9c59ad43aba6755a2719a0c5.jpg
             * category : 110201
             */

            private String subCategory;
            private String fileName;
            private String appId;
            private String imgPath;
            private String category;

            public void setSubCategory(String subCategory) {
                this.subCategory = subCategory;
            }

            public void setFileName(String fileName) {
                this.fileName = fileName;
            }

            public void setAppId(String appId) {
                this.appId = appId;
            }

            public void setImgPath(String imgPath) {
                this.imgPath = imgPath;
            }

            public void setCategory(String category) {
                this.category = category;
            }

            public String getSubCategory() {
                return subCategory;
            }

            /**
             * Returns the stored reference; String is immutable, so a caller cannot alter the slot
             * through the returned value.
             */
            public String getFileName() {
                return fileName;
            }

            public String getAppId() {
                return appId;
            }

            public String getImgPath() {
                return imgPath;
            }

            public String getCategory() {
                return category;
            }
        }

        /**
         * Within the img3 to img8 run, this slot's sample subCategory is img3's with a suffix
         * added, as are img5 to img8. A prefix test on subCategory therefore matches all six
         * slots, while equals matches only one.
         */
        public static class Img4Entity {
            /**
             * subCategory : fujiafj_khht_mf
             * fileName : 合规审核-反面.jpg
             * appId : 16121553
             * imgPath : 17173505718400b7099af4632a42cea3665dd0ef8c70.jpg
             * category : 110202
             */

            private String subCategory;
            private String fileName;
            private String appId;
            private String imgPath;
            private String category;

            public void setSubCategory(String subCategory) {
                this.subCategory = subCategory;
            }

            public void setFileName(String fileName) {
                this.fileName = fileName;
            }

            public void setAppId(String appId) {
                this.appId = appId;
            }

            public void setImgPath(String imgPath) {
                this.imgPath = imgPath;
            }

            /**
             * Setters return void, so several fields must be set in separate statements rather
             * than chained.
             */
            public void setCategory(String category) {
                this.category = category;
            }

            public String getSubCategory() {
                return subCategory;
            }

            public String getFileName() {
                return fileName;
            }

            public String getAppId() {
                return appId;
            }

            public String getImgPath() {
                return imgPath;
            }

            public String getCategory() {
                return category;
            }
        }

        /**
         * In the sample, this slot's category is one above img4's, but img6's is two above this
         * one. Slot positions therefore cannot be worked out by counting category values.
         */
        public static class Img5Entity {
            /**
             * subCategory : fujiafj_khht_mb
             * fileName : 合规审核-反面.jpg
             * appId : 16121553
             * imgPath : 17173505721539587d63ef464a4595f62d824b2c06b0.jpg
             * category : 110203
             */

            private String subCategory;
            private String fileName;
            private String appId;
            private String imgPath;
            private String category;

            public void setSubCategory(String subCategory) {
                this.subCategory = subCategory;
            }

            public void setFileName(String fileName) {
                this.fileName = fileName;
            }

            /**
             * Each slot keeps its own appId, and nothing ties it to the other slots, so slots
             * filled separately can hold different values.
             */
            public void setAppId(String appId) {
                this.appId = appId;
            }

            public void setImgPath(String imgPath) {
                this.imgPath = imgPath;
            }

            public void setCategory(String category) {
                this.category = category;
            }

            public String getSubCategory() {
                return subCategory;
            }

            public String getFileName() {
                return fileName;
            }

            public String getAppId() {
                return appId;
            }

            public String getImgPath() {
                return imgPath;
            }

            public String getCategory() {
                return category;
            }
        }

        /**
         * Sixth slot, after the gap in sample categories noted at img5. Nothing in the class
         * enforces any category, so real values may differ from the sample.
         */
        public static class Img6Entity {
            /**
             * subCategory : fujiafj_khht_sjb
             * fileName : 合规审核-反面.jpg
             * appId : 16121553
             * imgPath : 1717342511c1e4ca059c638a483b9972551860db5811.jpg
             * category : 110205
             */

            private String subCategory;
            private String fileName;
            private String appId;
            private String imgPath;
            private String category;

            public void setSubCategory(String subCategory) {
                this.subCategory = subCategory;
            }

            public void setFileName(String fileName) {
                this.fileName = fileName;
            }

            public void setAppId(String appId) {
                this.appId = appId;
            }

            public void setImgPath(String imgPath) {
                this.imgPath = imgPath;
            }

            public void setCategory(String category) {
                this.category = category;
            }

            public String getSubCategory() {
                return subCategory;
            }

            public String getFileName() {
                return fileName;
            }

            public String getAppId() {
                return appId;
            }

            /**
             * Returns null until setImgPath runs, so building any location from it needs a null
             * check first.
             */
            public String getImgPath() {
                return imgPath;
            }

            public String getCategory() {
                return category;
            }
        }

        /**
         * The fields hold plain references. Assigning an Img7Entity to a second holder shares one
         * object, so a later setter call shows through every holder.
         */
        public static class Img7Entity {
            /**
             * subCategory : fujiafj_khht_czb
             * fileName : 合规审核-反面.jpg
             * appId : 16121553
             * imgPath : 17173425l3lLlLlL0034723697df7c0b291e4b17d76182df3387cf.jpg
             * category : 110206
             */

            private String subCategory;
            private String fileName;
            private String appId;
            private String imgPath;
            private String category;

            public void setSubCategory(String subCategory) {
                this.subCategory = subCategory;
            }

            public void setFileName(String fileName) {
                this.fileName = fileName;
            }

            public void setAppId(String appId) {
                this.appId = appId;
            }

            public void setImgPath(String imgPath) {
                this.imgPath = imgPath;
            }

            public void setCategory(String category) {
                this.category = category;
            }

            public String getSubCategory() {
                return subCategory;
            }

            public String getFileName() {
                return fileName;
            }

            public String getAppId() {
                return appId;
            }

            public String getImgPath() {
                return imgPath;
            }

            public String getCategory() {
                return category;
            }
        }

        /**
         * Last of the six slots whose sample category begins with 1102. Grouping slots by that
         * prefix needs startsWith on the String, since no numeric form is kept.
         */
        public static class Img8Entity {
            /**
             * subCategory : fujiafj_khht_xhb
             * fileName : 合规审核-反面.jpg
             * appId : 16121553
             * imgPath : 1717342576b5fb2c7b571eb4475abb00270eddede142.jpg
             * category : 110207
             */

            private String subCategory;
            private String fileName;
            private String appId;
            private String imgPath;
            private String category;

            public void setSubCategory(String subCategory) {
                this.subCategory = subCategory;
            }

            /**
             * No equals or hashCode is declared, so two entities with identical fields are still
             * unequal and hash apart in sets and maps.
             */
            public void setFileName(String fileName) {
                this.fileName = fileName;
            }

            public void setAppId(String appId) {
                this.appId = appId;
            }

            public void setImgPath(String imgPath) {
                this.imgPath = imgPath;
            }

            public void setCategory(String category) {
                this.category = category;
            }

            public String getSubCategory() {
                return subCategory;
            }

            public String getFileName() {
                return fileName;
            }

            public String getAppId() {
                return appId;
            }

            public String getImgPath() {
                return imgPath;
            }

            public String getCategory() {
                return category;
            }
        }

        /**
         * In the sample, the category moves to a 1104 block while subCategory keeps the fujiafj_
         * prefix, so that prefix covers more slots than the 1102 block does.
         */
        public static class Img9Entity {
            /**
             * subCategory : fujiafj_dyht
             * fileName : 合规审核-反面.jpg
             * appId : 16121553
             * imgPath : 17173540721dd3601e5c7cfbf4a12931d25f8d688804.jpg
             * category : 110401
             */

            private String subCategory;
            private String fileName;
            private String appId;
            private String imgPath;
            private String category;

            public void setSubCategory(String subCategory) {
                this.subCategory = subCategory;
            }

            public void setFileName(String fileName) {
                this.fileName = fileName;
            }

            public void setAppId(String appId) {
                this.appId = appId;
            }

            public void setImgPath(String imgPath) {
                this.imgPath = imgPath;
            }

            public void setCategory(String category) {
                this.category = category;
            }

            public String getSubCategory() {
                return subCategory;
            }

            public String getFileName() {
                return fileName;
            }

            public String getAppId() {
                return appId;
            }

            /**
             * No toString is declared either, so logging an entity prints the class name and hash
             * code, not its fields.
             */
            public String getImgPath() {
                return imgPath;
            }

            public String getCategory() {
                return category;
            }
        }

        /**
         * Its sample category has six characters, like img3 to img12, while img1, img2 and img13
         * to img16 carry three-character codes. Code that slices category at fixed positions must
         * handle both lengths.
         */
        public static class Img10Entity {
            /**
             * subCategory : fujiafj_gzb
             * fileName : 合规审核-反面.jpg
             * appId : 16121553
             * imgPath : 1717353409e1a3ddcdee270632aae81ab2ec8f043da9.jpg
             * category : 110700
             */

            private String subCategory;
            private String fileName;
            private String appId;
            private String imgPath;
            private String category;

            public void setSubCategory(String subCategory) {
                this.subCategory = subCategory;
            }

            public void setFileName(String fileName) {
                this.fileName = fileName;
            }

            public void setAppId(String appId) {
                this.appId = appId;
            }

            public void setImgPath(String imgPath) {
                this.imgPath = imgPath;
            }

            public void setCategory(String category) {
                this.category = category;
            }

            public String getSubCategory() {
                return subCategory;
            }

            public String getFileName() {
                return fileName;
            }

            public String getAppId() {
                return appId;
            }

            public String getImgPath() {
                return imgPath;
            }

            /**
             * Comparing this value with a number needs Integer.parseInt first, which throws
             * NumberFormatException on null or non-digit text.
             */
            public String getCategory() {
                return category;
            }
        }

        /**
         * The last sample slot with the fujiafj_ subCategory prefix; img3 to img11 make nine such
         * slots.
         */
        public static class Img11Entity {
            /**
             * subCategory : fujiafj_qtb
             * fileName : 合规审核-反面.jpg
             * appId : 16121553
             * imgPath : 1717352567381d73db3f15a77f9b4b463078ed04580d.jpg
             * category : 110900
             */

            private String subCategory;
            private String fileName;
            private String appId;
            private String imgPath;
            private String category;

            public void setSubCategory(String subCategory) {
                this.subCategory = subCategory;
            }

            public void setFileName(String fileName) {
                this.fileName = fileName;
            }

            public void setAppId(String appId) {
                this.appId = appId;
            }

            public void setImgPath(String imgPath) {
                this.imgPath = imgPath;
            }

            /**
             * Passing null clears the category; no default is put back.
             */
            public void setCategory(String category) {
                this.category = category;
            }

            public String getSubCategory() {
                return subCategory;
            }

            public String getFileName() {
                return fileName;
            }

            public String getAppId() {
                return appId;
            }

            public String getImgPath() {
                return imgPath;
            }

            public String getCategory() {
                return category;
            }
        }

        /**
         * Its sample category has six characters, but its subCategory uses a prefix other than
         * fujiafj_. Groupings by category length and by subCategory prefix therefore do not line
         * up.
         */
        public static class Img12Entity {
            /**
             * subCategory : jk_zhxy
             * fileName : 合规审核-反面.jpg
             * appId : 16121553
             * imgPath : 17173417a27f3d91ab6dc8349c4d81dd6e59e7c8f2de.jpg
             * category : 110001
             */

            private String subCategory;
            private String fileName;
            private String appId;
            private String imgPath;
            private String category;

            public void setSubCategory(String subCategory) {
                this.subCategory = subCategory;
            }

            public void setFileName(String fileName) {
                this.fileName = fileName;
            }

            public void setAppId(String appId) {
                this.appId = appId;
            }

            public void setImgPath(String imgPath) {
                this.imgPath = imgPath;
            }

            public void setCategory(String category) {
                this.category = category;
            }

            public String getSubCategory() {
                return subCategory;
            }

            public String getFileName() {
                return fileName;
            }

            /**
             * Returns whatever was last set, even if it differs from the appId of the other slots.
             */
            public String getAppId() {
                return appId;
            }

            public String getImgPath() {
                return imgPath;
            }

            public String getCategory() {
                return category;
            }
        }

        /**
         * First of four slots, img13 to img16, whose sample category is three characters long,
         * like img1 and img2.
         */
        public static class Img13Entity {
            /**
             * subCategory : hj
             * fileName : 合规审核-反面.jpg
             * appId : 16121553
             * imgPath : 17171622ce4bda4592523bc737bbc193366c29a7c90b.jpg
             * category : 105
             */

            private String subCategory;
            private String fileName;
            private String appId;
            private String imgPath;
            private String category;

            public void setSubCategory(String subCategory) {
                this.subCategory = subCategory;
            }

            public void setFileName(String fileName) {
                this.fileName = fileName;
            }

            public void setAppId(String appId) {
                this.appId = appId;
            }

            public void setImgPath(String imgPath) {
                this.imgPath = imgPath;
            }

            public void setCategory(String category) {
                this.category = category;
            }

            public String getSubCategory() {
                return subCategory;
            }

            public String getFileName() {
                return fileName;
            }

            public String getAppId() {
                return appId;
            }

            /**
             * Null until set, like every other field, since the class has no constructor that
             * fills anything.
             */
            public String getImgPath() {
                return imgPath;
            }

            public String getCategory() {
                return category;
            }
        }

        /**
         * Its sample category is larger than img15's even though this slot comes first, so slot
         * order and category order differ, and sorting by category reorders them.
         */
        public static class Img14Entity {
            /**
             * subCategory : jxz
             * fileName : 合规审核-反面.jpg
             * appId : 16121553
             * imgPath : 17171620a52b51c1a05359c865379e27bed802daf740.jpg
             * category : 108
             */

            private String subCategory;
            private String fileName;
            private String appId;
            private String imgPath;
            private String category;

            public void setSubCategory(String subCategory) {
                this.subCategory = subCategory;
            }

            public void setFileName(String fileName) {
                this.fileName = fileName;
            }

            public void setAppId(String appId) {
                this.appId = appId;
            }

            public void setImgPath(String imgPath) {
                this.imgPath = imgPath;
            }

            public void setCategory(String category) {
                this.category = category;
            }

            public String getSubCategory() {
                return subCategory;
            }

            public String getFileName() {
                return fileName;
            }

            public String getAppId() {
                return appId;
            }

            public String getImgPath() {
                return imgPath;
            }

            public String getCategory() {
                return category;
            }
        }

        /**
         * Its sample subCategory is img14's with two letters added in front, so an endsWith test
         * on subCategory would match both slots.
         */
        public static class Img15Entity {
            /**
             * subCategory : sdjxz
             * fileName : 合规审核-反面.jpg
             * appId : 16121553
             * imgPath : 1717161940fbf75f10452a7ba8d0d7033ad85542371f.jpg
             * category : 106
             */

            private String subCategory;
            private String fileName;
            private String appId;
            private String imgPath;
            private String category;

            public void setSubCategory(String subCategory) {
                this.subCategory = subCategory;
            }

            public void setFileName(String fileName) {
                this.fileName = fileName;
            }

            public void setAppId(String appId) {
                this.appId = appId;
            }

            public void setImgPath(String imgPath) {
                this.imgPath = imgPath;
            }

            public void setCategory(String category) {
                this.category = category;
            }

            public String getSubCategory() {
                return subCategory;
            }

            public String getFileName() {
                return fileName;
            }

            public String getAppId() {
                return appId;
            }

            public String getImgPath() {
                return imgPath;
            }

            public String getCategory() {
                return category;
            }
        }

        /**
         * Final slot. Its sample subCategory shares the zhy_ prefix with img1 and img2 but has a
         * different category, so a zhy_ prefix test matches three slots across two categories.
         */
        public static class Img16Entity {
            /**
             * subCategory : zhy_gr
             * fileName : 合规审核-反面.jpg
             * appId : 16121553
             * imgPath : 17171640df5eaa60204528020383f3d8cc679809d591.jpg
             * category : 102
             */

            private String subCategory;
            private String fileName;
            private String appId;
            private String imgPath;
            private String category;

            public void setSubCategory(String subCategory) {
                this.subCategory = subCategory;
            }

            public void setFileName(String fileName) {
                this.fileName = fileName;
            }

            public void setAppId(String appId) {
                this.appId = appId;
            }

            public void setImgPath(String imgPath) {
                this.imgPath = imgPath;
            }

            public void setCategory(String category) {
                this.category = category;
            }

            public String getSubCategory() {
                return subCategory;
            }

            public String getFileName() {
                return fileName;
            }

            public String getAppId() {
                return appId;
            }

            public String getImgPath() {
                return imgPath;
            }

            /**
             * Returns the category as a String, even for codes that look numeric.
             */
            public String getCategory() {
                return category;
            }
        }
    }
}
