/*
 * Holds one response as a message, a success flag and a DataEntity, and the DataEntity holds
 * nineteen image slots, each typed by its own nested class with the same twelve fields. Values go
 * in only through setters and come out only through getters, and no method computes, checks or
 * converts anything, so readers see exactly what was last stored. The outer bean refers to at most
 * one DataEntity, and the DataEntity refers to at most one object per slot, giving a tree two
 * levels deep. Until set, references read as null, the flag as false and every subCategory as 0.
 */
package com.obnorex.carloan.model;

/**
 * No constructor is declared, so Java supplies a public no-argument one and every field starts at
 * its default. equals and hashCode are not overridden, so two beans with identical contents are
 * still unequal under equals and hash as distinct keys in a HashMap.
 */
public class UsedCarEvaluationTwoBean {

    /**
     * Free text with no tie to success: a bean may carry success true with any message, or none,
     * because neither setter looks at the other field.
     */
    private String message;
    /**
     * Stays null until setData runs, so a chain such as getData().getImg1() throws
     * NullPointerException on a bean whose data was never set.
     */
    private DataEntity data;
    /**
     * A primitive boolean cannot hold an absent value, so a bean that was never given a flag reads
     * false, the same as one explicitly set to false.
     */
    private boolean success;

    /**
     * Overwrites any earlier message; null is stored as given, with no check.
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Keeps the reference passed in rather than a copy, so changes made later to that DataEntity
     * through another reference show up through getData.
     */
    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * Plain assignment; calling it again simply replaces the earlier value, and nothing else in
     * the bean changes with it.
     */
    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Returns whatever setMessage stored last, or null if it was never called.
     */
    public String getMessage() {
        return message;
    }

    /**
     * Returns the held DataEntity itself, so a caller that changes a slot through it changes this
     * bean's contents too.
     */
    public DataEntity getData() {
        return data;
    }

    /**
     * Uses the is-prefix that JavaBeans naming gives boolean getters, so bean-style tools see the
     * property as success rather than isSuccess.
     */
    public boolean isSuccess() {
        return success;
    }

    /**
     * Being a static nested class, it can be created without an outer bean, as new
     * UsedCarEvaluationTwoBean.DataEntity(). Its fields are declared out of numeric order (img2,
     * img1, img12, ...), and nothing in the shown code depends on that order. Each slot has a
     * distinct type, so a slot cannot take an object of another slot's class even though all
     * nineteen classes declare the same members.
     */
    public static class DataEntity {

        /**
         * Each of the nineteen slot fields starts null, and none is filled by the class itself;
         * every one stays null until its setter is called.
         */
        private Img2Entity img2;

        private Img1Entity img1;

        private Img12Entity img12;

        private Img13Entity img13;

        private Img14Entity img14;

        private Img15Entity img15;

        private Img10Entity img10;

        private Img11Entity img11;

        private Img9Entity img9;

        private Img7Entity img7;

        private Img8Entity img8;

        private Img16Entity img16;

        private Img5Entity img5;

        private Img17Entity img17;

        private Img6Entity img6;

        private Img18Entity img18;

        private Img3Entity img3;

        private Img19Entity img19;

        private Img4Entity img4;

        /**
         * Like every slot setter here, it stores the reference as given, accepts null, and
         * replaces whatever the slot held before.
         */
        public void setImg2(Img2Entity img2) {
            this.img2 = img2;
        }

        /**
         * Takes only an Img1Entity; the compiler rejects an Img2Entity here even though both
         * classes have matching fields, so moving data between slots means copying field by field.
         */
        public void setImg1(Img1Entity img1) {
            this.img1 = img1;
        }

        /**
         * Independent of the other eighteen setters: filling img12 leaves every other slot as it
         * was, and no setter clears or checks a neighbour.
         */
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

        public void setImg10(Img10Entity img10) {
            this.img10 = img10;
        }

        public void setImg11(Img11Entity img11) {
            this.img11 = img11;
        }

        public void setImg9(Img9Entity img9) {
            this.img9 = img9;
        }

        /**
         * Passing the same Img7Entity object to two different DataEntity instances makes them
         * share it, so an edit made through one shows through the other.
         */
        public void setImg7(Img7Entity img7) {
            this.img7 = img7;
        }

        public void setImg8(Img8Entity img8) {
            this.img8 = img8;
        }

        public void setImg16(Img16Entity img16) {
            this.img16 = img16;
        }

        public void setImg5(Img5Entity img5) {
            this.img5 = img5;
        }

        public void setImg17(Img17Entity img17) {
            this.img17 = img17;
        }

        public void setImg6(Img6Entity img6) {
            this.img6 = img6;
        }

        public void setImg18(Img18Entity img18) {
            this.img18 = img18;
        }

        public void setImg3(Img3Entity img3) {
            this.img3 = img3;
        }

        public void setImg19(Img19Entity img19) {
            this.img19 = img19;
        }

        /**
         * Last of the nineteen setters in declaration order; order of calls does not matter,
         * because each setter writes only its own field.
         */
        public void setImg4(Img4Entity img4) {
            this.img4 = img4;
        }

        /**
         * Like every slot getter here, it returns the stored object itself, so a field changed
         * through the result changes this DataEntity's data, and it returns null when the slot was
         * never set.
         */
        public Img2Entity getImg2() {
            return img2;
        }

