/*
 * Response wrapper with a code, a message and a list of per-store DataBean rows. Setters fill it
 * and getters read it back without any checks or conversion. Serializing it works only if the list
 * implementation and the Object fields it holds are serializable too.
 */
package com.lanronex.kdgtools.model;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, with each DataBean element of its data list.
 */
public class GroupDetailModel implements Serializable {
    /**
     * code : 200
     * message : 请求成功
     * data : 店铺明细列表
     */

    private String code;
    /**
     * Message text kept as received; nothing here checks it against code.
     */
    private String message;
    /**
     * May be null when absent; getData returns this same list, so changes made through it show in
     * the model.
     */
    private List<DataBean> data;

    @Override
    public String toString() {
        // data is printed through the list's own toString, which calls DataBean.toString for each
        // row.
        return "GroupDetailModel{" +
                "code='" + code + '\'' +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }





    /**
     * One store row with sales counts and amounts per period, stock figures, and group and user
     * codes.
     */
    public static class DataBean implements Serializable {
        /**
         * id : 1098
         * storeDm : 8float
         * name : 葵涌店
         * saleNumber : 47
         * saleMoney : 1703.15
         * monthSaleNumber : 47
         * monthSaleMoney : 1703.15
         * yearSaleNumber : 0
         * yearSaleMoney : 0.0
         * avgPrice : 36.235106382978724
         * inventory : 0
         * state : 1
         * exceptionDesc : null
         * currDate : 1521813614318
         * selectedCategoryInventory : 0
         * groupDm : 8float
         * groupName : 8loat
         * userDm : 8float_xj_2
         * auxiliaryUserDm : null
         * auxiliaryUserName : null
         * currDateStr : null
         * yearAchievementTask : null
         */

        private long id;
        /**
         * storeDm, groupDm and userDm are opaque strings that are stored and returned unchanged.
         */
        private String storeDm;
        private String name;
        /**
         * Counts are primitive ints and amounts primitive doubles, so a missing value reads as 0
         * or 0.0 and cannot be told from a real zero.
         */
        private int saleNumber;
        private double saleMoney;
        private int monthSaleNumber;
        private double monthSaleMoney;
        private int yearSaleNumber;
        private double yearSaleMoney;
        /**
         * avgPrice is stored as received; nothing here derives it from saleMoney and saleNumber.
         */
        private double avgPrice;
        private int inventory;
        /**
         * Numeric status kept as received; the sample shows 1.
         */
        private int state;
        /**
         * Typed as Object so it can hold null or any value; readers must check its type before
         * casting.
         */
        private Object exceptionDesc;
        /**
         * A long, so values with 13 digits, like the sample's, fit without overflow.
         */
        private long currDate;
        private int selectedCategoryInventory;
        private String groupDm;
        private String groupName;
        private String userDm;
        /**
         * userName is not in the sample listing above, but toString and the accessors include it.
         */
        private String userName;
        /**
         * The four fields typed as Object from here down are null in the sample and are stored as
         * given.
         */
        private Object auxiliaryUserDm;
        private Object auxiliaryUserName;
        private Object currDateStr;
        private Object yearAchievementTask;

