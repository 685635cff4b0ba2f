package com.lanronex.kdgtools.model;

import java.util.List;

/**
 * One page of promoted items (主推货号).
 */
public class ZTItemResult {
    /**
     * code : 20000
     * data : {"hasNextPage":true,"list":[{"itemid":"A1234X","startDate":"2018-06-01","award":5}]}
     */

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private boolean hasNextPage;
        private List<ListBean> list;

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * itemid must not be empty: the adapter drops its last character to build the image URL.
         */
        public static class ListBean {
            private String itemid;
            private String startDate;
            private int award;

            public String getItemid() {
                return itemid;
            }

            public String getStartDate() {
                return startDate;
            }

            public int getAward() {
                return award;
            }
        }
    }
}