        public Img1Entity getImg1() {
            return img1;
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

        /**
         * Returns null for an unset slot, so a caller reading getImg10().getImgPath() must check
         * the slot first or risk a NullPointerException.
         */
        public Img10Entity getImg10() {
            return img10;
        }

        public Img11Entity getImg11() {
            return img11;
        }

        public Img9Entity getImg9() {
            return img9;
        }

        /**
         * Reads the img7 field only; no getter falls back to another slot when its own is empty.
         */
        public Img7Entity getImg7() {
            return img7;
        }

        public Img8Entity getImg8() {
            return img8;
        }

        public Img16Entity getImg16() {
            return img16;
        }

        public Img5Entity getImg5() {
            return img5;
        }

        public Img17Entity getImg17() {
            return img17;
        }

        public Img6Entity getImg6() {
            return img6;
        }

        public Img18Entity getImg18() {
            return img18;
        }

        public Img3Entity getImg3() {
            return img3;
        }

        public Img19Entity getImg19() {
            return img19;
        }

        /**
         * Last slot getter; like the rest, it has no side effects, so calling it any number of
         * times returns the same reference until setImg4 replaces it.
         */
        public Img4Entity getImg4() {
            return img4;
        }

        /**
         * Twelve fields, each with a setter and a getter that do plain assignment and return.
         * Apart from subCategory, which is an int, and ibackground, which is an Object, every
         * field is a String, so flag-like fields such as isReject and islocal hold text and are
         * not parsed. This is the type of DataEntity's img2 slot, and the other eighteen Img
         * classes repeat the same field list under their own type names.
         */
        public static class Img2Entity {

            /**
             * Declared as Object, so it accepts a value of any type, or null; code that reads it
             * must test with instanceof before casting, because a wrong cast throws
             * ClassCastException.
             */
            private Object ibackground;

            private String category;

            private String iexample;

            /**
             * A primitive int starting at 0, so an object whose subCategory was never set cannot
             * be told apart from one explicitly set to 0.
             */
            private int subCategory;

            /**
             * Stored as given, with no check of format, existence or length; an empty string and
             * null are both accepted and kept apart.
             */
            private String imgPath;

            private String ishape;

            private String name;

            private String itype;

            private String ineed;

            /**
             * Holds text, not a boolean, so comparisons must use equals on its contents; == on two
             * equal strings built at run time can be false.
             */
            private String isReject;

            /**
             * Not linked to isReject: a reason may be present whatever isReject holds, and setting
             * one never clears or fills the other.
             */
            private String rejectreason;

            /**
             * Another text field rather than a boolean; any string, including null or empty, is
             * kept as given.
             */
            private String islocal;

            public void setIbackground(Object ibackground) {
                this.ibackground = ibackground;
            }

            public void setCategory(String category) {
                this.category = category;
            }

            public void setIexample(String iexample) {
                this.iexample = iexample;
            }

            /**
             * Takes any int from Integer.MIN_VALUE to Integer.MAX_VALUE, negatives included; no
             * range is enforced.
             */
            public void setSubCategory(int subCategory) {
                this.subCategory = subCategory;
            }

            public void setImgPath(String imgPath) {
                this.imgPath = imgPath;
            }

            public void setIshape(String ishape) {
                this.ishape = ishape;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setItype(String itype) {
                this.itype = itype;
            }

            public void setIneed(String ineed) {
                this.ineed = ineed;
            }

            /**
             * Its parameter shares the field's name, so this.isReject is needed to reach the
             * field; without this the assignment would only rewrite the parameter.
             */
            public void setIsReject(String isReject) {
                this.isReject = isReject;
            }

            public void setRejectreason(String rejectreason) {
                this.rejectreason = rejectreason;
            }

            public void setIslocal(String islocal) {
                this.islocal = islocal;
            }

            /**
             * Returns the stored Object, typed only as Object, so the caller must know or test the
             * runtime type before using it.
             */
            public Object getIbackground() {
                return ibackground;
            }

            public String getCategory() {
                return category;
            }

            public String getIexample() {
                return iexample;
            }

            public int getSubCategory() {
                return subCategory;
            }

            public String getImgPath() {
                return imgPath;
            }

            public String getIshape() {
                return ishape;
            }

            public String getName() {
                return name;
            }

            public String getItype() {
                return itype;
            }

            public String getIneed() {
                return ineed;
            }

            /**
             * The get prefix on a property already named isReject makes bean-style tools see the
             * property as isReject, unlike isSuccess in the outer bean, which maps to success.
             */
            public String getIsReject() {
                return isReject;
            }

            public String getRejectreason() {
                return rejectreason;
            }

            public String getIslocal() {
                return islocal;
            }
        }

        /**
         * Has the same twelve members as Img2Entity but is a separate class, held by DataEntity's
         * img1 slot. Because the two types are unrelated, instanceof Img2Entity is false for an
         * Img1Entity, and code that handles every slot alike must be written once per class or go
         * through reflection.
         */
        public static class Img1Entity {

            private Object ibackground;

            private String category;

            private String iexample;

            /**
             * Defaults to 0 like every subCategory here; a 0 read back may mean set or never set.
             */
            private int subCategory;

            private String imgPath;

            private String ishape;

            private String name;

            private String itype;

            private String ineed;

            private String isReject;

            private String rejectreason;

            private String islocal;

            /**
             * Any object can be stored, mutable ones included; the slot keeps the reference, so
             * later changes to that object are seen through getIbackground.
             */
            public void setIbackground(Object ibackground) {
                this.ibackground = ibackground;
            }

            public void setCategory(String category) {
                this.category = category;
            }

            public void setIexample(String iexample) {
                this.iexample = iexample;
            }

            public void setSubCategory(int subCategory) {
                this.subCategory = subCategory;
            }

            public void setImgPath(String imgPath) {
                this.imgPath = imgPath;
            }

            public void setIshape(String ishape) {
                this.ishape = ishape;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setItype(String itype) {
                this.itype = itype;
            }

            public void setIneed(String ineed) {
                this.ineed = ineed;
            }

            public void setIsReject(String isReject) {
                this.isReject = isReject;
            }

            public void setRejectreason(String rejectreason) {
                this.rejectreason = rejectreason;
            }

            public void setIslocal(String islocal) {
                this.islocal = islocal;
            }

            public Object getIbackground() {
                return ibackground;
            }

            public String getCategory() {
                return category;
            }

            public String getIexample() {
                return iexample;
            }

            public int getSubCategory() {
                return subCategory;
            }

            public String getImgPath() {
                return imgPath;
            }

            public String getIshape() {
                return ishape;
            }

            public String getName() {
                return name;
            }

            public String getItype() {
                return itype;
            }

            public String getIneed() {
                return ineed;
            }

            public String getIsReject() {
                return isReject;
            }

            public String getRejectreason() {
                return rejectreason;
            }

            public String getIslocal() {
                return islocal;
            }
        }

        /**
         * Type of DataEntity's img12 slot, with the same twelve fields. One Img12Entity can be
         * placed in several DataEntity objects at once, and they then share its state, because
         * setImg12 keeps the reference rather than copying it.
         */
        public static class Img12Entity {

            private Object ibackground;

            private String category;

            private String iexample;

            private int subCategory;

            private String imgPath;

            private String ishape;

            private String name;

            private String itype;

            private String ineed;

            private String isReject;

            private String rejectreason;

            private String islocal;

            public void setIbackground(Object ibackground) {
                this.ibackground = ibackground;
            }

            public void setCategory(String category) {
                this.category = category;
            }

            public void setIexample(String iexample) {
                this.iexample = iexample;
            }

            /**
             * Plain int assignment with no bounds; whatever number a caller or mapper supplies is
             * what getSubCategory returns.
             */
            public void setSubCategory(int subCategory) {
                this.subCategory = subCategory;
            }

            public void setImgPath(String imgPath) {
                this.imgPath = imgPath;
            }

            public void setIshape(String ishape) {
                this.ishape = ishape;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setItype(String itype) {
                this.itype = itype;
            }

            public void setIneed(String ineed) {
                this.ineed = ineed;
            }

            public void setIsReject(String isReject) {
                this.isReject = isReject;
            }

            public void setRejectreason(String rejectreason) {
                this.rejectreason = rejectreason;
            }

            public void setIslocal(String islocal) {
                this.islocal = islocal;
            }

            public Object getIbackground() {
                return ibackground;
            }

            public String getCategory() {
                return category;
            }

            public String getIexample() {
                return iexample;
            }

            public int getSubCategory() {
                return subCategory;
            }

            public String getImgPath() {
                return imgPath;
            }

            public String getIshape() {
                return ishape;
            }

            public String getName() {
                return name;
            }

            public String getItype() {
                return itype;
            }

            public String getIneed() {
                return ineed;
            }

            public String getIsReject() {
                return isReject;
            }

            public String getRejectreason() {
                return rejectreason;
            }

            public String getIslocal() {
                return islocal;
            }
        }

        /**
         * Type of DataEntity's img13 slot. None of its accessors is synchronized and none of its
         * fields is volatile, so if one thread sets a field and another reads it without outside
         * locking, the Java memory model does not promise the reader sees the new value.
         */
        public static class Img13Entity {

            private Object ibackground;

            private String category;

            private String iexample;

            private int subCategory;

            private String imgPath;

            private String ishape;

            private String name;

            private String itype;

            private String ineed;

            private String isReject;

            /**
             * Free text stored verbatim; it may be present, empty or null whatever isReject holds.
             */
            private String rejectreason;

            private String islocal;

            public void setIbackground(Object ibackground) {
                this.ibackground = ibackground;
            }

            public void setCategory(String category) {
                this.category = category;
            }

            public void setIexample(String iexample) {
                this.iexample = iexample;
            }

            public void setSubCategory(int subCategory) {
                this.subCategory = subCategory;
            }

            public void setImgPath(String imgPath) {
                this.imgPath = imgPath;
            }

            public void setIshape(String ishape) {
                this.ishape = ishape;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setItype(String itype) {
                this.itype = itype;
            }

            public void setIneed(String ineed) {
                this.ineed = ineed;
            }

            public void setIsReject(String isReject) {
                this.isReject = isReject;
            }

            public void setRejectreason(String rejectreason) {
                this.rejectreason = rejectreason;
            }

            public void setIslocal(String islocal) {
                this.islocal = islocal;
            }

            public Object getIbackground() {
                return ibackground;
            }

            public String getCategory() {
                return category;
            }

            public String getIexample() {
                return iexample;
            }

            public int getSubCategory() {
                return subCategory;
            }

            public String getImgPath() {
                return imgPath;
            }

            public String getIshape() {
                return ishape;
            }

            public String getName() {
                return name;
            }

            public String getItype() {
                return itype;
            }

            public String getIneed() {
                return ineed;
            }

            public String getIsReject() {
                return isReject;
            }

            public String getRejectreason() {
                return rejectreason;
            }

            public String getIslocal() {
                return islocal;
            }
        }

        /**
         * Type of DataEntity's img14 slot. Nothing is copied on the way in or out: the setters
         * keep the references passed in and the getters hand back the stored ones, so an object
         * put into ibackground stays shared with the caller.
         */
        public static class Img14Entity {

            private Object ibackground;

            private String category;

            private String iexample;

            private int subCategory;

            private String imgPath;

            private String ishape;

            private String name;

            private String itype;

            private String ineed;

            private String isReject;

            private String rejectreason;

            private String islocal;

            /**
             * The widest-typed setter in the class: the compiler allows any argument, so type
             * mistakes show only later, when a reader casts the result.
             */
            public void setIbackground(Object ibackground) {
                this.ibackground = ibackground;
            }

            public void setCategory(String category) {
                this.category = category;
            }

            public void setIexample(String iexample) {
                this.iexample = iexample;
            }

            public void setSubCategory(int subCategory) {
                this.subCategory = subCategory;
            }

            public void setImgPath(String imgPath) {
                this.imgPath = imgPath;
            }

            public void setIshape(String ishape) {
                this.ishape = ishape;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setItype(String itype) {
                this.itype = itype;
            }

            public void setIneed(String ineed) {
                this.ineed = ineed;
            }

            public void setIsReject(String isReject) {
                this.isReject = isReject;
            }

            public void setRejectreason(String rejectreason) {
                this.rejectreason = rejectreason;
            }

            public void setIslocal(String islocal) {
                this.islocal = islocal;
            }

            public Object getIbackground() {
                return ibackground;
            }

            public String getCategory() {
                return category;
            }

            public String getIexample() {
                return iexample;
            }

            public int getSubCategory() {
                return subCategory;
            }

            public String getImgPath() {
                return imgPath;
            }

            public String getIshape() {
                return ishape;
            }

            public String getName() {
                return name;
            }

            public String getItype() {
                return itype;
            }

            public String getIneed() {
                return ineed;
            }

            public String getIsReject() {
                return isReject;
            }

            public String getRejectreason() {
                return rejectreason;
            }

            public String getIslocal() {
                return islocal;
            }
        }

        /**
         * Type of DataEntity's img15 slot. equals and hashCode are inherited from Object, so two
         * Img15Entity objects with identical field values are unequal, and a HashSet keeps both.
         */
        public static class Img15Entity {

            private Object ibackground;

            private String category;

            private String iexample;

            /**
             * The only primitive field in the class; all the others are references and start as
             * null.
             */
            private int subCategory;

            private String imgPath;

            private String ishape;

            private String name;

            private String itype;

            private String ineed;

            private String isReject;

            private String rejectreason;

            private String islocal;

            public void setIbackground(Object ibackground) {
                this.ibackground = ibackground;
            }

            public void setCategory(String category) {
                this.category = category;
            }

            public void setIexample(String iexample) {
                this.iexample = iexample;
            }

            public void setSubCategory(int subCategory) {
                this.subCategory = subCategory;
            }

            public void setImgPath(String imgPath) {
                this.imgPath = imgPath;
            }

            public void setIshape(String ishape) {
                this.ishape = ishape;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setItype(String itype) {
                this.itype = itype;
            }

            public void setIneed(String ineed) {
                this.ineed = ineed;
            }

            public void setIsReject(String isReject) {
                this.isReject = isReject;
            }

            public void setRejectreason(String rejectreason) {
                this.rejectreason = rejectreason;
            }

            public void setIslocal(String islocal) {
                this.islocal = islocal;
            }

            public Object getIbackground() {
                return ibackground;
            }

            public String getCategory() {
                return category;
            }

            public String getIexample() {
                return iexample;
            }

            public int getSubCategory() {
                return subCategory;
            }

            public String getImgPath() {
                return imgPath;
            }

            public String getIshape() {
                return ishape;
            }

            public String getName() {
                return name;
            }

            public String getItype() {
                return itype;
            }

            public String getIneed() {
                return ineed;
            }

            public String getIsReject() {
                return isReject;
            }

            public String getRejectreason() {
                return rejectreason;
            }

            public String getIslocal() {
                return islocal;
            }
        }

        /**
         * Type of DataEntity's img10 slot. name and category are separate strings with no rule
         * tying one to the other, so a caller may fill either, both or neither.
         */
        public static class Img10Entity {

            private Object ibackground;

            private String category;

            private String iexample;

            private int subCategory;

            private String imgPath;

            private String ishape;

            /**
             * Text stored as given; no trimming, case change or emptiness check takes place.
             */
            private String name;

            private String itype;

            private String ineed;

            private String isReject;

            private String rejectreason;

            private String islocal;

            public void setIbackground(Object ibackground) {
                this.ibackground = ibackground;
            }

            public void setCategory(String category) {
                this.category = category;
            }

            public void setIexample(String iexample) {
                this.iexample = iexample;
            }

            public void setSubCategory(int subCategory) {
                this.subCategory = subCategory;
            }

            public void setImgPath(String imgPath) {
                this.imgPath = imgPath;
            }

            public void setIshape(String ishape) {
                this.ishape = ishape;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setItype(String itype) {
                this.itype = itype;
            }

            public void setIneed(String ineed) {
                this.ineed = ineed;
            }

            public void setIsReject(String isReject) {
                this.isReject = isReject;
            }

            public void setRejectreason(String rejectreason) {
                this.rejectreason = rejectreason;
            }

            public void setIslocal(String islocal) {
                this.islocal = islocal;
            }

            public Object getIbackground() {
                return ibackground;
            }

            public String getCategory() {
                return category;
            }

            public String getIexample() {
                return iexample;
            }

            public int getSubCategory() {
                return subCategory;
            }

            public String getImgPath() {
                return imgPath;
            }

            public String getIshape() {
                return ishape;
            }

            public String getName() {
                return name;
            }

            public String getItype() {
                return itype;
            }

            public String getIneed() {
                return ineed;
            }

            public String getIsReject() {
                return isReject;
            }

            public String getRejectreason() {
                return rejectreason;
            }

            public String getIslocal() {
                return islocal;
            }
        }

        /**
         * Type of DataEntity's img11 slot, laid out like the other Img classes. Its ineed, itype
         * and ishape fields are all strings, stored and returned unchanged, so any value a source
         * supplies, unexpected ones included, reaches readers as is.
         */
        public static class Img11Entity {

            private Object ibackground;

            private String category;

            private String iexample;

            private int subCategory;

            private String imgPath;

            private String ishape;

            private String name;

            private String itype;

            /**
             * Kept as text; the class never interprets it, so callers decide what its contents
             * mean.
             */
            private String ineed;

            private String isReject;

            private String rejectreason;

            private String islocal;

            public void setIbackground(Object ibackground) {
                this.ibackground = ibackground;
            }

            public void setCategory(String category) {
                this.category = category;
            }

            public void setIexample(String iexample) {
                this.iexample = iexample;
            }

            public void setSubCategory(int subCategory) {
                this.subCategory = subCategory;
            }

            public void setImgPath(String imgPath) {
                this.imgPath = imgPath;
            }

            public void setIshape(String ishape) {
                this.ishape = ishape;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setItype(String itype) {
                this.itype = itype;
            }

            public void setIneed(String ineed) {
                this.ineed = ineed;
            }

            public void setIsReject(String isReject) {
                this.isReject = isReject;
            }

            public void setRejectreason(String rejectreason) {
                this.rejectreason = rejectreason;
            }

            public void setIslocal(String islocal) {
                this.islocal = islocal;
            }

            public Object getIbackground() {
                return ibackground;
            }

            public String getCategory() {
                return category;
            }

            public String getIexample() {
                return iexample;
            }

            public int getSubCategory() {
                return subCategory;
            }

            public String getImgPath() {
                return imgPath;
            }

            public String getIshape() {
                return ishape;
            }

            public String getName() {
                return name;
            }

            public String getItype() {
                return itype;
            }

            public String getIneed() {
                return ineed;
            }

            public String getIsReject() {
                return isReject;
            }

            public String getRejectreason() {
                return rejectreason;
            }

            public String getIslocal() {
                return islocal;
            }
        }

        /**
         * Type of DataEntity's img9 slot. Every setter returns void, so calls cannot be chained as
         * new Img9Entity().setName(...).setCategory(...); each one is a separate statement on the
         * same object.
         */
        public static class Img9Entity {

            private Object ibackground;

            private String category;

            private String iexample;

            /**
             * Starts at 0 and changes only through setSubCategory.
             */
            private int subCategory;

            private String imgPath;

            private String ishape;

            private String name;

            private String itype;

            private String ineed;

            private String isReject;

            private String rejectreason;

            private String islocal;

            public void setIbackground(Object ibackground) {
                this.ibackground = ibackground;
            }

            public void setCategory(String category) {
                this.category = category;
            }

            public void setIexample(String iexample) {
                this.iexample = iexample;
            }

            public void setSubCategory(int subCategory) {
                this.subCategory = subCategory;
            }

            public void setImgPath(String imgPath) {
                this.imgPath = imgPath;
            }

            public void setIshape(String ishape) {
                this.ishape = ishape;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setItype(String itype) {
                this.itype = itype;
            }

            public void setIneed(String ineed) {
                this.ineed = ineed;
            }

            public void setIsReject(String isReject) {
                this.isReject = isReject;
            }

            public void setRejectreason(String rejectreason) {
                this.rejectreason = rejectreason;
            }

            public void setIslocal(String islocal) {
                this.islocal = islocal;
            }

            public Object getIbackground() {
                return ibackground;
            }

            public String getCategory() {
                return category;
            }

            public String getIexample() {
                return iexample;
            }

            public int getSubCategory() {
                return subCategory;
            }

            public String getImgPath() {
                return imgPath;
            }

            public String getIshape() {
                return ishape;
            }

            public String getName() {
                return name;
            }

            public String getItype() {
                return itype;
            }

            public String getIneed() {
                return ineed;
            }

            public String getIsReject() {
                return isReject;
            }

            public String getRejectreason() {
                return rejectreason;
            }

            public String getIslocal() {
                return islocal;
            }
        }

        /**
         * Type of DataEntity's img7 slot. All fields are private, so even subclasses reach them
         * only through the accessors; the class is not final, so a subclass may override those
         * accessors and change what readers get.
         */
        public static class Img7Entity {

            private Object ibackground;

            private String category;

            private String iexample;

            private int subCategory;

            private String imgPath;

            private String ishape;

            private String name;

            private String itype;

            private String ineed;

            /**
             * A String, so besides the values a source may send, null is also possible and must be
             * handled by any reader that calls methods on it.
             */
            private String isReject;

            private String rejectreason;

            private String islocal;

            public void setIbackground(Object ibackground) {
                this.ibackground = ibackground;
            }

            public void setCategory(String category) {
                this.category = category;
            }

            public void setIexample(String iexample) {
                this.iexample = iexample;
            }

            public void setSubCategory(int subCategory) {
                this.subCategory = subCategory;
            }

            public void setImgPath(String imgPath) {
                this.imgPath = imgPath;
            }

            public void setIshape(String ishape) {
                this.ishape = ishape;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setItype(String itype) {
                this.itype = itype;
            }

            public void setIneed(String ineed) {
                this.ineed = ineed;
            }

            public void setIsReject(String isReject) {
                this.isReject = isReject;
            }

            public void setRejectreason(String rejectreason) {
                this.rejectreason = rejectreason;
            }

            public void setIslocal(String islocal) {
                this.islocal = islocal;
            }

            public Object getIbackground() {
                return ibackground;
            }

            public String getCategory() {
                return category;
            }

            public String getIexample() {
                return iexample;
            }

            public int getSubCategory() {
                return subCategory;
            }

            public String getImgPath() {
                return imgPath;
            }

            public String getIshape() {
                return ishape;
            }

            public String getName() {
                return name;
            }

            public String getItype() {
                return itype;
            }

            public String getIneed() {
                return ineed;
            }

            public String getIsReject() {
                return isReject;
            }

            public String getRejectreason() {
                return rejectreason;
            }

            public String getIslocal() {
                return islocal;
            }
        }

        /**
         * Type of DataEntity's img8 slot. toString is not overridden, so logging an Img8Entity
         * prints the class name and a hash code rather than any field values; fields have to be
         * read one by one to be shown.
         */
        public static class Img8Entity {

            private Object ibackground;

            private String category;

            private String iexample;

            /**
             * Primitive int; it can never be null, unlike every other field in this class.
             */
            private int subCategory;

            private String imgPath;

            private String ishape;

            private String name;

            private String itype;

            private String ineed;

            private String isReject;

            private String rejectreason;

            private String islocal;

            public void setIbackground(Object ibackground) {
                this.ibackground = ibackground;
            }

            public void setCategory(String category) {
                this.category = category;
            }

            public void setIexample(String iexample) {
                this.iexample = iexample;
            }

            public void setSubCategory(int subCategory) {
                this.subCategory = subCategory;
            }

            public void setImgPath(String imgPath) {
                this.imgPath = imgPath;
            }

            public void setIshape(String ishape) {
                this.ishape = ishape;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setItype(String itype) {
                this.itype = itype;
            }

            public void setIneed(String ineed) {
                this.ineed = ineed;
            }

            public void setIsReject(String isReject) {
                this.isReject = isReject;
            }

            public void setRejectreason(String rejectreason) {
                this.rejectreason = rejectreason;
            }

            public void setIslocal(String islocal) {
                this.islocal = islocal;
            }

            public Object getIbackground() {
                return ibackground;
            }

            public String getCategory() {
                return category;
            }

            public String getIexample() {
                return iexample;
            }

            public int getSubCategory() {
                return subCategory;
            }

            public String getImgPath() {
                return imgPath;
            }

            public String getIshape() {
                return ishape;
            }

            public String getName() {
                return name;
            }

            public String getItype() {
                return itype;
            }

            public String getIneed() {
                return ineed;
            }

            public String getIsReject() {
                return isReject;
            }

            public String getRejectreason() {
                return rejectreason;
            }

            public String getIslocal() {
                return islocal;
            }
        }

        /**
         * Type of DataEntity's img16 slot, with the same twelve members. iexample, like the other
         * strings, is returned exactly as it was set, with no defaulting when it is empty.
         */
        public static class Img16Entity {

            private Object ibackground;

            private String category;

            private String iexample;

            private int subCategory;

            /**
             * No check links imgPath to islocal; the two strings are set and read independently.
             */
            private String imgPath;

            private String ishape;

            private String name;

            private String itype;

            private String ineed;

            private String isReject;

            private String rejectreason;

            private String islocal;

            public void setIbackground(Object ibackground) {
                this.ibackground = ibackground;
            }

            public void setCategory(String category) {
                this.category = category;
            }

            public void setIexample(String iexample) {
                this.iexample = iexample;
            }

            public void setSubCategory(int subCategory) {
                this.subCategory = subCategory;
            }

            public void setImgPath(String imgPath) {
                this.imgPath = imgPath;
            }

            public void setIshape(String ishape) {
                this.ishape = ishape;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setItype(String itype) {
                this.itype = itype;
            }

            public void setIneed(String ineed) {
                this.ineed = ineed;
            }

            public void setIsReject(String isReject) {
                this.isReject = isReject;
            }

            public void setRejectreason(String rejectreason) {
                this.rejectreason = rejectreason;
            }

            public void setIslocal(String islocal) {
                this.islocal = islocal;
            }

            public Object getIbackground() {
                return ibackground;
            }

            public String getCategory() {
                return category;
            }

            public String getIexample() {
                return iexample;
            }

            public int getSubCategory() {
                return subCategory;
            }

            public String getImgPath() {
                return imgPath;
            }

            public String getIshape() {
                return ishape;
            }

            public String getName() {
                return name;
            }

            public String getItype() {
                return itype;
            }

            public String getIneed() {
                return ineed;
            }

            public String getIsReject() {
                return isReject;
            }

            public String getRejectreason() {
                return rejectreason;
            }

            public String getIslocal() {
                return islocal;
            }
        }

        /**
         * Type of DataEntity's img5 slot. ishape and itype are declared as String, not as an enum,
         * so the compiler cannot limit them to a fixed set of values, and any text passes through.
         */
        public static class Img5Entity {

            private Object ibackground;

            private String category;

            private String iexample;

            private int subCategory;

            private String imgPath;

            private String ishape;

            private String name;

            private String itype;

            /**
             * Text stored verbatim, like the other string fields of this class.
             */
            private String ineed;

            private String isReject;

            private String rejectreason;

            private String islocal;

            public void setIbackground(Object ibackground) {
                this.ibackground = ibackground;
            }

            public void setCategory(String category) {
                this.category = category;
            }

            public void setIexample(String iexample) {
                this.iexample = iexample;
            }

            public void setSubCategory(int subCategory) {
                this.subCategory = subCategory;
            }

            public void setImgPath(String imgPath) {
                this.imgPath = imgPath;
            }

            public void setIshape(String ishape) {
                this.ishape = ishape;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setItype(String itype) {
                this.itype = itype;
            }

            public void setIneed(String ineed) {
                this.ineed = ineed;
            }

            public void setIsReject(String isReject) {
                this.isReject = isReject;
            }

            public void setRejectreason(String rejectreason) {
                this.rejectreason = rejectreason;
            }

            public void setIslocal(String islocal) {
                this.islocal = islocal;
            }

            public Object getIbackground() {
                return ibackground;
            }

            public String getCategory() {
                return category;
            }

            public String getIexample() {
                return iexample;
            }

            public int getSubCategory() {
                return subCategory;
            }

            public String getImgPath() {
                return imgPath;
            }

            public String getIshape() {
                return ishape;
            }

            public String getName() {
                return name;
            }

            public String getItype() {
                return itype;
            }

            public String getIneed() {
                return ineed;
            }

            public String getIsReject() {
                return isReject;
            }

            public String getRejectreason() {
                return rejectreason;
            }

            public String getIslocal() {
                return islocal;
            }
        }

        /**
         * Type of DataEntity's img17 slot. subCategory takes the full int range, so code that does
         * arithmetic on values read from it must allow for wraparound at Integer.MAX_VALUE.
         */
        public static class Img17Entity {

            private Object ibackground;

            private String category;

            private String iexample;

            private int subCategory;

            private String imgPath;

            private String ishape;

            private String name;

            private String itype;

            /**
             * Plain text; the class keeps no list of allowed values.
             */
            private String ineed;

            private String isReject;

            private String rejectreason;

            private String islocal;

            public void setIbackground(Object ibackground) {
                this.ibackground = ibackground;
            }

            public void setCategory(String category) {
                this.category = category;
            }

            public void setIexample(String iexample) {
                this.iexample = iexample;
            }

            public void setSubCategory(int subCategory) {
                this.subCategory = subCategory;
            }

            public void setImgPath(String imgPath) {
                this.imgPath = imgPath;
            }

            public void setIshape(String ishape) {
                this.ishape = ishape;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setItype(String itype) {
                this.itype = itype;
            }

            public void setIneed(String ineed) {
                this.ineed = ineed;
            }

            public void setIsReject(String isReject) {
                this.isReject = isReject;
            }

            public void setRejectreason(String rejectreason) {
                this.rejectreason = rejectreason;
            }

            public void setIslocal(String islocal) {
                this.islocal = islocal;
            }

            public Object getIbackground() {
                return ibackground;
            }

            public String getCategory() {
                return category;
            }

            public String getIexample() {
                return iexample;
            }

            public int getSubCategory() {
                return subCategory;
            }

            public String getImgPath() {
                return imgPath;
            }

            public String getIshape() {
                return ishape;
            }

            public String getName() {
                return name;
            }

            public String getItype() {
                return itype;
            }

            public String getIneed() {
                return ineed;
            }

            public String getIsReject() {
                return isReject;
            }

            public String getRejectreason() {
                return rejectreason;
            }

            public String getIslocal() {
                return islocal;
            }
        }

        /**
         * Type of DataEntity's img6 slot. Neither this class nor the outer classes implement
         * java.io.Serializable, so writing one with ObjectOutputStream throws
         * NotSerializableException.
         */
        public static class Img6Entity {

            private Object ibackground;

            private String category;

            private String iexample;

            private int subCategory;

            private String imgPath;

            private String ishape;

            private String name;

            private String itype;

            private String ineed;

            private String isReject;

            private String rejectreason;

            /**
             * String rather than boolean, so its contents are up to whoever sets it and are not
             * checked here.
             */
            private String islocal;

            public void setIbackground(Object ibackground) {
                this.ibackground = ibackground;
            }

            public void setCategory(String category) {
                this.category = category;
            }

            public void setIexample(String iexample) {
                this.iexample = iexample;
            }

            public void setSubCategory(int subCategory) {
                this.subCategory = subCategory;
            }

            public void setImgPath(String imgPath) {
                this.imgPath = imgPath;
            }

            public void setIshape(String ishape) {
                this.ishape = ishape;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setItype(String itype) {
                this.itype = itype;
            }

            public void setIneed(String ineed) {
                this.ineed = ineed;
            }

            public void setIsReject(String isReject) {
                this.isReject = isReject;
            }

            public void setRejectreason(String rejectreason) {
                this.rejectreason = rejectreason;
            }

            public void setIslocal(String islocal) {
                this.islocal = islocal;
            }

            public Object getIbackground() {
                return ibackground;
            }

            public String getCategory() {
                return category;
            }

            public String getIexample() {
                return iexample;
            }

            public int getSubCategory() {
                return subCategory;
            }

            public String getImgPath() {
                return imgPath;
            }

            public String getIshape() {
                return ishape;
            }

            public String getName() {
                return name;
            }

            public String getItype() {
                return itype;
            }

            public String getIneed() {
                return ineed;
            }

            public String getIsReject() {
                return isReject;
            }

            public String getRejectreason() {
                return rejectreason;
            }

            public String getIslocal() {
                return islocal;
            }
        }

        /**
         * Type of DataEntity's img18 slot. Each setter writes only its own field, so calls may
         * come in any order and partially filled objects are possible: unset fields remain null or
         * 0.
         */
        public static class Img18Entity {

            private Object ibackground;

            private String category;

            private String iexample;

            /**
             * Defaults to 0; a reader cannot tell "not set" from an explicit 0.
             */
            private int subCategory;

            private String imgPath;

            private String ishape;

            private String name;

            private String itype;

            private String ineed;

            private String isReject;

            private String rejectreason;

            private String islocal;

            public void setIbackground(Object ibackground) {
                this.ibackground = ibackground;
            }

            public void setCategory(String category) {
                this.category = category;
            }

            public void setIexample(String iexample) {
                this.iexample = iexample;
            }

            public void setSubCategory(int subCategory) {
                this.subCategory = subCategory;
            }

            public void setImgPath(String imgPath) {
                this.imgPath = imgPath;
            }

            public void setIshape(String ishape) {
                this.ishape = ishape;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setItype(String itype) {
                this.itype = itype;
            }

            public void setIneed(String ineed) {
                this.ineed = ineed;
            }

            public void setIsReject(String isReject) {
                this.isReject = isReject;
            }

            public void setRejectreason(String rejectreason) {
                this.rejectreason = rejectreason;
            }

            public void setIslocal(String islocal) {
                this.islocal = islocal;
            }

            public Object getIbackground() {
                return ibackground;
            }

            public String getCategory() {
                return category;
            }

            public String getIexample() {
                return iexample;
            }

            public int getSubCategory() {
                return subCategory;
            }

            public String getImgPath() {
                return imgPath;
            }

            public String getIshape() {
                return ishape;
            }

            public String getName() {
                return name;
            }

            public String getItype() {
                return itype;
            }

            public String getIneed() {
                return ineed;
            }

            public String getIsReject() {
                return isReject;
            }

            public String getRejectreason() {
                return rejectreason;
            }

            public String getIslocal() {
                return islocal;
            }
        }

        /**
         * Type of DataEntity's img3 slot. rejectreason and isReject are stored separately, so an
         * object may hold a reason alongside any isReject value; the class keeps no rule between
         * them.
         */
        public static class Img3Entity {

            private Object ibackground;

            private String category;

            private String iexample;

            private int subCategory;

            private String imgPath;

            private String ishape;

            private String name;

            private String itype;

            private String ineed;

            /**
             * Textual, so comparisons need equals on the contents; the class offers no boolean
             * view of it.
             */
            private String isReject;

            private String rejectreason;

            private String islocal;

            public void setIbackground(Object ibackground) {
                this.ibackground = ibackground;
            }

            public void setCategory(String category) {
                this.category = category;
            }

            public void setIexample(String iexample) {
                this.iexample = iexample;
            }

            public void setSubCategory(int subCategory) {
                this.subCategory = subCategory;
            }

            public void setImgPath(String imgPath) {
                this.imgPath = imgPath;
            }

            public void setIshape(String ishape) {
                this.ishape = ishape;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setItype(String itype) {
                this.itype = itype;
            }

            public void setIneed(String ineed) {
                this.ineed = ineed;
            }

            public void setIsReject(String isReject) {
                this.isReject = isReject;
            }

            public void setRejectreason(String rejectreason) {
                this.rejectreason = rejectreason;
            }

            public void setIslocal(String islocal) {
                this.islocal = islocal;
            }

            public Object getIbackground() {
                return ibackground;
            }

            public String getCategory() {
                return category;
            }

            public String getIexample() {
                return iexample;
            }

            public int getSubCategory() {
                return subCategory;
            }

            public String getImgPath() {
                return imgPath;
            }

            public String getIshape() {
                return ishape;
            }

            public String getName() {
                return name;
            }

            public String getItype() {
                return itype;
            }

            public String getIneed() {
                return ineed;
            }

            public String getIsReject() {
                return isReject;
            }

            public String getRejectreason() {
                return rejectreason;
            }

            public String getIslocal() {
                return islocal;
            }
        }

        /**
         * Type of DataEntity's img19 slot, the highest-numbered slot. It keeps no link back to the
         * DataEntity that holds it, so from an Img19Entity alone there is no way to reach its
         * parent or sibling slots.
         */
        public static class Img19Entity {

            private Object ibackground;

            private String category;

            private String iexample;

            private int subCategory;

            private String imgPath;

            private String ishape;

            private String name;

            private String itype;

            private String ineed;

            private String isReject;

            private String rejectreason;

            /**
             * Text kept as given, null included.
             */
            private String islocal;

            public void setIbackground(Object ibackground) {
                this.ibackground = ibackground;
            }

            public void setCategory(String category) {
                this.category = category;
            }

            public void setIexample(String iexample) {
                this.iexample = iexample;
            }

            public void setSubCategory(int subCategory) {
                this.subCategory = subCategory;
            }

            public void setImgPath(String imgPath) {
                this.imgPath = imgPath;
            }

            public void setIshape(String ishape) {
                this.ishape = ishape;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setItype(String itype) {
                this.itype = itype;
            }

            public void setIneed(String ineed) {
                this.ineed = ineed;
            }

            public void setIsReject(String isReject) {
                this.isReject = isReject;
            }

            public void setRejectreason(String rejectreason) {
                this.rejectreason = rejectreason;
            }

            public void setIslocal(String islocal) {
                this.islocal = islocal;
            }

            public Object getIbackground() {
                return ibackground;
            }

            public String getCategory() {
                return category;
            }

            public String getIexample() {
                return iexample;
            }

            public int getSubCategory() {
                return subCategory;
            }

            public String getImgPath() {
                return imgPath;
            }

            public String getIshape() {
                return ishape;
            }

            public String getName() {
                return name;
            }

            public String getItype() {
                return itype;
            }

            public String getIneed() {
                return ineed;
            }

            public String getIsReject() {
                return isReject;
            }

            public String getRejectreason() {
                return rejectreason;
            }

            public String getIslocal() {
                return islocal;
            }
        }

        /**
         * Type of DataEntity's img4 slot, the last nested class declared. Like the other eighteen,
         * it has only the implicit public no-argument constructor, so objects start empty and are
         * filled field by field through the setters.
         */
        public static class Img4Entity {

            private Object ibackground;

            private String category;

            private String iexample;

            /**
             * int field starting at 0; unlike the string fields it can never read null.
             */
            private int subCategory;

            private String imgPath;

            private String ishape;

            private String name;

            private String itype;

            private String ineed;

            private String isReject;

            private String rejectreason;

            private String islocal;

            /**
             * Accepts null or any object; a reader cannot tell a stored null from a slot never
             * set.
             */
            public void setIbackground(Object ibackground) {
                this.ibackground = ibackground;
            }

            public void setCategory(String category) {
                this.category = category;
            }

            public void setIexample(String iexample) {
                this.iexample = iexample;
            }

            public void setSubCategory(int subCategory) {
                this.subCategory = subCategory;
            }

            public void setImgPath(String imgPath) {
                this.imgPath = imgPath;
            }

            public void setIshape(String ishape) {
                this.ishape = ishape;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setItype(String itype) {
                this.itype = itype;
            }

            public void setIneed(String ineed) {
                this.ineed = ineed;
            }

            /**
             * Stores the given text in place of any earlier value, leaving rejectreason untouched.
             */
            public void setIsReject(String isReject) {
                this.isReject = isReject;
            }

            public void setRejectreason(String rejectreason) {
                this.rejectreason = rejectreason;
            }

            public void setIslocal(String islocal) {
                this.islocal = islocal;
            }

            public Object getIbackground() {
                return ibackground;
            }

            public String getCategory() {
                return category;
            }

            public String getIexample() {
                return iexample;
            }

            public int getSubCategory() {
                return subCategory;
            }

            public String getImgPath() {
                return imgPath;
            }

            public String getIshape() {
                return ishape;
            }

            public String getName() {
                return name;
            }

            public String getItype() {
                return itype;
            }

            public String getIneed() {
                return ineed;
            }

            public String getIsReject() {
                return isReject;
            }

            /**
             * Returns the stored reason, or null if setRejectreason was never called or was called
             * with null.
             */
            public String getRejectreason() {
                return rejectreason;
            }

            public String getIslocal() {
                return islocal;
            }
        }
    }
}