        @Override
        public String toString() {
            // String fields are printed in quotes; Object fields print through their own toString,
            // and null prints as null.
            return "DataBean{" +
                    "id=" + id +
                    ", storeDm='" + storeDm + '\'' +
                    ", name='" + name + '\'' +
                    ", saleNumber=" + saleNumber +
                    ", saleMoney=" + saleMoney +
                    ", monthSaleNumber=" + monthSaleNumber +
                    ", monthSaleMoney=" + monthSaleMoney +
                    ", yearSaleNumber=" + yearSaleNumber +
                    ", yearSaleMoney=" + yearSaleMoney +
                    ", avgPrice=" + avgPrice +
                    ", inventory=" + inventory +
                    ", state=" + state +
                    ", exceptionDesc=" + exceptionDesc +
                    ", currDate=" + currDate +
                    ", selectedCategoryInventory=" + selectedCategoryInventory +
                    ", groupDm='" + groupDm + '\'' +
                    ", groupName='" + groupName + '\'' +
                    ", userDm='" + userDm + '\'' +
                    ", userName='" + userName + '\'' +
                    ", auxiliaryUserDm=" + auxiliaryUserDm +
                    ", auxiliaryUserName=" + auxiliaryUserName +
                    ", currDateStr=" + currDateStr +
                    ", yearAchievementTask=" + yearAchievementTask +
                    '}';
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getStoreDm() {
            return storeDm;
        }

        public void setStoreDm(String storeDm) {
            this.storeDm = storeDm;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getSaleNumber() {
            return saleNumber;
        }

        public void setSaleNumber(int saleNumber) {
            this.saleNumber = saleNumber;
        }

        public double getSaleMoney() {
            return saleMoney;
        }

        public void setSaleMoney(double saleMoney) {
            this.saleMoney = saleMoney;
        }

        public int getMonthSaleNumber() {
            return monthSaleNumber;
        }

        public void setMonthSaleNumber(int monthSaleNumber) {
            this.monthSaleNumber = monthSaleNumber;
        }

        public double getMonthSaleMoney() {
            return monthSaleMoney;
        }

        public void setMonthSaleMoney(double monthSaleMoney) {
            this.monthSaleMoney = monthSaleMoney;
        }

        public int getYearSaleNumber() {
            return yearSaleNumber;
        }

        public void setYearSaleNumber(int yearSaleNumber) {
            this.yearSaleNumber = yearSaleNumber;
        }

        public double getYearSaleMoney() {
            return yearSaleMoney;
        }

        public void setYearSaleMoney(double yearSaleMoney) {
            this.yearSaleMoney = yearSaleMoney;
        }

        public double getAvgPrice() {
            return avgPrice;
        }

        public void setAvgPrice(double avgPrice) {
            this.avgPrice = avgPrice;
        }

        public int getInventory() {
            return inventory;
        }

        public void setInventory(int inventory) {
            this.inventory = inventory;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        /**
         * Returns the raw Object with no conversion to String.
         */
        public Object getExceptionDesc() {
            return exceptionDesc;
        }

        public void setExceptionDesc(Object exceptionDesc) {
            this.exceptionDesc = exceptionDesc;
        }

        /**
         * Returns the long as stored; currDateStr is a separate field and is not kept in step with
         * it.
         */
        public long getCurrDate() {
            return currDate;
        }

        public void setCurrDate(long currDate) {
            this.currDate = currDate;
        }

        public int getSelectedCategoryInventory() {
            return selectedCategoryInventory;
        }

        public void setSelectedCategoryInventory(int selectedCategoryInventory) {
            this.selectedCategoryInventory = selectedCategoryInventory;
        }

        public String getGroupDm() {
            return groupDm;
        }

        public void setGroupDm(String groupDm) {
            this.groupDm = groupDm;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public String getUserDm() {
            return userDm;
        }

        public void setUserDm(String userDm) {
            this.userDm = userDm;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public Object getAuxiliaryUserDm() {
            return auxiliaryUserDm;
        }

        public void setAuxiliaryUserDm(Object auxiliaryUserDm) {
            this.auxiliaryUserDm = auxiliaryUserDm;
        }

        public Object getAuxiliaryUserName() {
            return auxiliaryUserName;
        }

        public void setAuxiliaryUserName(Object auxiliaryUserName) {
            this.auxiliaryUserName = auxiliaryUserName;
        }

        /**
         * Returns whatever object was set, with no formatting.
         */
        public Object getCurrDateStr() {
            return currDateStr;
        }

        public void setCurrDateStr(Object currDateStr) {
            this.currDateStr = currDateStr;
        }

        public Object getYearAchievementTask() {
            return yearAchievementTask;
        }

        /**
         * Accepts any Object with no type check.
         */
        public void setYearAchievementTask(Object yearAchievementTask) {
            this.yearAchievementTask = yearAchievementTask;
        }
    }
}
