/*
 * Holds one page of shop PH issues as read from a reply: a status code, then a DataBean with the
 * hasNextPage flag and the rows. Callers go from getCode to getData to getList. No field has a
 * setter, so every value comes from the parsed reply and cannot be changed afterwards.
 */
package com.lanronex.kdgtools.model;

import java.util.List;

/**
 * One page of shop PH issues.
 */
public class ShopThIssue {
    /**
     * code : 20000
     * data : {"hasNextPage":false,"list":[{"id":3,"shopName":"葵涌店","itemName":"女士单鞋","phDate":"2018-06-14","submitDate":"2018-06-15","remark":"破损","pics":"a.jpg,b.jpg"}]}
     */

    private int code;
    /**
     * Null when the reply carries no data object; check it before reading the list.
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
         * Defaults to false when absent, which ends paging.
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
         * id is an int, as the delete path takes it. pics is a comma-separated list.
         */
        public static class ListBean {
            /**
             * Defaults to 0 if the reply omits id, so a row can carry the id 0 even though none
             * was sent.
             */
            private int id;
            private String shopName;
            private String itemName;
            private String phDate;
            private String submitDate;
            private String remark;
            private String pics;

            public int getId() {
                return id;
            }

            public String getShopName() {
                return shopName;
            }

            public String getItemName() {
                return itemName;
            }

            public String getPhDate() {
                return phDate;
            }

            public String getSubmitDate() {
                return submitDate;
            }

            public String getRemark() {
                return remark;
            }

            public String getPics() {
                return pics;
            }
        }
    }
}
