/*
 * Holds a screening-condition reply: a message, a success flag and a list of groups, each with a
 * title and its own list of items. Each item has a name, a codeN, a boolean Flag and a string
 * QtFlag; everything passes unchanged through setters and getters.
 */
package com.obnorex.carloan.model;

import java.util.List;

public class ApplyScreeningBean {

    private String message;
    private boolean success;
    /**
     * A list reference that stays null if never set, so check it before iterating the groups.
     */
    private List<DataEntity> data;

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {

        private String itemTitle;
        /**
         * Also null until set, so each group's item list needs its own null check.
         */
        private List<ItemNameArrEntity> itemNameArr;

        public void setItemTitle(String itemTitle) {
            this.itemTitle = itemTitle;
        }

        public void setItemNameArr(List<ItemNameArrEntity> itemNameArr) {
            this.itemNameArr = itemNameArr;
        }

        public String getItemTitle() {
            return itemTitle;
        }

        public List<ItemNameArrEntity> getItemNameArr() {
            return itemNameArr;
        }

        public static class ItemNameArrEntity {

            private String name;
            private String codeN;
            /**
             * Flag is a primitive boolean, so every item starts as false until setFlag runs;
             * QtFlag, by contrast, is a string and reads as null until set.
             */
            private boolean Flag;
            private String QtFlag;

            public void setName(String name) {
                this.name = name;
            }

            public void setCodeN(String codeN) {
                this.codeN = codeN;
            }

            public String getName() {
                return name;
            }

            public String getCodeN() {
                return codeN;
            }

            public boolean isFlag() {
                return Flag;
            }

            public void setFlag(boolean flag) {
                Flag = flag;
            }

            public String getQtFlag() {
                return QtFlag;
            }

            public void setQtFlag(String qtFlag) {
                QtFlag = qtFlag;
            }
        }
    }
}
