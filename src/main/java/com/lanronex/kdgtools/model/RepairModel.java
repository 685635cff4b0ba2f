/*
 * Holds one page of repair requests as read from a reply: a status code, then a DataBean with the
 * hasNextPage flag and the list of ListBean rows. Callers read getCode, then getData, then
 * getList. Fields with no setter are filled only from the parsed reply. Of all the row fields,
 * only state has a setter, so a row's status can be changed in place after loading.
 */
package com.lanronex.kdgtools.model;

import java.util.List;

/**
 * One page of repair requests.
 */
public class RepairModel {
    /**
     * code : 20000
     * data : {"hasNextPage":false,"list":[{"id":"7","submitName":"张三","state":0,"repairName":"空调","repairShop":"葵涌店","submitDate":"2018-06-14","repairType":"空调","repairDes":"不制冷","repairUsername":"","repairDate":"","pics":"a.jpg,b.jpg"}]}
     */

    private int code;
    /**
     * Stays null when the reply has no data object, so check it before calling getList.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * A primitive that defaults to false when the reply leaves it out, so paging stops rather
         * than asking for another page.
         */
        private boolean hasNextPage;
        private List<ListBean> list;

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * state: 0 = 申请中, 1 = 维修中, 2 = 已维修, 3 = 已完成. pics is a comma-separated list of
         * file names.
         */
        public static class ListBean {
            private String id;
            private String submitName;
            /**
             * An int that defaults to 0 when missing, so a row without a state reads as the first
             * status.
             */
            private int state;
            private String repairName;
            private String repairShop;
            private String submitDate;
            private String repairType;
            private String repairDes;
            private String repairUsername;
            private String repairDate;
            /**
             * Raw text as received; it is not split here, and it is null when the reply leaves it
             * out.
             */
            private String pics;

            public String getId() {
                return id;
            }

            public String getSubmitName() {
                return submitName;
            }

            public int getState() {
                return state;
            }

            /**
             * Lets a caller mark a loaded row with a new status without parsing the reply again.
             */
            public void setState(int state) {
                this.state = state;
            }

            public String getRepairName() {
                return repairName;
            }

            public String getRepairShop() {
                return repairShop;
            }

            public String getSubmitDate() {
                return submitDate;
            }

            public String getRepairType() {
                return repairType;
            }

            public String getRepairDes() {
                return repairDes;
            }

            public String getRepairUsername() {
                return repairUsername;
            }

            public String getRepairDate() {
                return repairDate;
            }

            public String getPics() {
                return pics;
            }
        }
    }
}
